/*
 * Holds a response with one mutable, nullable expireTime value.
 */
package com.ixvonia.sdk.client.bss.entity.response

data class VerCodeResult(var expireTime:Int?)
