/*
 * Backs a map screen that shows where the user's devices are, drawing through either a Google or a
 * Baidu maps operation chosen by refreshMapsOperation. initDeviceList loads local devices whose
 * type is in the supported BLE list and builds mapDeviceLocationList from stored positions. It
 * then asks the server for each device's position, and each answer adds a marker, updates the list
 * LiveData and fetches an address. The doCalculate flag lets bounds and zoom work run only until
 * every position request has answered or the user picks a device. start must run first so that
 * mMapsOperation is set before any marker, zoom or address call.
 */
package com.ixvonia.ui.personal.device.t10.search

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.location.DeviceLocationBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.LocationRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.util.WifiUtil
import com.ixvonia.ui.personal.device.t10.search.data.DeviceLocationInfo
import com.ixvonia.ui.personal.device.t10.search.data.ULatLng
import com.ixvonia.ui.personal.device.t10.search.maps.BaiduMapsOperation
import com.ixvonia.ui.personal.device.t10.search.maps.GoogleMapsOperation
import com.ixvonia.ui.personal.device.t10.search.maps.IMapsOperation
import java.util.concurrent.CopyOnWriteArrayList
import com.ixvonia.sdk.client.device.entity.TerminalPositionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Keeps per-screen map state: the chosen maps operation, the list of device locations shown to the
 * UI, the lat/lng bounds and the debounce and timeout jobs.
 */
class SearchDeviceMapsViewModel : BaseViewModel() {

    /**
     * Repositories are created per view model instance.
     */
    private val deviceRepository = DeviceRepository()
    internal val locationRepository = LocationRepository()
    private val userRepository = UserRepository()

    /**
     * Posted by initCurrentDeviceInfo once the current device has been read from the repository.
     */
    var curDeviceLivedata: MutableLiveData<DeviceBean> = MutableLiveData()
    /**
     * Always posted with mapDeviceLocationList itself, after that list has been changed in place.
     */
    var locationInfoListLivedata: MutableLiveData<List<DeviceLocationInfo>> = MutableLiveData()
    var updateAllMapsLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set asynchronously by initCurrentDeviceInfo and compared by checkConnectedState with the
     * device ids of the BLE and socket channels.
     */
    var curDeviceImei: String? = null
    var curDeviceName = "Device"
    /**
     * Set from outside this class and read only by checkConnectedState for the socket channel;
     * isCurSocketConnected does not update it.
     */
    var isSocketConnected = false
    /**
     * Read only by refreshMapsOperation, so changing it has no effect until that method runs
     * again.
     */
    var isGoogleMap = true
    var supportBaiduMap = true
    /**
     * Null until start or refreshMapsOperation runs; every map call uses ?. and does nothing while
     * it is null.
     */
    var mMapsOperation: IMapsOperation? = null

    private val mGoogleMapsOperation = GoogleMapsOperation()
    private val mBaiduMapsOperation = BaiduMapsOperation()
    private val mapDeviceList = mutableListOf<DeviceBean>()
    /**
     * Gates calculateMaxLatLng and onMapZoom. refreshMapsOperation sets it true;
     * updateSelectedDevice clears it, and calculateRequestCount clears it 1 s after the last
     * position request answers.
     */
    private var doCalculate = true
    /**
     * Counts answered position requests, both successes and errors, and is compared with
     * mapDeviceList.size.
     */
    private var requestLocationCount = 0
    /**
     * Together with southWestLatLng, the box that holds every point passed to calculateMaxLatLng;
     * southWestLatLng stays null until a second, different point arrives.
     */
    var northEastLatLng: ULatLng? = null
    var southWestLatLng: ULatLng? = null
    /**
     * Serialises the bounds updates of calculateMaxLatLng, which run on IO coroutines that may
     * overlap.
     */
    val mutex = Mutex()

