/*
 * Groups read-only, nullable figures for accumulated flow, its limit state and rates; equality
 * compares all nine values.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class AccumulatedFlow(
    val accumulatedFlow: Double?,
    val limitFlag: Boolean?,
    val limitLevel: Int?,
    val cycle: Int?,
    val cycleValue: Int?,
    val pricePlan: String?,
    val rateUp: Double?,
    val rateDown: Double?,
    val totalFlow: Double?
)
