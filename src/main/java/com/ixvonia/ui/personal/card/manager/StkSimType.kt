package com.ixvonia.ui.personal.card.manager

/**
 * 激活方式
 */
object StkSimType {
    /**
     * OTA卡激活
     */
    val type_OTA = 1

    /**
     * OTA+eSIM激活
     */
    val type_OTA_ESIM = 2

    /**
     * OTA+eSIM+BLE卡激活
     */
    val type_OTA_ESIM_BLESIM = 3

}
