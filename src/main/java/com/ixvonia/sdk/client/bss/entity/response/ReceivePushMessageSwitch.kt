/*
 * Wraps one nullable receivePushMessage setting that is carried as a string.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class ReceivePushMessageSwitch(
    val receivePushMessage:String?
)
