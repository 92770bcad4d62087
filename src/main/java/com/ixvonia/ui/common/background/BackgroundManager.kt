/*
 * Coordinates app-wide background work, from startup configuration to logout. The class is its own
 * LifecycleOwner, and its registry is held at STARTED so that LiveData observers registered with
 * it stay active. Startup runs obsInit, then checkInit once both the database and MConfigManager
 * report ready. checkInit resolves URLs and the environment in setConfig, builds the SDK
 * configuration, then continues on the main thread with business setup and checkVersion.
 * initBusiness registers user, device and BLE-permission observers plus a network callback; each
 * network-available event retries every one-shot query whose boolean flag is still false, because
 * a flag turns true only on success.
 */
package com.ixvonia.ui.common.background

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansaTra
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.uservice.UServiceManager
import com.ixvonia.sdk.client.update.entity.Update
import com.ixvonia.sdk.config.ConfigManager
import com.ixvonia.sdk.core.domain.BaseURLManager
import com.ixvonia.sdk.core.domain.entity.DomainEnv
import com.ixvonia.sdk.env.EnvironmentManager
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.config.CommConfigBean
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.global.language.LanguageBean
import com.ixvonia.ui.common.data.login.LoginBean
import com.ixvonia.ui.common.data.param_info.pay.PayTypeBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.dialog.update.UpdateDialog
import com.ixvonia.ui.common.location.LocationWorker
import com.ixvonia.ui.common.net.HostHandler
import com.ixvonia.ui.common.repository.AppRepository
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.EnterpriseConfigRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.LoginRepository
import com.ixvonia.ui.common.repository.MvnoParamRepository
import com.ixvonia.ui.common.repository.SectionRepository
import com.ixvonia.ui.common.repository.UpdateRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.util.CacheMemoryUtils
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.ImeiUtil
import com.ixvonia.ui.common.util.NetworkUtil
import com.ixvonia.ui.common.util.PackageUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.common.wakeup.WakeupClientManager
import com.ixvonia.ui.personal.card.manager.SimManager
import com.ixvonia.ui.pet_track.utils.DeviceUtils
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Nothing in this class moves the registry past STARTED, so observers registered with this owner
 * are never removed by a lifecycle change and keep receiving values for the life of the instance.
 */
open class BackgroundManager : LifecycleOwner, LifecycleObserver {

    /**
     * Marks the splash as done and clears the UI, service and country flags, so the next
     * checkVersion and network-available event run those checks again; checkVersion does nothing
     * before this call unless it is forced.
     */
    fun splashFinish() {
        splashFinish = true
        checkServiceUpdate = false
        checkUiUpdate = false
        updateCountry = false
    }

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    /**
     * Filled once by setConfig from RequestUtil.getCountryIso when it is still empty; later calls
     * keep the first value. The two isMobilePhoneIn checks read it, so selectBaseUrl can only pick
     * a country URL after setConfig has run.
     */
    var mCurrentCountryIso2: String? = null

    /**
     * LiveData delivers only to owners at STARTED or later, so this state must be set at
     * construction, before obsInit and initBusiness call observe(this, ...).
     */
    init {
        registry.markState(Lifecycle.State.STARTED)
    }

    /**
     * Null until splashFinish() is called; every check compares it with true, so null counts as
     * not finished.
     */
    protected var splashFinish: Boolean? = null

    // 服务端checkUpdate
    protected var checkServiceUpdate: Boolean = false

    // UI端checkUpdate
    protected var checkUiUpdate: Boolean = false

    //统计逻辑
    private var queryStatisticsSectionId: Boolean = false

    //查询支持的paytype
    private var queryPayType: Boolean = false

    /**
     * Like the other query flags, this is set true only inside the success callback, so an offline
     * or failed attempt is retried on the next network-available event.
     */
    private var queryBlockerConfigType: Boolean = false


    val initStateLiveData = MutableLiveData<Boolean>()

    /**
     * Each source calls checkInit when it turns true. checkInit rechecks both values, so a signal
     * that arrives while the other source is not ready yet does nothing.
     */
    open fun obsInit() {
        UiDataBase.getInstance().databaseCreated.observe(this, Observer {
            if (it == true) {
                checkInit()
            }
        })
        MConfigManager.getInstance().initState.observe(this, Observer {
            if (it == true) {
                checkInit()
            }
        })
    }

    /**
     * A null result from the repository becomes an empty list, so callers see a size of 0, and
     * handleDeviceChanged then stops scanning.
     */
    fun getLocalDeviceList(): List<DeviceBean> {
        return deviceRepository.queryLocalDeviceList() ?: emptyList()
    }

    open fun checkInit() {
        val dbCreated = UiDataBase.getInstance().databaseCreated.value
        val initConfigSuccess = MConfigManager.getInstance().initState.value
        // Both values must be exactly true; a LiveData that has not posted yet holds null and
        // fails the gate.
        if (dbCreated == true && initConfigSuccess == true) {//ensure MConfigManager inited first
            // setConfig writes to the database, so it runs off the main thread. The platform
            // configuration is fetched once setConfig has set its address (MP_BASE_URL and the
            // file's path); initBusiness and checkVersion then run on Main.
            GlobalScope.launch() {
                setConfig()
                appRepository.getLansatraConfig()
                withContext(Dispatchers.Main) {
                    // The call is fully qualified so that it resolves to the package-level
                    // function taking this manager, rather than recursing into this method.
                    com.ixvonia.ui.common.background.checkInit(this@BackgroundManager)
                    checkVersion()
                }
            }
        }
    }

