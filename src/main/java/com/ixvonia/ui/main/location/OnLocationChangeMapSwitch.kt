/*
 * Saves the view model's currentMap as the current device's map.
 */
package com.ixvonia.ui.main.location

suspend fun LocationViewModel.onLocationChangeMapSwitch() {
    deviceRepository.updateCurDeviceMap(currentMap)
}
