/*
 * Non-null result pairing an integer info value with an integer code and tip.
 */
package com.ixvonia.sdk.client.device.entity

data class QueryMusicCollectionStatusEntity(
        val code: Int,
        val info: Int,
        val tip: String
)
