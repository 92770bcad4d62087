/*
 * Carries a pre-join activity summary; every field, including the detail list, may be null.
 */
package com.ixvonia.sdk.client.bss.entity.response.tracker

data class PreJoinActEntity(
    val actCode: String?,
    val actName: String?,
    val actDesc: String?,
    val joinCount: Int?,
    // Activity detail list
    val actdetailList: List<ActivityResEntity>?
)
