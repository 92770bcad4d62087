/*
 * Reads the stored device count and passes it to handleDeviceChanged.
 */
package com.ixvonia.ui.common.background

suspend fun initBusinessDeviceCount(backgroundManager: BackgroundManager) {
    val deviceCount = backgroundManager.deviceRepository.queryDeviceCount()
    backgroundManager.handleDeviceChanged(deviceCount)
}