    /**
     * Runs off the main thread from checkInit. In order, it fixes the country, reads the config
     * bean and the environment mode, stores languages and pay types, chooses base, pay, upgrade
     * and MP URLs, hands them to buildConfig, saves feature switches to KV, and finally
     * initialises ConfigManager with the base URL.
     */
    fun setConfig() {
        // The country is looked up only when none is known yet, and the same value is handed to
        // BaseURLManager so that its current key matches.
        if (mCurrentCountryIso2.isNullOrEmpty()) {
            mCurrentCountryIso2 = RequestUtil.getCountryIso()
            BaseURLManager.updateCurrentKey(mCurrentCountryIso2)
            ULog.d("setConfig mCurrentCountryIso2 = $mCurrentCountryIso2")
        }
        val configBean = MConfigManager.getInstance().getConfigBean()
        // Without a config bean, nothing is written: no URLs, no KV switches, and
        // ConfigManager.init is not reached.
        if (configBean == null) {
            ULog.e("ERROR!initConfig configBean is null!init configBean first.")
            return
        }
        //初始化环境
        val mMode = EnvironmentManager.getEnvContext(MyApplication.app)
        ULog.d("initConfigModule mMode = $mMode ,mode = $mode")
        //配置默认网络环境设计
        if (!TextUtils.isEmpty(mMode)) {
            mode = mMode
        }
        val languageList = ArrayList<LanguageBean>()
        val defaultLanguageList = MConfigManager.getInstance().getDefaultLanguageList()
        defaultLanguageList?.language?.languageList?.apply {
            for (li in this) {
                languageList.add(
                    LanguageBean(
                        li.languageKey,
                        li.showName
                    )
                )
                // Called once per language entry, so the last entry wins; for a list of en then
                // zh, the app language type ends as zh.
                RequestUtil.setAppLangType(li.languageKey)
            }
        }

        ULog.d("parserConfigBean , ConfigStateListener onInitSuccess,data languageList= ${defaultLanguageList?.language?.languageList}")
        val payment = ArrayList<PayTypeBean>()

        configBean.payment?.paymentList?.apply {
            for (li in this) {
                payment.add(PayTypeBean(li.type, li.iconUrl, li.title, li.subTitle))
            }
        }

        // Copied as-is, so it becomes null when the config has no banner section.
        ServiceEnvironment.BANNER_HOME_TOP_POSITION = configBean.banner?.homeTopPosition

        UiDataBase.getInstance().languageDao().update(languageList)
        //保存支持的支付方式
        if (!DeviceUtil.isLansatra()) {
            // Pay types are saved only for builds where DeviceUtil.isLansatra() is false.
            UiDataBase.getInstance().payTypeDao().update(payment)
        }
        var baseUrl: String? = null
        var payBaseUrl: String? = null
        var upgradeUrl: String? = null
        var mpBaseUrl: String? = null
        var urlSuit: CommConfigBean.UrlSuit? = null
        val environment = MConfigManager.getInstance().getEnvironment()
        // The base URL always starts from BaseURLManager's reserve URL; the URL suite only
        // supplies the other addresses and the country variants.
        baseUrl = BaseURLManager.getReserveBaseUrl().baseUrl
        // Appends a missing trailing slash, so "api/v1" becomes "api/v1/", while "api/v1/" is left
        // unchanged.
        baseUrl = baseUrl.run {
            if (!this.endsWith("/")) {
                this + "/"
            } else this
        }
        val urlTag = environment?.urlTag
        // Without an environment or a URL tag, every URL stays null, and baseUrl is cleared in the
        // final else branch.
        if (environment != null && urlTag != null) {
            urlSuit = MConfigManager.getInstance().findUrlSuit(urlTag)
            val preUrlTag = KVUtils.getInstance().getString("URL_TAG")
            // A new or changed tag rewrites KV from the URL suite. Pay, upgrade and MP URLs are
            // written only when the suite has them, so an older stored value can remain in KV
            // while null is passed to buildConfig.
            if (preUrlTag == null || preUrlTag != urlTag) {
                KVUtils.getInstance().put("URL_TAG", urlTag)
                //根据国家设置自动切域名
                val baseUrlCn = urlSuit?.baseUrlCn
                // The country variants are written or removed on every tag change, so a suite
                // without a CN or AE URL also clears any value stored for an earlier tag.
                updateBaseUrl2Kv(baseUrlCn, "BASE_URL_CN")
                val aeBaseUrl = urlSuit?.baseUrlAe
                ULog.d("setConfig baseUrlAe: $aeBaseUrl baseUrlCn: $baseUrlCn baseUrl: ${urlSuit?.baseUrl}")
                updateBaseUrl2Kv(aeBaseUrl, "BASE_URL_AE")
                // The stored BASE_URL is the reserve URL with its slash, not the suite's baseUrl.
                KVUtils.getInstance().put("BASE_URL", baseUrl)

                payBaseUrl = urlSuit?.payBaseUrl
                if (payBaseUrl != null) {
                    KVUtils.getInstance().put("PAY_BASE_URL", payBaseUrl)
                }

                upgradeUrl = urlSuit?.upgradeUrl
                if (upgradeUrl != null) {
                    KVUtils.getInstance().put("UPGRADE_URL", upgradeUrl)
                }

                mpBaseUrl = urlSuit?.mpBaseUrl
                if (mpBaseUrl != null) {
                    KVUtils.getInstance().put("MP_BASE_URL", mpBaseUrl)
                }
            } else {
                payBaseUrl = KVUtils.getInstance().getString("PAY_BASE_URL")
                upgradeUrl = KVUtils.getInstance().getString("UPGRADE_URL")
                mpBaseUrl = KVUtils.getInstance().getString("MP_BASE_URL")
                if (baseUrl.isNullOrEmpty() && urlSuit != null) {
                    urlSuit.baseUrl?.let {
                        baseUrl = it
                        KVUtils.getInstance().put("BASE_URL", baseUrl)
                    }
                }
                if (payBaseUrl == null && urlSuit != null) {
                    urlSuit.payBaseUrl?.let {
                        payBaseUrl = it
                        KVUtils.getInstance().put("PAY_BASE_URL", payBaseUrl)
                    }
                }
                if (upgradeUrl == null && urlSuit != null) {
                    urlSuit.upgradeUrl?.let {
                        upgradeUrl = it
                        KVUtils.getInstance().put("UPGRADE_URL", upgradeUrl)
                    }
                }
                if (mpBaseUrl == null && urlSuit != null) {
                    urlSuit.mpBaseUrl?.let {
                        mpBaseUrl = it
                        KVUtils.getInstance().put("MP_BASE_URL", mpBaseUrl)
                    }
                }
            }
        } else {
            // With a null base URL, LansaTra gets a null BASE_URL, ConfigManager.init receives
            // null, and DOWN_CFG_BASE_URL is not added.
            baseUrl = null
        }

        buildConfig(baseUrl, payBaseUrl, upgradeUrl, mpBaseUrl, environment, urlSuit)

        // Each switch falls back to false when the config has no viewState section.
        KVUtils.getInstance().put(
            "SUPPORT_LOGIN_WITHOUT_ACCOUNT",
            configBean.viewState?.loginWithoutAccount ?: false
        )
        KVUtils.getInstance().put(
            "SUPPORT_PERSONAL_YUE",
            configBean.viewState?.showBalance ?: false
        )
        KVUtils.getInstance().put(
            "SUPPORT_PERSONAL_COUPON",
            configBean.viewState?.showCoupon ?: false
        )
        KVUtils.getInstance().put(
            "SUPPORT_AUTHENTICATION",
            configBean.viewState?.showRealNameWithPhone ?: false
        )
        // checkVersion reads these IDs later. A null SID_UI ends the UI stage without a request,
        // and an empty or null SID_SERVICE skips the service stage.
        KVUtils.getInstance().put(
            "SID_SERVICE",
            configBean.update?.supportServiceSid
        )
        KVUtils.getInstance().put(
            "SID_UI",
            configBean.update?.supportUISid
        )

        // This runs last, so ConfigManager sees the base URL chosen above; the test flag is true
        // only for the SAAS2 and SAAS3 tags.
        ConfigManager.init(MyApplication.app as Application, baseUrl, isTestEnvironment(environment))
    }

