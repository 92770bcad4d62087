/*
 * Applies a fetched terminal position to one device's stored location record and tells the view
 * model when the map should change. run reads the imei from the request params and the coordinates
 * from the response data. It then takes one of three branches: the current device connected to the
 * phone, a device whose shown position differs from an unchanged remote one, or any other device.
 */
package com.ixvonia.ui.personal.device.t10.search

import android.app.Activity
import com.ixvonia.sdk.client.device.entity.TerminalPositionBean
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.ui.common.data.device.DeviceBean

public class SearchDeviceMapsViewModelLocationUpdate (
    private val result: Any,
    private val viewModel: SearchDeviceMapsViewModel,
    private val curDevice: DeviceBean?,
    private  val activity: Activity
) {
    fun run() {
        // A null data payload returns early, but a result that is not a ParamsEntity throws on the
        // cast.
        val params = (result as ParamsEntity<*>).data as TerminalPositionBean?
                    ?: return
                val imei = result.params["imei"] as String
                val remoteLatitude = params.latitude
                val remoteLongitude = params.longitude
                val remoteTime = params.time
                // All three remote fields are required, so a missing time skips the whole update.
                if (remoteLatitude == null || remoteLongitude == null || remoteTime == null) return
                val connectState = viewModel.checkConnectedState()
                val locationInfo = viewModel.locationRepository.queryLocationInfo(imei)
                // For the connected current device, the remote point is stored and the phone's
                // location refreshed, but onDeviceLocationUpdateDone is not called here.
                if (curDevice?.imei == imei && connectState) {
                    //当前手机连接的设备
                    viewModel.locationRepository.updateLocationRemote(imei, remoteLatitude, remoteLongitude, remoteTime)
                    //更新手机位置
                    viewModel.updateLocationOnPhoneUnReport(activity)
                    // The local time only moves forward: a stored 1000 with a remote 1500 becomes
                    // 1500, and a null stored time is left as is.
                    if (locationInfo?.time != null && locationInfo.time!! < remoteTime) {
                        viewModel.locationRepository.updateLocationLocalTime(imei, remoteTime)
                    }
                } else {
                    // Matches when the remote point equals the last stored remote point but the
                    // shown latitude or longitude differs. Per the note below, that means the
                    // position was changed while the device reports the same place.
                    if (remoteLatitude == locationInfo?.remoteLatitude && remoteLongitude == locationInfo?.remoteLongitude
                        && (remoteLatitude != locationInfo?.latitude || remoteLongitude != locationInfo?.longitude)) {
                        //位置已被修改,更新为设备的真实位置
                        viewModel.locationRepository.updateLocationRemote(imei, remoteLatitude, remoteLongitude, remoteTime)
                        // Re-read after the write so the callback uses the coordinates and time
                        // the repository now holds, and skips the callback if either coordinate is
                        // null.
                        val locationInfoModify = viewModel.locationRepository.queryLocationInfo(imei)
                        if (locationInfoModify?.latitude != null && locationInfoModify.longitude != null) {
                            if (locationInfoModify.time != null && locationInfoModify.time!! < remoteTime) {
                                viewModel.locationRepository.updateLocationLocalTime(imei, remoteTime)
                            }
                            viewModel.onDeviceLocationUpdateDone(
                                imei,
                                locationInfoModify.latitude!!,
                                locationInfoModify.longitude!!,
                                locationInfoModify.time
                            )
                        }
                    } else {
                        // Otherwise the same remote point fills all three latitude/longitude
                        // argument pairs, and the map is notified with the remote values and time.
                        viewModel.locationRepository.updateLocationBoth(
                            imei,
                            remoteLatitude,
                            remoteLongitude,
                            remoteLatitude,
                            remoteLongitude,
                            remoteLatitude,
                            remoteLongitude,
                            remoteTime
                        )
                        viewModel.onDeviceLocationUpdateDone(imei, remoteLatitude, remoteLongitude, remoteTime)
                    }
                }
    }
}
