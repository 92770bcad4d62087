/*
 * Declares the common contract a map backend implements for showing devices: setting up and moving
 * the camera, drawing and clearing per-device markers, looking up addresses and fitting bounds.
 * Most members are abstract. The default methods add shared logic on top of them, such as two zoom
 * steps that read bounds from SearchDeviceMapsViewModel and call back into moveToCenterOfBoth and
 * showAllMarkers. getCoorType picks a coordinate-type code from the map kind and the device's
 * country, and getDefaultIcon picks a drawable from online state and scene type.
 */
package com.ixvonia.ui.personal.device.t10.search.maps

import android.app.Activity

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.personal.device.t10.search.SearchDeviceMapsViewModel
import com.ixvonia.ui.personal.device.t10.search.data.DeviceLocationInfo
import com.ixvonia.ui.personal.device.t10.search.data.ULatLng

/**
 * Maps地图统一操作接口
 * */
interface IMapsOperation {
    /** 初始化地图 */
    fun initMap(map: Any)
    /** 启动地图，移动到指定位置 */
    fun startMap(latitude: Double, longitude: Double, deviceName: String)
    /** 显示自己所在位置 */
    fun setMyLocationEnabled(activity: Activity, enable: Boolean)
    /** 根据精度纬度移动到我的位置 */
    fun moveToMyLocation(latitude: Double?, longitude: Double?, onlyMove: Boolean = false, needConvert: Boolean = true)

    /** 更新我的位置 */
    fun updateMyLocation(longitude: Double, latitude: Double)
    /** 绘制标记 */
    fun addMarker(markerName: String, latitude: Double, longitude: Double)
    /**
     * The bd09 and gcj02 pairs default to 0.0, so callers with only one coordinate pair can leave
     * them out; this overload takes no device.
     */
    fun addMarker(
        imei: String,
        markerName: String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double = 0.0,
        bd09Longitude: Double = 0.0,
        gcj02Latitude: Double = 0.0,
        gcj02Longitude: Double = 0.0,
        deviceIso: String? = null,
    )
    /**
     * Same as the overload above plus a DeviceLocationInfo; because device has no default, a call
     * that omits it resolves to the other overload.
     */
    fun addMarker(
        imei: String,
        markerName: String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double = 0.0,
        bd09Longitude: Double = 0.0,
        gcj02Latitude: Double = 0.0,
        gcj02Longitude: Double = 0.0,
        deviceIso: String? = null,
        device: DeviceLocationInfo?,
    )

    /** 获取坐标点 */
    fun getLocationByWgs84(longitude: Double, latitude: Double): DoubleArray

    /** 显示所有标记 */
    fun showAllMarkers()
    /**
     * 显示提示窗口
     * @param imei 设备
     * @param name 名称
     */
    fun showInfoWindow(imei: String, name: String)

    /** 获取设备地址 */
    fun getAddress(imei: String, lat: Double, lon: Double): String
    /**
     * Registers the listener whose onAddressResult receives an address together with the imei it
     * belongs to.
     */
    fun setMapResultListener(onMapResultListener: OnMapResultListener)
    /** 移动到两个点的中心 */
    fun moveToCenterOfBoth(
        mLatitude: Double,
        mLongitude: Double,
        deviceLatitude: Double,
        deviceLongitude: Double,
    )
    /**
     * Takes the south-west and north-east corners directly; onMapZoomFirst feeds it the bounds
     * held by the view model.
     */
    fun moveToCenterOfBoth(
        southWestLatLng: ULatLng,
        northEastLatLng: ULatLng,
    )
    /** 更新地图的内边距，默认不做处理 */
    fun updatePadding(
        paddingStart: Int = -1,
        paddingTop: Int = -1,
        paddingEnd: Int = -1,
        paddingBottom: Int = -1,
    ) {}
    /**
     * Unlike addMarker, every coordinate pair and the ISO code must be passed, and isOnline is
     * required.
     */
    fun showDeviceStateMarker(
        imei: String,
        markerName: String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double,
        bd09Longitude: Double,
        gcj02Latitude: Double,
        gcj02Longitude: Double,
        deviceIso: String?,
        isOnline: Boolean,
    )
    fun getMarkers(): List<Pair<String?, Any?>>
    fun moveMarkerToFirst(imei: String)
    fun clearMap()
    fun clearAllMarkers()
    fun removeUnbindDevice(bindDeviceMap: Map<String, DeviceBean>?)
    /** First zoom step after markers settle: the camera fits the bounds the view model gathered. */
    fun onMapZoomFirst(viewModel: SearchDeviceMapsViewModel) {
        // If either corner has not been gathered yet, the step returns without moving the camera.
        val southWest = viewModel.southWestLatLng ?: return
        val northEast = viewModel.northEastLatLng ?: return
        moveToCenterOfBoth(southWest, northEast)
    }
    /** Second zoom step: every marker is brought into view. */
    fun onMapZoomSecond(viewModel: SearchDeviceMapsViewModel) {
        showAllMarkers()
    }
    /** 根据地图类型和设备所在国家获取坐标类型 */
    fun getCoorType(isGoogleMap: Boolean = true, deviceIso2: String?): Int {
        // With Google maps, only "CN" gives 2, and any other value, including null, gives 1.
        // Otherwise the result is 1 for a country that counts as abroad and 3 for one that does
        // not, so "US" gives 1 while "HK", "CN" or null give 3.
        return if (isGoogleMap) {
            if("CN" == deviceIso2) {
                2
            } else {
                1
            }
        } else {
            if (isBaiduMapAbroadByIso2(deviceIso2)) {
                1
            } else {
                3
            }
        }
    }

    /**
     * True only for a non-empty ISO2 code other than CN, HK, TW and MO; null and empty also count
     * as not abroad.
     */
    private fun isBaiduMapAbroadByIso2(iso2: String?): Boolean {
        return when (iso2) {
            "HK", "TW", "MO" -> false
            "CN" -> false
            else -> iso2.isNullOrEmpty().not()
        }
    }

    companion object {
        fun getDefaultIcon(isOnline: Boolean, sceneType: String, hasSceneDeviceInfo: Boolean?): Int {
            // A null or false hasSceneDeviceInfo falls back to the item icons, whatever the scene
            // type is.
            return if (hasSceneDeviceInfo != true) {
                if (isOnline) {
                    R.drawable.ui_track_item_online
                } else {
                    R.drawable.ui_track_item_offline
                }
            } else {
                when (sceneType) {
                    "PET" -> {
                        if (isOnline) {
                            R.drawable.ui_track_pet_online
                        } else {
                            R.drawable.ui_track_pet_offline
                        }
                    }
                    "ITEM" -> {
                        if (isOnline) {
                            R.drawable.ui_track_item_online
                        } else {
                            R.drawable.ui_track_item_offline
                        }
                    }
                    "HUMAN" -> {
                        if (isOnline) {
                            R.drawable.ui_track_human_online
                        } else {
                            R.drawable.ui_track_human_offline
                        }
                    }
                    else -> {
                        // An unknown scene type gets this one icon regardless of isOnline.
                        R.drawable.icon_search_device_t10
                    }
                }
            }
        }
    }
}
