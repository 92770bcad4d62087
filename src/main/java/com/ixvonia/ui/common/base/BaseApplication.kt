/*
 * Sets up the app process at start. Most of the setup runs only in the process named
 * MAIN_PROCESS_NAME. onCreate always prepares toasts, environment config, the manager objects, the
 * proxied skin resources, MMKV, KVUtils and permissions. It then calls initAll only when the
 * privacy flags allow it. initAll brings up logging, networking, routing, analytics, the
 * Bluetooth, Wi-Fi and socket collectors, maps and the Granwin agent, and moves slow work onto IO
 * coroutines. Manager objects are built by reflection from manifest meta-data and kept in one map.
 * addManager must therefore fill the map before any getXxxManager call. Language and UI mode are
 * checked again on every configuration change.
 */
package com.ixvonia.ui.common.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.PackageUtils
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.ixvonia.app_core.permission.PermissionHelper
import com.ixvonia.app_core.toast.UToast
import com.ixvonia.log.ULog
import com.ixvonia.net.adapter.ProxyFactory
import com.ixvonia.net.config.DefaultNetConfigurator
import com.ixvonia.net.retrofit.RetrofitNetConfigKeys
import com.ixvonia.sdk.LansaTra
import com.ixvonia.sdk.bt.BluetoothMonitor
import com.ixvonia.sdk.core.domain.BaseURLManager
import com.ixvonia.sdk.data.req.AppOpenRingtoneRsp
import com.ixvonia.sdk.uservice.UServiceManager
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.ProcessUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.sdk.utils.UtilsBridge
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.background.BackgroundManager
import com.ixvonia.ui.common.background.SpecialKeyManger
import com.ixvonia.ui.common.base.skin.SkinResProxy
import com.ixvonia.ui.common.base.statistics.BaseStatisticsManagerImpl
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.config.EnvironmentConfig
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.constants.DirPath
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.net.CommonInterceptor
import com.ixvonia.ui.common.net.RequestProxyHandler
import com.ixvonia.ui.common.net.ResultProxyHandler
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.route.RouteManager
import com.ixvonia.ui.common.skin.ISkinRes
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.skin.SkinResImpl
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.socket.WifiListener
import com.ixvonia.ui.common.statemanager.StateUtil
import com.ixvonia.ui.common.statemanager.state.CouponEmptyState
import com.ixvonia.ui.common.statemanager.state.EmptyState
import com.ixvonia.ui.common.statemanager.state.HttpErrorState
import com.ixvonia.ui.common.statemanager.state.OtherErrorState
import com.ixvonia.ui.common.statemanager.state.PackageEmptyState
import com.ixvonia.ui.common.statemanager.state.SearchEmptyState
import com.ixvonia.ui.common.statemanager.state.ServiceErrorState
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.ExemptHideApi
import com.ixvonia.ui.common.util.LanguageUtil
import com.ixvonia.ui.common.util.ReflectUtils
import com.ixvonia.ui.common.util.ReverseSearchUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.util.TextTypeUtil
import com.ixvonia.ui.common.wakeup.WakeupClientManager
import com.ixvonia.ui.pet_track.GranwinCallback
import com.ixvonia.ui.pet_track.GranwinListener
import com.ixvonia.ui.pet_track.ui.GranwinAgent
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

/**
 * Abstract base class; subclasses may override addManager and whileChangeLanguage. Implementing
 * Configuration.Provider lets WorkManager take its configuration from getWorkManagerConfiguration
 * when it initializes on demand.
 */
abstract class BaseApplication : Application(), Configuration.Provider {
    /**
     * Created when the Application is constructed, so checkAndConnectBle can use it in any
     * process.
     */
    val deviceRepository: DeviceRepository = DeviceRepository()
    /**
     * Holds the locale as "language-country", for example "zh-CN". It is set only in the main
     * process's onCreate and compared against the new locale in checkLanguage.
     */
    private var currentLanguage: String? = null

