/*
 * Holds one goods entry as a data class whose properties are all nullable, so any value may be
 * absent.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * amountIntegral is an Int, goodsPrice is a String, and fullCut and quota are Doubles.
 */
data class PointGoods(
    val id: String?,
    val integralGoodId: String?,
    val code: String?,
    val name: String?,
    val type: String?,
    val amountIntegral: Int?,
    val promotionTitle: String?,
    val promotionMode: String?,
    val fullCut: Double?,
    val quota: Double?,
    val goodsList: List<String>?,
    val desc: String?,
    val goodsPrice: String?,
    val currencyType: String?
)
