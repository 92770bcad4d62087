package com.ixvonia.ui.common.push.bean

/**
 * 消息主体
 */
data class MultiMessage(
    var title: String?=null,
    var content: String?=null,
    var url: String?=null,
    var imageurl: String?=null,
    var type: String?=null
)
