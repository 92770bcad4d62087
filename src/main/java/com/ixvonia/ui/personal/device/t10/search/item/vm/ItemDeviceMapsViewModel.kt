/*
 * Keeps the device positions and map markers for one scene type's device map. It combines locally
 * stored devices and locations, a remote aggregated device query and the phone's own fix from the
 * Baidu location client. Entries in mapDeviceLocationList are created or merged by imei through
 * addMapDeviceLocationList, and markers go to the current IMapsOperation on the main dispatcher.
 * Every change is published by posting that same list to locationInfoListLivedata. initDeviceList
 * and refresh rebuild the list from the database and the network, while calculateMaxLatLng grows a
 * bounding box under a mutex until calculateRequestCount sees every device answered. isGoogleMap
 * and sceneType must be set before refreshMapsOperation, because the operation is chosen and built
 * from them.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.device.entity.DevicePostion
import com.ixvonia.sdk.client.device.entity.TrackDeviceAggregationInfo
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.location.DeviceLocationBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.LocationRepository
import com.ixvonia.ui.common.repository.SceneDeviceRepository
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.token.TrackTokenManager
import com.ixvonia.ui.common.util.CoordinateUtils
import com.ixvonia.ui.common.util.GoogleServiceUtil
import com.ixvonia.ui.common.util.WifiUtil
import com.ixvonia.ui.personal.device.t10.search.data.DeviceLocationInfo
import com.ixvonia.ui.personal.device.t10.search.data.ULatLng
import com.ixvonia.ui.personal.device.t10.search.maps.IMapsOperation
import com.ixvonia.ui.personal.device.t10.search.maps.NewBaiduMapsOperation
import com.ixvonia.ui.personal.device.t10.search.maps.NewGoogleMapsOperation
import com.ixvonia.ui.pet_track.http.ApiService
import com.ixvonia.ui.pet_track.http.RetrofitClient
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
// The file-level extension, not the private member of the same name that hands off to it.
import com.ixvonia.ui.personal.device.t10.search.item.vm.updateDeviceInfo2Db as updateDeviceInfo2DbTask

/**
 * Members run both from IO coroutines and on the main dispatcher; mapDeviceLocationList is a
 * CopyOnWriteArrayList so iterations see a snapshot and do not fail on concurrent adds, while
 * mapDeviceList is a plain list.
 */
class ItemDeviceMapsViewModel: BaseViewModel() {

    private val deviceRepository = DeviceRepository()
    internal val locationRepository = LocationRepository()

    internal val trackerRepository = TrackerRepository()
    /**
     * Receives the live mapDeviceLocationList itself on every refreshDeviceLocationInfo, not a
     * copy, so later edits to entries are visible to observers before the next post.
     */
    var locationInfoListLivedata = MutableLiveData<List<DeviceLocationInfo>>()
    //标识正在刷新
    var isRefreshing = false

    /**
     * Set by refreshMapsOperation and null until then; every map call here goes through ?. and is
     * skipped while it is null.
     */
    var mMapsOperation: IMapsOperation? = null
    /**
     * Read by refreshMapsOperation, initData and the Baidu location callback, so set it before
     * either call.
     */
    var isGoogleMap = true

    //是否支持百度地图 true支持，false不支持
    var supportBaiduMap: Boolean = true

    /**
     * Local devices whose sceneList contains sceneType, rebuilt by initDeviceList; its size is the
     * target count for calculateRequestCount.
     */
    private val mapDeviceList: MutableList<DeviceBean> = mutableListOf()

    //用于地图显示的设备的位置信息
    val mapDeviceLocationList = CopyOnWriteArrayList<DeviceLocationInfo>()

    /**
     * 1 when the Google operation is active and 2 for Baidu, as set in initData; the location
     * callback compares its own choice against it to detect a switch.
     */
    var currentMap = 0

    /**
     * Uses the sceneType current at call time, so initData should run first when the scene is not
     * the default.
     */
    fun refreshMapsOperation() {
        mMapsOperation = if (isGoogleMap) NewGoogleMapsOperation(sceneType) else NewBaiduMapsOperation(sceneType)
    }

    var sceneType = "ITEM"

    /**
     * Stores the scene filter used by every device query here and records which map is active from
     * isGoogleMap, which must already be set.
     */
    fun initData(sceneType: String) {
        this.sceneType = sceneType
        currentMap = if (isGoogleMap) 1 else 2
    }

    /**
     * Turns on the map's own location layer and starts the Baidu client; the client stops itself
     * on the first good fix while the Google map is active.
     */
    fun startLocationMySelf(activity: Activity) {
        mMapsOperation?.setMyLocationEnabled(activity, true)
        startLocation()
    }

    fun clearLocalAddress() {
        locationRepository.clearLocalAddress()
    }

    fun isBleConnected(): Boolean {
        return SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")
    }

    /**
     * True only when Wi-Fi is up and the socket channel reports connected; either alone gives
     * false.
     */
    fun isCurSocketConnected(): Boolean {
        return WifiUtil.isWifiConnected(app) && SocketClientWrap.isConnected(
            "SOCKET_CHANNEL_LOCAL"
        )
    }

