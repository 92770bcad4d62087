/*
 * Pairs a nullable IMEI with a non-null flag; both properties stay reassignable.
 */
package com.ixvonia.sdk.client.mid.entity

data class OrgCodeEntity(
    var imei: String?,
    var deviceOrgCode: Boolean,
)
