/*
 * Wraps one nullable image URL string as immutable data.
 */
package com.ixvonia.sdk.client.mid.entity

data class GetGoodsImageEntity(
    val imgUrl: String?,
)
