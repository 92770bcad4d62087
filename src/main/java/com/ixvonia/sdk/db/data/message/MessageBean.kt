package com.ixvonia.sdk.db.data.message

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only token is the primary key, so a message with the same token under another customerId
 * replaces the existing row.
 */
@Entity
data class MessageBean(
    var title: String, // 消息标题
    var content: String, // 消息内容
    var createTime: Long, // 消息发送时间
    @PrimaryKey
    var token: String, // 消息唯一id
    var messageType: Int,  // 消息类型
    var ext: String = "",  //消息扩展内容， 一般用户存放别的内容
    var isRead: Boolean = false,  // 是否已经读取
    var customerId: String = "", // 消息所有者
    var url: String? = null, // push 消息url, 辅助信息
    var isDelete: Boolean? = false // 消息是否被删除
)
