/*
 * Holds one message record; every field is nullable and has no default.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class MessageInfo (
    val id: Long?,
    val pushTime: Long?,
    val msgId: String?,
    val title: String?,
    val content: String?,
    val messageType: String?,
    val url: String?
)
