/*
 * Base of the home list rows. type picks the row kind, and isRemove defaults to null.
 */
package com.ixvonia.ui.main.home.bean

open class HomeBean(
    val type: Int,
    val isRemove: Boolean? = null
) {
}
