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

    /**
     * Activation started by the not-activated callback of a 2G/3G card
     */
    val TYPE_2OR3G_UN_ACTIVATION_CALLBACK = 5

    /**
     * Automatic activation of a card that is not activated yet
     */
    val TYPE_AUTO_UN_ACTIVATION = 6

    /**
     * Automatic activation of a card that is already activated
     */
    val TYPE_AUTO_ACTIVATED = 7
}
