/*
 * Wraps a nullable count and a nullable list of TrackerHistoryPositionResponse items.
 */
package com.ixvonia.sdk.client.device.entity

data class TrackerHistoryPositionListResponse(
    val count: Int?,// 总数
    val data: List<TrackerHistoryPositionResponse>?
)
