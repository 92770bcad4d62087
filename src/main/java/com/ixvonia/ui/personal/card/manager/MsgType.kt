package com.ixvonia.ui.personal.card.manager

/**
 * 哪个页面发送的激活下载消息
 */
object MsgType {
    /**
     * 激活下载
     */
    val MSG_ACTIVATE = 0

    /**
     * 一键修复
     */
    val MSG_ONE_REPAIR = 1
}
