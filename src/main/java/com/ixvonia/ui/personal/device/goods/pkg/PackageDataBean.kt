/*
 * Holds a goods name, remaining and total amounts, and a date string.
 */
package com.ixvonia.ui.personal.device.goods.pkg

data class PackageDataBean(
    val goodsName: String?,
    val remaining: Double?,
    val total: Double?,
    val date: String?
)
