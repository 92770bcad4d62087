/*
 * Mutable holder that starts disabled, with vl and packageName unset.
 */
package com.ixvonia.ui.common.data

data class SeedCardNetInfo(
    var enable : Boolean = false,
    var vl : String? = null,
    var packageName: String? = null
)