    /**
     * 语言切换时是否需要重新检查更新
     */
    var reCheckUpdate: Boolean? = null
    /**
     * Stays null until initAll reaches its TrackerRepository step.
     */
    var trackerRepository: TrackerRepository? = null
    internal val MAIN_PROCESS_NAME = "com.ixvonia.iot"
    /**
     * Keeps the WifiListener that initWifiStateListenter started, so other code can reach the
     * running instance.
     */
    var wifiListener: WifiListener? = null

    override fun onCreate() {
        super.onCreate()
        // onCreate runs once in every process of the app, so the process name decides how much
        // setup is done here.
        val curProcessName = ProcessUtils.getCurrentProcessNameByAms()
        Log.d(TAG, "on Application Create.curProcessName = $curProcessName")
        if (MAIN_PROCESS_NAME == curProcessName) {
            // 在主进程中做一些处理，比如放App个性化SDK初始化
            UToast.init(this)
            // Environment config and the manager map are filled before anything else reads them.
            // initAll's getBackgroundManager calls depend on addManager having run first.
            initEnvironmentConfig()
            addManager()
            val iSkinRes = SkinResImpl(this)
            val obj = SkinResProxy(iSkinRes)
            // The JDK dynamic Proxy implements only ISkinRes. Every skin call that SkinManager
            // makes therefore passes through SkinResProxy, which holds the real SkinResImpl,
            // before it reaches the resources.
            SkinManager.getInstance().init(Proxy.newProxyInstance(iSkinRes.javaClass.classLoader, arrayOf(ISkinRes::class.java), obj) as ISkinRes)
            // MMKV is initialized before KVUtils.init, and KVUtils is set up before the privacy
            // flag is read through it a few lines below.
            initMMKV(applicationContext)
            KVUtils.getInstance().init(MyApplication.getInstance().getSpecialKeyManager()?.getMMKVKey())
            PermissionHelper.init(this)
//            公共设置
            val locale = LanguageUtil.getUserLocale()
            currentLanguage = "${locale.language}-${locale.country}"
            // Becomes true only here, after MMKV and KVUtils are ready, so it stays false in other
            // processes.
            mmkvInited = true
            // initAll runs only when "privacyAgreeState" is true in the "sp_lansatra" preferences
            // and the KV flag "privacyAgreeStateUpdate" is false. On a first install both flags
            // read false, so initAll is skipped here. Because initAll is public, the same sequence
            // can still be started from outside onCreate.
            val privacyAgreeState = getSharedPreferences("sp_lansatra", Context.MODE_PRIVATE).getBoolean("privacyAgreeState", false)
            val privacyAgreeStateUpdate = KVUtils.getInstance().getBoolean("privacyAgreeStateUpdate", false)
            if (privacyAgreeState && !privacyAgreeStateUpdate) {
                initAll()
            }
        }
    }

    /**
     * Set only by onCreate in the main process.
     */
    var mmkvInited = false

    /**
     * 初始化集成环境配置
     */
    private fun initEnvironmentConfig() {
        EnvironmentConfig.initConfig()
    }

