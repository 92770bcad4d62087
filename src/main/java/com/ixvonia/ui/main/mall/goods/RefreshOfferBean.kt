/*
 * Data class pairing a goods count with a 5G-zone flag that defaults to false.
 */
package com.ixvonia.ui.main.mall.goods

data class RefreshOfferBean (
    val goodsSize : Int,
    val hasZone5G : Boolean = false
)