    /**
     * The map operation takes longitude first, the reverse of this method's parameters.
     */
    fun updateCurDeviceLocation(latitude: Double, longitude: Double) {
        ULog.d("updateCurDeviceLocation $longitude, $latitude")
        mMapsOperation?.updateMyLocation(longitude, latitude)
    }

    fun getCurDevices() = deviceRepository.queryCurrentDeviceLiveData()

    suspend fun updateCurDeviceMap(curMap: Int) {
        deviceRepository.updateCurDeviceMap(curMap)
    }

    //计算地图视野最大经纬度
    var northEastLatLng: ULatLng? = null
    /**
     * Null until a second distinct point arrives; once both corners exist, their fields are
     * changed in place.
     */
    var southWestLatLng: ULatLng? = null
    /**
     * Cleared by calculateRequestCount one second after all devices have answered, which freezes
     * the bounds and makes onMapZoom a no-op; initDeviceList sets it back to true.
     */
    private var doCalculate = true
    /**
     * Widens the box so it contains the given point; the work runs on IO under mutex so
     * overlapping calls apply one after another. The flag is checked before launch, so a call
     * already queued still runs after it turns false.
     */
    fun calculateMaxLatLng(latitude: Double?, longitude: Double?) {
        if (!doCalculate)
            return

        viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                ULog.d("calculateMaxLatLng start latitude = $latitude, longitude = $longitude")
                // A null coordinate leaves the box unchanged; returning from launch inside
                // withLock still releases the mutex.
                if (null == latitude || null == longitude)
                    return@launch

                // A point strictly inside both bounds changes nothing; a point exactly on an edge
                // falls through and rewrites that edge with the same value.
                if (null != northEastLatLng && null != southWestLatLng) {
                    if (latitude < northEastLatLng!!.latitude && latitude > southWestLatLng!!.latitude &&
                        longitude < northEastLatLng!!.longitude && longitude > southWestLatLng!!.longitude) {
                        ULog.d("location is not change")
                        return@launch
                    }
                }

                // With both corners known, each axis moves at most one edge. Example: box SW
                // (10,20), NE (12,25) and point (13,18) give NE latitude 13 and SW longitude 18.
                if (null != northEastLatLng && null != southWestLatLng) {
                    if (latitude > northEastLatLng!!.latitude) {
                        northEastLatLng!!.latitude = latitude
                    } else if (latitude < southWestLatLng!!.latitude) {
                        southWestLatLng!!.latitude = latitude
                    }
                    if (longitude > northEastLatLng!!.longitude) {
                        northEastLatLng!!.longitude = longitude
                    } else if (longitude < southWestLatLng!!.longitude) {
                        southWestLatLng!!.longitude = longitude
                    }
                } else if (null == northEastLatLng) {
                    // The first point becomes the north-east corner alone; the south-west corner
                    // is made from the second distinct point.
                    northEastLatLng = ULatLng(latitude, longitude)
                } else {
                    // A repeat of the first point is ignored; otherwise the two points are split
                    // into corners per axis. Example: first (10,20), then (12,15) gives SW (10,15)
                    // and NE (12,20).
                    if (northEastLatLng?.latitude == latitude && northEastLatLng?.longitude == longitude) {
                        return@launch
                    } else if (latitude > northEastLatLng!!.latitude) {
                        if (longitude > northEastLatLng!!.longitude) {
                            southWestLatLng = ULatLng(northEastLatLng!!.latitude, northEastLatLng!!.longitude)
                            northEastLatLng = ULatLng(latitude, longitude)
                        } else {
                            southWestLatLng = ULatLng(northEastLatLng!!.latitude, longitude)
                            northEastLatLng = ULatLng(latitude, northEastLatLng!!.longitude)
                        }
                    } else {
                        if (longitude > northEastLatLng!!.longitude) {
                            southWestLatLng = ULatLng(latitude, northEastLatLng!!.longitude)
                            northEastLatLng = ULatLng(northEastLatLng!!.latitude, longitude)
                        } else {
                            // Both coordinates at or below the first point: the new point becomes
                            // south-west and the first stays north-east.
                            southWestLatLng = ULatLng(latitude, longitude)
                        }
                    }
                }
                ULog.d("calculateMaxLatLng northEastLatLng = $northEastLatLng, southWestLatLng = $southWestLatLng")
            }
        }
    }

    //地图缩放后，根据最大经纬度，重新设置地图视野
    private var delayJob: Job? = null
    /**
     * Reframes the map on all markers. With rightNow true the call is deferred by one second on a
     * cancellable job; with false it runs at once. Either way a pending deferred call is cancelled
     * first, so rapid calls collapse into the last one.
     */
    fun onMapZoom(rightNow: Boolean = false) {
        if (!doCalculate)
            return

        cancelDelayJob()

        ULog.d("onMapZoom")
        if (rightNow) {
            delayJob = viewModelScope.launch(Dispatchers.IO) {
                delay(1000)

                showAllMarkers()
            }
        } else {
            showAllMarkers()
        }
    }

    /**
     * Only an active job is cancelled and cleared; a completed one stays referenced until the next
     * launch replaces it.
     */
    private fun cancelDelayJob() {
        delayJob?.let {
            if (it.isActive) {
                it.cancel()
                delayJob = null
            }
        }
    }

    /**
     * Always hops to the main dispatcher, so it may be called from the IO job in onMapZoom.
     */
    private fun showAllMarkers() {
        viewModelScope.launch(Dispatchers.Main) {
            mMapsOperation?.showAllMarkers()
        }
    }

    /**
     * Guards startLocation against starting the Baidu client twice; reset only by stopLocation.
     */
    private var hasStartLocation = false
    //手机上报的实时定位（根据实时定位更新手机自身的标记点）
    fun onMyDeviceLocationChange(latitude: Double, longitude: Double) {
        updateCurDeviceLocation(latitude, longitude)
    }

    //设备位置上报，更新设备标记点
    @Synchronized
    fun onDeviceLocationUpdateDone(imei: String, latitude: Double, longitude: Double,
                                   bd09Latitude: Double = 0.0, bd09Longitude: Double = 0.0,
                                   gcj02Latitude: Double = 0.0, gcj02Longitude: Double = 0.0,
                                   address: String,
                                   time: Long?, loading: Boolean = false, deviceIso: String? = null) {
        // Name falls back from nickname to displayType to an empty string; an empty name leaves an
        // existing entry's name untouched and makes addMarker skip the marker.
        val deviceBean = deviceRepository.queryLocalDeviceInfo(imei)
        val deviceName = deviceBean?.nickname ?: deviceBean?.displayType ?: ""
        val deviceType = deviceBean?.type ?: ""
        // The list entry stores only the first coordinate pair, while the marker receives all
        // three pairs plus deviceIso.
        addMapDeviceLocationList(imei, latitude, longitude, time, deviceName = deviceName,
            deviceType = deviceType, address = address, loading = loading)
        addMarker(imei, deviceName, latitude, longitude, bd09Latitude, bd09Longitude, gcj02Latitude, gcj02Longitude, deviceIso)
        refreshDeviceLocationInfo()
    }

    /**
     * Single pending loading-timeout job; a new call replaces it.
     */
    private var job: Job? = null
    /**
     * Five seconds after the latest call, clears loading on every entry still loading and posts
     * the list; nothing is posted when no entry is loading. Example: calls at 0 s and 3 s cancel
     * the first job, so the reset happens at 8 s.
     */
    private fun updateMapDeviceLocationListLoading() {
        job?.let {
            if (it.isActive) {
                it.cancel()
                job = null
            }
        }
        job = viewModelScope.launch(Dispatchers.IO) {
            delay(5000)

            val locationInfo = mapDeviceLocationList.find {
                it.loading
            }

            locationInfo?.let {
                mapDeviceLocationList.forEach {
                    if (it.loading) {
                        it.loading = false
                    }
                }
                refreshDeviceLocationInfo()
            }
        }
    }

    //添加设备的位置信息到列表，同一设备的位置信息进行更新
    @Synchronized
    fun addMapDeviceLocationList(imei: String, latitude: Double? = null, longitude: Double? = null,
                                 updateTime: Long? = null, isSelected: Boolean? = null,
                                 deviceName: String? = null, deviceType: String? = null,
                                 address: String? = null, loading: Boolean? = null,
                                 isOnline: Boolean? = null, avatar: String? = null, hasSceneDeviceInfo: Boolean? = false): DeviceLocationInfo {
        // Merges by imei: every existing entry with the imei is updated and the last one returned,
        // so duplicates stay in step. Null arguments leave fields as they are, and empty strings
        // never overwrite name, type or address. hasSceneDeviceInfo defaults to false rather than
        // null, so callers that omit it still set the flag to false.
        val position = mapDeviceLocationList.filter { it.imei == imei }

        return if (position.isNotEmpty()) {
            position.forEach {
                latitude?.let { lat -> it.latitude = lat }
                longitude?.let { lon -> it.longitude = lon }
                updateTime?.let { time -> it.updateTime = time }
                isSelected?.let { isSel -> it.isSelected = isSel }
                if (deviceName?.isNotEmpty() == true) {
                    it.name = deviceName
                }
                if (deviceType?.isNotEmpty() == true) {
                    it.deviceType = deviceType
                }
                if (address?.isNotEmpty() == true) {
                    it.address = address
                }
                loading?.let { load -> it.loading = load }
                isOnline?.let { online -> it.isOnline = online }
                avatar?.let { ava -> it.avatar = ava }
                hasSceneDeviceInfo?.let { hasInfo -> it.hasSceneDeviceInfo = hasInfo }
            }
            position.last()
        } else {
            // A new entry takes isSelected false and loading true when those arguments are null,
            // and empty strings for missing texts.
            val info = DeviceLocationInfo(imei, latitude, longitude, updateTime, isSelected ?: false,
                name = deviceName ?: "", deviceType = deviceType ?: "", address = address ?: "",
                loading ?: true, isOnline = isOnline, avatar = avatar, hasSceneDeviceInfo = hasSceneDeviceInfo)
            mapDeviceLocationList.add(info)
            info
        }
    }

    //刷新页面设备列表和位置信息
    fun initDeviceList() {
        // A second call while a rebuild is in flight is dropped; the flag clears only at the end
        // of the IO coroutine below.
        if (isRefreshing) {
            ULog.d("initDeviceList isRefreshing ")
            return
        }
        isRefreshing = true
        // Re-enables bounds tracking and resets the answered-device counter that
        // calculateRequestCount compares with mapDeviceList.size.
        doCalculate = true
        requestLocationCount = 0
        ULog.d("initDeviceList mapDeviceList size = ${mapDeviceList.size}")
        // Starts the five-second timeout before the rebuild, so loading flags set during it are
        // cleared even when no answer arrives.
        updateMapDeviceLocationListLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Both lists start empty on every rebuild, and only devices whose sceneList contains
            // sceneType are taken.
            mapDeviceList.clear()
            mapDeviceLocationList.clear()
            deviceRepository.queryLocalDeviceList()?.let{
                it.forEach{ deviceBean ->
                    if (deviceBean.sceneList?.contains(sceneType) == true) {
                        mapDeviceList.add(deviceBean)
                    }
                }
            }
            // Order matters: the list and its extra empty-imei entry are built from stored
            // locations first, the remote request then runs on its own coroutine, and stored
            // remote coordinates become markers before the zoom.
            updateDeviceListView()

            updateDeviceLocationFromRemote()

            initSelectedDeviceLocation()

            isRefreshing = false
        }
    }

    /**
     * Current refresh coroutine; a new refresh cancels it if it is still active.
     */
    private var mLoadDeviceInfoJob: Job? = null
    private var mLoadDeviceInfoDisposable: Disposable? = null

    /**
     * Reloads the devices for sceneType and asks the server for their aggregated state. When the
     * list was empty at the start, cached database positions and their markers are shown first
     * while the request runs.
     */
    fun refresh() {
        mLoadDeviceInfoJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }

        showLoading()
        mLoadDeviceInfoJob = viewModelScope.launch(Dispatchers.IO) {
            val deviceList = deviceRepository.queryLocalDeviceList()
            val deviceMap = mutableMapOf<String, DeviceBean>()
            val imeiList = arrayListOf<String>()

            // Captured once before the loop, so every device gets the same decision even as
            // loadDeviceInfoFromDb adds entries.
            val isEmpty = mapDeviceLocationList.isEmpty()
            deviceList?.forEach {
                // Devices outside this scene, or without an imei, are left out of both the request
                // and deviceMap.
                if (it.sceneList?.contains(sceneType) != true) {
                    return@forEach
                }
                it.imei?.let { imei ->
                    imeiList.add(imei)
                    deviceMap[imei] = it
                    if (isEmpty) {
                        loadDeviceInfoFromDb(imei, it)
                    }
                }
            }

            // The extra entry has an empty imei and null coordinates, so addMarker never draws it.
            if (isEmpty) {
                val loadingItem = DeviceLocationInfo("", null, null,
                    null, false, "", "", "", false, 1, null, null, false)
                mapDeviceLocationList.add(loadingItem)
                refreshDeviceLocationInfo()
            }

            // An empty imeiList ends in queryDeviceList without a network call.
            queryDeviceList(imeiList, deviceMap)
        }
    }

    /**
     * Devices with no stored location add nothing. The scene record's petName wins over nickname
     * and displayType, and the entry is marked loading and offline until updateDeviceListAndMap
     * rebuilds the list.
     */
    private suspend fun loadDeviceInfoFromDb(imei: String, device: DeviceBean) {
        val locationBean = locationRepository.queryLocationInfo(imei)
        val locationBeanScene = mSceneDeviceRepository.querySceneDevice(sceneType, imei)
        if (null == locationBean) return
        val deviceName = locationBeanScene?.petName ?: device.nickname ?: device.displayType ?: ""
        val latitude = locationBean.latitude
        val longitude = locationBean.longitude
        val item = addMapDeviceLocationList(imei, latitude, longitude, locationBean.time, isSelected = false, deviceName =
            deviceName, deviceType = device.type, address = locationBean.addressName, loading = true,
            isOnline = false, avatar = locationBeanScene?.avatar, hasSceneDeviceInfo = (locationBeanScene != null))
        addMarker(imei, deviceName, latitude, longitude, locationBean.bd09Latitude ?: 0.0,
            locationBean.bd09Longitude ?: 0.0, locationBean.gcj02Latitude ?: 0.0, locationBean.gcj02Longitude
            ?: 0.0, device.iso2, item)
    }

    /**
     * With no devices, clears the list down to the single empty-imei entry and ends loading;
     * otherwise hands the work to DeviceListQuery on IO.
     */
    private fun queryDeviceList(imeiList: List<String>, deviceMap: MutableMap<String, DeviceBean>) {
        if (imeiList.isEmpty()) {
            trackerRepository.close()
            dismissLoading()
            updateDeviceListAndMap(null, null)
            ULog.d("未查询到设备信息，显示空数据")
            return
        }
        //查询设备列表
        viewModelScope.launch(Dispatchers.IO) {
            DeviceListQuery(imeiList, this@ItemDeviceMapsViewModel, deviceMap).run()
        }
    }

    /**
     * Returns as soon as the inner coroutine is launched, without waiting for the response. On
     * success the list and markers are rebuilt, the data is written to the database and the zoom
     * action runs on the main dispatcher; on error every entry stops loading.
     */
    suspend fun getDeviceList(token: String, imeiList: List<String>, deviceMap: MutableMap<String, DeviceBean>) {
        //查询设备列表
        viewModelScope.launch(Dispatchers.IO) {
            trackerRepository.close()
            trackerRepository.getDeviceList(token, imeiList, sceneType, success = {
                updateDeviceListAndMap(it?.toMutableList(), deviceMap)

                updateDeviceInfo2Db(it?.toMutableList())

                dismissLoading()

                viewModelScope.launch(Dispatchers.Main) {
                    refreshDeviceListOnMain()
                }
            }, error = {
                loadDeviceInfoListFail()
            })
        }
    }

    private fun refreshDeviceListOnMain() {
        DeviceListMapZoomAction(this).run()
    }

    /**
     * Clears loading on all entries, posts the list and ends loading; the entries keep their
     * cached positions.
     */
    internal fun loadDeviceInfoListFail() {
        mapDeviceLocationList.forEach {
            it.loading = false
        }
        refreshDeviceLocationInfo()
        dismissLoading()
    }

    /**
     * Runs the file-level extension on its own IO coroutine, so the success callback continues
     * without waiting for the write.
     */
    private fun updateDeviceInfo2Db(it: MutableList<TrackDeviceAggregationInfo>?) {
        //更新db
        viewModelScope.launch(Dispatchers.IO) {
            this@ItemDeviceMapsViewModel.updateDeviceInfo2DbTask(it)
        }
    }

    /**
     * Converts the three coordinate pairs to Double, using 0.0 for any missing value, and stores
     * them with time, address and type. Any exception thrown here is caught and printed, so the
     * position is skipped without reaching the caller.
     */
    internal fun updateLocation(imei: String, location: DevicePostion, avatar: String?) {
        try {
            val wgs84Latitude = location.wsg84Latitude?.toDouble() ?: 0.0
            val wgs84Longitude = location.wsg84Longitude?.toDouble() ?: 0.0

            val bd09Latitude = location.bd09Latitude?.toDouble() ?: 0.0
            val bd09Longitude = location.bd09Longitude?.toDouble() ?: 0.0

            val gcj02Latitude = location.gcj02Latitude?.toDouble() ?: 0.0
            val gcj02Longitude = location.gcj02Longitude?.toDouble() ?: 0.0

            locationRepository.updateLocationBoth(
                imei,
                wgs84Latitude,
                wgs84Longitude,
                bd09Latitude,
                bd09Longitude,
                gcj02Latitude,
                gcj02Longitude,
                location.time,
                location.address,
                location.type, avatar
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the whole list from the server answer. The map operation is given deviceMap first,
     * then each aggregation becomes an entry with loading false and gets its marker. Names come
     * from petName, then nickname, then displayType. The empty-imei entry is appended last, so a
     * null list leaves only that entry.
     */
    private fun updateDeviceListAndMap(it: MutableList<TrackDeviceAggregationInfo>?, deviceMap: MutableMap<String, DeviceBean>?) {
        mMapsOperation?.removeUnbindDevice(deviceMap)

        mapDeviceLocationList.clear()
        it?.forEach { aggregationInfo ->
            val imei = aggregationInfo.imei
            val deviceBean = deviceMap?.get(imei)
            val deviceInfo = aggregationInfo.petResponse?.info
            val location = aggregationInfo.positionResponse?.info

            val deviceName = deviceInfo?.petName ?: deviceBean?.nickname ?: deviceBean?.displayType ?: ""
            // Unlike updateLocation, the entry uses the position's plain latitude and longitude
            // fields, not the wsg84 ones.
            val latitude = location?.latitude?.toDouble()
            val longitude = location?.longitude?.toDouble()
            val item = addMapDeviceLocationList(imei, latitude, longitude, location?.time,
                false, deviceName = deviceName, deviceType = deviceBean?.type,
                address = location?.address, loading = false, isOnline = aggregationInfo.onlineStatus, avatar =
                deviceInfo?.avatar, hasSceneDeviceInfo = (deviceInfo != null))
            val bd09Latitude = location?.bd09Latitude?.toDouble() ?: 0.0
            val bd09Longitude = location?.bd09Longitude?.toDouble() ?: 0.0
            val gcj02Latitude = location?.gcj02Latitude?.toDouble() ?: 0.0
            val gcj02Longitude = location?.gcj02Longitude?.toDouble() ?: 0.0
            val iso2 = deviceBean?.iso2
            addMarker(imei, deviceName, latitude, longitude, bd09Latitude, bd09Longitude,
                            gcj02Latitude, gcj02Longitude, iso2, item)
        }
        val loadingItem = DeviceLocationInfo("", null, null,
            null, false, "", "", "", false, 1, null, null, false)
        mapDeviceLocationList.add(loadingItem)
        refreshDeviceLocationInfo()
    }

    /**
     * Works on a copy of mapDeviceList, so a later clear by initDeviceList does not change the
     * devices passed to the overload.
     */
    fun updateDeviceLocationFromRemote() {
        val tempList = mapDeviceList.toMutableList()
        viewModelScope.launch(Dispatchers.IO) {
            updateDeviceLocationFromRemote(tempList)
        }
    }

    /**
     * Scene records, read for petName and avatar in loadDeviceInfoFromDb.
     */
    internal val mSceneDeviceRepository = SceneDeviceRepository()
    /**
     * Places markers from each scene device's stored remote coordinates and skips devices without
     * a stored row or coordinates. It then asks for a zoom, which onMapZoom(true) runs one second
     * later.
     */
    private suspend fun initSelectedDeviceLocation() {
        mapDeviceList.forEach {
            val imei = it.imei ?: return
            val deviceName = it.nickname ?: it.displayType ?: ""

            val locationBean = locationRepository.queryLocationInfo(imei)
            val latitude = locationBean?.remoteLatitude
            val longitude = locationBean?.remoteLongitude
            if (null == locationBean || null == latitude || null == longitude) return@forEach

            addMarker(imei, deviceName, latitude, longitude, locationBean.bd09Latitude ?: 0.0,
                locationBean.bd09Longitude ?: 0.0, locationBean.gcj02Latitude ?: 0.0, locationBean.gcj02Longitude
                ?: 0.0, it.iso2)
        }

        withContext(Dispatchers.Main) {
            onMapZoom(true)
        }
    }

    //添加设备（宠物/抓母手环）位置信息后，添加标记点到地图上
    private fun addMarker(imei: String?, markerName: String?, latitude: Double?,
                          longitude: Double?, bd09Latitude: Double = 0.0,
                          bd09Longitude: Double = 0.0, gcj02Latitude: Double = 0.0,
                          gcj02Longitude: Double = 0.0, deviceIso: String? = null,
                          item: DeviceLocationInfo? = null) {
        // No marker is drawn without coordinates, an imei and a name, so the empty-imei list
        // entries never reach the map.
        if (null == latitude || null == longitude || imei.isNullOrEmpty() || markerName.isNullOrEmpty()) return

        ULog.d("showMapsMarker imei = $imei, markerName= $markerName, latitude= $latitude,  longitude= $longitude, ")
        // The map call is posted to the main dispatcher, so callers on IO return before the marker
        // exists.
        viewModelScope.launch(Dispatchers.Main) {

            mMapsOperation?.addMarker(imei, markerName, latitude,
                longitude, bd09Latitude, bd09Longitude, gcj02Latitude, gcj02Longitude, deviceIso, item)
        }
    }

    /**
     * Fills the list from stored locations before any network answer. A device with a stored row
     * gets the remote coordinates, address and time, or the current time if none is stored; one
     * without gets only name and type. New entries start loading, and the timeout from
     * updateMapDeviceLocationListLoading later clears them.
     */
    private fun updateDeviceListView() {
        val locationList = queryLocalLocationList()
        //根据设备列表更新ui
        mapDeviceList.forEach {
            val deviceName = it.nickname ?: it.displayType ?: ""
            val type = it.type ?: ""
            val imei = it.imei
            if (imei != null) {
                ULog.d("updateDeviceListView mapDeviceList device imei = $imei locationList size = ${locationList?.size}")
                // The outer find only chooses the branch; the inner loop then applies every stored
                // row with this imei.
                if (locationList?.find { locationBean ->  locationBean.imei == imei} != null) {
                    locationList.forEach { locationBean ->
                        if (locationBean.imei == imei) {
                            val latitude = locationBean.remoteLatitude
                            val longitude = locationBean.remoteLongitude
                            val address = locationBean.addressName
                            val updateTime = locationBean.time
                            addMapDeviceLocationList(imei, latitude, longitude, updateTime ?: System.currentTimeMillis(),
                                isSelected = false, deviceName = deviceName, deviceType = type, address = address)
                            if (latitude != null && longitude != null) {
                                getAddress(imei, latitude, longitude)
                            }
                        }
                    }
                } else {
                    addMapDeviceLocationList(imei, isSelected = false, deviceName = deviceName, deviceType = type)
                }
            }
        }
        val loadingItem = DeviceLocationInfo("", null, null,
            null, false, "", "", "", false, 1)
        mapDeviceLocationList.add(loadingItem)
        refreshDeviceLocationInfo()
    }

    /**
     * Result is [longitude, latitude]; with no map operation both values are 0.0.
     */
    fun getLocationByWgs84(longitude: Double, latitude: Double): DoubleArray {
        return mMapsOperation?.getLocationByWgs84(longitude, latitude) ?: doubleArrayOf(0.0, 0.0)
    }

    private fun queryLocalLocationList(): List<DeviceLocationBean>? {
        return locationRepository.queryLocationList()
    }

    /**
     * Cached token; when it is non-empty, getToken returns it without a request.
     */
    var oAuthToken: String? = null

    //查询获取token
    suspend fun getToken(imei: String) = suspendCoroutine<String> { continuation ->
        if (!oAuthToken.isNullOrEmpty()) {
            continuation.resume(oAuthToken!!)
        } else {
            // The caller stays suspended until TokenRequestAction resumes this continuation;
            // resuming it twice throws IllegalStateException.
            viewModelScope.launch(Dispatchers.IO) {
                TokenRequestAction(imei, this@ItemDeviceMapsViewModel, continuation).run()
            }
        }
    }

    /**
     * Built on first access against ServiceEnvironment.BASE_URL.
     */
    private val mApiService: ApiService by lazy {
        RetrofitClient.setBaseUrl(ServiceEnvironment.BASE_URL).create(ApiService::class.java)
    }

    /**
     * Counter of answered devices for calculateRequestCount; reset by initDeviceList.
     */
    private var requestLocationCount = 0
    /**
     * Looks up the token first in TrackTokenManager, then through getToken. An empty token or a
     * failed request counts the device as answered through calculateRequestCount, so the final
     * zoom is still reached; a successful response goes to BaseStationLocationUpdate on IO.
     */
    suspend fun queryBaseStationLocation(imei: String, deviceIso: String?) {
        var token = TrackTokenManager.instance.getToken(imei)
        if (token.isNullOrEmpty()) {
            token = getToken(imei)
        }
        ULog.d("track deviceIso = $deviceIso, token = $token")
        if (token.isEmpty()) {
            calculateRequestCount()
            return
        }

        locationRepository.getDeviceLocation(imei, RequestUtil.getLangType(), token, success = {
            viewModelScope.launch(Dispatchers.IO) {
                BaseStationLocationUpdate(it, this@ItemDeviceMapsViewModel, imei, deviceIso).run()
            }
        }, error = {
            ULog.d("getDeviceLocation error")

            calculateRequestCount()
        })
    }

    /**
     * Walks from the end, so removeAt does not shift the indices still to visit. Every entry with
     * the imei is removed, and only the one nearest the front is put back at index 0, selected;
     * all others are deselected. Example: [A, B, A2] for A's imei gives [A, B] with A selected.
     * With no match nothing is posted.
     */
    private fun refreshSelectedDevice(imei: String) {
        var info: DeviceLocationInfo? = null
        for (index in mapDeviceLocationList.size-1 downTo 0) {
            val locationInfo = mapDeviceLocationList[index]
            if (locationInfo.imei == imei) {
                locationInfo.isSelected = true
                info = locationInfo
                mapDeviceLocationList.removeAt(index)
            } else {
                locationInfo.isSelected = false
            }
        }
        info?.let {
            mapDeviceLocationList.add(0, it)
            refreshDeviceLocationInfo()

            viewModelScope.launch(Dispatchers.Main) {
                mMapsOperation?.moveToMyLocation(it.latitude, it.longitude, true)
            }
        }
    }

    /**
     * Posts the live list rather than a copy; postValue keeps only the latest pending value, so
     * several quick calls may reach observers once.
     */
    fun refreshDeviceLocationInfo() {
        locationInfoListLivedata.postValue(mapDeviceLocationList)
    }

    //计算完成比率
    fun calculateRequestCount() {
        // Fires only when the count equals mapDeviceList.size. Example: with three devices the
        // third call triggers it, and about one second later the markers are reframed and bounds
        // tracking stops; a fourth call does nothing.
        requestLocationCount++
        ULog.d("calculateRequestCount requestLocationCount = $requestLocationCount doCalculate = $doCalculate")
        if (requestLocationCount == mapDeviceList.size) {
            viewModelScope.launch(Dispatchers.Main) {
                onMapZoom(true)
            }

            viewModelScope.launch(Dispatchers.IO) {
                delay(1000)

                doCalculate = false
            }
        }
    }

    fun getAddress(imei: String, lat: Double, lon: Double) {
    }

    fun getDeviceLiveData(): LiveData<List<DeviceBean>>? {
        return deviceRepository.getValidDeviceData()
    }

    var updateAllMapsLiveData = MutableLiveData<Boolean>()
    /**
     * Only posts true to updateAllMapsLiveData; nothing else happens here.
     */
    fun updateAllMaps() {
        updateAllMapsLiveData.postValue(true)
    }

    var updateMap = MutableLiveData<Boolean>()

    private var lastMyLocationChangeTime = 0L
    /**
     * Drops updates less than five seconds after the last accepted one. Example: accepted at 0 ms,
     * ignored at 3000 ms, accepted at 5000 ms. stopLocation resets the timestamp, so the first fix
     * after a restart always passes.
     */
    fun onMyLocationChange(latitude: Double, longitude: Double) {
        var nowTime = System.currentTimeMillis()
        if (nowTime - lastMyLocationChangeTime < 5000) {
            return
        }
        lastMyLocationChangeTime = nowTime
        onMyDeviceLocationChange(latitude, longitude)
    }

    /**
     * A single listener instance; its callback is set when the client is first created.
     */
    private val myBaiduLocationListener = MyLocationListener()

    var updateMyBdLocation = MutableLiveData<BDLocation>()
    /**
     * Forwards every Baidu result, including null, to the callback set through
     * setMyLocationCallBack; results that arrive before a callback is set are dropped.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        var callback: MyLocationCallBack? = null

        override fun onReceiveLocation(location: BDLocation?) {
            callback?.onLocationChange(location)
        }

        fun setMyLocationCallBack(callback: MyLocationCallBack) {
            this.callback = callback
        }
    }

    interface MyLocationCallBack {
        fun onLocationChange(location: BDLocation?)
    }

    var mLocationClient: LocationClient? = null
    /**
     * Starts the Baidu client at most once per start/stop cycle. The client, its options and the
     * listener callback are created only on the first start; later starts call start on the
     * existing client.
     */
    fun startLocation() {
        if (hasStartLocation) {
            ULog.d("bd location # has start location")
            return
        }
        stopLocation()
        if (mLocationClient == null) {
            mLocationClient = LocationClient(app)
            mLocationClient?.locOption = getBDOptions()

            myBaiduLocationListener.setMyLocationCallBack(object :
                MyLocationCallBack {
                override fun onLocationChange(location: BDLocation?) {
                    if (location == null) {
                        return
                    }
                    val locationWhere = location.locationWhere
                    // Only the listed location types, and 160, are handled; any other type is only
                    // logged.
                    when(location.locType) {
                        BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation,
                        BDLocation.TypeOffLineLocation, 160 -> {
                            // The reported position is treated as GCJ-02 and converted to WGS-84;
                            // the result is [longitude, latitude].
                            val wgs84 = CoordinateUtils.gcj02ToWGS84(location.longitude, location.latitude)
                            val longitude = wgs84[0]
                            val latitude = wgs84[1]

                            ULog.d("bd location # location succeed, locType = ${location.locType}, coordinate type = ${location.coorType}, latitude = ${latitude}, longitude = ${longitude}, location longitude = ${location.latitude}, location longitude = ${location.longitude}, locationWhere = $locationWhere")
                            // The Google map (1) is chosen only when locationWhere is not 1 and
                            // Google services are present; otherwise Baidu (2) is chosen.
                            val map = if (locationWhere != 1 && GoogleServiceUtil.hasGoogleService()) {
                                1
                            } else {
                                2
                            }
                            // A change is recorded at once, and the switch runs on IO in
                            // MapUpdateOnLocationChange. isGoogleMap below is read right after the
                            // launch, so it may not yet reflect that switch.
                            if (currentMap != map) {
                                ULog.d("bd location # map changed, currentMap = $currentMap")
                                currentMap = map
                                viewModelScope.launch(Dispatchers.IO) {
                                    MapUpdateOnLocationChange(this@ItemDeviceMapsViewModel, map).run()
                                }
                            }
                            ULog.d("bd location # map = $map, isGoogleMap = $isGoogleMap")
                            //google map不回调bd坐标系
                            if (isGoogleMap) {
                                // On the Google map the client stops after the first good fix, and
                                // that fix is not forwarded.
                                ULog.d("current is google map, stop bd location")
                                stopLocation()
                                return
                            }
                            // The throttled WGS-84 position goes to the phone marker, and the
                            // converted copy replaces the BDLocation's coordinates before it is
                            // posted to updateMyBdLocation.
                            onMyLocationChange(latitude, longitude)
                            val bdLatLng = getLocationByWgs84(longitude, latitude)
                            ULog.d("baidu map latitude = ${bdLatLng[1]}, longitude = ${bdLatLng[0]}")
                            location.latitude = bdLatLng[1]
                            location.longitude = bdLatLng[0]
                            updateMyBdLocation.postValue(location)
                        }

                        else -> {
                            ULog.d("bd location # location failed, locType = ${location.locType}, coordinate type = ${location.coorType}, location longitude = ${location.latitude}, location longitude = ${location.longitude}, locationWhere = $locationWhere")
                        }
                    }
                }
            })

            mLocationClient?.registerLocationListener(myBaiduLocationListener)
        }

        ULog.d("start bd location")
        mLocationClient?.start()
        hasStartLocation = true
    }

    /**
     * Turns GPS on and requests the address; every other option keeps the library default.
     */
    private fun getBDOptions(): LocationClientOption {
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.setIsNeedAddress(true)
        return option
    }

    /**
     * Does nothing unless started. Otherwise it resets the throttle and the flag, stops the client
     * and detaches the listener, leaving the client object in place.
     */
    fun stopLocation() {
        if (hasStartLocation) {
            ULog.d("stop bd location")
            lastMyLocationChangeTime = 0
            hasStartLocation = false
            mLocationClient?.stop()
            mLocationClient?.unRegisterLocationListener(myBaiduLocationListener)
        }
    }

    /**
     * Serialises calculateMaxLatLng's reads and writes of northEastLatLng and southWestLatLng.
     */
    val mutex = Mutex()

    override fun start() {
    }
}
