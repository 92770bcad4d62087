package com.ixvonia.ui.personal.card.manager

/**
 * 启用禁用状态
 */
object ProfileState {
    /**
     * 停用状态
     */
    val STATE_DISABLE = "00"

    /**
     * 激活状态
     * */
    val STATE_ENABLE = "01"
}