    /**
     * Removing the key on an empty value stops a country URL from an earlier tag from surviving;
     * selectBaseUrl then reads null and keeps the default base URL.
     */
    private fun updateBaseUrl2Kv(baseUrl: String?, key: String) {
        ULog.d("更新特定国家baseUrl: $baseUrl, key: $key")
        if (!baseUrl.isNullOrEmpty()) {
            KVUtils.getInstance().put(key, baseUrl)
        } else {
            KVUtils.getInstance().remove(key)
        }
    }

    /**
     * Exact match ignoring case: "saas2" and "SAAS3" give true, while "SAAS1", other tags and a
     * null environment give false.
     */
    private fun isTestEnvironment(environment: CommConfigBean.Companion.Environment?): Boolean {
        val isSaas2Env = "SAAS2".equals(environment?.urlTag, true)
        val isSaas3Env = "SAAS3".equals(environment?.urlTag, true)
        return isSaas2Env || isSaas3Env
    }

    /**
     * Case-insensitive, and false for null; for example, "cn" gives true.
     */
    fun isChinaIso2(iso2: String?): Boolean {
        return "CN".equals(iso2, true)
    }

    fun isAeIso2(iso2: String?): Boolean {
        return "AE".equals(iso2, true)
    }

    /**
     * False until setConfig has filled mCurrentCountryIso2.
     */
    private fun isMobilePhoneInChina(): Boolean {
        return "CN".equals(mCurrentCountryIso2, true)
    }

    private fun isMobilePhoneInAe(): Boolean {
        return "AE".equals(mCurrentCountryIso2, true)
    }

    /**
     * 根据国家选择baseUrl
     */
    fun selectBaseUrl(
        baseUrl: String? = KVUtils.getInstance().getString("BASE_URL"),
        chinaBaseUrl: String? = KVUtils.getInstance().getString("BASE_URL_CN"),
        aeBaseUrl: String? = KVUtils.getInstance().getString("BASE_URL_AE"),
        save2kv: Boolean = true
    ): String? {
        // The defaults are read from KV at call time, and CN is checked before AE. With country
        // CN, BASE_URL "a/" and BASE_URL_CN "b/", the call returns "b/" and, when save2kv is true,
        // stores it as BASE_URL. A second call then sees equal values and returns the stored "b/".
        // An empty or null country URL keeps baseUrl.
        if (isMobilePhoneInChina() && baseUrl != chinaBaseUrl && !chinaBaseUrl.isNullOrEmpty()) {
            if (save2kv) {
                KVUtils.getInstance().put("BASE_URL", chinaBaseUrl)
            }
            return chinaBaseUrl
        } else if (isMobilePhoneInAe() && baseUrl != aeBaseUrl && !aeBaseUrl.isNullOrEmpty()) {
            if (save2kv) {
                KVUtils.getInstance().put("BASE_URL", aeBaseUrl)
            }
            return aeBaseUrl
        }
        return baseUrl
    }

    /**
     * All keys go through one LansaTra builder. The pay URL is reused for four pay keys.
     * MP_BASE_URL falls back to a built-in default when it is null, while IMAGE_CONFIG_URL
     * receives the null as it is. Every environment value becomes null when environment is null.
     */
    fun buildConfig(
        baseUrl: String?,
        payBaseUrl: String?,
        upgradeUrl: String?,
        mpBaseUrl: String?,
        environment: CommConfigBean.Companion.Environment?,
        urlSuit: CommConfigBean.UrlSuit? = null
    ) {
        LansaTra()
            .putConfig("BASE_URL", baseUrl)
            .putConfig("BASE_PAY_URL", payBaseUrl)
            .putConfig("ALIPAY_URL", payBaseUrl)
            .putConfig("PAYPAL_URL", payBaseUrl)
            .putConfig("WEIXIN_URL", payBaseUrl)
            .putConfig("UPGRADE_URL", upgradeUrl)
            .putConfig("IMAGE_CONFIG_URL", mpBaseUrl)
            .putConfig("MP_BASE_URL", mpBaseUrl ?: "http://mph5.example/")
            .putConfig("MVNO_CODE", environment?.mvno)
            .putConfig("MERCHANT_CODE", environment?.merchantCode)
            .putConfig("MERCHANT_CODE_WEIXIN", environment?.merchantCodeWechat)
            .putConfig("CLIENTID", environment?.clientId)
            .putConfig("CLIENTSECRET", environment?.clientSecret)
            .putConfig("PARTNER_CODE", environment?.partnerCode)
            .putConfig("ENTERPRISE_CODE", environment?.enterpriceCode)
            .putConfig("BANNER_CHANNEL_CODE", environment?.channelCode)
            .putConfig("WEB_URL", urlSuit?.webUrl)
            .putConfig("PET_BBS_BASE_URL", urlSuit?.petBbsBaseUrl)
            .putConfig("REAL_NAME_URL", urlSuit?.realNameUrl)
            .putConfig("LANSATRA_CONFIG_FILE", environment?.lansatraConfigFile)
            .putConfig("UC_CONFIG_FILE", environment?.ucConfigFile)
            .putConfig("CONFIG_PRODUCT_FILE", environment?.configProductFile)
            .buildConfig()
        // The engine's configuration download (DownCfgUtil) asks the same server; it reads the value as JSON.
        baseUrl?.let { UServiceManager.instance.addConfig("DOWN_CFG_BASE_URL", "\"$it\"") }
    }


