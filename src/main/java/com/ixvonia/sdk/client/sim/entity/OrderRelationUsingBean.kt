/*
 * Plain immutable record of one order tied to a SIM: only iccid is required, and every other field
 * defaults to null.
 */
package com.ixvonia.sdk.client.sim.entity

data class OrderRelationUsingBean(
    val iccid: String,
    val relationId: String? = null,
    val orderCode: String? = null,
    val merchandiseName: String? = null,
    val activateTime: Long? = null,
    val expireTime: Long? = null,
    val totalFlowSize: String? = null,
    val usedFlowSize: String? = null,
    val surplusFlowSize: String? = null,
    val cumulativeMode: String? = null,
    val usefulLife: Int? = null
)
