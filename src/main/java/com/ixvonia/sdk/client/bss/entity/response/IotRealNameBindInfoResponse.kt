/*
 * Immutable data class grouping a read-only list of IotRealNameBindInfo entries with mvnoId, orgId
 * and a nullable userCode.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class IotRealNameBindInfoResponse(
    val mvnoId: String,
    val orgId: String,
    val realNameBindInfos: List<IotRealNameBindInfo>,
    val userCode: String?
)
