package com.ixvonia.ui.personal.card.manager

/**
 * Activation trigger codes; each value is distinct so callers can tell sources apart.
 */
object ActivateType {
    /**
     * 后台监听卡槽主动激活
     */
    val TYPE_BACKGROUND = 1

    /**
     * 卡详情主动激活
     */
    val TYPE_DETAIL_BACKGROUND = 2

    /**
     * 点击激活按钮主动激活
     */
    val TYPE_MANUAL_CLICK_ACTIVATION = 3

    /**
     * 网络异常-->网络修复触发激活
     */
    val TYPE_NETWORK_REPAIR = 4
}
