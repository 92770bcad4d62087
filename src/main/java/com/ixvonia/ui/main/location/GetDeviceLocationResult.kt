/*
 * Reconciles a fetched device location with the record stored for the IMEI. When the WGS84
 * latitude, longitude, time and address are all present, it compares them with the local record.
 * Only if any of them differ does it write every coordinate system to the location repository and
 * publish a new DevicePostion on the view model. Loading is dismissed only on this complete-data
 * path. Incomplete data is just logged.
 */
package com.ixvonia.ui.main.location

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.DeviceLocation
import com.ixvonia.sdk.client.device.entity.DevicePostion

fun getDeviceLocationResult(data: DeviceLocation?, model: LocationViewModel, imei: String) {
    // Null data returns at once without dismissing loading.
    val location = data ?: return
    val remoteLatitude = location.wsg84Latitude?.toDouble()
    val remoteLongitude = location.wsg84Longitude?.toDouble()
    val remoteTime = location.time
    val remoteAddress = location.address

    if (remoteLatitude != null && remoteLongitude != null && remoteTime != null && remoteAddress != null) {
        val localLocation = model.locationRepository.queryLocationInfo(imei)
        ULog.d("getDeviceLocation localLocation = ${localLocation}")
        // With no local record, localLocation?.remoteLatitude is null and never equals the
        // non-null remote value. So the first test is true and the later ones, which use
        // localLocation directly, are skipped.
        if (remoteLatitude != localLocation?.remoteLatitude
            || remoteLongitude != localLocation.remoteLongitude
            || remoteTime != localLocation.remoteTime
            || remoteAddress != localLocation.addressName
        ) {
            ULog.d("getDeviceLocation updateLocationBoth")
            // Missing BD09 or GCJ02 values are stored as 0.0.
            model.locationRepository.updateLocationBoth(
                imei,
                remoteLatitude,
                remoteLongitude,
                bd09Latitude = location.bd09Latitude?.toDouble() ?: 0.0,
                bd09Longitude = location.bd09Longitude?.toDouble() ?: 0.0,
                gcj02Latitude = location.gcj02Latitude?.toDouble() ?: 0.0,
                gcj02Longitude = location.gcj02Longitude?.toDouble() ?: 0.0,
                remoteTime,
                remoteAddress,
                location.type
            )
            // The WGS84 fields are filled from the parsed doubles, so a string such as "22.50" is
            // published as "22.5".
            model.devicePosition = (
                DevicePostion(
                    address = remoteAddress,
                    latitude = remoteLatitude.toString(),
                    longitude = remoteLongitude.toString(),
                    bd09Latitude = location.bd09Latitude,
                    bd09Longitude = location.bd09Longitude,
                    wsg84Latitude = remoteLatitude.toString(),
                    wsg84Longitude = remoteLongitude.toString(),
                    gcj02Latitude = location.gcj02Latitude,
                    gcj02Longitude = location.gcj02Longitude,
                    time = remoteTime,
                    type = location.type
                )
            )
        }
        model.dismissLoading()
    } else {
        ULog.d("getDeviceLocation remoteLatitude = $remoteLatitude remoteLongitude = $remoteLongitude remoteTime = $remoteTime remoteAddress = $remoteAddress")
    }
}
