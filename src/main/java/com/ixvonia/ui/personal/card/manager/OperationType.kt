package com.ixvonia.ui.personal.card.manager

/**
 * 卡操作类型定义
 */
object OperationType {
    /**
     * 安装
     */
    val INSTALL = 0

    /**
     * 停用
     */
    val DISABLE = 1

    /**
     * 删除
     */
    val DELETE = 2

    /**
     * 启用
     */
    val ENABLE = 3
}
