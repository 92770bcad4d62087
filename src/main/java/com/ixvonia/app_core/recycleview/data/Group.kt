/*
 * Holds one group's child items, plus optional header and footer objects and their flags.
 */
package com.ixvonia.app_core.recycleview.data

import java.util.ArrayList

data class Group<T>(
    var list: ArrayList<T>, //Child Data
    var hasHeader: Boolean = false,
    var hasFooter: Boolean = false,
    var header: Any? = null,
    var footer: Any? = null
)
