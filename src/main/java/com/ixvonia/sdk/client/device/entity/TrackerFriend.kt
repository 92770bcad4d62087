/*
 * Holds one friend entry with both its own mac and the friend's mac; numeric fields default to
 * zero, text fields to null.
 */
package com.ixvonia.sdk.client.device.entity

data class TrackerFriend(
    val id: Long = 0,
    val avatar: String? = null,
    val callType: Int = 0,
    val deleted: Int = 0,
    val friendMac: String? = null,
    val friendType: Int = 0,
    val mac: String? = null,
    val nickname: String? = null,
    val petName: String? = null
)
