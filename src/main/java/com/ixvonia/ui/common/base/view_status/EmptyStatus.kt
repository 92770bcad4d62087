/*
 * Marks a view status whose Int.MAX_VALUE code matches none of ViewStatus's constants.
 */
package com.ixvonia.ui.common.base.view_status

class EmptyStatus : ViewStatus(Int.MAX_VALUE)