    /**
     * Open for subclasses; the base class only queries pay types, which does nothing once that
     * query has succeeded.
     */
    open fun loginSuccess(user: UserBean) {
        queryPayType()
    }

    /**
     * Stamped at construction and on each login. The network callback resets the SIM only when at
     * least 3000 ms have passed since then, so a network event right after login does not repeat
     * the reset the login observer just did.
     */
    private var lastTime = System.currentTimeMillis()
    val userRepository = UserRepository()
    val loginRepository = LoginRepository()
    /**
     * A non-null value marks that initBusiness has already registered its observers, so later
     * calls skip straight to the network setup.
     */
    private var userObserver: Observer<UserBean>? = null
    val deviceRepository = DeviceRepository()
    private val appRepository = AppRepository()
    private val goodsRepository = GoodsRepository()
    /**
     * Set to true by the user observer; nothing in this class sets it back to false.
     */
    private val hasLogin = MutableLiveData(false)
    val isBleSwitchChanged = MutableLiveData(false)
    /**
     * Last known BLE permission state; the permission observer reacts only when it changes from
     * false to true.
     */
    private var hasBlePermissions = false
    val isAllBlePermissionsAllowed = MutableLiveData(false)
    /**
     * count is the number of valid devices. Below API 26 this returns at once. Without all BLE
     * permissions, or with Bluetooth or location off, only the wakeup flag is reset. Otherwise a
     * count of 2 starts the wakeup scan and a count of 0 stops it.
     */
    fun handleDeviceChanged(count: Int = 0) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (!BleHelper.hasAllBlePermissions()) {
            hasBlePermissions = false
            WakeupClientManager.resetWakeupFlag()
            ULog.d("wakeup no permissions, don't need to handle wakeup")
            return
        }
        hasBlePermissions = true
        if (BleHelper.isBluetoothEnabled() && BleHelper.isLocServiceEnable()) {
            val application = getApp()
            if (count > 0) {
                ULog.d("wakeup is enabled, due to exist device")
                WakeupClientManager.startScan(application)
            } else {
                ULog.d("wakeup is disabled, due to not exist device")
                WakeupClientManager.stopScan(application)
            }
        } else {
            ULog.d("wakeup switch not open, don't need to handle wakeup")
            WakeupClientManager.resetWakeupFlag()
        }
    }

    /**
     * Observers are registered once, but the network callback is re-registered on every call.
     * Enterprise config, error descriptions, the location worker and the skin report follow, and
     * SIM init comes last.
     */
    open fun initBusiness() {
        if (userObserver == null) {
            // Runs for every non-null user value, not only the first, so each emission repeats the
            // pay-type query, SIM reset and timestamp update.
            val observer = Observer<UserBean> {
                if (it != null) {
                    loginSuccess(it)
                    hasLogin.postValue(true)
                    ULog.i("TwoInOneSimClient loginSuccess checkSimActivate")
                    SimManager.instance.reset()
                    lastTime = System.currentTimeMillis()
                    DeviceUtils.userId = it.userId
                }
            }
            userRepository.userLiveData().observe(this, observer)
            userObserver = observer
            // Device list changes are ignored until a user has logged in.
            deviceRepository.getValidDeviceData()?.observe(this) { list ->
                if (hasLogin.value == true) {
                    ULog.d("wakeup device has changed")
                    handleDeviceChanged(list.size)
                }
            }
            // Only the switch to all-allowed triggers work; the device count comes from the
            // database, so it is read in a coroutine off the main thread.
            isAllBlePermissionsAllowed.observe(this) {
                if (it == true && !hasBlePermissions) {
                    hasBlePermissions = true
                    ULog.d("wakeup app has all ble permissions")
                    GlobalScope.launch {
                        handleDeviceChanged(getLocalDeviceList().size)
                    }
                } else if (it != true) {
                    hasBlePermissions = false
                }
            }
        }
        checkNetState()
        // Registering the same callback object twice throws, so it is unregistered before being
        // registered again below.
        netWorkCallBack?.apply {
            cm.unregisterNetworkCallback(this)
        }
        if (netWorkCallBack == null) {
            netWorkCallBack = object : ConnectivityManager.NetworkCallback() {
                // Every query here checks its own flag and the network, so repeated events redo
                // only the unfinished ones. The MConfigManager updates run on every event.
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    ULog.i("network state: available")
                    bindProcessNetwork(network, true)
                    startGoodsTimer()
                    getGoods()
                    checkVersion()
                    queryPayType()
                    updateCountry()
                    queryBlockerConfigType()
                    verifyAndFindValidUrl()
                    MConfigManager.getInstance().updateDeviceTypeConfig()
                    MConfigManager.getInstance().updateConfig()
                    checkNetState()
                    queryStatisticsSectionId()
                    // For example, login at t=0 and network at t=2000 ms skip the reset, while
                    // network at t=5000 ms resets the SIM.
                    if (hasLogin.value == true && System.currentTimeMillis() - lastTime >= 3000) {
                        GlobalScope.launch {
                            SimManager.instance.reset()
                        }
                    }
                }

                override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                    super.onBlockedStatusChanged(network, blocked)
                    ULog.i("onBlockedStatusChanged. network = $network blocked = $blocked")
                }

                // The goods timer stops only after 3000 ms; if a network becomes available within
                // that time, startGoodsTimer cancels the pending stop and the running timer is
                // kept.
                override fun onLost(network: Network) {
                    super.onLost(network)
                    ULog.i("network state: real lost. network = $network")
                    stopGoodsTimer()
                    checkNetState()
                    bindProcessNetwork(network, false)
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    ULog.i("network state: unavailable")
                    stopGoodsTimer()
                    checkNetState()
                }

                // Only logs the transport type and the network state; it starts no queries.
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    ULog.d("onCapabilitiesChanged network = ${network} networkCapabilities = ${networkCapabilities}")
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        ULog.i("onCapabilitiesChanged wifi已经连接")
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        ULog.i("onCapabilitiesChanged 数据流量已经连接")
                    } else {
                        ULog.i("onCapabilitiesChanged 其他网络")
                    }
                    checkNetState()
                }


            }
        }
        // Uses a default request. On Android 12 and later, it also includes networks of other
        // UIDs. A registration failure is swallowed, so initBusiness continues without network
        // callbacks.
        netWorkCallBack?.apply {
            try {
                val builder = NetworkRequest.Builder()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.setIncludeOtherUidNetworks(true)
                }
                cm.registerNetworkCallback(builder.build(), this)
            } catch (e: Exception) {
            }
        }
        MConfigManager.getInstance().queryEnterpriseConfigList()
        MConfigManager.getInstance().getErrorDescInfo()
        initLocationWorker(getApp())
        reportSkinMode()
        SimManager.instance.init()//一些网络、环境等初始化完成后再调用
    }

    /**
     * Resolved when the manager is constructed, so the MyApplication instance must exist by then.
     */
    val cm = MyApplication.getInstance()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Only logs whether a network is available, on the main thread via this owner's scope.
     */
    fun checkNetState() {
        lifecycleScope.launch(Dispatchers.Main) {
            ULog.d("checkNetState isAvailableNetwork = ${NetworkUtil.isAvailableNetwork()}")
        }
    }

    /**
     * One-shot pattern: it returns early once the flag is set or when offline, and it is retried
     * on the next login or network-available event until the query succeeds.
     */
    private fun queryPayType() {
        if (queryPayType) return
        if (!NetworkUtil.isAvailableNetwork()) {
            return
        }
        ULog.d("queryAppConfig queryPayType =$queryPayType")
        MvnoParamRepository().queryParamInfo("APP_PAY_TYPE", {
            queryPayType = true
        }, null)
    }

    private fun queryStatisticsSectionId() {
        if (queryStatisticsSectionId) return
        if (!NetworkUtil.isAvailableNetwork()) {
            return
        }
        ULog.d("queryAppConfig queryStatisticsSectionId =$queryStatisticsSectionId")
        // On success, the flag is set and the section map is written to the database on an IO
        // coroutine.
        SectionRepository().queryStatisticsSectionIdMap {
            queryStatisticsSectionId = true
            insertSectionIdList2DbAsync(it)
        }
    }

    private fun insertSectionIdList2DbAsync(sectionIdMap: Any?) {
        lifecycleScope.launch(Dispatchers.IO) {
            insertSectionIdList2Db(sectionIdMap)
        }
    }

    /**
     * Unlike the other flags, this is set before HostHandler runs and is never cleared, so URL
     * verification runs at most once per instance, whatever its outcome.
     */
    private var verifyUrl: Boolean = false
    private fun verifyAndFindValidUrl() {
        if (verifyUrl) {
            return
        }
        if (!NetworkUtil.isAvailableNetwork()) {
            return
        }
        verifyUrl = true
        HostHandler.verifyAndFindValidUrl()
    }

    private fun queryBlockerConfigType() {
        if (queryBlockerConfigType) return
        if (!NetworkUtil.isAvailableNetwork()) {
            return
        }
        MvnoParamRepository().queryParamInfo("APP_BLOCKER_CONFIG", {
            queryBlockerConfigType = true
        }, null)
    }


    /**
     * Set on a successful country lookup; splashFinish() clears it so the lookup runs once more.
     */
    private var updateCountry: Boolean = false
    private fun updateCountry() {
        if (updateCountry) return
        if (!NetworkUtil.isAvailableNetwork()) {
            return
        }
        CountryRepository().getCountryFromNetwork(success = {
            updateCountry = true
        }, error = null)
    }

    var bindNetwork: Network? = null
    private var netWorkCallBack: ConnectivityManager.NetworkCallback? = null
    /**
     * Non-null while goods polling is active; stopGoodsTimerDelay clears it.
     */
    var timerGoods: Timer? = null

    /**
     * A pending delayed stop is cancelled first, so a quick return keeps the current timer. A new
     * timer is created only when none exists and a network is available; it calls getGoods at once
     * and then every 180000 ms (three minutes).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startGoodsTimer() {
        stopJob?.apply {
            cancel()
        }
        if (timerGoods == null && NetworkUtil.isAvailableNetwork()) {
            timerGoods = Timer()
            timerGoods?.schedule(object : TimerTask() {
                override fun run() {
                    getGoods()
                }
            }, 0, 180000)
            ULog.i("startGoodsTimer")
        }
    }

    /**
     * Handle to the pending delayed stop, kept so that startGoodsTimer or a later stop can cancel
     * it.
     */
    private var stopJob: Job? = null
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun stopGoodsTimer() {
        stopGoodsTimerDelay(3000)
    }

    /**
     * Does nothing when no timer runs. A pending stop is cancelled, so delays do not stack; with
     * mills 3000 the timer ends three seconds later, and with 0 it ends as soon as the coroutine
     * runs.
     */
    fun stopGoodsTimerDelay(mills: Long) {
        if (timerGoods == null) return
        stopJob?.cancel()
        stopJob = GlobalScope.launch {
            delay(mills)
            timerGoods?.cancel()
            timerGoods = null
            ULog.i("stopGoodsTimer")
        }
    }

    /**
     * With a stored user, it queries using goods (reporting failures) and goods, and records the
     * user for statistics. Otherwise it logs in again with stored credentials that include a
     * password. With neither, polling stops at once, since there is nobody to fetch goods for.
     */
    open fun getGoods() {
        GlobalScope.launch {
            val user = userRepository.user()
            if (user != null) {
                queryUsingGoods(user, true)
                queryGoods(user)
                StatisticsManagerImpl().login(user.userId)
            } else {
                val loginBean = loginRepository.login()
                if (loginBean != null && !loginBean.pwd.isNullOrEmpty()) {
                    login(loginBean)
                } else {
                    stopGoodsTimerDelay(0)
                }
            }
        }
    }

    /**
     * Requires a non-null pwd; getGoods only calls this after checking that it is not empty. On
     * success, it runs the same two queries for the returned user; on error, it takes the failure
     * path.
     */
    fun login(loginBean: LoginBean) {
        userRepository.login(
            loginBean.countryCode, loginBean.account, loginBean.pwd!!,
            loginType = loginBean.loginType,
            success = {
                it?.apply {
                    queryUsingGoods(it, true)
                    queryGoods(it)
                }
            }, error = {
                queryUsingGoodsFail()
            })
    }


    /**
     * The key string equals EventKeyCode.QUERY_USING_GOODS_FAIL: false reports a successful query,
     * true a failure with nothing cached.
     */
    private fun postQueryGoodsState(state: Boolean) {
        LiveEventBus.get("queryUsingGoodsFail", Boolean::class.java).post(state)
    }

    /**
     * A successful call with null data always takes the failure path, while a request error does
     * so only when postFail is true; a null access token is sent as an empty string.
     */
    open fun queryUsingGoods(user: UserBean, postFail: Boolean? = null) {
        UsingGoodsRepository().queryUsingGoodsInfo(user.registerCountry, user.userId, user.userCode, user.accessToken ?: "",
            success = {
                if (it != null) {
                    postQueryGoodsState(false)
                } else {
                    queryUsingGoodsFail()
                }
            },
            error = {
                if (postFail == true) {
                    queryUsingGoodsFail()
                }
            })
    }

    open fun queryGoods(user: UserBean) {
        // account type 1 is skipped
        if (user.accountType != 1) {
            goodsRepository.queryGoods(user.registerCountry, user.userId, user.accessToken ?: "", null, null, null, null)
        }
    }

    /**
     * The failure is posted only when no using-goods record is cached; with a cached record,
     * nothing is posted.
     */
    private fun queryUsingGoodsFail() {
        GlobalScope.launch {
            val usingGoods = UsingGoodsRepository().usingGoods()
            if (usingGoods == null) {
                postQueryGoodsState(true)
            }
        }
    }

    /**
     * A null flag, before splashFinish() is called, gives false.
     */
    fun isSplashFinished(): Boolean {
        return splashFinish == true
    }

    /**
     * Runs the update checks as a chain: the UI package first, then the service package (outside
     * Lansatra). Each finished stage sets its flag, so later calls skip it unless force is true.
     * The recursive call after a "no update" answer always passes force = false.
     */
    open fun checkVersion(
        force: Boolean = false,
        checkInterrupt: (() -> Unit)? = null,
        checkComplete: (() -> Unit)? = null
    ) {
        // Without network, only checkComplete runs; the flags stay unchanged, so a later call
        // retries.
        if (force || splashFinish == true) {
            val isAvailableNetwork = NetworkUtil.isAvailableNetwork()
            ULog.i(
                "isAvailableNetwork:" + isAvailableNetwork +
                        " checkServiceUpdate:" + checkServiceUpdate +
                        " checkUiUpdate:" + checkUiUpdate +
                        " force:" + force
            )
            if (!isAvailableNetwork) {
                checkComplete?.let {
                    it()
                }
                return
            }

            var sid: String? = null
            // In Lansatra builds, only the UI package is checked. When the stage is already done
            // and force is false, the code falls through to the final callbacks.
            if (DeviceUtil.isLansatra()) {
                if (!checkUiUpdate || force) {
                    sid = KVUtils.getInstance().getString("SID_UI")
                    val version = PackageUtil.getAppVersionName()
                    // With no SID_UI, the stage is marked done without a request, and both
                    // callbacks run.
                    if (sid == null) {
                        checkUiUpdate = true
                        checkInterrupt?.let { it() }
                        checkComplete?.let { it() }
                        return
                    }
                    checkUpdate(
                        sid,
                        version,
                        UpdateDialog.TYPE_UI,
                        force,
                        checkInterrupt = checkInterrupt,
                        checkComplete = checkComplete
                    ) {
                        checkUiUpdate = true
                    }
                    return
                }
            } else {
                val imei = ImeiUtil.getImei()
                if (imei.isNullOrEmpty()) {
                    val loginMethod =
                        MConfigManager.getInstance().getConfigBean()?.viewState?.loginMethod
                    // Without an IMEI, this login method first fetches one from the device serial
                    // number, stores it and then calls checkVersion again with the same arguments.
                    // If there is no serial number or the request fails, only checkComplete runs.
                    if ("OPEN_DEVICE_IMEI" == loginMethod) {
                        ULog.i("query open device imei")
                        val tmlDeviceSN = ImeiUtil.getTmlDeviceSN()
                        tmlDeviceSN?.apply {
                            userRepository.queryOpenDeviceImei(
                                tmlDeviceSN,
                                com.ixvonia.sdk.utils.DeviceUtils.getMacAddress(),
                                tmlDeviceSN,
                                success = {
                                    ULog.i("queryOpenDeviceImei result = $it")
                                    ImeiUtil.putAbstractDeviceImei(it)
                                    checkVersion(force, checkInterrupt, checkComplete)
                                },
                                error = {
                                    checkComplete?.let { it() }
                                })
                        } ?: checkComplete?.let { it() }
                        return
                    }
                    // With no IMEI and any other login method, no stage runs, and the final
                    // callbacks are reached.
                    ULog.i("imei is null")
                } else {
                    // If the UI SID or the version name is missing, the UI stage is marked done
                    // and the service stage runs in the same call.
                    if (!checkUiUpdate || force) {
                        sid = KVUtils.getInstance().getString("SID_UI")
                        val version = PackageUtil.getVersionInfo(MyApplication.getInstance())?.versionName
                        if (sid != null && version != null) {
                            checkUpdate(
                                sid,
                                version,
                                UpdateDialog.TYPE_UI,
                                force,
                                checkInterrupt = checkInterrupt,
                                checkComplete = checkComplete
                            ) {
                                checkUiUpdate = true
                            }
                            return
                        }
                        checkUiUpdate = true
                    }
                    // The service stage checks the separate com.ixvonia.uservice package; a
                    // missing SID or version marks the stage done without a request.
                    if (!checkServiceUpdate || force) {
                        sid = KVUtils.getInstance().getString("SID_SERVICE")
                        if (!sid.isNullOrEmpty()) {
                            val version = PackageUtil.getVersionInfo(
                                MyApplication.getInstance(),
                                "com.ixvonia.uservice"
                            )?.versionName
                            if (!version.isNullOrEmpty()) {
                                checkUpdate(
                                    sid,
                                    version,
                                    UpdateDialog.TYPE_SER,
                                    force,
                                    checkInterrupt = checkInterrupt,
                                    checkComplete = checkComplete
                                ) {
                                    checkServiceUpdate = true
                                }
                                return
                            }
                        }
                        checkServiceUpdate = true
                    }
                }
            }


            // Reached when every stage is done or skipped; here checkInterrupt runs before
            // checkComplete.
            checkInterrupt?.let { it() }
            checkComplete?.let { it() }
        } else {
            ULog.i("splashActivity not finish")
            checkComplete?.let { it() }
        }
    }

    /**
     * Uses the text after the last "V" as the version, so "V1.2.3" gives "1.2.3", and "1.2.3"
     * stays whole because lastIndexOf returns -1. checkSuccess runs on every success, marking the
     * stage done. With no new version, false is posted and checkVersion continues with the next
     * stage. With one, true is posted and a dialog is shown for UDP "01" or "11", or when forced.
     * An error only calls checkComplete, leaving the flag false for a retry.
     */
    private fun checkUpdate(
        sid: String,
        version: String,
        type: Int,
        force: Boolean = false,
        checkInterrupt: (() -> Unit)?,
        checkComplete: (() -> Unit)?,
        checkSuccess: () -> Unit
    ) {
        ULog.i("sid:" + sid + "  version:" + version)
        var versionNo: String =
            version.substring(version.lastIndexOf("V") + 1, version.length)
        UpdateRepository().checkUpdate(versionNo, sid, "0.1.00", null,
            success = {
                checkSuccess()
                if (it == null || it.VER == null || it.VER!!.isEmpty() || it.VER!! == "0") {
                    LiveEventBus.get("version_update", Boolean::class.java).post(false)
                    checkVersion(false, checkInterrupt, checkComplete)
                    return@checkUpdate
                }
                checkComplete?.invoke()
                LiveEventBus.get("version_update", Boolean::class.java).post(true)
                if (it.UDP == "01" || it.UDP == "11" || force) {
                    showUpdateDialog(it, type)
                } else {
                    ULog.i("not show dialog on initiative mode")
                }
            },
            error = {
                checkComplete?.invoke()
            })
    }

    /**
     * Shown only when the top activity is a CommonActivity that is not already showing one;
     * otherwise the update is dropped and not queued.
     */
    private fun showUpdateDialog(update: Update, type: Int) {
        ActivityUtils.getTopActivity()?.apply {
            if (this is CommonActivity) {
                if (!this.isShowingUpdate()) {
                    this.showUpdateDialog(update, type)
                } else {
                    ULog.i("updateDialog is showing")
                }
            }
        }
    }

    /**
     * The user lookup runs in its own coroutine, alongside the navigation below. Home opens as a
     * new cleared task at the given tab, or tab 0. A goods code cached before login then opens its
     * detail page, and the code is removed so that it is used only once.
     */
    open fun clearStackAndGotoHome(homePageItem: Int? = null, isFinishAllStack: Boolean? = true) {
        GlobalScope.launch {
            val user = userRepository.user()
            user?.apply {
                StatisticsManagerImpl().login(user.userId)
                KVUtils.getInstance().put("LOGIN_CUSTOMER_ID", user.userId)
            }
        }

        KVUtils.getInstance().remove("REGISTER_BIND_DEVICE")
        ARouter.getInstance()
            .build(MyApplication.getInstance().routeManager.homeActivity).apply {
                if (homePageItem != null) {
                    withInt("home_page_item_position", homePageItem)
                } else
                    withInt("home_page_item_position", 0)
            }
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
        var goodsCode = CacheMemoryUtils.getInstance()["login_form_goods_bean "] as String?
        if(goodsCode != null){
            ARouter.getInstance()
                .build(MyApplication.getInstance().routeManager.goodsDetailActivity)
                .withString("goods_code",goodsCode)
                .navigation()
            CacheMemoryUtils.getInstance().remove("login_form_goods_bean ")
        }
    }

    /**
     * Sets the bind-device flag that clearStackAndGotoHome removes on the next trip home.
     */
    open fun toDeviceGuide() {
        KVUtils.getInstance().put("REGISTER_BIND_DEVICE", true)
        ARouter.getInstance()
            .build(MyApplication.getInstance().routeManager.deviceGuideWebActivity)
            .withInt("INTENT_KEY_TYPE", 0)
            .navigation()
    }

    fun getGuestOrgInfo(): EnterpriseConfigBean? {
        return EnterpriseConfigRepository().queryOrgInfo()
    }

    /**
     * Renames the property getter because its default JVM name, getGuestOrgInfo, would clash with
     * the function above.
     */
    @get:JvmName("guestOrgInfo") val guestOrgInfo: EnterpriseConfigBean? get() = getGuestOrgInfo()

    suspend fun getGuestOrgInfoAsync(): EnterpriseConfigBean? {
        return EnterpriseConfigRepository().queryOrgInfoAsync()
    }

    /**
     * The org info result is not used here; it is awaited on IO so that navigation on Main happens
     * only after the query finishes.
     */
    private fun queryCountryAndGotoHome(homePageItem: Int? = null, isFinishAllStack: Boolean? = true) {
        val enterpriseConfigRepository = EnterpriseConfigRepository()
        GlobalScope.launch(Dispatchers.IO) {
            enterpriseConfigRepository.queryOrgInfoAsync()
            withContext(Dispatchers.Main) {
                clearStackAndGotoHome(homePageItem, isFinishAllStack)
            }
        }
    }

    /**
     * Returns the guest state and, for a guest, also opens the login page; a non-guest gets false
     * and no navigation.
     */
    fun guestToLogin(): Boolean {
        return isGuestLogin().apply {
            if (this) {
                ARouter.getInstance().build(MyApplication.getInstance().routeManager.loginActivity)
                    .navigation()
            }
        }
    }

    //保存注册国家
    fun storeRegisterCountry(
        iso2: String?,
        homePageItem: Int? = null,
        isFinishAllStack: Boolean? = true
    ) {
        // Enters guest mode by storing the chosen country and the guest flag and dropping the
        // customer ID, then goes home.
        KVUtils.getInstance().put("GUEST_STATE_ISO2", iso2)
        KVUtils.getInstance().put("login_type_guest", true)
        KVUtils.getInstance().remove("LOGIN_CUSTOMER_ID")
        queryCountryAndGotoHome(homePageItem, isFinishAllStack)
    }

    /**
     * False when the flag has never been stored.
     */
    fun isGuestLogin(): Boolean {
        return KVUtils.getInstance().getBoolean("login_type_guest", false)
    }

    /**
     * 退出登陆
     */
    fun logout(storeRegisterCountry: Boolean = false) {
        ULog.d("logout storeRegisterCountry = ${storeRegisterCountry}")
        // The logout (Logout.kt: the user's data, the user, and the guest country from the user's
        // registration country) runs on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            com.ixvonia.ui.common.background.logout(this@BackgroundManager, storeRegisterCountry)
        }
    }

    /**
     * Does nothing unless supportBleTerminalTypes is set and contains the current device's type.
     * Work runs only while charging. once enqueues a plain one-time job with a 3 ms delay, so each
     * call adds one. Otherwise it is a 60-minute periodic job, unique by class name with KEEP, so
     * repeated calls leave the existing schedule in place.
     */
    fun initLocationWorker(context: Context, once: Boolean = false) {
        GlobalScope.launch(Dispatchers.IO) {
            WebAppConfig.supportBleTerminalTypes?.let { types ->
                val curDevice = deviceRepository.queryCurrentDevice()
                ULog.d("initLocationWorker types = $types curDevice = $curDevice")
                if (types.any { it == curDevice?.type }) {
                    val request =
                        Constraints.Builder().setRequiresCharging(true).build().let { constraints ->
                            if (once) {
                                OneTimeWorkRequest.Builder(LocationWorker::class.java)
                                    .setInitialDelay(3, TimeUnit.MILLISECONDS)
                                    .setConstraints(constraints)
                                    .build()
                            } else {
                                PeriodicWorkRequest.Builder(
                                    LocationWorker::class.java, 60, TimeUnit.MINUTES
                                ).setConstraints(constraints).build()
                            }
                        }
                    if (request is PeriodicWorkRequest) {
                        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                            LocationWorker::class.java.name,
                            ExistingPeriodicWorkPolicy.KEEP,
                            request
                        )
                    } else {
                        WorkManager.getInstance(context).enqueue(request)
                    }
                }
            }

        }
    }

    /**
     * The context must be a substring of each literal, checked in order, ignoring case: "1"
     * matches "saas1" and gives SAAS1, "2" gives SAAS2, "mvno" gives SAAS_TESTMVNO, and "saas"
     * stops at SAAS1. A blank or non-matching context falls through to the shared mode.
     */
    fun getEnv(app: Application): DomainEnv {
        val model = EnvironmentManager.getEnvContext(app)
        ULog.d("BackgroundManager getEnv model = $model")
        if (model.isNullOrBlank().not() && "saas1".contains(model!!, true)) {
            return DomainEnv.SAAS1
        }
        if (model.isNullOrBlank().not() && "saas2".contains(model!!, true)) {
            return DomainEnv.SAAS2
        }
        if (model.isNullOrBlank().not() && "saas3".contains(model!!, true)) {
            return DomainEnv.SAAS3
        }
        if (model.isNullOrBlank().not() && "saasdev".contains(model!!, true)) {
            return DomainEnv.SAAS_DEV
        }
        if (model.isNullOrBlank().not() && "saastestmvno".contains(model!!, true)) {
            return DomainEnv.SAAS_TESTMVNO
        }
        if (model.isNullOrBlank().not() && "saashuidu".contains(model!!, true)) {
            return DomainEnv.SAAS_HUIDU
        }

        // For any other mode, such as "prod", the result is SAAS1.
        return when (mode) {
            "1" -> {
                DomainEnv.SAAS1
            }

            "2" -> {
                DomainEnv.SAAS2
            }

            "3" -> {
                DomainEnv.SAAS3
            }

            "dev" -> {
                DomainEnv.SAAS_DEV
            }

            "testmvno", "mvno" -> {
                DomainEnv.SAAS_TESTMVNO
            }

            "huidu" -> {
                DomainEnv.SAAS_HUIDU
            }

            else -> DomainEnv.SAAS1
        }
    }

    /**
     * Tracks an event only while SVIP skin mode is on; nothing is sent when it is off.
     */
    private fun reportSkinMode() {
        if (SkinUtil.isSVIPMode()) {
            StatisticsManagerImpl()
                .Builder("SkinMode")
                .addProp("skin_mode", "svip")
                .addProp("skin_state", "open")
                .track()
        }
    }

    /**
     * Each network event schedules its own call 500 ms later; earlier calls are not cancelled.
     */
    private fun bindProcessNetwork(network: Network, isAvailable: Boolean) {
        // wait briefly before switching the bound network on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                // binds the process to a device's Wi-Fi (or lets it go) and tells the device pages
                bindProcessNetwork(this@BackgroundManager, network, isAvailable)
            }
        }

    }

    /**
     * mode is shared by all instances: it defaults to "1", setConfig overwrites it, and getEnv
     * reads it as its fallback.
     */
    companion object {
        var configBean: CommConfigBean? = null
        var mode: String = "1"
    }


    private fun queryCountryAndGotoHome(enterpriseConfigRepository: EnterpriseConfigRepository, homePageItem: Int?, isFinishAllStack: Boolean?){
        GlobalScope.launch {
            val country = enterpriseConfigRepository.queryCountry()
            ULog.d("register select country queryCountry , size = ${country?.size}")
            country?.apply {
                if (isNotEmpty()){
                    clearStackAndGotoHome(homePageItem,isFinishAllStack)
                    return@launch
                }
            }
            enterpriseConfigRepository.queryEnterpriseConfigList({
                clearStackAndGotoHome(homePageItem,isFinishAllStack)
            })
        }
    }
}
