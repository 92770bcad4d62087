/*
 * Payload of a push: target customer and endpoint, push token, type code and the MultiMessage
 * content.
 */
package com.ixvonia.ui.common.push.bean

data class MessageBody(
        // 用户ID
        var customerId: String?=null,
        // 消息的类型
        var messagetype: Int = 0,
        // 该条机器码标识
        var endpointId: String?=null,
        // 推送令牌
        var baidutoken: String?=null,
        // 消息主体
        var message: MultiMessage? = null
)
