/*
 * Holds a promotion's required id, name and code, plus optional title and type fields.
 */
package com.ixvonia.sdk.client.sim.entity

data class JoinInActivityBean (
    val promotionId: String,
    val promotionName: String,
    val promotionCode: String,
    val promotionTitle: String?,
    val typeDesc: String?,
    val type: String?
)
