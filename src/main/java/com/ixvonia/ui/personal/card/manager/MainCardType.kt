/*
 * String codes for main card switch states, one per route combination.
 */
package com.ixvonia.ui.personal.card.manager

/**
 * 主卡切换状态
 */
object MainCardType {
    val OTA = "1"
    val OTA_ESIM = "2"
    val OTA_ESIM_BLESIM = "3"
}
