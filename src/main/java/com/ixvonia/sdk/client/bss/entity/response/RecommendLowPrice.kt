/*
 * Value holder pairing a group's key and name with its lowest price and currency; every field may
 * be null.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class RecommendLowPrice(
    val groupDicKey:String?,
    val groupKeyName:String?,
    val lowPrice:Double?,
    val currencyType:String?,
    val groupType:String?,
)
