/*
 * Holds a playlist's id, title, image URL and integer defaulted field.
 */
package com.ixvonia.sdk.client.device.entity

data class MyPlaylistEntity(
    val defaulted: Int,
    val id: Long,
    val imageUrl: String,
    val title: String
)
