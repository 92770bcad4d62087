/*
 * Handles one asynchronous base-station location result for a device: it reads the WGS-84
 * position, time and address, compares them with the record stored for the IMEI, and only on a
 * change writes every coordinate system to the repository and reports them to the view model.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

import com.ixvonia.sdk.client.device.entity.DeviceLocation

/**
 * 用在异步请求基站定位
 */
internal class BaseStationLocationUpdate(
    private val data: Any?,
    private val viewModel: ItemDeviceMapsViewModel,
    private val imei: String,
    private val deviceIso: String?
) {
    fun run() {
        // A null result returns here, so calculateRequestCount is not called for it.
        val deviceLocation = (data as DeviceLocation?) ?: return
        val latitude = deviceLocation.wsg84Latitude?.toDouble()
        val longitude = deviceLocation.wsg84Longitude?.toDouble()
        val time = deviceLocation.time
        val addressName = deviceLocation.address
        // All four fields must be present; if any is missing the result is only counted.
        if (latitude != null && longitude != null && time != null && addressName != null) {
            val location = viewModel.locationRepository.queryLocationInfo(imei)
            // With no stored record the first test is already true, so the later location accesses
            // are never reached on null; equal coordinates with a newer time still trigger the
            // update.
            if (latitude != location?.remoteLatitude ||
                longitude != location.remoteLongitude ||
                time != location.remoteTime ||
                addressName != location.addressName
            ) {
                // Absent BD-09 or GCJ-02 values are stored as 0.0.
                viewModel.locationRepository.updateLocationBoth(
                    imei,
                    latitude,
                    longitude,
                    bd09Latitude = deviceLocation.bd09Latitude?.toDouble() ?: 0.0,
                    bd09Longitude = deviceLocation.bd09Longitude?.toDouble() ?: 0.0,
                    gcj02Latitude = deviceLocation.gcj02Latitude?.toDouble() ?: 0.0,
                    gcj02Longitude = deviceLocation.gcj02Longitude?.toDouble() ?: 0.0,
                    time,
                    addressName,
                    deviceLocation.type
                )
                viewModel.onDeviceLocationUpdateDone(
                    imei,
                    latitude,
                    longitude,
                    bd09Latitude = deviceLocation.bd09Latitude?.toDouble() ?: 0.0,
                    bd09Longitude = deviceLocation.bd09Longitude?.toDouble() ?: 0.0,
                    gcj02Latitude = deviceLocation.gcj02Latitude?.toDouble() ?: 0.0,
                    gcj02Longitude = deviceLocation.gcj02Longitude?.toDouble() ?: 0.0,
                    addressName,
                    time,
                    false,
                    deviceIso
                )
            }
            // The request is counted whether or not anything changed.
            viewModel.calculateRequestCount()
        } else {
            viewModel.calculateRequestCount()
        }
    }
}
