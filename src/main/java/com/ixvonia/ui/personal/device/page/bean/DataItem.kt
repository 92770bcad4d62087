/*
 * One titled group of products, its heading held as localized text.
 */
package com.ixvonia.ui.personal.device.page.bean

data class DataItem(
    val title: LocalizedText,
    val product: List<ProductItem>
)