    /**
     * WakeupClientManager is set up only on API 26 (O) and above; older devices skip it.
     */
    private fun initWakeup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WakeupClientManager.init(this)
        }
    }

    /**
     * Steps run in order on the calling thread. Only prepareEnv, the user-map and push setup, the
     * collectors and the Granwin callbacks are moved to coroutines. CrashHandler and ULog come
     * first, so the steps after them are covered by both.
     */
    fun initAll() {
        CrashHandler.instance.init()
        // File logging starts here: thread names are shown, the level is 2, files go under
        // DirPath.DIR_LOG_UI and encryption is on. The ULog call on the next line is the first one
        // made after the logger is built.
        ULog.builder().showThread(true).logLevel(2).filePath(DirPath.DIR_LOG_UI)
            .encryptSwitch(true).build(this)
        ULog.d("BaseApplication init continue")
        Utils.init(this)
        initBridge()
        initWakeup()
        // postValue works from any thread and delivers the value on the main thread. Observers of
        // the shared appComplete learn that initAll has started, not that it has finished.
        appComplete.postValue(true)

        // The env value is read now, but prepareEnv runs on IO without being awaited. The network
        // configuration below does not wait for it.
        val env = getBackgroundManager().getEnv(this)
        CoroutineScope(Dispatchers.IO).launch {
            prepareEnv(env)
        }
        // Every Retrofit request gets CommonInterceptor and the DNS from BaseURLManager. Requests
        // and results pass through the two proxy handlers, and configure() applies all the
        // collected settings at once.
        val interceptors = arrayListOf(CommonInterceptor())
        DefaultNetConfigurator.instance
            .putConfig(RetrofitNetConfigKeys.APPLICATION_CONTEXT, applicationContext)
            .putConfig(RetrofitNetConfigKeys.INTERCEPTORS, interceptors)
            .putConfig(RetrofitNetConfigKeys.LOCAL_DNS, BaseURLManager.getDns())
            .addNetAdapterProxy(ProxyFactory.createNetAdapterProxy(RequestProxyHandler()))
            .addResultProxy(ProxyFactory.createResultProxy(ResultProxyHandler()))
            .configure()
        initSdk()
        // The route cache is written before ARouter.init so that init finds the tables instead of
        // scanning the APK.
        registerRouteTables(this)
        ARouter.init(this)
        ExemptHideApi.unseal()
        initState()
        //皮肤功能，非glocalMe下使用
        if (!DeviceUtil.isLansatra()) {
            // Outside isLansatra devices, the UI mode is matched to the current configuration once
            // at start and again in onConfigurationChanged.
            val config = resources.configuration
            //自动匹配是否切换UI
            SkinUtil.autoAdaptUiMode(config)
        }

        // Runs on IO in GlobalScope, outside any lifecycle. A locally stored user is pushed into
        // UserRepository's map, and the push setup runs whether or not a user was found.
        GlobalScope.launch(Dispatchers.IO) {
            val userByImei = UiDataBase.getInstance().userDao().query()
            if (userByImei != null) {
                UserRepository().updateUserMap(userByImei.userId, userByImei.custAttrValueList)
            }
            initAwsPush()
        }
        TextTypeUtil.keepApplicationContext(this)
        // The background manager comes from the map that addManager filled in onCreate.
        getBackgroundManager().obsInit()
        LanguageUtil.changeAppLang(applicationContext)
        LansaTra().setContext(applicationContext)
        BluetoothMonitor.registerListener(this)
        initWifiStateListenter()
        initBle()
        initMapsSDK()
        trackerRepository = TrackerRepository()
        // The agent is initialized first and the listener is attached after it. Each listener
        // callback that needs device data hands the work to an IO coroutine, so the agent's
        // calling thread is not blocked.
        GranwinAgent.getInstance().init(this)
        GranwinAgent.getInstance().setListener(object : GranwinListener {
            override fun onInitSuccess() {
                ULog.d("GranwinAgent init success")
            }

            override fun onInitFail() {
                ULog.d("GranwinAgent init fail")
            }

            // Both mac and callback must be non-null. If either is null, the request is only
            // logged and no call is made.
            override fun onRemoveTerminal(mac: String?, callback: GranwinCallback?) {
                ULog.d("GranwinAgent remove terminal")
                if (mac != null && callback != null) {
                    GlobalScope.launch(Dispatchers.IO) {
                        this@BaseApplication.removeTerminal(mac, callback)
                    }
                }
            }

            override fun onQueryTrackerExpireTime(mac: String?, callback: GranwinCallback?) {
                ULog.d("GranwinAgent query tracker expire time")
                if (mac != null && callback != null) {
                    GlobalScope.launch(Dispatchers.IO) {
                        this@BaseApplication.queryTrackerExpireTime(mac, callback)
                    }
                }
            }

            // Answered at once on the caller's thread with the language code from RequestUtil.
            override fun onQueryLanguage(callback: GranwinCallback?) {
                callback?.onSuccess(RequestUtil.getLangType())
            }

            override fun onOpenGoodsDetail(
                mac: String?,
                goodsCode: String?,
                callback: GranwinCallback?
            ) {

            }

            // Unlike the remove and expire-time requests, mac and callback are passed on even when
            // they are null.
            override fun onQueryDevName(mac: String?, callback: GranwinCallback?) {
                ULog.d("onQueryDevName mac=$mac")
                GlobalScope.launch(Dispatchers.IO) {
                    queryDevName(mac, this@BaseApplication, callback)
                }
            }

            override fun onChangeDevName(mac: String?, newName: String?, callback: GranwinCallback?) {
                ULog.d("onChangeDevName mac=$mac")
                GlobalScope.launch(Dispatchers.IO) {
                    changeDevName(mac, newName, this@BaseApplication, callback)
                }
            }

            override fun onQueryTrackerPackageList(mac: String?, callback: GranwinCallback?) {

            }

        })

        // Crash reporting starts only for builds whose version name lacks "_dev". For example,
        // "3.2.0" starts it and "3.2.0_dev" does not. The final false argument turns off the SDK's
        // debug mode.
        val appVersionName = AppUtils.getAppVersionName()
        if (!appVersionName.contains("_dev")) {
            ULog.d("maintest Bugly init")
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        }
    }

    private fun initBridge() {
        // The bridge is initialized before its preload, because preLoad runs against the state
        // that init has set up.
        UtilsBridge.init(this)
        UtilsBridge.preLoad()
    }

    // 根据设备场景返回 tracker 套餐的扩展服务字段
    private fun getTrackerPackageExtendValueMap(mac: String): Map<String, String> {
        val deviceInfo = deviceRepository.queryLocalDeviceInfo(mac)
        if (deviceInfo?.sceneList?.contains("ITEM") == true) {
            return mapOf("locationService" to "1")
        }
        if (deviceInfo?.sceneList?.contains("HUMAN") == true) {
            return mapOf("humanService" to "1")
        }
        return mapOf("petService" to "1")
    }

    private fun initWifiStateListenter() {
        // The listener is stored in wifiListener before begin is called, so the field is already
        // set while monitoring runs.
        WifiListener(this).also { wifiListener = it }.begin(wifiStateListener())
    }

    private fun initBle() {
        // Three GlobalScope coroutines run on Dispatchers.Default. Each collect suspends for as
        // long as its flow emits, so the three flows are watched independently for the life of the
        // process. The last two collectors also receive the coroutine's scope.
        GlobalScope.launch {
            BluetoothMonitor.bluetoothStateLivedata.collect(bleStateCollector(this@BaseApplication))
        }
        GlobalScope.launch {
            SocketClientWrap.getBleStateTransmitterFromBleConnect().collect(bleConnectCollector(this@BaseApplication, this))
        }
        GlobalScope.launch {
            SocketClientWrap.getMsgTransmitterFromOldLocalSocket().collect(msgCollector(this, this@BaseApplication))
        }
    }

    /**
     * 初始化百度地图
     */
    private fun initMapsSDK() {
        // The privacy agreement is given before initialize, and the coordinate type is set to
        // GCJ02 after it. A BaiduMapSDKException is logged and swallowed, so initAll goes on
        // without maps.
        SDKInitializer.setAgreePrivacy(this, true)
        try {
            SDKInitializer.initialize(this)
            SDKInitializer.setCoordType(CoordType.GCJ02)
            LocationClient.setAgreePrivacy(true)
        } catch (e: BaiduMapSDKException) {
            e.printStackTrace()
            ULog.d("initMapsSDK e = $e")
        }
    }


    /**
     * 播放铃声和抖动
     */
    internal fun playRingAndVibrator(appOpenRingtoneRsp: AppOpenRingtoneRsp) {
        // 1 starts the reverse search, and 0 stops the ringing and its notification. Any other
        // value does nothing.
        when (appOpenRingtoneRsp.openRingtone) {
            //1 开启 0 关闭
            1 -> {
                ReverseSearchUtil.startReSearch(this)
            }
            0 -> {
                ReverseSearchUtil.stopRingAndNotify()
            }
        }
    }

    /**
     * The old local socket reported its features: after 500 ms the quick power save state is
     * sent (1 while the screen is locked), the same request as the BLE connect path.
     */
    internal suspend fun collectOldLocalSocket(screenLock: Int) {
        delay(500)
        OldLocalSocketSender.setQuickPowerSaveStateSocketFirst(screenLock, 1)
    }

    /**
     * Runs on IO and returns early when WebAppConfig has no list of BLE terminal types. For
     * example, with types ["T1"], a current device of type "T1" and BLE_CHANNEL_LOCAL not
     * connected, it connects. If the channel is already connected, nothing happens.
     */
    internal fun checkAndConnectBle() {
        CoroutineScope(Dispatchers.IO).launch {
            val supportBleTerminalTypes = WebAppConfig.supportBleTerminalTypes ?: return@launch
            val currentDevice = deviceRepository.queryCurrentDevice()
            if (supportBleTerminalTypes.any { it == currentDevice?.type }) {
                if (SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL").not()) {
                    val localImei = currentDevice?.imei
                    ULog.d("checkAndConnectBle localImei = $localImei . do connectSocketInSubThread")
                    SocketClientWrap.connectSocketInSubThread("BLE_CHANNEL_LOCAL")
                }
            }
        }
    }

    private fun initScManager() {
        // 配置神策分析
        val sensorsAnalyticsUrl = "https://analytics.example/sa?project=default"
        val saConfigOptions = SAConfigOptions(sensorsAnalyticsUrl)
        saConfigOptions.setAutoTrackEventType(15)
                .enableLog(true)
        // 初始化神策分析
        SensorsDataAPI.startWithConfigOptions(this, saConfigOptions)

        // 神策公共属性：AppName
        try {
            val properties = JSONObject()
            properties.put("AppName", "SampleApp")
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val statisticsManager = StatisticsManagerImpl()
        statisticsManager.registerDynamicChosenLanguage(RequestUtil.getLangType())

    }

    /**
     * Each of the four slots is filled only when it is empty. Calling this again, or from a
     * subclass override, keeps the existing instances.
     */
    open fun addManager() {
        if (managers[ManagerMeta.BACKGROUND.path] == null) {
            managers[ManagerMeta.BACKGROUND.path] = getManagerObj(ManagerMeta.BACKGROUND)
        }
        if (managers[ManagerMeta.SPECIAL.path] == null) {
            managers[ManagerMeta.SPECIAL.path] = getManagerObj(ManagerMeta.SPECIAL)
        }
        if (managers[ManagerMeta.ROUTE.path] == null) {
            managers[ManagerMeta.ROUTE.path] = getManagerObj(ManagerMeta.ROUTE)
        }
        if (managers[ManagerMeta.STATISTICS.path] == null) {
            managers[ManagerMeta.STATISTICS.path] = getManagerObj(ManagerMeta.STATISTICS)
        }
    }

    /**
     * Property initializers run during construction, before onCreate, so the map already exists
     * when addManager fills it. It is a plain HashMap and is filled from onCreate.
     */
    private val managers = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getManager(meta: ManagerMeta): T {
        return managers[meta.path] as T
    }

    fun getBackgroundManager(): BackgroundManager {
        return getManager(ManagerMeta.BACKGROUND)
    }

    fun getSpecialKeyManager(): SpecialKeyManger? {
        return getManager(ManagerMeta.SPECIAL)
    }

    fun getRouteManager(): RouteManager {
        return getManager(ManagerMeta.ROUTE)
    }

    fun getStatisticsManager(): BaseStatisticsManagerImpl {
        return getManager(ManagerMeta.STATISTICS)
    }

    /**
     * The JvmName annotations stop these getters from clashing with the getXxxManager functions of
     * the same JVM signature. Java callers reach them as backgroundManager(), specialKeyManager()
     * and routeManager().
     */
    @get:JvmName("backgroundManager") val backgroundManager: BackgroundManager get() = getBackgroundManager()
    @get:JvmName("specialKeyManager") val specialKeyManager: SpecialKeyManger? get() = getSpecialKeyManager()
    @get:JvmName("routeManager") val routeManager: RouteManager get() = getRouteManager()

    /**
     * Reads the application's manifest meta-data entry named by meta.path, which must hold a fully
     * qualified class name with a public no-argument constructor. A missing entry makes the cast
     * to String throw.
     */
    private fun getManagerObj(meta: ManagerMeta): Any {
        val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val className = appInfo.metaData.get(meta.path)
        return Class.forName(className as String).newInstance()
    }

    /**
     * Only environments whose envName contains BackgroundManager.mode are searched. The first
     * PayPlatform entry whose mvnoCode equals mvno is returned, and the inline forEach lets return
     * leave this function directly. If there is no config bean or no match, "" is returned.
     */
    fun getPayPlatFromId(mvno: String): String {
        MConfigManager.getInstance().getConfigBean()?.run {
            environment?.environmentList?.forEach { env ->
                ULog.d("initConfig env = $env , mvno = $mvno")
                if (env.envName.contains(BackgroundManager.mode)) {
                    env.PayPlatform!!.forEach { params ->
                        if (params.mvnoCode == mvno) {
                            ULog.d("getPayPlatFromId mvno = $mvno , platAppId=${params.platAppId}")
                            return params.platAppId
                        }
                    }
                }
            }
        }
        return ""
    }

    fun initMMKV(context: Context) {
        // initialize returns the MMKV root directory, which is logged. The handler is registered
        // after initialization.
        val mmkv = MMKV.initialize(context)
        ULog.d(TAG, "mmkv rootDir : $mmkv")
        MMKV.registerHandler(mmkvHandler())
    }

    private fun initSdk() {
        // With lifecycleObserverAlwaysActive(false), lifecycle-bound observers get events only
        // while their owner is active. autoClear(false) keeps events from being cleared
        // automatically.
        LiveEventBus.config()
            .lifecycleObserverAlwaysActive(false)
            .autoClear(false)
            .setLogger(liveEventLogger())
        val statisticsManager = StatisticsManagerImpl()
        statisticsManager.initStatistics()
        statisticsManager.registerDynamicChosenLanguage(RequestUtil.getLangType())
        statisticsManager.initSensorFocusSDK(this)
        // The cloud-SIM engine of this app (AccessEntryService, process :uservice): started and
        // bound, so the addConfig/queryConfig calls the UI queues on UServiceManager reach it.
        UServiceManager.init(this)
        // The bind model must be set before initUService and bind, which run in that order.
        UServiceManager.instance.setBindModel(UServiceManager.BIND_MODEL_INS)
        UServiceManager.instance.initUService(this)
        UServiceManager.instance.bind()
    }

    private fun initState() {
        // These string keys are the names that StateUtil lookups use. Each one maps to its own new
        // state instance.
        StateUtil.registerState("empty_state", EmptyState())
        StateUtil.registerState("coupon_empty_state", CouponEmptyState())
        StateUtil.registerState("http_error", HttpErrorState())
        StateUtil.registerState("package_empty_state", PackageEmptyState())
        StateUtil.registerState("service_error", ServiceErrorState())
        StateUtil.registerState("search_empty_state", SearchEmptyState())
        StateUtil.registerState("other_error", OtherErrorState())
    }

    /**
     * Called on IO from initAll. The process is checked again through ActivityManager. GrowingUtil
     * is created and its initAWSPush method is called by name through reflection, so a wrong name
     * fails only at runtime.
     */
    private fun initAwsPush() {
        if (isMainProcess()){
            ULog.d("connectV3_pushSDK", "BaseApplication_initAwsPush()")
            ReflectUtils.reflect("com.ixvonia.ui.growing.GrowingUtil")
                .newInstance().method("initAWSPush")
        } else {
            ULog.d("connectV3_pushSDK", "not main process, don't init push")
        }

    }

    /**
     * The process counts as main when the running process whose pid matches this one has the name
     * applicationInfo.processName. That is a different test from the MAIN_PROCESS_NAME check in
     * onCreate.
     */
    private fun isMainProcess(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses
        val mainProcessName = applicationInfo.processName
        val myPid = android.os.Process.myPid()
        for (info in processes) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    fun getAppInfo(): String? {
        // Each raw string adds a line break between the fields. The result is logged at info level
        // and returned, and it is never null.
        val msg = (("""  
************* Log Head ****************
"""
                + "Time Of start      : " + TimeUtils.millis2String(System.currentTimeMillis()) + """
"""
                + "Device Manufacturer: " + Build.MANUFACTURER + """
"""
                + "Device Model       : " + Build.MODEL + """
"""
                + "Android Version    : " + Build.VERSION.RELEASE + """
"""
                + "Android SDK        : " + Build.VERSION.SDK_INT + """
"""
                + "App VersionName    : " + AppUtils.getAppVersionName() + """
"""
                + "App VersionCode    : " + AppUtils.getAppVersionCode() + """
"""
                + "App PacketName     : " + AppUtils.getAppPackageName() + """
"""
                + "App DEBUG     : false" + """
"""
                + "************* Log Head ****************\n\n"))
        ULog.i("AppInfo", msg)
        return msg
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // This runs in every process. currentLanguage is set only in the main process's onCreate.
        ULog.i("onConfigurationChanged :" + newConfig)
        //自动匹配是否切换UI，非glocalMe需要自己的处理方式
        if (!DeviceUtil.isLansatra()) {
            SkinUtil.autoAdaptUiMode(newConfig)
        }
        checkLanguage()
    }

    private fun checkLanguage() {
        val locale = LanguageUtil.getUserLocale()
        val newLanguage = "${locale.language}-${locale.country}"
        ULog.d("current language is:" + newLanguage)
        // For example, if the stored value is "zh-CN" and the user switches to English (US), the
        // value becomes "en-US" and whileChangeLanguage runs once. A change that keeps the locale,
        // such as a rotation, triggers nothing.
        if (currentLanguage != newLanguage) {
            currentLanguage = newLanguage
            whileChangeLanguage()
        }
    }

    /**
     * 当语言切换时做的一些操作
     */
    open fun whileChangeLanguage() {
        // The flag is set only when the top activity is a CommonActivity that is showing the
        // update prompt.
        val activity = ActivityUtils.getTopActivity()
        if (activity is CommonActivity && activity.isShowingUpdate()) {
            reCheckUpdate = true
        }
    }

    companion object {
        const val TAG = "BaseApplication"
        const val DATABASE_ENCRYPT = false
        /**
         * Shared by the whole process; initAll posts true to it.
         */
        val appComplete = MutableLiveData<Boolean>()

        /**
         * Hands ARouter the route tables generated for this app, and arouter-api's own (its interceptor
         * and autowired services, which every navigation goes through), through its router-map cache, which
         * LogisticsCenter reads instead of scanning the APK's dex files while not in debug mode and
         * the app version is unchanged.
         */
        fun registerRouteTables(context: Context) {
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app", "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app",
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi", "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")).apply()
            // Recording the current version makes ARouter.init treat it as unchanged, so ARouter
            // reads the cache written above. apply updates the in-memory preferences at once, so
            // ARouter sees the set even before the disk write finishes.
            if (PackageUtils.isNewVersion(context)) PackageUtils.updateVersion(context)
        }
        private fun initSmartRefreshLayout() {
            // The ClassicsHeader text fields are static, and they are reset from the context's
            // resources each time a header is created. The update string also serves as the
            // time-format pattern, with Locale.US.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                //构建经典头部，样式可配置
                ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(R.string.ui_common_header_failed)
                ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(R.string.ui_common_header_finish)
                ClassicsHeader.REFRESH_HEADER_LOADING = context.getString(R.string.ui_common_header_loading)
                ClassicsHeader.REFRESH_HEADER_PULLING = context.getString(R.string.ui_common_header_pull_down)
                ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.ui_common_header_refreshing)
                ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.ui_common_header_release)
                ClassicsHeader.REFRESH_HEADER_UPDATE = context.getString(R.string.ui_common_header_update)

                return@setDefaultRefreshHeaderCreator ClassicsHeader(context).setTimeFormat(SimpleDateFormat(ClassicsHeader.REFRESH_HEADER_UPDATE, Locale.US)) //指定为经典Header
                    .setAccentColor(ContextCompat.getColor(context, R.color.color_text_black_1))
            }
        }

        /**
         * Runs when the companion is initialized, before any instance's onCreate, so every
         * SmartRefreshLayout gets this header creator.
         */
        init {
            initSmartRefreshLayout()
        }
    }

    override fun getWorkManagerConfiguration(): Configuration {
        // WorkManager logs only at INFO level and above.
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()
    }
}
