/*
 * Backs a map screen that shows the phone's own position and the last known position of one
 * tracked device. refreshDeviceLocation picks a device from the local list, then runs two paths, a
 * location fetch and an online-state query, and each ends in findDeviceLocation, which reads the
 * stored location and draws a marker through mapOperation. The phone's position comes from a Baidu
 * LocationClient whose listener forwards to a callback set in startLocation; results are converted
 * to the map's coordinates, cached in KVUtils as a later fallback and posted to
 * updateMyBdLocation. mapOperation must be set by refreshMapsOperation first, because every map
 * call here is null-safe and is silently skipped while it is null. Binding, token fetch and MQTT
 * setup are handed to helper functions that receive this view model.
 */
package com.ixvonia.ui.main.location

import com.ixvonia.sdk.client.device.entity.DeviceLocation
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.DevicePostion
import com.ixvonia.sdk.mqtt.aws.AwsInitData
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.mqtt.MqttClientWrap
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.LocationRepository
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.token.TrackTokenManager
import com.ixvonia.ui.common.util.CoordinateUtils
import com.ixvonia.ui.common.util.GoogleServiceUtil
import com.ixvonia.ui.common.util.PermissionManager
import com.ixvonia.ui.personal.device.t10.search.maps.BaiduMapsOperation
import com.ixvonia.ui.personal.device.t10.search.maps.GoogleMapsOperation
import com.ixvonia.ui.personal.device.t10.search.maps.IMapsOperation
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil
import java.text.DateFormat
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocationViewModel : BaseViewModel() {
    /**
     * Stays 0 until initData runs; while it is 0, the first successful fix can never equal
     * targetMap, so onLocationChangeMapSwitch is triggered.
     */
    internal var currentMap = 0  // 当前显示地图类型, 1:Google地图，2:百度地图
    /**
     * The methods here only read this flag. Callers must set it before initData,
     * refreshMapsOperation and startLocation, because all three branch on it.
     */
    var isGoogleMap = false  // 是否显示谷歌地图
    private var locationClient: LocationClient? = null
    /**
     * Created once and reused: startLocation replaces its callback and registers it on each new
     * client, and stopLocation unregisters it.
     */
    private val myBaiduLocationListener = MyLocationListener()
    /**
     * The two jobs are kept so initAws can cancel the previous connect watcher and data collector
     * before starting new ones, and so onCleared can cancel both.
     */
    private var awsConnectStateJob: Job? = null
    private var awsReceiveDataJob: Job? = null
    internal val locationRepository = LocationRepository()
    internal var deviceRepository = DeviceRepository()
    internal val trackerRepository = TrackerRepository()
    /**
     * Holds the last fix already converted to the map's coordinates, or the cached pair restored
     * after a failed fix. findDeviceLocation recenters on it when the device has no usable
     * location.
     */
    var updateMyBdLocation = MutableLiveData<BDLocation?>()
    /**
     * Built by findDeviceLocation from the stored location, and set back to null by resetClear.
     */
    var devicePosition: DevicePostion? = null
    var tipLiveData = MutableLiveData<Pair<String, Boolean>>()

    var mapOperation: IMapsOperation? = null
    /**
     * Written by getDeviceState and read again by the success path of getDeviceLocation, so
     * whichever marker draw comes last uses the latest known state.
     */
    var onlineStatus = false


    override fun start() {
        ULog.d("LocationViewModel start")
    }

    fun initData() {
        // 1 stands for the Google map and 2 for the Baidu map, the same codes the location
        // callback computes as targetMap.
        currentMap = if (isGoogleMap) 1 else 2
    }

    fun refreshMapsOperation() {
        // Must run before any map call and again whenever isGoogleMap changes, so that map calls
        // go to the matching implementation.
        mapOperation = if (isGoogleMap) GoogleMapsOperation() else BaiduMapsOperation()
    }

    fun startLocationMySelf(activity: Activity) {
        mapOperation?.setMyLocationEnabled(activity, true)
        startLocation()
    }

    fun refreshDeviceLocation(imei: String) {
        ULog.d("initDeviceList imei = $imei")
        // Runs on IO. getDeviceLocation may suspend while a token is fetched, so getDeviceState
        // only starts after that path returns.
        viewModelScope.launch(Dispatchers.IO) {
            val deviceList = deviceRepository.queryLocalDeviceList()
            ULog.d("initDeviceList deviceList = $deviceList")
            // A value saved under this key replaces the built-in comma-joined list of accepted
            // device type names. A device is accepted when its type text occurs anywhere in the
            // string.
            val deviceString = KVUtils.getInstance().getString("CloudSim_GPS_device_List") ?: "ATOTO_X10,CarlinKit_X9,CarlinKit_X8,ATOTO_CS8,XQ_CarPlayBox1,YC_W19,YC_W18,ATOTO_CB6,KSW_GT7H,ZXW_GT6E,KSW_GT6H,RuiM_6115,RuiM_6225,DC_6125A13,JT_G5,RD_G5,SPD_SM6115,SPD_SM6225,HCN_8581,CartiZan_AIBOX3,CartiZan_AIBOX,CartiZan_AIBOX2,LZY_6225,QZD_6125,QZD_6115,ZDJ_6115,ZDJ_6225,Toparea_7865,QC_7863,SXD_SM4250,NWD_7865,CarlinKit_6225,NWD_8581,YMT_7865,FYT_7865,Toparea_6125,SD_SC625V,CarlinKit_Q10,CarlinKit_X21,SD_PUBLICK,XQ_CarPlayBox2,SD_PUBLIC_5G,AX-AB7"
            ULog.d("initDeviceList deviceString = $deviceString")
            // An empty imei selects the device marked as selected; otherwise the device must match
            // the imei exactly. Either way its type must be in the accepted list.
            val deviceBean = if (imei.isEmpty()) {
                deviceList?.firstOrNull { bean ->
                    deviceString.contains(bean.type.toString()) && bean.deviceSelect == true
                }
            } else {
                deviceList?.firstOrNull { bean ->
                    deviceString.contains(bean.type.toString()) && imei == bean.imei
                }
            }
            ULog.d("initDeviceList deviceBean = $deviceBean")
            // When nothing matches, nothing is drawn and no loading indicator was shown, so there
            // is nothing to dismiss.
            if (deviceBean == null) {
                return@launch
            } else {
                showLoading()
                // Falls back to the requested imei when the stored bean has none.
                val deviceImei = deviceBean.imei ?: imei
                getDeviceLocation(deviceImei, deviceBean.iso2)

                getDeviceState(deviceImei, deviceBean.iso2)
            }
        }
    }

    /**
     * Draws nothing from the network. It uses only what locationRepository has stored for the
     * imei, so it shows whatever the latest fetch saved.
     */
    private fun findDeviceLocation(imei: String, deviceIso: String?, onlineStatus: Boolean) {
        val location = locationRepository.queryLocationInfo(imei)
        val latitude = location?.remoteLatitude//纬
        val longitude = location?.remoteLongitude//经度
        // These defaults only affect the marker label: a missing time shows the current time, and
        // a missing signal type or address leaves that part blank.
        val time = location?.time ?: System.currentTimeMillis()
        val signalType = location?.signalType ?: ""
        val addressName = location?.addressName ?: ""

        ULog.d("findDeviceLocation location = $location")
        // A record stored for a different imei is treated like a missing record. The fallback
        // recenters on the phone, and both coordinates are null if no fix has been posted yet.
        if (location == null || imei.isEmpty() || imei != location.imei || latitude == null || longitude == null) {
            ULog.d("findDeviceLocation imei = $imei latitude = $latitude longitude = $longitude")
            //移动到我的位置
            mapOperation?.moveToMyLocation(
                updateMyBdLocation.value?.latitude,
                updateMyBdLocation.value?.longitude,
                true,
                false
            )
            return
        }
        val latitudeBD09 = location.bd09Latitude
        val longitudeBD09 = location.bd09Longitude
        val latitudeGCJ02 = location.gcj02Latitude
        val longitudeGCJ02 = location.gcj02Longitude

        val latitudeWGS84 = location.latitude
        val longitudeWGS84 = location.longitude
        val timeWgs84 = location.time!!
        val signalTypeWgs84 = location.signalType
        // The raw latitude and longitude go in twice, once as the leading pair and again as the
        // WGS84 pair; the time field uses the record's own time, not the defaulted one.
        devicePosition = DevicePostion(
            location.addressName,
            location.latitude.toString(),
            location.longitude.toString(),
            location.bd09Latitude.toString(),
            location.bd09Longitude.toString(),
            latitudeWGS84.toString(),
            longitudeWGS84.toString(),
            latitudeGCJ02.toString(),
            longitudeGCJ02.toString(),
            null,
            timeWgs84,
            null,
            null,
            null,
            signalTypeWgs84,
            null
        )
        val markerName = getMarkerName(time, signalType, addressName)
        ULog.d("findDeviceLocation isOnline = $onlineStatus")
        // Map and marker calls are posted to Main because this method is reached from IO
        // coroutines and repository callbacks.
        viewModelScope.launch(Dispatchers.Main) {
            dismissLoading()
            // Missing BD09 or GCJ-02 coordinates are passed as 0.0, and the map implementation
            // decides which pair it uses.
            mapOperation?.showDeviceStateMarker(
                imei, markerName,
                latitude,
                longitude,
                latitudeBD09 ?: 0.0,
                longitudeBD09 ?: 0.0,
                latitudeGCJ02 ?: 0.0,
                longitudeGCJ02 ?: 0.0,
                deviceIso, onlineStatus
            )
            mapOperation?.showAllMarkers()
        }
    }

    /**
     * Unlike getDeviceLocation, this sends the cached token, or an empty one, without fetching a
     * new one. Both outcomes end in findDeviceLocation, and an error counts as offline.
     */
    private fun getDeviceState(imei: String, deviceIso: String?) {
        var accessToken = TrackTokenManager.instance.getToken(imei)
        trackerRepository.getDeviceList(accessToken ?: "", listOf(imei), "NONE", "1",
            error = {
                dismissLoading()
                ULog.d("getDeviceState error $it")
                onlineStatus = false
                findDeviceLocation(imei, deviceIso, onlineStatus)
            }, success = {
                dismissLoading()
                ULog.d("getDeviceState $it")
                onlineStatus = it?.find { info -> info.imei == imei }?.onlineStatus == true
                findDeviceLocation(imei, deviceIso, onlineStatus)
            })
    }

    /**
     * Each call creates a new client and registers the shared listener on it. Results arrive in
     * onLocationChange, which either uses the fresh fix or restores the last cached one.
     */
    private fun startLocation() {
        locationClient = LocationClient(app)
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.openGps = true // 打开gps
        option.setIsNeedAddress(true)
        option.setScanSpan(0)
        locationClient?.locOption = option
        myBaiduLocationListener.setMyLocationCallBack(object :
            MyLocationCallBack {
            override fun onLocationChange(location: BDLocation?) {
                // A null fix shows the permission tip and posts nothing.
                if (location == null) {
                    ULog.d("bd location # location = null")
                    app.resources.getString(R.string.ui_personal_bt_location_permission_tips)
                        .showLongToast()
                    return
                }
                val locationWhere = location.locationWhere
                val locType = location.locType
                // Only these four locType values count as a usable fix; any other value falls back
                // to the cached coordinates.
                if (locType != 161
                    && locType != 61
                    && locType != 66
                    && locType != 160
                ) {
                    ULog.d(
                        "bd location # location failed, locType = $locType, coordinate type = ${location.coorType}, " +
                                "location longitude = ${location.latitude}, location longitude = ${location.longitude}, locationWhere = $locationWhere"
                    )
                    ULog.d("bd location # location latitude= ${KVUtils.getInstance().getString("key_baidu_latitude")}")
                    ULog.d("bd location # location longitude= ${KVUtils.getInstance().getString("key_baidu_longitude")}")
                    val x = KVUtils.getInstance().getString("key_baidu_latitude")
                    val y = KVUtils.getInstance().getString("key_baidu_longitude")
                    // Without a cached pair, that is before any successful fix has been stored,
                    // the user gets a failure toast and nothing is posted.
                    if (x == null || y == null) {
                        ("${app.resources.getString(R.string.ui_personal_search_device_position)}${app.resources.getString(R.string.ui_common_vpn_connect_fail)}," +
                                "${app.resources.getString(R.string.ui_common_please_select)}${app.resources.getString(R.string.ui_personal_switch_network)}").showLongToast()
                        return
                    }
                    // The cached values were stored already converted to the map's coordinates, so
                    // they are posted without conversion.
                    location.latitude = x.toDouble()
                    location.longitude = y.toDouble()
                    updateMyBdLocation.postValue(location)
                    // With no device markers the camera centers on the phone; otherwise it fits
                    // all markers.
                    if (mapOperation?.getMarkers().isNullOrEmpty()) {
                        mapOperation?.moveToMyLocation(
                            location.latitude, location.longitude,
                            true, false
                        )
                    } else {
                        mapOperation?.showAllMarkers()
                    }
                } else {
                    // The fix is treated as GCJ-02 and converted to WGS84; the result holds
                    // longitude at index 0 and latitude at index 1.
                    val geoP = CoordinateUtils.gcj02ToWGS84(location.longitude, location.latitude)
                    val lng = geoP[0]
                    val lat = geoP[1]
                    ULog.d(
                        "bd location # location succeed, locType = $locType, coordinate type = ${location.coorType}, latitude = $lat, longitude = $lng" +
                                ", location longitude = ${location.latitude}, location longitude = ${location.longitude}, locationWhere = $locationWhere"
                    )
                    // Picks 2 (Baidu) when locationWhere is 1 or Google services are missing, and
                    // 1 otherwise. For example, locationWhere 1 on a phone with Google services
                    // still gives 2.
                    val targetMap = if (locationWhere == 1 || !GoogleServiceUtil.hasGoogleService()) 2 else 1
                    if (currentMap != targetMap) {
                        ULog.d("bd location # map changed, currentMap = $currentMap")
                        currentMap = targetMap
                        // The switch is launched on IO and not awaited, so the lines below still
                        // use the current isGoogleMap and mapOperation.
                        viewModelScope.launch(Dispatchers.IO) {
                            onLocationChangeMapSwitch()
                        }
                    }
                    ULog.d("bd location # map = ${targetMap}, isGoogleMap = $isGoogleMap")
                    // The check reads isGoogleMap, not the targetMap just computed. On a Google
                    // map the Baidu client is stopped and this fix is neither posted nor cached.
                    if (isGoogleMap) {
                        ULog.d("current is google map, stop bd location")
                        stopLocation()
                        return
                    } else {
                        onMyLocationChange(lat, lng)
                    }
                    // mapOperation converts WGS84 back into its own coordinates, again longitude
                    // first. If mapOperation is null, 0.0 and 0.0 are used and then cached.
                    val baiduLocation: DoubleArray =
                        mapOperation?.getLocationByWgs84(lng, lat) ?: doubleArrayOf(
                            0.0,
                            0.0
                        )
                    ULog.d("baidu map latitude = ${baiduLocation[1]}, longitude = ${baiduLocation[0]}")
                    location.latitude = baiduLocation[1]
                    location.longitude = baiduLocation[0]
                    KVUtils.getInstance().put("key_baidu_latitude", baiduLocation[1].toString())
                    KVUtils.getInstance().put("key_baidu_longitude", baiduLocation[0].toString())
                    updateMyBdLocation.postValue(location)
                    mapOperation?.showAllMarkers()
                }
            }
        })
        locationClient?.registerLocationListener(myBaiduLocationListener)
        ULog.d("start bd location")
        locationClient?.start()
    }

    fun stopLocation() {
        ULog.d("stop bd location")
        // Resetting the throttle makes the first update after the next start go through at once.
        lastMyLocationChangeTime = 0
        locationClient?.stop()
        locationClient?.unRegisterLocationListener(myBaiduLocationListener)
    }

    private var lastMyLocationChangeTime = 0L
    /**
     * Drops updates that come less than 5000 ms after the last accepted one. For example, calls at
     * t=0, 3000 and 5000 update the map at 0 and 5000; since the field starts at 0, the first call
     * always passes.
     */
    fun onMyLocationChange(latitude: Double, longitude: Double) {
        val curTime = System.currentTimeMillis()
        if (curTime - lastMyLocationChangeTime >= 5000) {
            lastMyLocationChangeTime = curTime
            ULog.d("updateCurDeviceLocation $longitude, $latitude")
            mapOperation?.updateMyLocation(longitude, latitude)
        }
    }

    /**
     * Shows loading before delegating; dismissing it is left to the helper chain.
     */
    fun updateDeviceLocation(imei: String) {
        showLoading()
        oauthBindAndInitAws(imei)
    }

    private fun oauthBindAndInitAws(imei: String) {
        viewModelScope.launch(Dispatchers.IO) {
            oauthBindAndInitAwsInner(imei, this@LocationViewModel)
        }
    }

    internal fun bindDevice(imei: String) {
        viewModelScope.launch(Dispatchers.IO) {
            bindDeviceInner(imei, this@LocationViewModel)
        }
    }

    /**
     * Two different stored keys feed accountID, used as the MQTT client id, and accountId; both
     * are passed on to the private overload.
     */
    internal fun initAws(imei: String) {
        val accountID: String = SharedPreferencesUtil.getString(app, "IDENTITYID")
        val endPoint: String = SharedPreferencesUtil.getString(app, "ENDPOINT")
        val mqttToken: String = SharedPreferencesUtil.getString(app, "POOLTOKEN")
        val accountId: String = SharedPreferencesUtil.getString(app, "IDENTIFIER")
        val identityPoolId: String = SharedPreferencesUtil.getString(app, "IDENTIFIERPOOLID")
        val regionMqtt: String = SharedPreferencesUtil.getString(app, "REGION")
        initAws(
            imei,
            accountID,
            endPoint,
            mqttToken,
            accountId,
            identityPoolId,
            regionMqtt
        )
    }

    /**
     * Turns the helper's callback into a suspension. getTokenInner receives the continuation and
     * must resume it exactly once, or getDeviceLocation never continues.
     */
    suspend fun getToken(imei: String): String = suspendCoroutine { cont ->
        viewModelScope.launch(Dispatchers.IO) {
            getTokenInner(imei, this@LocationViewModel, cont)
        }
    }

    /**
     * 获取设备当前的位置
     */
    private suspend fun getDeviceLocation(imei: String, deviceIso: String?) {
        // The cached token is used first, and a new one is fetched only when it is null or empty.
        // If even the fetched token is empty, loading is dismissed and no request is made.
        var accessToken = TrackTokenManager.instance.getToken(imei)
        ULog.d("getDeviceLocation deviceIso = $deviceIso")
        if (accessToken.isNullOrEmpty()) {
            accessToken = getToken(imei)
            dismissLoading()
        }
        ULog.d("getDeviceLocation accessToken isEmpty = ${accessToken.isEmpty()}")
        if (accessToken.isEmpty()) {
            dismissLoading()
            return
        }
        // The success result is handled on a new IO coroutine, so the repository callback returns
        // before the result is stored and the marker redrawn.
        locationRepository.getDeviceLocation(
            imei,
            RequestUtil.langType, accessToken,
            error = {
                ULog.d("getDeviceLocation error = ${it?.msg}")
                dismissLoading()
            }, success = {
                viewModelScope.launch(Dispatchers.IO) {
                    getDeviceLocationResult(it as? DeviceLocation, this@LocationViewModel, imei)
                    // the state's answer may have drawn from the store before this position was stored
                    findDeviceLocation(imei, deviceIso, onlineStatus)
                }
            })
    }

    /**
     * Builds "<formatted time> <signal label>\n<address>". For signalType "wifi" the label is the
     * wifi string; any other unlisted type adds no label, which leaves "<time> \n<address>".
     */
    private fun getMarkerName(time: Long, signalType: String, addressName: String): String {
        val sb = StringBuilder()
        sb.append(
            "${
                TimeUtils.millis2String(
                    time,
                    TimeUtils.getCommonFormatOne() as DateFormat
                )
            }"
        ).append(" ")
        if ("cellTower" == signalType) {
            sb.append(app.getString(R.string.ui_main_cell_tower_signal))
        } else if ("wifi" == signalType) {
            sb.append(app.getString(R.string.ui_main_wifi_signal))
        } else if ("gps" == signalType) {
            sb.append(app.getString(R.string.ui_main_gps_signal))
        }
        sb.append("\n").append(addressName)
        return sb.toString()
    }

    /**
     * The context must be an AppCompatActivity, because the permission request casts it. The
     * callback gets true when the permissions are granted and location service is on, or when the
     * user agrees to open the location settings.
     */
    public fun requestLocationPermissions(context: Context, callback: (Boolean) -> Unit) {
        ULog.d("requestLocationPermissions hasLocationPermissions = ${BleHelper.hasLocationPermissions()}")
        if (!BleHelper.hasLocationPermissions()) {
            PermissionManager.requestBlePermissionExplain(context as AppCompatActivity,
                BleHelper.getLocationPermissionList().toTypedArray(),
                app.getString(R.string.ui_personal_ble_permission_dialog_title),
                app.getString(R.string.ui_personal_ble_permission_dialog_content), granted = {
                    ULog.d("requestLocationPermissions granted = ${BleHelper.isLocServiceEnable()}")
                    if (!BleHelper.isLocServiceEnable()) {
                        gotoLocationServiceDialog(context, callback)
                    } else {
                        callback.invoke(true)
                    }
                }, denied = {
                    ULog.d("requestLocationPermissions denied")
                    callback.invoke(false)
                }, deniedValidity = { _, _ ->
                    ULog.d("requestLocationPermissions deniedValidity")
                    callback.invoke(false)
                    PermissionManager.startSettingsPage(context as Activity)
                })
            return
        }
        ULog.d("requestLocationPermissions isLocServiceEnable = ${BleHelper.isLocServiceEnable()}")
        if (!BleHelper.isLocServiceEnable()) {
            gotoLocationServiceDialog(context, callback)
        } else {
            callback.invoke(true)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the callback is reached only through
     * one of its two buttons.
     */
    private fun gotoLocationServiceDialog(context: Context, callback: (Boolean) -> Unit) {
        val tips = app.getString(R.string.ui_personal_ble_need_location_service)
        val spannableString = SpannableString(tips)
        spannableString.setSpan(
            AbsoluteSizeSpan(16, true),
            0,
            tips.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(app, R.color.color_text_black_1)),
            0,
            tips.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val dialog = TipDialog.builder(context)

            .content(tips)
            .selects(
                BlackBtnBean(R.string.ui_common_cancel),
                ThemeBtnBean(R.string.ui_common_confirm)
            )
            .cancelable(false)
            .click { dialog, which ->
                when (which) {
                    R.string.ui_common_cancel -> {
                        callback.invoke(false)
                        dialog.dismiss()
                    }

                    // True is reported before the settings screen opens, so it only means the user
                    // agreed to go there, not that the service is on.
                    R.string.ui_common_confirm -> {
                        callback.invoke(true)
                        gotoLocServiceSettings()
                        dialog.dismiss()
                    }
                }
                dialog.dismiss()
            }
            .build()
        dialog.show()
    }

    private fun gotoLocServiceSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The flag is needed because the activity is started from the application context, not
        // from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        app.startActivity(intent)
    }

    /**
     * Channel 1 is used for both connect and receive here, and also for disconnect in resetClear;
     * clientID fills both of the first two AwsInitData fields.
     */
    private fun initAws(
        imei: String,
        clientID: String,
        mCustomerSpecificEndpoint: String,
        token: String,
        accountId: String,
        identityPoolId: String,
        mRegion: String
    ) {
        ULog.d(
            "initAWSIotClient, clientID=" + clientID +
                    " mCustomerSpecificEndpoint=" + mCustomerSpecificEndpoint +
                    " accountId=" + accountId +
                    " identityPoolId=" + identityPoolId +
                    " mRegion=" + mRegion
        )
        val awsData = AwsInitData(
            clientID, clientID,
            mCustomerSpecificEndpoint, token,
            accountId, identityPoolId, mRegion, "", 10
        )
        MqttClientWrap.connectMqtt(
            app, 1,
            awsData
        )
        // Cancelling before relaunching keeps at most one connect watcher and one data collector
        // alive across repeated initAws calls.
        awsConnectStateJob?.cancel()
        awsConnectStateJob = viewModelScope.launch(Dispatchers.IO) {
            initAwsConnect(imei, token)
        }
        awsReceiveDataJob?.cancel()
        awsReceiveDataJob = viewModelScope.launch(Dispatchers.IO) {
            // Incoming MQTT data on channel 1 goes to a collector that is given this view model.
            MqttClientWrap.getReceiveData(1).collect(
                ReceiveDataCollector(this@LocationViewModel)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        awsConnectStateJob?.cancel()
        awsReceiveDataJob?.cancel()
    }

    fun updateDevice(devices: MutableList<DeviceBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            updateDeviceInner(devices, this@LocationViewModel)
        }
    }

    /**
     * tipLiveData is set with setValue, so this must be called on the main thread. The MQTT
     * connection is closed but the two jobs stay active until initAws or onCleared cancels them.
     */
    fun resetClear() {
        MqttClientWrap.disconnet(1)
        mapOperation?.clearAllMarkers()
        devicePosition = null
        onlineStatus = false
        tipLiveData.value = Pair("", false)
    }

    interface MyLocationCallBack {
        fun onLocationChange(location: BDLocation?)
    }

    /**
     * Forwards each SDK fix to whichever callback was set last; startLocation replaces it on every
     * call.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        var callback: MyLocationCallBack? = null
        override fun onReceiveLocation(locationB: BDLocation?) {
            callback?.onLocationChange(locationB)
        }

        fun setMyLocationCallBack(callBack: MyLocationCallBack) {
            this.callback = callBack
        }
    }
}
