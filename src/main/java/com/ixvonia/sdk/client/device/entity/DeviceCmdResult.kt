/*
 * Outcome of a device command; code and desc may be null.
 */
package com.ixvonia.sdk.client.device.entity

data class DeviceCmdResult (
        // 执行结果
        val success: Boolean,
        // 结果代码
        val code: String?,
        // 结果的描述信息
        val desc: String?
        )
