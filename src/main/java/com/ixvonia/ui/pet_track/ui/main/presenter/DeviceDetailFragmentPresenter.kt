/*
 * Drives the device detail screen of a pet tracker: it holds the fragment in mView, loads device
 * state through the repositories and pushes results into the view, and sends property maps to the
 * device, keyed by numeric strings. Start-up runs oauth, then bindAndInitAws, which installs the
 * AWS listener and binds the device; binding loads pet info, position, fences and properties, and
 * parseProps turns each property map into online, airplane-mode, mode, battery and Wi-Fi state.
 * Mode changes go through the originMode setter, which starts or stops follow mode with its path
 * list and heartbeat loop. startFindPetMode and stopFindPetMode run close-range search and a
 * Handler-driven trend loop. Separately, once the phone position is known and the device is in
 * normal status, a coroutine keeps asking the device to open Bluetooth, connects to it and uploads
 * the phone position while the link lasts.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.ui.common.background.EventKeyCode
import com.ixvonia.sdk.BleDeviceType
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.response.tracker.PreJoinActEntity
import com.ixvonia.sdk.client.device.entity.BindDeviceResponse
import com.ixvonia.sdk.client.device.entity.DevicePostion
import com.ixvonia.sdk.client.device.entity.FenceInfo
import com.ixvonia.sdk.client.device.entity.FunctionListEntity
import com.ixvonia.sdk.client.device.entity.OauthResponse
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.sdk.common.socket.ISocketClient
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.StringUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.location.DeviceLocationBean
import com.ixvonia.ui.common.repository.LocationRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.SceneDeviceRepository
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.token.TrackTokenManager
import com.ixvonia.ui.common.util.CoordinateUtils
import com.ixvonia.ui.pet_track.GranwinCallback
import com.ixvonia.ui.pet_track.bean.device_function.DeviceFunction
import com.ixvonia.ui.pet_track.ble.BleManager
import com.ixvonia.ui.pet_track.constant.CoorType
import com.ixvonia.ui.pet_track.find.CloseRangeSearch
import com.ixvonia.ui.pet_track.find.util.SignalStrengthTracker
import com.ixvonia.ui.pet_track.find.util.VoicePlayHelper
import com.ixvonia.ui.pet_track.http.utils.HttpsUtils
import com.ixvonia.ui.pet_track.receiver.BluetoothStateReceiver
import com.ixvonia.ui.pet_track.ui.GranwinAgent
import com.ixvonia.ui.pet_track.ui.base.LogUtil
import com.ixvonia.ui.pet_track.ui.main.fragment.DeviceDetailFragment
import com.ixvonia.ui.pet_track.utils.AwsUtils
import com.ixvonia.ui.pet_track.utils.DeviceUtils
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil
import com.ixvonia.ui.pet_track.utils.search.SearchModeHelper
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Random
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DeviceDetailFragmentPresenter : BaseViewModel() {
    companion object {
        /**
         * Period of the loop that asks the device to open Bluetooth. Divided by 1000, it is also
         * the 110-second cap on the first wait in loopOpenTrackerBluetooth.
         */
        private const val OPEN_TRACKER_BLUETOOTH_INTERVAL_TIME = 110 * 1000L

        /**
         * The same event code goes to queryPreJoinAct and to joinInActivity, so the lookup and the
         * join request refer to one event.
         */
        private const val GET_GOODS_EVENT = "GET_GOODS_EVENT"

        //定时获取寻物信号趋势的间隔
        const val UPDATE_TREND_INTERVAL = 3 * 1000
        //靠近设备后显示寻找提示弹窗的延时
        const val SHOW_FIND_DIALOG_INTERVAL = 15 * 1000
        const val FILTER_STRENGTH_LEVEL = 10

        /**
         * What codes for searchHandler: 257 runs handleTimingCheckTrend, which posts itself again
         * each time, and 258 shows the find-device tip dialog once.
         */
        const val MSG_UPDATE_TREND_SIGNAL = 257
        const val MSG_SHOW_FIND_DIALOG = 258


        /**
         * Lives in the companion object, so every presenter instance shares this counter.
         * loopUploadTrackLocation raises it, and only a successful upload in uploadTrackLocation
         * sets it back to 0.
         */
        @Volatile
        private var mUploadTrackLocationDelayCount = 0       // 自上次上报成功后延时的次数，每次间隔15s
        private const val UPLOAD_LOCATION_DELAY_MILLISECOND = 15 * 1000L
        const val VALID_BLE_LEAVE_COUNT = 6
        const val HIGH_ACCURACY_MAX_EXECUTE_COUNT = 3

        /**
         * Reads the hardware address of the interface named wlan0. Each byte becomes two uppercase
         * hex digits and a colon, the last colon is deleted and then every colon is removed, so a
         * six-byte address gives twelve characters. Returns null when wlan0 has no address, and
         * the literal fallback when no wlan0 interface exists or the enumeration throws.
         */
        fun getNewMac(): String? {
            try {
                val all: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                    val macBytes = nif.hardwareAddress ?: return null
                    val macText = StringBuilder()
                    for (b in macBytes) {
                        // %02X on a signed Byte prints the unsigned two-digit form, so -1 becomes
                        // FF.
                        macText.append(String.format("%02X:", b))
                    }
                    if (macText.isNotEmpty()) {
                        macText.deleteCharAt(macText.length - 1)
                    }
                    return macText.toString().replace(":".toRegex(), "")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return "unknow"
        }
    }

    /**
     * Last stored location of this device. queryDeviceInfoFromDb posts into it from an IO
     * coroutine, so observers receive the value on the main thread.
     */
    val queryLocationInfo = MutableLiveData<DeviceLocationBean>()
    private val mUserRepository = UserRepository()
    private val mSalesRepository = SalesRepository()
    private val mTrackerRepository = TrackerRepository()
    private val mLocationRepository = LocationRepository()
    var isTryRing = true

    /**
     * 记录当前设备是否响铃
     */
    var ringState = false
    var mAddMarkerLat: Double? = null
    var mAddMarkerLng: Double? = null
    var mAddMarkerPositionInfo: String? = null
    /**
     * Formats each position time as year/month/day hour:minute. The text goes to the pet marker
     * and to the close-range search location.
     */
    private val mDateTimeFormatter = SimpleDateFormat("yyyy/MM/dd HH:mm")

    /**
     * Sent with queryPetInfo. In the local scene-device lookup it forms the key with mac, and null
     * is read as an empty string.
     */
    var mSceneType: String? = null
    /**
     * Device identifier used as imei in every repository call, as the key for stored tokens and as
     * the BLE address for mBleClient.
     */
    var mac = "3089D33C6B46"
    /**
     * Country code of the device; getCoorType and isBaiduMapAbroadByIso2 pick the coordinate
     * system from it.
     */
    var deviceIso2: String = ""

    /**
     * Current display mode, compared with the DeviceDetailFragment mode constants. changeToOffline
     * resets it to -1, and getAccuracySpKey includes it.
     */
    @Volatile
    var curMode = -1
    /**
     * Path points recorded in follow mode. Every access here goes through synchronized(latLngs),
     * because queryDevicePosition appends from its repository callback while mode changes clear
     * the list.
     */
    val latLngs = mutableListOf<LatLng>()

    /**
     * Tracks the step-by-step find flow. updateFindModeStepInfo feeds it positions, and parseProps
     * asks it whether find mode is active.
     */
    val searchModeHelper = SearchModeHelper()
    internal val mSceneDeviceRepository = SceneDeviceRepository()

    /**
     * Built on first access from the value mac has at that moment. mac must therefore be set
     * before anything reads this, and a later change of mac does not rebuild the client.
     */
    val mBleClient: ISocketClient? by lazy {
        LansatraSDKManager.getBluetoothManager().getBleClient(mac,BleDeviceType.BLE_ONLY_CONNECT)
    }

    /**
     * Status of queryFunctionList: empty for a null result, success once mFunctionListEntity is
     * stored, and error for any other result or failure.
     */
    val refreshState = MutableLiveData<NetworkState>()

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so the
     * find timers run there. stopFindPetMode removes all pending messages.
     */
    private val searchHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_UPDATE_TREND_SIGNAL) {
                handleTimingCheckTrend()
            } else if (msg.what == MSG_SHOW_FIND_DIALOG) {
                mView?.showFindDeviceTipDialog()
            }
        }
    }
    /**
     * Plays the find-mode voice prompts; stopFindPetMode releases it.
     */
    var voicePlayHelper = VoicePlayHelper()
    /**
     * Close-range search engine. It gets BLE level and link state through the listener set in
     * startFindPetMode, the phone position through updateLocation and the device position through
     * updateTargetLocation.
     */
    var closeRangeSearch : CloseRangeSearch = CloseRangeSearch()
    /**
     * Cleared when close-range search takes over the device marker, and set again by
     * stopFindPetMode.
     */
    var isNeedMoveMap = true
    var mDay = 0
    /**
     * Raw package-list text from the host app. It is stored as received and is not parsed here.
     */
    var serviceJson = ""
    /**
     * Decides useGoogleMap, together with the availability of Google Play services.
     */
    var isAbroad = false
    var mLastAvatar: String? = null
    var isShowGpsError = false
    /**
     * Coordinate type of the phone position from the Baidu location source. isBaiduMapAbroadByIso2
     * treats WGS84 as abroad.
     */
    var mMyLocationCoorTypeBaidu: String? = CoorType.BD09LL
    /**
     * Backing field of originMode. Only the setter should change it, so that follow mode starts
     * and stops along with it.
     */
    @Volatile
    private var mOriginMode = -1

    /**
     * Last phone position from updatePhoneLocation, null until the first fix.
     * startUploadTrackerLocation and uploadTrackLocation do nothing while it is null.
     */
    var mMyLatitude: Double? = null
        private set
    var mMyLongitude: Double? = null
        private set

    /**
     * Fragment that receives the results. Most callbacks check it for null, so work that finishes
     * after the view is gone changes nothing on screen.
     */
    var mView: DeviceDetailFragment? = null
    var mPreJoinActEntity: PreJoinActEntity? = null
    var mFunctionListEntity: FunctionListEntity? = null
    /**
     * Count of high-accuracy reports already handled, stored as the device count plus one. -1
     * means none yet, and setAccuracyPosition resets it to -1 when it starts a new run.
     */
    var mLocationCount = -1
        private set
    /**
     * True from the start of a high-accuracy run until it stops or the start request fails. While
     * it is true, queryDevicePosition checks the stream number and count of each report.
     */
    var mIsHigh = false
        private set

    /**
     * Heartbeat loop of follow mode.
     */
    private var mSendHeartJob: Job? = null
    /**
     * BLE connect-and-upload job. While it is active, connectBluetooth does not start another.
     */
    private var mConnectBluetoothJob: Job? = null
    /**
     * Loop that asks the device to open Bluetooth. While it is active, startUploadTrackerLocation
     * and loopOpenTrackerBluetooth return at once.
     */
    private var mLoopOpenTrackerBluetoothJob: Job? = null
    /**
     * Written by parseBluetoothState on every property parse. It sets the first wait in
     * loopOpenTrackerBluetooth.
     */
    private var mOpenBluetoothTime = 0L

    /**
     * Second field of property 13; it is stored and not read again here.
     */
    private var mPwd: String? = null
    /**
     * First field of property 13. It is passed to closeRangeSearch.startFindSignal.
     */
    var ssid: String? = null
        private set
    // 设备是否在线
    var isDeviceIsConnect = false
        /**
         * Written by bindDevice and parseProps.
         */
        private set
    // 设备是否在飞行模式
    private var deviceAirplaneMode = false

    val isDeviceNormalStatus: Boolean
        // 是否处于正常状态：在线且不在飞行模式
        get() = isDeviceIsConnect && !deviceAirplaneMode

    private var stopFindPet = true
    private var autoJumpToAirplaneMode = true
    /**
     * Language passed to queryDevicePosition. dataFromApp replaces it with the answer from the
     * host app.
     */
    var language = "zh-CN"
        private set
    /**
     * Guards the receiver so that it is registered at most once and unregistered only after
     * registering.
     */
    private var mIsRegisterBluetoothStateReceiver = false
    /**
     * Kept so showJump2SystemAppSettingActivityDialog does not open a second dialog while one is
     * showing.
     */
    private var mJump2SystemPermissionDialog: AlertDialog? = null

    override fun start() {
    }

    /**
     * Assigning the current value does nothing. A new value of MODE_TRACKING sets isShowGpsError
     * and starts follow mode. Any other new value stops follow mode, including the -1 from
     * changeToOffline. Setting MODE_TRACKING twice in a row runs startFollowMode only once.
     */
    var originMode: Int
        get() = mOriginMode
        set(mode) {
            if (mOriginMode != mode) {
                mOriginMode = mode
                if (mode == DeviceDetailFragment.MODE_TRACKING) {
                    isShowGpsError = true
                    startFollowMode()
                } else {
                    stopFollowMode()
                }
            }
        }


    /**
     * Replaces any earlier AWS connection: it disconnects, starts the IoT client with these values
     * and installs a listener. Each device message is posted to the AIRPLANE_MODE bus event and
     * then triggers queryDeviceProps(false), which refreshes the properties.
     */
    fun initAws(
        clientID: String,
        mCustomerSpecificEndpoint: String,
        token: String,
        accountId: String,
        identityPoolId: String,
        mRegion: String
    ) {
        AwsUtils.getInstance().disConnect()
        ULog.d(
            """
    initAWSIotClient,
    clientID=$clientID
    mCustomerSpecificEndpoint=$mCustomerSpecificEndpoint
    accountId=$accountId
    identityPoolId=$identityPoolId
    mRegion=$mRegion
    """.trimIndent()
        )
        AwsUtils.getInstance().initIoTClient(
            MyApplication.getInstance(),
            clientID,
            mCustomerSpecificEndpoint,
            token,
            accountId,
            identityPoolId,
            mRegion
        )

        AwsUtils.getInstance().setAwsListener(object : AwsUtils.AWSListener {
            override fun onConnectStatusChange(status: String) {}
            override fun onGranWinMessage(jsonObject: JSONObject) {
                val json = jsonObject.toString()
                ULog.d("onGranWinMessage,接收到设备数据的上报$json")
                LiveEventBus.get(EventKeyCode.AIRPLANE_MODE, JSONObject::class.java).post(jsonObject)
                // false leaves the loading view alone. Only the queryDeviceProps(true) call in
                // bindDevice dismisses it.
                queryDeviceProps(false)
            }

            override fun onReceiveShadow(mac: String, jsonObject: JSONObject) {}
            override fun onConnectFail(message: String) {}
        })
    }

    /**
     * Only asks for location permissions and, on Android 12 and later, Bluetooth permissions.
     */
    fun init() {
        initPositionPermission()
    }

    /**
     * Asks the host app for the display language and the tracker package list. Each is stored on
     * success and left unchanged on failure. It also refreshes the remaining service days.
     */
    fun dataFromApp() {
        GranwinAgent.getInstance().granwinListener.onQueryLanguage(object : GranwinCallback {
            override fun onSuccess(result: String) {
                language = result
            }

            override fun onFail(errorCode: String) {

            }
        });
        queryUserServiceList()
        GranwinAgent.getInstance().granwinListener.onQueryTrackerPackageList(
            mac,
            object : GranwinCallback {
                override fun onSuccess(result: String) {
                    serviceJson = result
                }

                override fun onFail(errorCode: String) {}
            })
    }

    /**
     * Loads the user on the IO dispatcher and requests the service list for this device. The days
     * shown are the first positive value of experience, advanced and basic time. Example:
     * experience 0, advanced 12 and basic 30 give 12. A null entity gives 0, and an error shows
     * -1.
     */
    fun queryUserServiceList() {
        viewModelScope.launch(Dispatchers.IO) {
            val userBean = mUserRepository.user()
            mSalesRepository.queryUserServiceList(
                loginCustomerId = userBean?.userId,
                imei = mac,
                goodsExtendAttrs = arrayOf(
                    "detailRemark",
                    "listImage",
                    "hideMccList",
                    "hideFlowSize",
                    "serviceType"
                ),
                accessToken = userBean?.accessToken,
                success = { entity ->
                    var day = 0
                    if ((entity?.experienceRemainderTime ?: 0) > 0) {
                        day = entity?.experienceRemainderTime ?: 0
                    } else if ((entity?.advancedRemainderTime ?: 0) > 0) {
                        day = entity?.advancedRemainderTime ?: 0
                    } else {
                        day = entity?.basicRemainderTime ?: 0
                    }
                    mView?.setLeftDay(day)
                }, error = {
                    mView?.setLeftDay(-1)
                })
        }

    }


    /**
     * Builds the permission set by Android version: location only before 12, and location plus
     * Bluetooth scan, connect and advertise from 12 on. PositionPermissionCallback handles the
     * answer. It returns without asking when there is no view or the activity is finishing or
     * destroyed, and a thrown exception is only logged.
     */
    private fun initPositionPermission() {
        var permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE
            )
        }
        val activity = mView?.requireActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        try {

            XXPermissions.with(activity).permission(*permissions)
                .request(PositionPermissionCallback(activity, permissions, this@DeviceDetailFragmentPresenter))
        }catch (e:Exception){
            ULog.d("授权发生异常：$e")
        }

    }


    /**
     * Reads property 17 as comma-separated fields and returns true only when there are at least
     * three fields and the first is "1". On the first true result the device goes offline. While
     * auto-jump is still allowed, it opens the airplane page with the second field as duration
     * (default 60) and the third as start seconds (default the current epoch second). Example:
     * "1,30,500" opens the page with 30 and 500; "0,30,500" or "1,30" returns false.
     */
    @Synchronized
    private fun handleAirplaneMode(props: Map<String, Any>): Boolean {
        val airMode = props["17"] as String?
        LogUtil.d("当前飞行模式状态:$airMode")
        if(!TextUtils.isEmpty(airMode) && airMode!!.contains(",")){
            val split = airMode
                .split(",")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (split.size < 3) return false
            if ("1" != split[0]) return false

            // 首次进入飞行模式时切换为离线
            if (!deviceAirplaneMode) changeToOffline()

            if (!autoJumpToAirplaneMode) return true
            ULog.d("当前为飞行模式，跳转到飞行模式页面")
            var airplaneTime = 60
            try {
                airplaneTime = split[1].toInt()
            } catch (e: NumberFormatException) {
                // ignore
            }
            var startTime = 0L
            startTime =try {
                split[2].toLong()
            } catch (e: Exception) {
                System.currentTimeMillis() / 1000
            }
            jump2AirplaneMode(airplaneTime, startTime)
            return true
        }else return false

    }

    /**
     * Navigates through ARouter to the airplane-mode route named by the application, passing imei,
     * duration and start time as extras.
     */
    private fun jump2AirplaneMode(airplaneTime: Int, startTime: Long) {
        ARouter.getInstance().build(MyApplication.getInstance().routeManager.airplaneMode)
            .withString("device_imei", mac)
            .withInt("airplane_time", airplaneTime)
            .withLong("airplane_start_time", startTime).navigation()
    }

    /**
     * 获取设备的授权token并连接AWS，通过AWS上报设备状态（电量、模式、飞行模式等）。
     * 如果token已存在，直接绑定设备并初始化AWS，不重复请求授权接口
     * 如果token不存在，先请求授权接口获取token，再绑定设备并初始化AWS
     */
    fun oauth() {
        // This loading view is dismissed by queryDeviceProps(true) after binding, or by one of the
        // error paths along the way.
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val identifier = DeviceUtils.getDeviceIdentifier(MyApplication.getInstance(), mac)
            // Token presence is checked by the device identifier here, while the later requests
            // look the token up with getToken(mac).
            val tokenToDeviceId = TrackTokenManager.instance.getTokenToDeviceId(identifier!!)
            // 判断授权token是否已经存在
            if (tokenToDeviceId.isNullOrEmpty()) {
                // On success the response is only type-checked. Binding then reads the token
                // through getToken(mac).
                mTrackerRepository.oauth(identifier, success = {
                    if (it is OauthResponse) {
                        ULog.d("getToken success")
                        bindAndInitAws()
                    } else {
                        showLongToast(R.string.gy_network_error)
                        mView?.dismissLoading()
                    }
                }, error = {
                    if (mView != null) {
                        showLongToast(R.string.gy_network_error)
                        mView?.dismissLoading()
                    }
                })
            } else {
                bindAndInitAws()
            }
        }

    }

    /**
     * 初始化AWS并绑定设备
     */
    fun bindAndInitAws() {
        // AWS setup runs before the bind request, so the listener is in place when binding starts
        // the property queries.
        initAws()
        bindDevice()
    }

    /**
     * Reads six strings saved in shared preferences and passes them, in this order, to the
     * six-parameter initAws.
     */
    private fun initAws() {
        val identityPoolId = SharedPreferencesUtil.getString(MyApplication.getInstance(), "IDENTITYID")
        val endPoint = SharedPreferencesUtil.getString(MyApplication.getInstance(), "ENDPOINT")
        val poolToken = SharedPreferencesUtil.getString(MyApplication.getInstance(), "POOLTOKEN")
        val identifier = SharedPreferencesUtil.getString(MyApplication.getInstance(), "IDENTIFIER")
        val identifierPoolId = SharedPreferencesUtil.getString(MyApplication.getInstance(), "IDENTIFIERPOOLID")
        val region = SharedPreferencesUtil.getString(MyApplication.getInstance(), "REGION")
        initAws(identityPoolId,endPoint,poolToken,identifier,identifierPoolId,region)

    }

    /**
     * Shows a long toast only when the code maps to a non-empty message. A null code shows
     * nothing.
     */
    private fun showErrorToast(code: Int?) {
        var errMsg: String? = null
        if (code != null) {
            errMsg = HttpsUtils.parseErrorCode(MyApplication.getInstance(), code)
        }
        if (!TextUtils.isEmpty(errMsg)) {
            showLongToast(errMsg)
        }
    }

    /**
     * 调用绑定宠物设备接口，绑定设备
     */
    fun bindDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            var token = TrackTokenManager.instance.getToken(mac)
            // A missing token is sent as an empty string; the request is still made.
            token = token ?: ""
            mTrackerRepository.bindDevice(token, mac, success = { response ->
                if (mView != null) {
                    if (response is BindDeviceResponse) {
                        // Each bind picks a new random stream number from 0 to 999.
                        // setAccuracyPosition counts up from it, and queryDevicePosition matches
                        // reports against it.
                        mStreamNo = Random().nextInt(1000).toShort()
                        isDeviceIsConnect = response.connect
                        ULog.d("bindDevice deviceIsConnect=$isDeviceIsConnect mStreamNo:${mStreamNo.toInt()}")
                        mView?.setIsOnline(isDeviceIsConnect, true)
                        queryPetInfo()
                        // true makes this the call that ends the oauth loading view, whether
                        // properties arrive or fail.
                        queryDeviceProps(true)
                    }  else {
                        mView?.dismissLoading()
                    }
                }
            }, error = {
                ULog.d("bindDevice onError=$it")
                if (it != null && it.cause is ServiceException) {
                    // A service error shows its mapped message and dismisses loading. Code 12021
                    // also marks the device offline, and no further query follows.
                    try {
                        val code = (it.cause as ServiceException).resultCode?.toInt()
                        showErrorToast(code)
                        mView?.dismissLoading()
                        if (code == 12021) {
                            isDeviceIsConnect = false
                            ULog.d("bindDevice deviceIsConnect=$isDeviceIsConnect")
                            mView?.setIsOnline(false, true)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    if (mView != null) {
                        showLongToast(R.string.gy_network_error)
                        mView?.dismissLoading()
                    }
                }
            })
        }

    }

    /**
     * 获取宠物设备的配置信息
     */
    fun queryPetInfo() {
        // Does nothing without a stored token. On success it shows and caches the pet info, then
        // loads the device position and fences. A service error shows no pet info but still loads
        // position and fences.
        var token = TrackTokenManager.instance.getToken(mac)
        token = token ?: ""
        if (token.length > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                mTrackerRepository.queryPetInfo(token, mac, mSceneType, success = {
                    if (mView != null && it is TrackerDeviceInfo) {
                        mView?.showPetInfo(it)
                        saveSceneDeviceInfo2Db(it)
                        //获取定位信息
                        queryDevicePosition(false)
                        //获取电子围栏
                        getFences(mac)
                    } else {
                        if (mView != null) {
                            mView?.dismissLoading()
                        }
                    }
                }, error = {
                    if (it != null && it.cause is ServiceException) {
                        mView?.showPetInfo(null)
                        //获取定位信息
                        queryDevicePosition(false)
                        //获取电子围栏
                        getFences(mac)
                        // 未配置宠物信息时删除之前保存的数据
                        if ("17806" == (it.cause as ServiceException).resultCode) {
                            ULog.d(
                                "设备：" + mac + " " + mSceneType + " " + "未配置宠物信息：删除之前的数据: " + (it.cause as ServiceException).resultDesc
                            )
                            // Deletion runs on viewModelScope with its default dispatcher, apart
                            // from the IO coroutine that received the error.
                            viewModelScope.launch {
                                deleteSceneDeviceInfoFromDb()
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView?.dismissLoading()
                        }
                    }
                })
            }
        }
    }

    /**
     * Writes the pet info to the local scene-device store on viewModelScope, so the write is
     * cancelled along with the view model.
     */
    private fun saveSceneDeviceInfo2Db(info: TrackerDeviceInfo) {
        viewModelScope.launch {
                updateSceneDeviceInDb(info)
        }

    }

    /**
     * Fetches the property map and passes it to parseProps while a view exists. dismissLoading
     * decides whether this call ends the loading view, on success or on error.
     */
    fun queryDeviceProps(dismissLoading: Boolean) {
        var token = TrackTokenManager.instance.getToken(mac)
        token = token ?: ""
        if (token.length > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                mTrackerRepository.queryDeviceProps(token, mac, success = {
                    if (mView != null && it is MutableMap<*, *>) {
                        // The cast assumes string keys; parseProps looks up keys such as "17",
                        // "11" and "2".
                        parseProps(it as MutableMap<String, Any>?)
                        if (dismissLoading) {
                            mView?.dismissLoading()
                        }
                    }
                }, error = {
                    if (mView != null && dismissLoading) {
                        mView?.dismissLoading()
                    }
                })
            }

        }
    }

    /**
     * Returns the server coordinate pair that matches getCoorType for this report. A missing value
     * in that pair throws, because each one is unwrapped with !!.
     */
    fun getFinalLatLng(infoBean: DevicePostion): LatLng {
        val coorType = getCoorType(infoBean.locationInChina)
        var latitude: Double
        var longitude: Double
        return when (coorType) {
            CloseRangeSearch.COOR_TYPE_GCJ02 -> {
                latitude = infoBean.gcj02Latitude!!.toDouble()
                longitude = infoBean.gcj02Longitude!!.toDouble()
                LatLng(latitude, longitude)
            }
            CloseRangeSearch.COOR_TYPE_BD09 -> {
                latitude = infoBean.bd09Latitude!!.toDouble()
                longitude = infoBean.bd09Longitude!!.toDouble()
                LatLng(latitude, longitude)
            }
            else -> {
                latitude = infoBean.wsg84Latitude!!.toDouble()
                longitude = infoBean.wsg84Longitude!!.toDouble()
                LatLng(latitude, longitude)
            }
        }
    }

    /**
     * Same choice of system as the DevicePostion overload, but a missing latitude or longitude
     * yields LatLng(0.0, 0.0) instead of throwing.
     */
    fun getFinalLatLng(infoBean: FenceInfo): LatLng {
        val coorType = getCoorType(infoBean.locationInChina)
        var latitude: String?
        var longitude: String?
        return when (coorType) {
            CloseRangeSearch.COOR_TYPE_GCJ02 -> {
                latitude = infoBean.gcj02Latitude
                longitude = infoBean.gcj02Longitude
                if (latitude == null || longitude == null) {
                    return LatLng(0.0, 0.0)
                }
                LatLng(latitude.toDouble(), longitude.toDouble())
            }
            CloseRangeSearch.COOR_TYPE_BD09 -> {
                latitude = infoBean.bd09Latitude
                longitude = infoBean.bd09Longitude
                if (latitude == null || longitude == null) {
                    return LatLng(0.0, 0.0)
                }
                LatLng(latitude.toDouble(), longitude.toDouble())
            }
            else -> {
                latitude = infoBean.wsg84Latitude
                longitude = infoBean.wsg84Longitude
                if (latitude == null || longitude == null) {
                    return LatLng(0.0, 0.0)
                }
                LatLng(latitude.toDouble(), longitude.toDouble())
            }
        }
    }

    /**
     * Converts a WGS84 pair into the system chosen by getCoorType() without locationInChina.
     * CoordinateUtils takes longitude first and returns [longitude, latitude], hence index 1 for
     * latitude.
     */
    fun getFinalLatLng(latitude: Double, longitude: Double): LatLng {
        val coorType = getCoorType()
        return when (coorType) {
            CloseRangeSearch.COOR_TYPE_GCJ02 -> {
                val latLng = CoordinateUtils.wgs84ToGcj02(longitude, latitude)
                LatLng(latLng[1], latLng[0])
            }
            CloseRangeSearch.COOR_TYPE_BD09 -> {
                val latLng = CoordinateUtils.wgs84ToBd09(longitude, latitude)
                LatLng(latLng[1], latLng[0])
            }
            else -> LatLng(latitude, longitude)
        }
    }

    /**
     * WGS84 is the default. With Google Map, GCJ02 is used when deviceIso2 is CN and
     * locationInChina is 1 or absent. With Baidu Map, BD09 is used unless isBaiduMapAbroadByIso2
     * reports abroad. Example: Google Map, CN and locationInChina 0 give WGS84; Baidu Map with HK
     * gives BD09.
     */
    fun getCoorType(locationInChina: Int? = null): Int {
        // 1：WGS84 2：GCJ02 3：BD09
        var coorType = CloseRangeSearch.COOR_TYPE_WGS84
        if (useGoogleMap()) {
            // && binds tighter than ||, so this reads as locationInChina equal to 1 or null, and
            // then also requires CN.
            if ((locationInChina != null && locationInChina == 1 || locationInChina == null) &&
                "CN" == deviceIso2
            ) {
                coorType = CloseRangeSearch.COOR_TYPE_GCJ02
            }
        } else {
            if (!isBaiduMapAbroadByIso2(deviceIso2)) {
                coorType = CloseRangeSearch.COOR_TYPE_BD09
            }
        }
        ULog.d("device detail coorType = $coorType")
        return coorType
    }

    /**
     * Requires a stored token. Each report updates the view position and stores the WGS84 copy. It
     * then refreshes deviceLocationInfo and sends the marker either to close-range search or to
     * the map. Finally it feeds the find steps and, in follow mode, adds the point to the path.
     */
    fun queryDevicePosition(newlyLocated: Boolean) {
        var token = TrackTokenManager.instance.getToken(mac)
        token = token ?: ""
        if (token.length > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                mTrackerRepository.queryDevicePosition(mac, language, token, success = {
                    if (it != null && it is DevicePostion) {
                        if (mView != null) {
                            mView?.setCurrentDevicePosition(it)
                            val dateStr = mDateTimeFormatter.format(Date(it.time))
                            val address = it.address
                            // isHigh starts from the report itself. The checks below narrow it, so
                            // only a new report from the run this presenter started counts as
                            // high.
                            var isGps = "gps" == (it.type)
                            var isHigh = "high" == (it.locationType)
                           ULog.d(
                                "queryDevicePosition isHigh=" + isHigh + " ,isGps=" + isGps +
                                        " ,locationCount=" + (it.locationCount) + " ,streamNo=" + (it.locationStreamNo) +
                                        " ,mStreamNo=" + (mStreamNo.toInt())
                            )

                            if (mIsHigh && isHigh) { // 最近是否设置过高频定位
                                if (mStreamNo.toString() == it.locationStreamNo) {// 流号是否正确
                                    if (!TextUtils.isEmpty(it.locationCount)) {
                                        try {
                                            // Example: mStreamNo 5, report stream "5" and count
                                            // "2" give reportedCount 3. If mLocationCount is
                                            // already 3, the report is a repeat and isHigh becomes
                                            // false; otherwise mLocationCount becomes 3. A count
                                            // that fails to parse resets mLocationCount to -1 but
                                            // leaves isHigh true.
                                            val reportedCount = it.locationCount!!.toInt() + 1
                                            if (reportedCount == mLocationCount) {//已经执行过的不再执行
                                                isHigh = false
                                            } else {
                                                mLocationCount = reportedCount
                                            }
                                        } catch (e: Exception) {
                                            mLocationCount = -1
                                        }
                                    }
                                } else {
                                    isHigh = false
                                }
                            } else {
                                isHigh = false
                            }

                            ULog.d(
                                "queryDevicePosition conver isHigh=" + isHigh + " isGps="
                                        + isGps + " locationCount=" + (it.locationCount) + ", isCloseToDevice = $isCloseToDevice"
                            )

                            // Runs for every report and also saves all three coordinate pairs to
                            // the location store.
                            setWsg84LatLng(it)

                            val latLng = getFinalLatLng(it)
                            val coorType = getCoorType(it.locationInChina)
                            // Created once and then changed in place, so close-range search and
                            // startFindPetMode share the same object.
                            if (deviceLocationInfo == null) {
                                deviceLocationInfo = CloseRangeSearch.DeviceLocationInfo()
                            }
                            deviceLocationInfo?.apply {
                                setLatitude(latLng.latitude)
                                setLongitude(latLng.longitude)
                                setTime(dateStr)
                                setAddress(address)
                                setHigh(isHigh)
                                setGps(isGps)
                                setLocationCount(mLocationCount)
                                 setSignalType(it.type)
                                setCoorType(coorType)
                            }

                            // While close-range search is active in find mode, it owns the device
                            // marker and receives the location object; the map does not draw the
                            // marker directly. isUseOriginFindMode returns false, so only mode and
                            // isCloseToDevice decide here.
                            if (curMode == DeviceDetailFragment.MODE_FIND && !isUseOriginFindMode() && isCloseToDevice) {
                                closeRangeSearch.updateTargetLocation(deviceLocationInfo)
                                isNeedMoveMap = false
                            } else {
                                mView?.addPetMarkerOnMap(
                                    latLng.latitude, latLng.longitude, dateStr!!, address!!,
                                    isHigh, isGps, mLocationCount, it.type, false)
                            }

                          // Called for every report; it acts only in find mode.
                          updateFindModeStepInfo(isHigh, isGps, it, latLng)

                            // Records points only after follow mode was entered through
                            // originMode. A point equal to the last stored one is skipped, so a
                            // device at rest adds nothing, and the whole list is redrawn on each
                            // new point.
                            if (curMode == DeviceDetailFragment.MODE_TRACKING && isEnterFollow) {
                                synchronized(latLngs) {
                                    var repeat = false
                                    val count = latLngs.size
                                    if (count > 0) {
                                        val lastLatLng = latLngs[count - 1]
                                        if (lastLatLng.latitude == latLng.latitude &&
                                            lastLatLng.longitude == latLng.longitude
                                        ) {
                                            repeat = true
                                        }
                                    }
                                    if (repeat) {
                                        ULog.d("重复经纬度 不记录")
                                        // return@synchronized leaves only the lock block, not the
                                        // whole callback.
                                        return@synchronized
                                    }
                                    ULog.d("记录新轨迹数据-》" + latLng.latitude + "，" + latLng.longitude)
                                    latLngs.add(latLng)
                                    if (latLngs.size == 1) { // 第一个点添加“开始”标记
                                        mView?.drawPathStart(latLng.latitude, latLng.longitude)
                                    }
                                    mView?.drawPath(latLngs)
                                }
                            }
                        }
                    }
                }, error = {
                    if (it != null && it.cause is ServiceException) {
                        try {
                            val code = (it.cause as ServiceException).resultCode?.toInt()
                            // Code 0 shows no toast. A null code reaches showErrorToast, which
                            // shows nothing for it either.
                            if (code == null || code != 0) {
                                showErrorToast(code)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
            }
        }
    }

    /**
     * 记录设备的WGS84坐标，并把各坐标系的位置保存到数据库
     */
    private fun setWsg84LatLng(info: DevicePostion) {
        // A missing WGS84 value throws before the database write is launched, and the exception is
        // only printed.
        try {
            wsg84Latitude = info.wsg84Latitude!!.toDouble()
            wsg84Longitude = info.wsg84Longitude!!.toDouble()
            viewModelScope.launch(Dispatchers.IO) {
                mLocationRepository.updateLocationBoth(
                    imei = mac,
                    latitude = wsg84Latitude,
                    longitude = wsg84Longitude,
                    bd09Latitude = info.bd09Latitude!!.toDouble(),
                    bd09Longitude = info.bd09Longitude!!.toDouble(),
                    gcj02Latitude = info.gcj02Latitude!!.toDouble(),
                    gcj02Longitude = info.gcj02Longitude!!.toDouble(),
                    time = info.time,
                    address = info.address,
                    signalType = info.type
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Restores cached state: pet info from the scene-device store, shown on the main thread, and
     * the last stored location, posted to queryLocationInfo. Nothing is shown or posted when a
     * lookup returns null.
     */
    fun queryDeviceInfoFromDb() {
        viewModelScope.launch(Dispatchers.IO) {

                mSceneDeviceRepository.querySceneDevice(mSceneType ?: "", mac)?.let {
                    val trackerDeviceInfo = TrackerDeviceInfo(
                        it.age ?: 0,
                        avatar = it.avatar,
                        breed = it.breed,
                        createTime = it.createTime ?: 0,
                        deviceId = it.deviceId ?: 0,
                        petId = it.petId ?: 0,
                        petName = it.petName,
                        sex = it.sex,
                        userId = it.userId ?: 0,
                        weight = it.weight
                    )
                    withContext(Dispatchers.Main) {
                        mView?.showPetInfo(trackerDeviceInfo)
                    }

                }

            // 获取上次的定位信息
            mLocationRepository.queryLocationInfo(mac)?.let {
                queryLocationInfo.postValue(it)
            }

        }
    }

    /**
     * Acts only in find mode. It passes the device report, its map position, the phone position
     * (0,0 when unknown) and the BLE link state to searchModeHelper. While high-accuracy mode is
     * on, only a qualifying report goes through. Example: mIsHigh true, isHigh true,
     * mLocationCount 2 and a network fix are skipped; the same with a GPS fix goes through.
     */
    private fun updateFindModeStepInfo(
        isHigh: Boolean,
        isGps: Boolean,
        result: DevicePostion,
        deviceLatLng: LatLng
    ) {

            if (curMode == DeviceDetailFragment.MODE_FIND){
                // 未开启高频定位，或高频定位已到第3次/为GPS定位时更新寻找步骤
                val flag = if (isHigh && (mLocationCount == 3 || isGps)) true else false
                if (!mIsHigh || flag) {
                    val playerLatLng = LatLng(mMyLatitude ?: 0.0,mMyLongitude ?: 0.0 )
                    val isConnected = mBleClient?.isConnected() ?: false
                    searchModeHelper.updateDevicePosition(result, deviceLatLng,playerLatLng, isConnected)
                }
            }

    }

    /**
     * Fire-and-forget update: it needs a stored token, ignores errors and only logs the result.
     * sendHeart uses this form.
     */
    fun setDeviceProps(props: Map<String, Any>?) {
        var token = TrackTokenManager.instance.getToken(mac)
        token = token ?: ""
        if (token.length > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                mTrackerRepository.updateDeviceProps(props, 0, mac, token, success = {
                    ULog.d("setDeviceProps props=$props 请求结果 result：$it")
                }, error = {

                })
            }

        }
    }

    interface ControlCallback {
        fun onSuccess()
        fun onFail(error: String?)
    }
    /**
     * Calls the repository directly on the caller's thread, without launching a coroutine. Success
     * reaches controlCallback only while a view exists, and a string value under key "2" is
     * applied to originMode. Errors: code 11011 reports the gy_opr text; other service codes
     * report their mapped message, or null; other failures report the network-error text while a
     * view exists. With no token nothing is sent, and neither callback runs.
     */
    fun setDeviceProps(props: Map<String, Any>, controlCallback: ControlCallback) {
        var token = TrackTokenManager.instance.getToken(mac)
        token = token ?: ""
        if (token.length > 0) {
                mTrackerRepository.updateDeviceProps(props, imei = mac, token =token, success = {
                    ULog.d("setDeviceProps 请求结果： props=$props result=" + "$it")
                    if (mView != null) {
                        controlCallback.onSuccess()
                        val mode = props["2"]
                        if (mode is String) {
                            try {
                                originMode = mode.toInt()
                            } catch (e: Exception) {
                                ULog.e("setDeviceProps setOriginMode error: $e")
                            }
                        }
                    }

                }, error = {
                    if (it != null && it.cause is ServiceException) {
                        try {
                            val code = (it.cause as ServiceException).resultCode?.toInt()
                            if (code != null && code == 11011) {
                                controlCallback.onFail(StringUtils.getString(R.string.gy_opr))
                            } else controlCallback.onFail(
                               code?.let {
                                    HttpsUtils.parseErrorCode(
                                        MyApplication.getInstance(),
                                        it
                                    )
                                }
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        ULog.d("setDeviceProps 请求异常：$it")
                        if (mView != null) {
                            controlCallback.onFail(StringUtils.getString(R.string.gy_network_error))
                        }
                    }
                })

        }
    }

    /**
     * Each known key is handled on its own. The airplane check runs first, so isDeviceNormalStatus
     * is current when keys 11, 2 and 15 are read. For key 11, "1" marks the device online; any
     * other non-empty value takes it offline; an empty value re-checks the current status.
     */
    fun parseProps(props: Map<String, Any>?) {
        if (props != null) {
            if (props.containsKey("17")) {
                // The result sets deviceAirplaneMode, so a map with key 17 but no valid airplane
                // value clears it.
                deviceAirplaneMode = handleAirplaneMode(props)
                // 只在首次解析时自动跳转飞行模式页面
                autoJumpToAirplaneMode = false
            }
            parseBluetoothState(props)
            if (props.containsKey("11")) {
                if (!TextUtils.isEmpty(props["11"].toString())) {
                    if ("1" == (props["11"].toString())) {
                        isDeviceIsConnect = true
                        ULog.d("parseProps deviceIsConnect = $isDeviceIsConnect, deviceAirplaneMode = $deviceAirplaneMode")

                        checkAndChangeToOnline()
                    } else {
                        isDeviceIsConnect = false
                        changeToOffline()
                    }
                } else {
                    checkAndChangeToOnline()
                }
            }
            if (props.containsKey("1")) {
                if (!TextUtils.isEmpty(props["1"].toString())) {
                    // The value must be an integer string; it goes to the view unchanged.
                    val battery = props["1"].toString().toInt()
                    mView?.setBattery(battery)
                }
            }
            if (props.containsKey("2")) {
                // The mode is ignored while the device is offline or in airplane mode, so it
                // cannot start follow mode then.
                if (isDeviceNormalStatus && !TextUtils.isEmpty((props["2"].toString()))) {
                    ULog.d("parseProps mode:" + props["2"])
                    var mode =props["2"].toString().toInt()
                    if (mode == DeviceDetailFragment.MODE_FIND_BY_IOS) {
                        mode = DeviceDetailFragment.MODE_FIND
                    }
                    // Assigning through originMode starts or stops follow mode on a real change.
                    originMode = mode
                    // An active find flow keeps the find view even when the device reports another
                    // mode.
                    if (searchModeHelper.isInFindMode()) {
                        mView?.showByMode(DeviceDetailFragment.MODE_FIND)
                    } else {
                        mView?.showByMode(mode)
                    }
                }
            }
            if (props.containsKey("6")) {
                if (!TextUtils.isEmpty(props["6"].toString())) {
                    val frq = props["6"].toString().toInt()
                    mView?.setFrq(frq)
                }
            }
            if (props.containsKey("13")) {
                if (props["13"] != null && !TextUtils.isEmpty(props["13"].toString())) {
                    val ssid_pwd = props["13"].toString()
                    // dropLastWhile removes trailing empty fields. So "a," yields one field and is
                    // ignored, while "a,b" sets ssid a and password b.
                    val ssidAndPwd =ssid_pwd.split(",").dropLastWhile { it.isEmpty() }

                    if (ssidAndPwd.size >=2 ){
                        ULog.d("parseProps ssid:" + ssidAndPwd[0])
                        ssid = ssidAndPwd[0]
                        mPwd = ssidAndPwd[1]
                        // Only while close-range search is active in find mode, so a Wi-Fi report
                        // starts the signal search again with the new ssid.
                        if (curMode == DeviceDetailFragment.MODE_FIND && isCloseToDevice) {
                            // 开始获取寻物信号
                            closeRangeSearch.startFindSignal(mac, ssid)
                        }
                    }
                }
            }
            if (props.containsKey("5")) {
                if (!TextUtils.isEmpty(props["5"].toString())) {
                    val errorCode = props["5"].toString().toInt()
                    mView?.handleError(errorCode)
                }
            }
            if (props.containsKey("15")) {
               // The emergency-network page opens only for the value "2" in normal status. Any
               // other value, or an abnormal status, passes false.
               val emergencyNet = props["15"] as String?
               mView?.autoJump2EmergencyNet("2" == emergencyNet && isDeviceNormalStatus)
            }
        }
    }

    /**
     * Runs on every property parse and resets the time to 0 unless key 19 is a string whose first
     * field is "1". Example: "1,900" stores 900; "0,120", a single field or a missing key store 0.
     */
    private fun parseBluetoothState(props: Map<String, Any>) {
        var openBluetoothTime = 0L // 设备上报的蓝牙开启时间（秒）
        val bluetoothValue = props["19"]
        if (props.containsKey("19") && bluetoothValue is String) {
            val bluetoothValues = bluetoothValue.split(",")
            if (bluetoothValues.size >= 2) {
                if (bluetoothValues[0] == "1") {
                    openBluetoothTime = bluetoothValues[1].toLong()
                }
            }
        }
        mOpenBluetoothTime = openBluetoothTime
    }

    /**
     * Only in normal status: it marks the view online, refreshes the position and tries to start
     * the Bluetooth and upload loop. Otherwise nothing changes.
     */
    private fun checkAndChangeToOnline() {
        val allowNormalControl = isDeviceNormalStatus
        ULog.d("checkAndChangeToOnline # deviceIsConnect = $isDeviceIsConnect, deviceAirplaneMode = $deviceAirplaneMode")
        if (allowNormalControl) {
            mView?.setIsOnline(true, false)
            queryDevicePosition(false)
            startUploadTrackerLocation()
        }
    }

    private fun changeToOffline() {
        ULog.d("changeToOffline # parseProps deviceIsConnect = $isDeviceIsConnect, deviceAirplaneMode = $deviceAirplaneMode")
        // curMode is reset directly, while originMode goes through its setter so that follow mode
        // stops.
        curMode = -1
        originMode = -1
        mView?.setIsOnline(false, false)
        // Cancels the open-Bluetooth loop and any BLE session, so no upload continues while the
        // device is offline.
        stopUploadTrackerLocation()
    }

    /**
     * Does nothing without a view. It stops follow mode, starts close-range search and gives it
     * the last known device location. It then allows one new ring, marks close-range search active
     * and asks for permissions. Signal search and the trend loop start only when every permission
     * is granted.
     */
    fun startFindPetMode() {
        if (mView != null) {
            stopFollowMode()
            closeRangeSearch.start(MyApplication.getInstance())

            if (!isUseOriginFindMode()) {
                // Lets close-range search read link state and level and start RSSI reads on
                // mBleClient. With no client it reports not connected and level 0.
                closeRangeSearch.setBleListener(object : CloseRangeSearch.BleListener {
                    override fun isConnected(): Boolean {
                        val bleClient = mBleClient
                        val connected = bleClient?.isConnected()
                        ULog.d("当前蓝牙[$mac]连接状态：$connected")
                        return connected ?: false
                    }

                    override fun getLevel(): Int {
                        val bleClient = mBleClient
                        val level = bleClient?.getLevel() ?: 0
                        ULog.d("当前蓝牙[$mac]信号：$level")
                        return level
                    }

                    override fun startReadRssi() {
                        val bleClient = mBleClient
                        bleClient?.startReadRemoteRssi()
                    }
                })

                // The callback redraws the device marker from the location object that close-range
                // search passes back, with the final flag set to true.
                closeRangeSearch.initMap(mView?.mBaiduMap, mView?.mGoogleMap,{
                   if (it != null) {
                        ULog.d("重新绘制设备位置")
                       mView?.let { fragment -> it.run { fragment.addPetMarkerOnMap(latitude, longitude, time, address, isHigh, isGps, locationCount, signalType, true) } }
                   }
                })
                ULog.d("启动寻物模式")
                isNeedMoveMap = false
                closeRangeSearch.updateTargetLocation(deviceLocationInfo)
            }
            isScanedDevice = false
            // Set before the permission request, so property and position callbacks already treat
            // the search as active.
            isCloseToDevice = true
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                )
            }
            mView?.requireActivity()?.let {
                XXPermissions.with(it).permission(permissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            if (!all) {
                                return
                            }
                            // ssid stays null until property 13 arrives; parseProps then starts
                            // the signal search again.
                            closeRangeSearch.startFindSignal(mac, ssid)
                            searchHandler.sendEmptyMessageDelayed(
                                MSG_UPDATE_TREND_SIGNAL,
                                UPDATE_TREND_INTERVAL.toLong()
                            )
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            // Only a permanent denial offers the settings dialog. After an
                            // ordinary denial, signal search does not start.
                            if (never) {
                                showJump2SystemAppSettingActivityDialog(permissions, R.string.gy_permission_require)
                            }
                        }
                    })
            }

        }
    }

    /**
     * Shows at most one settings dialog at a time. Its confirm button opens the system permission
     * page for the given list, which must not be null when confirmed.
     */
    fun showJump2SystemAppSettingActivityDialog(permissions: List<String>?, messageRes: Int ) {
        if (mJump2SystemPermissionDialog != null) {
            if (mJump2SystemPermissionDialog!!.isShowing) {
                ULog.d("showJump2SystemAppSettingActivityDialog 已显示弹窗")
                return
            }
        }
        mView?.requireActivity()?.let {
            mJump2SystemPermissionDialog = AlertDialog.Builder(it)
                .setTitle(R.string.gy_permission_set)
                .setMessage(StringUtils.getString(messageRes))
                .setPositiveButton(StringUtils.getString(R.string.gy_confirm)) { _, _ ->
                    val activity = mView?.requireActivity()
                    if (activity != null) {
                        XXPermissions.startPermissionActivity(activity, permissions!!)
                    }
                }.show()
        }

    }

    /**
     * Takes latitude first, unlike updatePhoneLocation, and only forwards to close-range search.
     */
    fun updateLocation(latitude: Double,longitude: Double){
        ULog.d("更新当前位置：$longitude,$latitude")
        closeRangeSearch.updateMyLocation(latitude, longitude)
    }

    /**
     * Undoes startFindPetMode. It stops search and clears the close-range flag, so parseProps and
     * queryDevicePosition stop routing to it. It also resets distance, trend and tip state,
     * releases audio and drops every pending handler message.
     */
    fun stopFindPetMode() {
        closeRangeSearch.stop()
        stopFindPet = true
        isCloseToDevice = false
        isNeedMoveMap = true
        hasShowTips = false
        voicePlayHelper.release()
        lastDistance = 0
        currentStatus = SignalStrengthTracker.DEFAULT
        searchHandler.removeMessages(MSG_UPDATE_TREND_SIGNAL)
        searchHandler.removeMessages(MSG_SHOW_FIND_DIALOG)
        searchHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Clearing the path first makes each entry into follow mode start a new track.
     */
    fun startFollowMode() {
        isEnterFollow = true
        clearLatLngs()
        startLoopSendHeart()
    }

    private fun clearLatLngs() {
        synchronized(latLngs) { latLngs.clear() }
    }

    fun stopFollowMode() {
        // Clearing the flag first stops queryDevicePosition from adding points before the list is
        // emptied.
        isEnterFollow = false
        clearLatLngs()
        stopLoopSendHeart()
    }

    /**
     * 跟踪模式下保活
     */
    private fun startLoopSendHeart() {
        ULog.d("startLoopSendHeart: ${mSendHeartJob?.isActive}")
        // A second start while the loop runs is ignored.
        if (mSendHeartJob?.isActive == true) return
        // Sends at once and then every 60 seconds. delay is cancellable, so stopLoopSendHeart ends
        // the loop during its wait.
        mSendHeartJob = viewModelScope.launch {
            while (true) {
                sendHeart()
                delay(60 * 1000)
                if (!isActive) break
            }
        }

    }

    private fun stopLoopSendHeart() {
        // Cancels the job, then clears the reference once the job no longer reports active, which
        // a cancelled job does at once.
        if (mSendHeartJob?.let { it.cancel(); ULog.d("stopLoopSendHeart: ${it.isActive}"); it.isActive } == true) return
        mSendHeartJob = null
    }

    /**
     * 发保活消息
     */
    private fun sendHeart() {
        // The heartbeat goes through the fire-and-forget setDeviceProps, so a failed heartbeat is
        // only repeated at the next tick.
        val heartMsg = mutableMapOf<String, Any>(
                "5" to 2
        )
        setDeviceProps(heartMsg)
        ULog.d("sendHeart: $heartMsg")
    }

    /**
     * 定时处理寻物信号的扫描结果
     */
    private fun handleTimingCheckTrend() {
        ULog.d("处理扫描结果")
        // Starts true, so a screen-off tick also waits 5 seconds. After a prompt that asks for it
        // the wait is 5 seconds, and otherwise it is UPDATE_TREND_INTERVAL.
        var delayPlay = true
        if (closeRangeSearch.isScreenOn()) {
            if (isScreenOn) {
                delayPlay = handlePlaySignalTrend()
                if (!isUseOriginFindMode()) {
                    delayPlay = handleDisplaySignalDistance(delayPlay)
                }
            } else {
                // The first tick with the screen on again only records it and skips processing,
                // then uses the short interval.
                isScreenOn = true
                delayPlay = false
            }
        } else {
            isScreenOn = false
        }
        searchHandler.sendEmptyMessageDelayed(
            MSG_UPDATE_TREND_SIGNAL,
            if (delayPlay) 5000L else UPDATE_TREND_INTERVAL.toLong()
        )
    }

    /**
     * 根据信号趋势播报语音，返回是否需要延长下次检查的间隔
     */
    private fun handlePlaySignalTrend(): Boolean {
        // An unchanged or default trend does nothing and returns false. Because
        // isUseOriginFindMode is false, FAR_FROM_THE_TARGET speaks only after an earlier
        // non-default trend, and is then the one case that returns true. NEAR_THE_TARGET hides the
        // signal tip instead of speaking. Every trend that passes the first check is stored.
        val trend = closeRangeSearch.getTrend()
        if (trend == SignalStrengthTracker.DEFAULT || currentStatus == trend) {
            return false
        }
        var showSignal = true
        var delayPlay = true
        when (trend) {
            SignalStrengthTracker.FAR_FROM_THE_TARGET -> if (isUseOriginFindMode() || currentStatus != SignalStrengthTracker.DEFAULT) {
                voicePlayHelper.startPlay(MyApplication.getInstance(), R.raw.too_far)
                ULog.d("播报较远语音")
            } else {
                delayPlay = false
            }
            SignalStrengthTracker.FARTHER_AWAY_THE_TARGET -> {
                voicePlayHelper.startPlay(MyApplication.getInstance(), R.raw.far)
                ULog.d("播报越来越远语音")
                delayPlay = false
            }
            SignalStrengthTracker.CLOSER_TO_THE_TARGET -> {
                voicePlayHelper.startPlay(MyApplication.getInstance(), R.raw.near)
                ULog.d("播报越来越近语音")
                delayPlay = false
            }
            SignalStrengthTracker.NEAR_THE_TARGET -> if (isUseOriginFindMode()) {
                ULog.d("提示播报语音")
                voicePlayHelper.startPlay(MyApplication.getInstance(), R.raw.near_to_ring)
            } else {
                showSignal = false
                delayPlay = false
            }
            else -> delayPlay = false
        }
        if (showSignal) {
            mView?.setSignal(trend)
        } else {
            mView?.hideSignalTip()
        }
        currentStatus = trend
        return delayPlay
    }

    /**
     * 显示与设备的距离，足够近时提示按铃
     */
    private fun handleDisplaySignalDistance(needDelayPlay: Boolean): Boolean {
        // The distance shown follows currentStatus. It is hidden for the default trend. For far it
        // shows only when a previous distance exists and a prompt just played. Otherwise it
        // updates only when it moves with the trend. Example: last 15, now 12,
        // CLOSER_TO_THE_TARGET shows 12; now 18 keeps 15. Hiding resets lastDistance to 0.
        val distance = closeRangeSearch.getDistance()
        val showDistance: Boolean
        if (currentStatus == SignalStrengthTracker.FAR_FROM_THE_TARGET) {
            showDistance = lastDistance > 0 && needDelayPlay
        } else if (currentStatus == SignalStrengthTracker.DEFAULT) {
            showDistance = false
        } else {
            ULog.d(
                "当前距离状态： distance ：" + distance + ", lastDistance : " + lastDistance +
                        ", currentStatus : " + SignalStrengthTracker.getDisplay(currentStatus)
            )
            if (lastDistance != 0) {
                // 只有距离变化与趋势一致时才更新显示的距离
                if (currentStatus == SignalStrengthTracker.NEAR_THE_TARGET || distance > lastDistance && currentStatus == SignalStrengthTracker.FARTHER_AWAY_THE_TARGET
                    || distance < lastDistance && currentStatus == SignalStrengthTracker.CLOSER_TO_THE_TARGET
                ) {
                    lastDistance = distance
                }
            } else {
                lastDistance = distance
            }
            showDistance = true
        }
        mView?.showDistanceView(showDistance, if (showDistance) lastDistance else -1)
        if (!showDistance) {
            lastDistance = 0
        }
        // Once per search, a distance of 20 or less, other than 100, forces the near state. It
        // speaks, shows NEAR_THE_TARGET, resets the trend and schedules the find dialog after 15
        // seconds. It returns true, so the next interval is the longer one.
        if (distance != 100 && distance <= 20 && !hasShowTips) {
            hasShowTips = true
            ULog.d("提示播报语音")
            voicePlayHelper.startPlay(MyApplication.getInstance(), R.raw.near_to_ring)
            mView?.setSignal(SignalStrengthTracker.NEAR_THE_TARGET)
            currentStatus = SignalStrengthTracker.NEAR_THE_TARGET
            closeRangeSearch.resetTrend()
            searchHandler.sendEmptyMessageDelayed(MSG_SHOW_FIND_DIALOG, SHOW_FIND_DIALOG_INTERVAL.toLong())
            return true
        }
        return needDelayPlay
    }

    private fun notifyDeviceToRing() {
        // Sends the ring command at most once until startFindPetMode clears the flag. A failure
        // is shown as a toast.
        if (!isScanedDevice) {
            setDeviceProps(mutableMapOf<String, Any>("4" to "3"), RingDeviceCallback())
            isScanedDevice = true
        }
    }

    /**
     * Uses the mac argument, not the field, for both the token and the request, and returns with
     * no request when no token is stored. The result list goes to the view as FenceInfo items.
     */
    fun getFences(mac: String) {
        var token = TrackTokenManager.instance.getToken(mac)
        token = token ?: ""
        if (TextUtils.isEmpty(token)) return
        viewModelScope.launch(Dispatchers.IO) {
            mTrackerRepository.getFences(mac, token, success = {
                if (it != null && it is List<*>) {
                    mView?.setFencesList(it as MutableList<FenceInfo>)
                }
            }, error = {

            })
        }
    }


    /**
     * 单位 米
     */
    fun inInCircle(
        nowLongitude: Double,
        nowLatitude: Double,
        range: Double,
        homePointLongitude: Double,
        homePointLatitude: Double
    ): Boolean {
        //坐标差
        val dlat: Double =
            nowLatitude * Math.PI / 180.0 - homePointLatitude * Math.PI / 180.0
        val dlon: Double =
            nowLongitude * Math.PI / 180.0 - homePointLongitude * Math.PI / 180.0
        // Haversine formula: a is the squared half-chord and c the angular distance in radians.
        // The result uses an Earth radius of 6378.137 km, converted to metres. Example: two points
        // 0.001 degrees of latitude apart are about 111 m apart, so range 100 returns false and
        // range 120 returns true.
        val a: Double =
            Math.sin(dlat / 2).pow(2.0) + (Math.cos(nowLatitude * Math.PI / 180.0)
                    * Math.cos(homePointLatitude * Math.PI / 180.0)
                    * Math.sin(dlon / 2).pow(2.0))
        val c: Double = 2 * Math.asin(Math.sqrt(a))
        val r = 6378.137
        val value: Double = r * c * 1000
        // A distance equal to range counts as outside.
        return value < range
    }

    /**
     * Google Map is used only when Google Play services report SUCCESS for the view context and
     * isAbroad is set. With no view, this is false.
     */
    fun useGoogleMap(): Boolean {
        return onCheckGooglePlayServices() && isAbroad
    }


    /**
     * 是否使用通用寻物模式
     */
    fun isUseOriginFindMode(): Boolean {
        // Fixed to false, so every branch here guarded by it takes the close-range search path.
        return false

    }

    /**
     * Any exception from the availability check counts as unavailable.
     */
    private fun onCheckGooglePlayServices(): Boolean {
        return try {
            val context = mView?.context
            (context != null &&
                    GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each entry pairs a numeric id with a label and an icon. Callers see the list in insertion
     * order, with id 7 third, not in id order.
     */
    fun getDeviceFunctionList(): List<DeviceFunction> {
        val list = mutableListOf<DeviceFunction>()
        list.add(DeviceFunction(0, R.string.gy_electronic_fence, R.drawable.selector_icon_fence))
        list.add(DeviceFunction(1, R.string.gy_off, R.drawable.selector_icon_off))
        list.add(DeviceFunction(7, R.string.ui_personal_device_airplane_mode, R.drawable.selector_icon_airplane_mode))
        list.add(DeviceFunction(2, R.string.gy_restart, R.drawable.selector_icon_reboot))
        list.add(DeviceFunction(3, R.string.gy_set, R.drawable.selector_icon_setting))
        return list
    }

    /**
     * One key per device and mode. Example: mac ABC in mode 2 gives ABCPOSITIONINGACCURACY2, so
     * each mode gets a separate key.
     */
    fun getAccuracySpKey(): String {
        return mac + "POSITIONINGACCURACY" + curMode
    }

    /**
     * Blocks a second ring request until startFindPetMode clears it.
     */
    private var isScanedDevice = false




    /**
     * Stream number of the current high-accuracy run. bindDevice randomises it,
     * setAccuracyPosition increments it, and it is matched against locationStreamNo in each
     * report.
     */
    private var mStreamNo: Short = 0
    /**
     * Latest device location in the system chosen by getCoorType, shared with close-range search.
     */
    private var deviceLocationInfo: CloseRangeSearch.DeviceLocationInfo? = null
    /**
     * Last distance shown in find mode; 0 means none is shown.
     */
    private var lastDistance = 0
    /**
     * Last trend acted on; handlePlaySignalTrend ignores a repeat of it.
     */
    private var currentStatus = SignalStrengthTracker.DEFAULT

    // 是否已播报过靠近设备的提示
    private var hasShowTips = false



    /**
     * cmd 0 starts a new high-accuracy run: it sets mIsHigh, resets the count and advances the
     * stream number, wrapping from Short.MAX_VALUE to 0. cmd 2 clears mIsHigh and reuses the
     * current number; any other value changes no state. The request sends "stream,times,cmd" under
     * key 14. Example: mStreamNo 4, times 3 and cmd 0 send "5,3,0".
     */
    fun setAccuracyPosition(times: Int, cmd: Int) {
        var streamNo = mStreamNo.toInt()
        when (cmd) {
            0 -> {
                mIsHigh = true
                mLocationCount = -1
                if (streamNo == Short.MAX_VALUE.toInt()) {
                    mStreamNo = 0
                } else {
                    mStreamNo = (++streamNo).toShort()
                }
                streamNo = mStreamNo.toInt()
            }

            2 -> mIsHigh = false
        }
        val data = "$streamNo,$times,$cmd"
        ULog.d("setAccuracyPosition data=$data")
        val props = mutableMapOf<String, Any>(
                "14" to data
        )
        if (mView != null) {
            mView?.showLoading()
        }
        setDeviceProps(props, object : ControlCallback {
            // The view shows the accuracy result only after the device accepted the request.
            override fun onSuccess() {
                if (mView != null) {
                    mView?.dismissLoading()
                    mView?.accuracyPosition(times, cmd)
                }
            }

            override fun onFail(error: String?) {
                // A failed start clears mIsHigh again, so queryDevicePosition does not wait for
                // reports from a run that never began.
                if (cmd == 0) {
                    mIsHigh = false
                }
                if (mView != null) {
                    mView?.dismissLoading()
                }
            }
        })
    }

    /**
     * Joins the activity found by queryPreJoinAct; its act code is null if that lookup has not
     * finished. Success refreshes the service days and the function list.
     */
    fun joinInActivity() {
        showLoading()
        viewModelScope.launch {
            val userBean = mUserRepository.user()
            mTrackerRepository.joinInActivity(
                mac,
                mPreJoinActEntity?.actCode,
                userBean?.userId,
                GET_GOODS_EVENT,
                userBean?.accessToken,
                success = {
                    dismissLoading()
                    showToast(R.string.ui_track_receive_success)
                    mView?.jump2ServiceActivity()
                    queryUserServiceList()
                    queryFunctionList()
                }, error = {
                    dismissLoading()
                    showToast(R.string.ui_track_receive_fail)
                    ULog.d("joinInActivity error: $it")
                })
        }
    }

    /**
     * Stores the result for joinInActivity and checkReceiveAdvanced; errors are only logged.
     */
    fun queryPreJoinAct() {
        viewModelScope.launch {
            val userBean = mUserRepository.user()
            mTrackerRepository.queryPreJoinAct(userBean, mac, GET_GOODS_EVENT, success = {
                mPreJoinActEntity = it
            }, error = {
                ULog.e("queryPreJoinAct error: $it")
            })
        }
    }

    fun queryFunctionList() {
        viewModelScope.launch(Dispatchers.IO) {
            mTrackerRepository.queryFunctionList(mac, success = {
                ULog.i("queryFunctionList success $it")
                if (it == null) {
                    refreshState.postValue(NetworkState.empty())
                } else if (it is FunctionListEntity) {
                    mFunctionListEntity = it
                    refreshState.postValue(NetworkState.success())
                } else {
                    refreshState.postValue(NetworkState.error("queryFunctionList error", null))
                }
            }, error = {
                refreshState.postValue(NetworkState.error(it?.msg, it))
                ULog.i("queryFunctionList error $it")
            })
        }
    }



    /**
     * Set by startFollowMode and cleared by stopFollowMode. queryDevicePosition records path
     * points only while it is true.
     */
    private var isEnterFollow = false // true 代表已进入跟踪模式


    // true 表示处于近距离寻物中
    var isCloseToDevice = false
        private set

    /**
     * Screen state seen at the previous trend tick.
     */
    private var isScreenOn = true


    fun hasFunction(function: String): Boolean {
        // False until the function list has loaded.
        return mFunctionListEntity?.functionList?.contains(function) ?: false
    }

    fun checkReceiveAdvanced(): Boolean {
        // True when the service type is not "1", which includes the case where nothing is loaded,
        // and the pre-join activity lists at least one detail.
        return "1" != mFunctionListEntity?.serviceType && mPreJoinActEntity?.actdetailList?.isNotEmpty() == true
    }


    override fun onCleared() {
        super.onCleared()
        // Drops the AWS listener, whose callbacks call back into this presenter.
        AwsUtils.getInstance().setAwsListener(null)

    }

    /**
     * CN, HK, TW and MO are never abroad. Any other non-empty code is abroad, and an empty code
     * counts as abroad only when the Baidu location type is WGS84.
     */
    private fun isBaiduMapAbroadByIso2(iso2: String): Boolean {
        return when (iso2) {
            "CN", "HK", "TW", "MO" -> false
            else -> (CoorType.WGS84 == mMyLocationCoorTypeBaidu || iso2.isNotEmpty())
        }

    }

    /**
     * WGS84 position of the last device report, written by setWsg84LatLng; 0.0 until the first
     * report.
     */
    var wsg84Latitude: Double = 0.0
        private set
    var wsg84Longitude: Double = 0.0
        private set
    /**
     * Takes longitude first. Identical coordinates are ignored; a change stores them and tries to
     * start the Bluetooth and upload loop.
     */
    fun updatePhoneLocation(longitude: Double, latitude: Double) {
        if (longitude == mMyLongitude && latitude == mMyLatitude) return
        mMyLatitude = latitude
        mMyLongitude = longitude
        startUploadTrackerLocation()
    }


    /**
     * Starts the loop only when it is not already running, the phone position is known, the device
     * is in normal status and a view context exists. The needed permissions must also be granted
     * (Bluetooth scan and connect from Android 12, fine location before), and Bluetooth must be
     * on. Otherwise it only logs.
     */
    private fun startUploadTrackerLocation() {
        if (mLoopOpenTrackerBluetoothJob?.isActive == true) return
        if (mMyLatitude != null && isDeviceNormalStatus) {
            val context = mView?.context ?: return
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            val granted = permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            if (granted && BleManager.getInstance().isBlueEnable) {
                loopOpenTrackerBluetooth()
                return
            }
            ULog.d("蓝牙权限：$granted 蓝牙开启状态：${BleManager.getInstance().isBlueEnable}")
        } else {
            ULog.d("mMyLatitude：$mMyLatitude mMyLongitude：$mMyLongitude isDeviceNormalStatus：$isDeviceNormalStatus")
        }
    }

    /**
     * One BLE session at a time: it prepares the client for mac and connects. On success it stays
     * in loopUploadTrackLocation until the link drops or the job is cancelled. Only after that
     * loop returns does it mark the search step on the main thread.
     */
    fun connectBluetooth() {
        if(mConnectBluetoothJob?.isActive == true) {
            ULog.d("TAGA", "已开启蓝牙连接协程")
            return
        }
        ULog.i("connectBluetooth viewModelScope.launch")
        mConnectBluetoothJob = viewModelScope.launch(Dispatchers.IO) {
            ULog.i("connectBluetooth initBleDeviceInfo")
            mBleClient?.initBleDeviceInfo(mac)
            val isConnected = mBleClient?.connectSocket(mac)
            ULog.i("设备imei：$mac；蓝牙连接状态：$isConnected")
            // A failed or null connect ends the job, so the next connectBluetooth call can try
            // again.
            if (isConnected != true) return@launch
            loopUploadTrackLocation(this)
            withContext(Dispatchers.Main) {
                markSearchStepBluetoothConnected()
            }
        }
    }

    /**
     * Uploads once at the start, then checks every 15 seconds while connected. In tracking mode
     * each check uploads. Otherwise the shared counter grows until 20 delays add up to 5 minutes.
     * Example: after a successful upload resets it, checks 1 to 20 raise it to 20, and check 21
     * uploads, about 315 seconds later.
     */
    private suspend fun loopUploadTrackLocation(coroutineScope: CoroutineScope) {
        uploadTrackLocation()
        while (coroutineScope.isActive && mBleClient?.isConnected() == true) {
            delay(UPLOAD_LOCATION_DELAY_MILLISECOND)
            // 非跟踪模式下，5分钟上报一次
            if (curMode == DeviceDetailFragment.MODE_TRACKING || mUploadTrackLocationDelayCount * UPLOAD_LOCATION_DELAY_MILLISECOND >= 5 * 60 * 1000) {
                uploadTrackLocation()
            } else {
                mUploadTrackLocationDelayCount++
            }

        }

    }

   /**
    * Needs the phone position and a token. Without Google Map, the stored phone position is
    * treated as BD09 and converted to WGS84, longitude first in and out. Only a successful upload
    * resets the delay counter.
    */
   fun uploadTrackLocation() {
        var latitude = mMyLatitude
        var longitude = mMyLongitude
        var token = TrackTokenManager.instance.getToken(mac)
        token = token ?: ""
       if (latitude != null && longitude != null && token.isNotEmpty()) {
           if (!useGoogleMap()) {
               val transformBetweenCharset = CoordinateUtils.bd09ToWGS84(longitude, latitude)
               longitude = transformBetweenCharset[0]
               latitude = transformBetweenCharset[1]
           }
            mTrackerRepository.updateTrackerLocation(
                token,
                mac,
                latitude,
                longitude,
                success = {
                    mUploadTrackLocationDelayCount = 0
            })
        }
    }

    /**
     * The first wait is the device Bluetooth time, in seconds, less the current epoch second and
     * the lead, capped at 110. Example: now 1000 and device time 1050 give 40, so it connects and
     * then waits 40 s. A time of 0 skips both the connect and the wait.
     */
    private fun loopOpenTrackerBluetooth() {
        if (mLoopOpenTrackerBluetoothJob?.isActive == true) return
        mLoopOpenTrackerBluetoothJob = viewModelScope.launch {
            var interval = minOf(
                    mOpenBluetoothTime - System.currentTimeMillis() / 1000 - 10, // 提前10秒开始连接
                OPEN_TRACKER_BLUETOOTH_INTERVAL_TIME / 1000
            )
            if (interval > 0) { // 设备蓝牙开启时间已过去时不等待
                connectBluetooth()
                ULog.i("延时${interval}秒后开启蓝牙")
                delay(interval * 1000)
            }
            // The first request is sent right after the wait and repeats every 110 s until
            // stopUploadTrackerLocation cancels the job or the view model is cleared.
            while (isActive) {
                val props = mapOf<String, Any>(
                    "19" to "0,120"  // 触发设备开启蓝牙
                )
                setDeviceProps(props, OpenTrackerBluetoothCallback(this@DeviceDetailFragmentPresenter))
                delay(OPEN_TRACKER_BLUETOOTH_INTERVAL_TIME)
            }
        }

    }

    /**
     * Cancels the open-Bluetooth loop and the BLE session. It runs when the device goes offline or
     * when the receiver reports any state other than on.
     */
    private fun stopUploadTrackerLocation() {
        if (mLoopOpenTrackerBluetoothJob?.isActive == true) {
            mLoopOpenTrackerBluetoothJob?.cancel()
            ULog.d("取消开启设备蓝牙")
        }
        if (mConnectBluetoothJob?.isActive == true) {
            ULog.d("取消蓝牙连接，位置上报")
            mConnectBluetoothJob?.cancel()
        }
    }

    /**
     * Built on first use. A true result from the receiver tries to start the upload loop, and any
     * other result stops it.
     */
    private val mBluetoothStateReceiver by lazy {
        BluetoothStateReceiver {
            if (it) {
                startUploadTrackerLocation()
            } else {
                stopUploadTrackerLocation()
            }
        }
    }

     /**
      * Registers at most once. Unregistering should use the same context, because
      * unregisterReceiver throws for a receiver that this context never registered.
      */
     fun registerBluetoothStateBroadcast(context: Context) {
        if (!mIsRegisterBluetoothStateReceiver) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            context.registerReceiver(mBluetoothStateReceiver, intentFilter)
            mIsRegisterBluetoothStateReceiver = true
        }
    }

    fun unregisterBluetoothStateBroadcast(context: Context) {
        if (mIsRegisterBluetoothStateReceiver) {
            context.unregisterReceiver(mBluetoothStateReceiver)
            mIsRegisterBluetoothStateReceiver = false
        }
    }
}
