/*
 * Product configuration as a list of titled groups, each a DataItem.
 */
package com.ixvonia.ui.personal.device.page.bean

data class ConfigProduct(
    val data: List<DataItem>,
)
