/*
 * One product entry: a URL string and a localized display name.
 */
package com.ixvonia.ui.personal.device.page.bean

data class ProductItem(
    val url: String,
    val name: LocalizedText
)
