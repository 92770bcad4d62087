package com.ixvonia.sdk.client.bss.entity.response.tracker

/** Activity detail item, as listed in [PreJoinActEntity.actdetailList]. */
data class ActivityResEntity(
    val promotionId: String,
    val promotionName: String,
    val promotionCode: String,
    val promotionTitle:String?,
    val typeDesc: String,
    val type: String,
    // Extra attributes, e.g. keyed by [PERIOD] and [PERIOD_UNIT]
    val attrMap: Map<String,Any>?
)

/** Key in [ActivityResEntity.attrMap] for the contract period. */
const val PERIOD: String = "period"
/** Key in [ActivityResEntity.attrMap] for the contract period unit. */
const val PERIOD_UNIT: String = "periodUnit"
