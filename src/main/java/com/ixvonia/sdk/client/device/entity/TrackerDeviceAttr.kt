/*
 * Holds one tracker device attribute record; every field is nullable and defaults to null, so
 * partial records can be built.
 */
package com.ixvonia.sdk.client.device.entity

data class TrackerDeviceAttr(
    val code: String? = null,
    val createTimestamp: Long? = null,
    val deleted: Int?  = null,
    val id: Long?  = null,
    val name: String?  = null,
    val updateTimestamp: Long?  = null,
    val value: String?  = null,
)
