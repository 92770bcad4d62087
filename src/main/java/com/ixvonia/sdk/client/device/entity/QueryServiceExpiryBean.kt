/*
 * Pairs an expiry time held as Long with a day count held as Int.
 */
package com.ixvonia.sdk.client.device.entity

data class QueryServiceExpiryBean (
        val expireTime: Long,
        val day: Int
)
