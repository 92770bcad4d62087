/*
 * Holds a language type code and its display name, and declares both as non-null strings.
 */
package com.ixvonia.sdk.db.data

data class LangBean(
    val langType: String,
    val name: String,
)
