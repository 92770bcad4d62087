package com.ixvonia.ui.personal.device.u5.child_online_control.website

object WebSiteConst {
    // 配套模式
    const val FREE_MODE = "0" // 不控制
    const val BLACK_MODE = "1" // 黑名单
    const val WHITE_MODE = "2" // 白名单
    // 控制开关
    const val SWITCH_ON = "1" // 控制开关打开
    const val SWITCH_OFF = "0" // 控制开关关闭
    // 操作类型
    const val HANDLE_ADD = "add"
    const val HANDLE_DEL = "del"
    // 协议枚举
    const val REMOTE_ADD = 0
    const val REMOTE_DEL = 1
    const val REMOTE_QUERY = 2
}
