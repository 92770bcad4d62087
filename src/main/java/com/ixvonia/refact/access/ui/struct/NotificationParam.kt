package com.ixvonia.refact.access.ui.struct

/**
 * 通知栏弹窗参数
 */
data class NotificationParam(
    val title : String? = null,
    val content : String? = null,
    val desc : String? = null,
    var iconPath : String? = null
)
