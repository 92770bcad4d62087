/*
 * Read-only record pairing a nullable iccid with two non-null Int counts.
 */
package com.ixvonia.sdk.client.sim.entity

data class DownLimitTimeBean(
    val iccid: String?,
    val totalNum: Int,
    val remainNum: Int
)
