/*
 * Holds a language type code and its name. Room stores lists of it through LangBeanConverters.
 */
package com.ixvonia.ui.common.data

data class LangBean(
    // en zh
    val langType: String,
    val name: String,
)
