/*
 * Keeps device location data in three places: an in-memory cached address on
 * TagDeviceLocalAddress, the Room table behind deviceLocationDao, and remote lookups through the
 * SDK's location and device clients. Callers can reuse a cached address through getLocalAddress
 * only while the coordinates and language exactly match the last updateLocalAddress call. The Room
 * methods pass straight through to the DAO, keyed by imei. The device network methods add each
 * returned request to the inherited netClients collection.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.device.entity.TerminalPositionBean
import com.ixvonia.sdk.client.location.AddressResultBean
import com.ixvonia.sdk.client.location.BaiduMapAddressResultBean
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.location.DeviceLocationBean
import com.ixvonia.ui.common.data.user.TagDeviceLocalAddress

class LocationRepository : BaseRepository() {

    /**
     * 谷歌地理位置解析 获取格式化地址
     */
    fun queryLocationAddressFromGoogle(
        latitude: Double,
        longitude: Double,
        mapsKey: String = "",
        success: ((List<AddressResultBean>) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // Passes the coordinates and mapsKey to the SDK location client's geocode call unchanged.
        // mapsKey defaults to an empty string.
        LansatraSDKManager.clientManager.locationClient.getGeocodeAddress(latitude, longitude, mapsKey)
    }

    /**
     * 百度地理位置解析 获取格式化地址
     */
    fun queryLocationAddressFromBaidu(
        latitude: Double,
        longitude: Double,
        mapsKey: String = "YOUR_BAIDU_MAP_KEY",
        success: ((BaiduMapAddressResultBean) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // Uses the same forwarding as the Google variant but through the Baidu geocode call. The
        // coordinates are passed as given, with no conversion to another coordinate system here.
        LansatraSDKManager.clientManager.locationClient.getBaiduGeocodeAddress(latitude, longitude, mapsKey)
    }

    /**
     * 更新本地地址
     */
    fun updateLocalAddress(latitude: Double, longitude: Double, language: String, address: String) {
        ULog.d("updateLocalAddress latitude = $latitude longitude = $longitude language = $language address = $address")
        // Together the four fields form the cache key and value that getLocalAddress reads. A
        // later call overwrites all of them, so only one address is cached at a time.
        TagDeviceLocalAddress.latitude = latitude
        TagDeviceLocalAddress.longitude = longitude
        TagDeviceLocalAddress.language = language
        TagDeviceLocalAddress.address = address
    }

    fun updateLocationAddress(imei: String, address: String, language: String) {
        ULog.d("updateLocalAddress imei = $imei address = $address language = $language")
        UiDataBase.getInstance().deviceLocationDao().updateLocationAddress(imei, address, language)
    }

    /**
     * 获取本地地址
     */
    fun getLocalAddress(latitude: Double, longitude: Double, language: String): String {
        ULog.d("getLocalAddress latitude = $latitude longitude = $longitude language = $language")
        // A cache hit needs exact Double equality on both coordinates and an equal language. For
        // example, with 22.5, 113.9, "en" stored, the same arguments return the address, but
        // 22.50001 or "zh" returns "". A null cached address also yields "".
        return if (latitude == TagDeviceLocalAddress.latitude && longitude == TagDeviceLocalAddress.longitude && language == TagDeviceLocalAddress.language) {
            TagDeviceLocalAddress.address.orEmpty()
        } else {
            ""
        }
    }

    /**
     * 清空本地地址
     */
    fun clearLocalAddress() {
        ULog.d("clearAddress")
        // Only the address is cleared; the coordinates and language stay. A later getLocalAddress
        // call with the same key therefore returns "" until updateLocalAddress runs again.
        TagDeviceLocalAddress.address = ""
    }

    fun queryLocationInfo(imei: String): DeviceLocationBean? {
        return UiDataBase.getInstance()
            .deviceLocationDao()
            .queryLocationInfo(imei)
    }

    /**
     * This method and the time-only and remote variants below all write the given arguments
     * through separate DAO methods, one per variant. Which columns each one touches is decided in
     * the DAO.
     */
    fun updateLocationLocal(imei: String, latitude: Double, longitude: Double, time: Long) {
        UiDataBase.getInstance()
            .deviceLocationDao()
            .updateLocationLocal(imei, latitude, longitude, time)
    }


    fun updateLocationLocalTime(imei: String, time: Long) {
        UiDataBase.getInstance()
            .deviceLocationDao()
            .updateLocationLocalTime(imei, time)
    }

    fun updateLocationRemote(imei: String, latitude: Double, longitude: Double, time: Long) {
        UiDataBase.getInstance()
            .deviceLocationDao()
            .updateLocationRemote(imei, latitude, longitude, time)
    }

    /**
     * Writes the plain pair together with the BD09 and GCJ02 pairs in one DAO call. The defaults,
     * empty strings for address and signalType and null for avatar, are passed to the DAO as they
     * are.
     */
    fun updateLocationBoth(
        imei: String,
        latitude: Double,
        longitude: Double,
        bd09Latitude: Double,
        bd09Longitude: Double,
        gcj02Latitude: Double,
        gcj02Longitude: Double,
        time: Long,
        address: String? = "",
        signalType: String? = "",
        avatar: String? = null
    ) {
        UiDataBase.getInstance()
            .deviceLocationDao()
            .updateLocationBoth(
                imei,
                latitude,
                longitude,
                bd09Latitude,
                bd09Longitude,
                gcj02Latitude,
                gcj02Longitude,
                time,
                address,
                signalType,
                avatar
            )
    }

    fun queryLocationList(): MutableList<DeviceLocationBean> {
        // queryAll is asserted non-null, so a null result throws NullPointerException. The copy
        // into a mutable list lets callers edit it without touching the DAO's list.
        return UiDataBase.getInstance()
            .deviceLocationDao()
            .queryAll()!!.toMutableList()
    }

    // 查询设备位置
    fun getDeviceLocation(
        imei: String,
        language: String,
        accessToken: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // The success callback receives Any, so callers must cast the result themselves.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.getDeviceLocation(
                imei, language, accessToken, success, error
            )
        )
    }

    // 查询终端位置，responseWithParams 为 true 时返回 ParamsEntity
    fun queryDeviceLocation(
        customerId: String,
        imei: String,
        accessToken: String,
        responseWithParams: Boolean?,
        writeToRoom: Boolean=true,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ) {
        // responseWithParams selects the result type: true casts it to ParamsEntity, while false
        // or null casts it to TerminalPositionBean. A result of the other type throws
        // ClassCastException inside this callback. Errors are forwarded unchanged.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.queryTerminalPosition(customerId,
                imei,
                accessToken,
                responseWithParams,
                { it ->
                    if (responseWithParams == true) {
                        val paras: ParamsEntity<*> = it as ParamsEntity<*>
                        success?.invoke(paras)
                    } else {
                        val bean: TerminalPositionBean = it as TerminalPositionBean
                        success?.invoke(bean)
                    }
                },
                { error?.invoke(it) })
        )
    }

}