    /**
     * Written from IO coroutines and read while other coroutines change it; the iterators of
     * CopyOnWriteArrayList walk a snapshot, so loops here never throw
     * ConcurrentModificationException.
     */
    val mapDeviceLocationList = CopyOnWriteArrayList<DeviceLocationInfo>()

    /**
     * Pending debounced zoom; each onMapZoom call replaces it.
     */
    private var delayJob: Job? = null
    /**
     * Set once a phone location arrives; it makes updateLocationOnPhoneUnReport skip its fallback.
     */
    private var hasPhoneLocationChanged = false
    /**
     * The 5 s timeout that clears stale loading flags; each call to
     * updateMapDeviceLocationListLoading restarts it.
     */
    private var job: Job? = null

    override fun start() {
        refreshMapsOperation()
    }

    /**
     * Resets the calculation state and picks the implementation, so a switch of map type must set
     * isGoogleMap before calling this.
     */
    fun refreshMapsOperation() {
        doCalculate = true
        requestLocationCount = 0
        mMapsOperation = if (isGoogleMap) mGoogleMapsOperation else mBaiduMapsOperation
    }

    /**
     * A new result listener is registered before every request, and the lookup itself runs on an
     * IO coroutine.
     */
    fun getAddress(imei: String, latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            mMapsOperation?.setMapResultListener(
                SearchDeviceMapsViewModelAddressListener(this@SearchDeviceMapsViewModel)
            )
            mMapsOperation?.getAddress(imei, latitude, longitude)
        }
    }

    fun clearLocalAddress() {
        locationRepository.clearLocalAddress()
    }

    fun isBleConnected(): Boolean {
        return SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")
    }

    fun isCurSocketConnected(): Boolean {
        return WifiUtil.isWifiConnected(app) && SocketClientWrap.isConnected("SOCKET_CHANNEL_LOCAL")
    }

    /**
     * Returns true only when curDeviceImei equals a non-empty channel device id and that channel
     * is up. For BLE, up means its live connection; for the socket channel, it means the
     * isSocketConnected field. Example: BLE id "A", socket id null, current "A" and BLE connected
     * gives true; current "B" gives false at the second check.
     */
    fun checkConnectedState(): Boolean {
        val bleDeviceId = SocketClientWrap.getDeviceId("BLE_CHANNEL_LOCAL")
        val socketDeviceId = SocketClientWrap.getDeviceId("SOCKET_CHANNEL_LOCAL")
        ULog.d("checkConnectedState bleDeviceId = $bleDeviceId socketDeviceId = $socketDeviceId curDeviceImei = $curDeviceImei")
        // With no device bound on either channel, the device cannot be connected.
        if (bleDeviceId.isNullOrEmpty() && socketDeviceId.isNullOrEmpty()) return false
        if (curDeviceImei != bleDeviceId && curDeviceImei != socketDeviceId) return false
        val bleConnected =
            !bleDeviceId.isNullOrEmpty() && curDeviceImei == bleDeviceId && isBleConnected()
        val socketConnected =
            !socketDeviceId.isNullOrEmpty() && curDeviceImei == socketDeviceId && isSocketConnected
        val isUnConnected = !bleConnected && !socketConnected
        ULog.d("checkConnectedState bleConnected = $bleConnected socketConnected = $socketConnected isUnConnected = $isUnConnected")
        return !isUnConnected
    }

    /**
     * Handles a position for the current device, which comes from the phone's location or from a
     * server reply. When the device is connected, the point is saved as the device's location;
     * when it is not, the method only adjusts the camera.
     */
    fun updateCurDeviceLocation(
        activity: Activity,
        latitude: Double? = null,
        longitude: Double? = null,
        time: Long? = null
    ) {
        //检查连接状态
        if (!checkConnectedState()) {
            // When not connected, the phone's own location layer is shown instead of storing the
            // point.
            mMapsOperation?.setMyLocationEnabled(activity, true)
            val markers = mMapsOperation?.getMarkers()
            // With exactly one marker, the camera is centred between the given point and that
            // marker. The marker class differs by implementation, so the cast follows the active
            // operation.
            if (!markers.isNullOrEmpty()) {
                if (markers.size == 1 && latitude != null && longitude != null) {
                    if (mMapsOperation is GoogleMapsOperation) {
                        val position = ((markers[0].second) as Marker).position
                        (mMapsOperation as GoogleMapsOperation).moveToCenterOfBoth(
                            latitude, longitude, position.latitude, position.longitude
                        )
                    } else {
                        val position = ((markers[0].second) as com.baidu.mapapi.map.Marker).position
                        (mMapsOperation as BaiduMapsOperation).moveToCenterOfBoth(
                            latitude, longitude, position.latitude, position.longitude
                        )
                    }
                }
                // With several markers, the debounced zoom fits them all.
                if (markers.size > 1) {
                    onMapZoom()
                }
            }
            return
        }

        //更新数据库数据
        viewModelScope.launch(Dispatchers.IO) {
            val deviceInfo = deviceRepository.queryCurrentDevice()
            deviceInfo?.let {
                val imei = it.imei
                val updateTime = time ?: System.currentTimeMillis()
                if (imei != null && latitude != null && longitude != null) {
                    locationRepository.updateLocationLocal(imei, latitude, longitude, updateTime)
                    val deviceName = it.nickname ?: (it.displayType ?: "")
                    // Creates the list entry if needed; a new entry starts with loading true, and
                    // the loop below resets it.
                    addMapDeviceLocationList(
                        imei = imei,
                        latitude = latitude,
                        longitude = longitude,
                        updateTime = updateTime,
                        deviceName = deviceName,
                        deviceType = it.type
                    )
                    showMapsMarker(imei, deviceName, latitude, longitude)
                    // Every entry for this imei is overwritten with the new point and loading
                    // false, and an address lookup is started for it.
                    for (item in mapDeviceLocationList) {
                        if (item.imei == deviceInfo.imei) {
                            item.name = deviceName
                            item.latitude = latitude
                            item.longitude = longitude
                            item.updateTime = updateTime
                            item.loading = false
                            locationInfoListLivedata.postValue(mapDeviceLocationList)
                            getAddress(imei, latitude, longitude)
                        }
                    }
                }
            }
        }
    }

    fun getCurDevices(): LiveData<DeviceBean>? {
        return deviceRepository.queryCurrentDeviceLiveData()
    }

    suspend fun updateCurDeviceMap(curMap: Int) {
        deviceRepository.updateCurDeviceMap(curMap)
    }

    /**
     * 找到经纬度范围
     */
    fun calculateMaxLatLng(latitude: Double?, longitude: Double?) {
        if (!doCalculate) return
        viewModelScope.launch(Dispatchers.IO) {
            // withLock releases the mutex on the early return@launch exits as well.
            mutex.withLock {
                ULog.d("calculateMaxLatLng start latitude = $latitude, longitude = $longitude")
                if (latitude != null && longitude != null) {
                    //判断是否需要更新边界值
                    if (northEastLatLng != null && southWestLatLng != null) {
                        // A point strictly inside the existing box needs no change; a point on an
                        // edge falls through but changes nothing.
                        if (latitude < northEastLatLng!!.latitude && latitude > southWestLatLng!!.latitude
                            && longitude < northEastLatLng!!.longitude && longitude > southWestLatLng!!.longitude
                        ) {
                            ULog.d("location is not change")
                            return@launch
                        }
                    }

                    // Each axis grows on one side only: a latitude above the northeast moves the
                    // northeast, and a latitude below the southwest moves the southwest; longitude
                    // works the same way.
                    if (northEastLatLng != null && southWestLatLng != null) {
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
                    } else if (northEastLatLng == null) {
                        northEastLatLng = ULatLng(latitude, longitude)

                    } else if (northEastLatLng?.latitude == latitude && northEastLatLng?.longitude == longitude) {
                        return@launch
                    } else if (latitude > northEastLatLng!!.latitude) {
                        if (longitude > northEastLatLng!!.longitude) {
                            southWestLatLng = ULatLng(
                                northEastLatLng!!.latitude, northEastLatLng!!.longitude
                            )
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
                            southWestLatLng = ULatLng(latitude, longitude)
                        }
                    }
                    ULog.d("calculateMaxLatLng northEastLatLng = $northEastLatLng, southWestLatLng = $southWestLatLng")
                }
            }
        }
    }

    /**
     * 地图缩放
     */
    fun onMapZoom() {
        if (!doCalculate) return
        delayJob?.let {
            if (it.isActive) {
                it.cancel()
                delayJob = null
            }
        }
        delayJob = viewModelScope.launch(Dispatchers.IO) {
            delay(1000L)
            // These Main launches belong to viewModelScope rather than to delayJob, so cancelling
            // delayJob only stops steps that have not been launched yet.
            viewModelScope.launch(Dispatchers.Main) {
                mMapsOperation?.onMapZoomFirst(this@SearchDeviceMapsViewModel)
            }
            delay(500L)
            viewModelScope.launch(Dispatchers.Main) {
                mMapsOperation?.onMapZoomSecond(this@SearchDeviceMapsViewModel)
            }
        }
    }

    /**
     * 手机位置信息改变回调
     */
    fun onMyDeviceLocationChange(
        activity: Activity,
        latitude: Double,
        longitude: Double
    ) {
        hasPhoneLocationChanged = true
        val isBleConnected = isBleConnected()
        val time = System.currentTimeMillis()
        ULog.d(
            "mMap setOnMyLocationChangeListener. " +
                    "isBleConnected = $isBleConnected, myLatLng latitude = $latitude," +
                    " longitude = $longitude, time = $time"
        )
        updateCurDeviceLocation(activity, latitude, longitude, time)
    }

    /**
     * 定位数据更新
     */
    @Synchronized
    internal fun onDeviceLocationUpdateDone(
        imei: String,
        latitude: Double,
        longitude: Double,
        time: Long?,
        loading: Boolean = false
    ) {
        // An unknown imei still gets an entry, with an empty name and type; its marker is then
        // skipped because showMapsMarker needs a name.
        val deviceInfo = deviceRepository.queryLocalDeviceInfo(imei)
        val deviceName = deviceInfo?.nickname ?: (deviceInfo?.displayType ?: "")
        val deviceType = deviceInfo?.type ?: ""
        addMapDeviceLocationList(
            imei,
            latitude,
            longitude,
            time,
            deviceName = deviceName,
            deviceType = deviceType,
            loading = loading
        )
        showMapsMarker(imei, deviceName, latitude, longitude)
        //更新设备信息回调
        locationInfoListLivedata.postValue(mapDeviceLocationList)
        //获取地址信息
        getAddress(imei, latitude, longitude)
    }

    /**
     * 更新列表定位数据
     */
    private fun updateMapDeviceLocationListLoading() {
        job?.let {
            if (it.isActive) {
                it.cancel()
                job = null
            }
        }
        job = viewModelScope.launch(Dispatchers.IO) {
            delay(5000L)
            // listCopy refers to mapDeviceLocationList itself, so these flag changes are visible
            // through the list that was already posted.
            val listCopy = mapDeviceLocationList
            if (listCopy.any { it.loading }) {
                for (item in listCopy) {
                    if (item.loading) {
                        item.loading = false
                    }
                }
                locationInfoListLivedata.postValue(listCopy)
            }
        }
    }

    /**
     * 添加设备位置信息到列表中
     */
    @Synchronized
    fun addMapDeviceLocationList(
        imei: String,
        latitude: Double? = null,
        longitude: Double? = null,
        updateTime: Long? = null,
        isSelected: Boolean? = null,
        deviceName: String? = null,
        deviceType: String? = null,
        address: String? = null,
        loading: Boolean? = null
    ) {
        if (mapDeviceLocationList.any { it.imei == imei }) {
            // Every entry that matches the imei is updated, not only the first.
            for (d in mapDeviceLocationList) {
                if (d.imei == imei) {
                    latitude?.let {
                        d.latitude = latitude
                    }
                    longitude?.let {
                        d.longitude = longitude
                    }
                    updateTime?.let {
                        d.updateTime = it
                    }
                    isSelected?.let {
                        d.isSelected = it
                    }
                    if (deviceName.isNullOrEmpty().not()) {
                        d.name = deviceName!!
                    }
                    if (deviceType.isNullOrEmpty().not()) {
                        d.deviceType = deviceType!!
                    }
                    if (address.isNullOrEmpty().not()) {
                        d.address = address!!
                    }
                    loading?.let {
                        d.loading = it
                    }
                }
            }
        } else {
            val info = DeviceLocationInfo(
                imei = imei,
                latitude = latitude,
                longitude = longitude,
                updateTime = updateTime,
                isSelected = isSelected ?: false,
                name = deviceName ?: "",
                deviceType = deviceType ?: "",
                address = address ?: "",
                loading = true
            )
            mapDeviceLocationList.add(info)
        }
    }

    /**
     * 查询所有设备
     */
    fun initDeviceList(activity: Activity) {
        ULog.d("initDeviceList mapDeviceList size = ${mapDeviceList.size}")
        updateMapDeviceLocationListLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing both lists first means each call starts from an empty state and no entries
            // are left over from a previous call.
            mapDeviceList.clear()
            mapDeviceLocationList.clear()
            // This launches its own coroutine, so the code below does not wait for curDeviceImei
            // to be set.
            initCurrentDeviceInfo()
            val deviceList = deviceRepository.queryLocalDeviceList() ?: return@launch
            val supportBleTypes = WebAppConfig.supportBleTerminalTypes
            // Keeps only devices whose type appears in the supported BLE types; when that config
            // is null, no device is kept and the method stops at the size check.
            supportBleTypes?.let { types ->
                deviceList.forEach {
                    for (type in types) {
                        if (it.type == type) {
                            mapDeviceList.add(it)
                        }
                    }
                }
            }
            if (mapDeviceList.size < 1) {
                ULog.e("error! device list size is zero")
                return@launch
            }
            val deviceInfo = deviceRepository.queryCurrentDevice()
            deviceInfo?.let {
                val imei = it.imei ?: return@launch
                // The current device is moved to the front before the list entries are built, so
                // its entry comes first.
                if (mapDeviceList.size > 1) {
                    sortDeviceList(imei)
                }
                updateDeviceListView(activity, imei)
                initSelectedDeviceLocation()
            }
        }
    }

    /**
     * Removes the last list element with this imei and inserts a fresh copy from the repository at
     * index 0; if the repository returns null, the device is left out of the list.
     */
    private fun sortDeviceList(imei: String) {
        for (i in mapDeviceList.size - 1 downTo 0) {
            if (mapDeviceList[i].imei == imei) {
                mapDeviceList.removeAt(i)
                break
            }
        }
        val selectedDevice = deviceRepository.queryLocalDeviceInfo(imei)
        if (selectedDevice != null) {
            mapDeviceList.add(0, selectedDevice)
        }
    }

    /**
     * Reads the current device on its own IO coroutine, sets curDeviceImei and curDeviceName,
     * draws its stored location and posts the device.
     */
    fun initCurrentDeviceInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceInfo = deviceRepository.queryCurrentDevice()
            if (deviceInfo != null) {
                this@SearchDeviceMapsViewModel.curDeviceImei = deviceInfo.imei
                this@SearchDeviceMapsViewModel.curDeviceName =
                    deviceInfo.nickname ?: (deviceInfo.displayType ?: "")
                curDeviceImei?.let {
                    val curLocation = locationRepository.queryLocationInfo(it)
                    showMapsMarker(
                        deviceInfo.imei,
                        curDeviceName,
                        curLocation?.latitude,
                        curLocation?.longitude
                    )
                }
                curDeviceLivedata.postValue(deviceInfo)
            }
        }
    }

    /**
     * 初始化所有已保存设备位置
     */
    private fun initSelectedDeviceLocation() {
        mapDeviceList.forEach {
            val deviceName = it.nickname ?: (it.displayType ?: "")
            val selectedImei = it.imei ?: return
            val locationInfo = locationRepository.queryLocationInfo(selectedImei)
            val latitude = locationInfo?.latitude
            val longitude = locationInfo?.longitude
            if (latitude != null && longitude != null) {
                showMapsMarker(selectedImei, deviceName, latitude, longitude)
            }
        }
    }

    /**
     * Skips the marker when a coordinate, the imei or the name is missing or empty. Each added
     * marker triggers the debounced zoom, so several markers lead to one zoom.
     */
    private fun showMapsMarker(
        imei: String?,
        markerName: String?,
        latitude: Double?,
        longitude: Double?
    ) {
        if (latitude == null || longitude == null) return
        if (imei.isNullOrEmpty() || markerName.isNullOrEmpty()) return
        ULog.d("showMapsMarker imei = $imei, markerName= $markerName, latitude= $latitude,  longitude= $longitude, ")
        viewModelScope.launch(Dispatchers.Main) {
            mMapsOperation?.addMarker(imei, markerName, latitude, longitude)
            onMapZoom()
        }
    }

    /**
     * 更新设备列表
     */
    private fun updateDeviceListView(activity: Activity, curImei: String) {
        for (bean in mapDeviceList) {
            val deviceName = bean.nickname ?: (bean.displayType ?: "")
            val deviceType = bean.type ?: ""
            val isSelected = curImei == bean.imei
            val imei = bean.imei
            if (imei != null) {
                // The stored location list is queried again for every device.
                val locationList = queryLocalLocationList()
                ULog.d("updateDeviceListView mapDeviceList device imei = $imei locationList size = ${locationList?.size}")
                if (!locationList.isNullOrEmpty() && locationList.any { it.imei == imei }) {
                    for (d in locationList) {
                        if (d.imei == imei) {
                            val latitude = d.latitude
                            val longitude = d.longitude
                            val address = d.addressName
                            // A stored location without a time is stamped with the current time.
                            val updateTime: Long = d.time ?: System.currentTimeMillis()
                            addMapDeviceLocationList(
                                imei,
                                latitude,
                                longitude,
                                updateTime,
                                isSelected,
                                deviceName,
                                deviceType,
                                address
                            )
                            if (latitude != null && longitude != null) {
                                getAddress(imei, latitude, longitude)
                            }
                        }
                    }
                } else {
                    addMapDeviceLocationList(
                        imei,
                        isSelected = isSelected,
                        deviceName = deviceName,
                        deviceType = deviceType
                    )
                }
                // Runs for every device with an imei, whether or not it had a stored location.
                queryBaseStationLocation(activity, imei)
            }
            //更新设备信息回调
            locationInfoListLivedata.postValue(mapDeviceLocationList)
        }
    }

    /**
     * 查询本地保存的基站数据
     */
    private fun queryLocalLocationList(): List<DeviceLocationBean>? {
        return locationRepository.queryLocationList()
    }

    /**
     * 查询基站位置
     */
    private fun queryBaseStationLocation(activity: Activity, imei: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            // The current device is read before the request, and replies are compared with the
            // device that was current at that time.
            val curDevice = deviceRepository.queryCurrentDevice()
            user?.let {
                val accessToken = it.accessToken ?: return@launch
                locationRepository.queryDeviceLocation(
                    customerId = it.userId,
                    imei = imei,
                    accessToken = accessToken,
                    responseWithParams = false,
                    success = { result ->
                        val locationResponse = result as? TerminalPositionBean
                        viewModelScope.launch(Dispatchers.IO) {
                            val responseImei = imei
                            val latitude = locationResponse?.latitude
                            val longitude = locationResponse?.longitude
                            if (responseImei != null && latitude != null && longitude != null) {
                                // A reply for the current device goes through
                                // updateCurDeviceLocation on Main, which saves it only while the
                                // device is connected. Replies for other devices are applied
                                // directly.
                                if (responseImei == curDevice?.imei) {
                                    withContext(Dispatchers.Main) {
                                        updateCurDeviceLocation(activity, latitude, longitude, locationResponse.time)
                                    }
                                } else {
                                    onDeviceLocationUpdateDone(responseImei, latitude, longitude, locationResponse.time)
                                }
                            }
                        }
                        calculateRequestCount()
                    },
                    error = { throwable ->
                        calculateRequestCount()
                    }
                )
            }
        }
    }

    /**
     * 选中回调
     */
    fun updateSelectedDevice(imei: String) {
        doCalculate = false
        //更新数据
        refreshSelectedDevice(imei)
    }

    /**
     * Walks backwards so that removeAt does not shift the indexes still to be visited. Only
     * entries matching the imei stay selected; the last match taken out is put back at the front.
     */
    private fun refreshSelectedDevice(imei: String) {
        var selectedInfo: DeviceLocationInfo? = null
        for (i in mapDeviceLocationList.size - 1 downTo 0) {
            val info = mapDeviceLocationList[i]
            if (info.imei == imei) {
                info.isSelected = true
                selectedInfo = info
                mapDeviceLocationList.removeAt(i)
            } else {
                info.isSelected = false
            }
        }

        // If no entry matches, every entry is deselected, but nothing is posted and the camera
        // does not move.
        if (selectedInfo != null) {
            mapDeviceLocationList.add(0, selectedInfo)
            locationInfoListLivedata.postValue(mapDeviceLocationList)
            viewModelScope.launch(Dispatchers.Main) {
                mMapsOperation?.moveToMyLocation(
                    selectedInfo.latitude, selectedInfo.longitude, true
                )
            }
        }
    }

    /**
     * 计算获取数据的个数
     */
    private fun calculateRequestCount() {
        requestLocationCount++
        ULog.d("calculateRequestCount requestLocationCount = $requestLocationCount doCalculate = $doCalculate")
        if (requestLocationCount == mapDeviceList.size) {
            viewModelScope.launch(Dispatchers.IO) {
                delay(1000L)
                doCalculate = false
            }
        }
    }

    /**
     * 手机未上报数据
     */
    fun updateLocationOnPhoneUnReport(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            val imei = curDeviceImei ?: return@launch
            delay(5000L)
            if (hasPhoneLocationChanged) return@launch
            val deviceLocation = locationRepository.queryLocationInfo(imei)
            val localTime = deviceLocation?.time
            val systemTime = System.currentTimeMillis()
            // A missing local time counts as 0, so the stored fix is treated as old. Example: a
            // fix 30 000 ms old is below 60 000 ms, so the fallback is skipped.
            if (systemTime - (localTime ?: 0L) < 60 * 1000L) {
                ULog.d("systemTime = $systemTime localTime = $localTime ")
                return@launch
            }
            val remoteLatitude = deviceLocation?.remoteLatitude
            val remoteLongitude = deviceLocation?.remoteLongitude
            val remoteTime = deviceLocation?.remoteTime
            // All three remote fields must be present, and the point still goes through
            // updateCurDeviceLocation with its connection check.
            if (remoteLatitude != null && remoteLongitude != null && remoteTime != null) {
                launch(Dispatchers.Main) {
                    updateCurDeviceLocation(
                        activity, remoteLatitude, remoteLongitude, remoteTime
                    )
                }
            }
        }
    }

    /**
     * 更新所有地图操作
     */
    fun updateAllMaps() {
        updateAllMapsLiveData.postValue(true)
    }
}
