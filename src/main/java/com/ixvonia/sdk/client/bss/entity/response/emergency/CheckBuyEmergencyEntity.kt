/*
 * Carries a nullable goods code and a nullable nextBuyTime as a Long.
 */
package com.ixvonia.sdk.client.bss.entity.response.emergency

data class CheckBuyEmergencyEntity(
    val nextBuyTime:Long?,
    val goodsCode:String?
)
