/*
 * Holds one banner record as immutable data; every field is nullable, so readers must handle
 * absent values.
 */
package com.ixvonia.sdk.client.mid.entity

/**
 * Data-class equality, hashing and copy cover all fourteen properties, including the map.
 */
data class Banner(
    val id: Long?,
    val title: String?,
    val status: Int?,
    val mvno_code: String?,
    val channel_code: String?,
    val sequence: Int?,
    val position_code: String?,
    val org_code: String?,
    val region_code: String?,
    val res_uri: String?,
    val link_to: String?,
    val lang: String?,
    val act_code: String?,
    val sensorsMap: Map<String, String>?
)
