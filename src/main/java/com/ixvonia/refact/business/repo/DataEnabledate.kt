/*
 * An immutable value holding a single boolean flag named myself.
 */
package com.ixvonia.refact.business.repo

data class DataEnabledate (
    val myself :Boolean
    )
