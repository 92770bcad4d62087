package com.ixvonia.sdk.client.bss.entity.request

/**
 * 阿里id对象
 */
data class AliVO(
    val pId: String,
    val targetId: String
)
