/*
 * Holds a price, a balance and a currency type, each as nullable text.
 */
package com.ixvonia.ui.personal.device.goods.price

data class PriceDataBean(
    val price:String?,
    val balance:String?,
    val currencyType:String?,
)
