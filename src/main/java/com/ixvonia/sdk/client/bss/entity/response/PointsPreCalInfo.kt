/*
 * Pairs two nullable Doubles, integral and surplusFlowSize, in a data class.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class PointsPreCalInfo(
    val integral: Double?,
    val surplusFlowSize: Double?
)
