/*
 * Holds the app-wide config as one shared manager whose constructor starts two background loads
 * and returns without waiting for either. The first load reads the config JSON from a cached
 * remote copy if that file exists, or else from a bundled asset. It parses the JSON with Gson into
 * configBean and then posts true to initState, so readers should wait for initState before relying
 * on configBean. The second load seeds the network-control app and type tables from a bundled
 * asset whenever either table is empty. updateConfig swaps in a freshly downloaded bean, and the
 * lookups read whatever bean is current.
 */
package com.ixvonia.ui.common.config

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.common.utils.FileUtils
import com.ixvonia.sdk.config.code.ErrorCodeManager
import com.ixvonia.sdk.env.HostSetting
import com.ixvonia.sdk.net.client.ConfigClient
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.background.BackgroundManager
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.config.CommConfigBean
import com.ixvonia.ui.common.constants.DirPath
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.applist.NetworkControlAppBean
import com.ixvonia.ui.common.data.apptype.NetworkControlTypeBean
import com.ixvonia.ui.common.net.HostHandler
import com.ixvonia.ui.common.repository.EnterpriseConfigRepository
import com.ixvonia.ui.common.repository.QueryParaInfoRepository
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class MConfigManager {
    companion object {
        /**
         * The Java getter is named instance, and getInstance returns the same object; both read
         * SingletonHolder.holder, so every caller shares one manager and its init block runs once.
         */
        @get:JvmName("instance") val instance = SingletonHolder.holder
        fun getInstance(): MConfigManager = instance
    }

    private object SingletonHolder {
        val holder = MConfigManager()
    }

    /**
     * updateConfig writes this file under DirPath.DIR_CACHE, and getConfigJson prefers it over the
     * asset at the next start.
     */
    private val remoteFileName = "uc_config.json" //远程下发的配置文件名
    private val defaultFileName = "uc_config_default.json" //保存在asset下的配置文件名
    /**
     * Stays null until the first background parse finishes, and remains null if that parse fails;
     * updateConfig replaces it only with a non-null bean.
     */
    @get:JvmName("readConfigBean")
    var configBean: CommConfigBean? = null
    /**
     * Set to true after initUcConfig assigns configBean, even when that assignment is null;
     * nothing here ever posts false.
     */
    val initState = MutableLiveData<Boolean>()
    init {
        initUcConfig()
        initApplicationConfig()
    }

    /**
     * Seeds from the asset only when either DAO query returns null or empty, so tables that
     * already hold rows are not overwritten here.
     */
    private fun initApplicationConfig() {
        GlobalScope.launch {
            val npList = UiDataBase.getInstance().networkControlAppDao().query()
            val ntList = UiDataBase.getInstance().networkControlTypeDao().query()
            if (npList.isNullOrEmpty() || ntList.isNullOrEmpty()){
                ULog.d("use default application_config.cfg")
                setAppListData(getAssetsFileJson("application_config.cfg"))
            }
        }
    }

    private fun initUcConfig() {
        GlobalScope.launch {
            var cacheJson = getConfigJson()
            // If the first read yields null, the read is tried once more; a second null reaches
            // parse, which returns null.
            if (cacheJson == null) {
                cacheJson = getConfigJson()
            }
            configBean = parse(cacheJson)
            initState.postValue(true)
        }
    }

    /**
     * Gson errors are caught and logged, so malformed JSON yields null instead of throwing; Gson
     * also returns null for null or empty input.
     */
    private fun parse(json: String?): CommConfigBean? {
        var configBean: CommConfigBean? = null
        try {
            configBean = Gson().fromJson(json, CommConfigBean::class.java)
            ULog.i("parse config:$configBean")
        } catch (e: Exception) {
            ULog.e("parse config exception:${e.localizedMessage}")
        }
        return configBean
    }

    fun getConfigBean(): CommConfigBean? = configBean

    /**
     * Parses the bundled asset afresh each call, ignoring any downloaded copy and leaving
     * configBean unchanged.
     */
    fun getDefaultLanguageList(): CommConfigBean? {
        return parse(getAssetsFileJson(defaultFileName))
    }

    /**
     * Returns the first entry whose envName contains BackgroundManager.mode ignoring case, so a
     * mode "test" matches an envName "Test-EU"; null if the bean, its list or any match is
     * missing.
     */
    fun getEnvironment(): CommConfigBean.Companion.Environment? {
        configBean?.environment?.environmentList?.forEach {
            ULog.d("initConfig env = $it")
            if (it.envName.contains(BackgroundManager.mode, true)) {
                return it
            }
        }
        return null
    }

    //优先使用缓存文件，其次使用asset下的文件
    private fun getConfigJson(): String? {
        // The cache file wins whenever it exists, even if unreadable: readFileText then returns
        // null and the asset is not tried.
        val file = File("${DirPath.DIR_CACHE}${remoteFileName}")
        return if (file.exists()) {
            readFileText(file)
        } else {
            getAssetsFileJson(defaultFileName)
        }
    }

    private fun getAssetsFileJson(fileName: String): String? {
        return try {
            val stringBuilder = StringBuilder()
            val assetManager = MyApplication.getInstance().assets
            // Lines are joined with no separator, dropping line breaks; only IOException, such as
            // a missing asset, is caught and turned into null.
            val bf = BufferedReader(InputStreamReader(assetManager.open(fileName)))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bf.close()
            val json = stringBuilder.toString()
            ULog.i("get config json from asset:$json")
            json
        } catch (e: IOException) {
            ULog.e("get default config json exception:${e.localizedMessage}")
            null
        }
    }

    private fun readFileText(file: File): String? {
        val stringBuilder = StringBuilder()
        try {
            // As with the asset reader, line breaks are dropped; use closes the reader, and any
            // exception yields null.
            file.bufferedReader().use { reader ->
                reader.lineSequence().forEach { line ->
                    stringBuilder.append(line)
                }
            }
            ULog.i("get config json from file:$stringBuilder")
            return stringBuilder.toString()
        } catch (e: Exception) {
            ULog.e("readFileText exception:${e.localizedMessage}")
        }
        return null
    }

    fun updateConfig() {
        // The timestamp is stored only after a successful parse, so a failed fetch or bad JSON
        // keeps the old time and the next call tries again. For example, a last time of 0 and now
        // of 86,400,000 ms gives a difference not below 24*60*60*1000, so the request goes ahead.
        val lastUpdateTime = KVUtils.getInstance().getLong("UPDATE_CONFIG_TIME", 0)
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastUpdateTime < 24 * 60 * 60 * 1000) {
            return
        }
        val url = HostSetting.url("https://config-cdn.example/iot/app/config/v2/android/uc_config.json")
        ULog.i("remote update config url:$url")
        NetClient.builder()
            .url(url)
            .success {
                ULog.i("update config success:$it")
                GlobalScope.launch {
                    // Responses that are not a String are ignored; parsing and file writing run in
                    // a coroutine after the network callback.
                    if (it is String) {
                        val cfgBean = parse(it)
                        // Inside run, this is the new bean while it is still the raw JSON text, so
                        // the exact downloaded text is what gets cached.
                        cfgBean?.run {
                            KVUtils.getInstance().put("UPDATE_CONFIG_TIME", System.currentTimeMillis())
                            // The cache directory is created first so that saveToFile has a place
                            // to write.
                            File(DirPath.DIR_CACHE).mkdirs()
                            FileUtils.saveToFile(DirPath.DIR_CACHE, remoteFileName, it)
                            configBean = this
                            // These stored URL keys are removed after configBean is replaced, and
                            // setConfig and verifyAndFindValidUrl run only after both steps.
                            KVUtils.getInstance().remove("URL_TAG")
                            KVUtils.getInstance().remove("BASE_URL")
                            KVUtils.getInstance().remove("BASE_URL_CN")
                            KVUtils.getInstance().remove("BASE_URL_AE")
                            KVUtils.getInstance().remove("PAY_BASE_URL")
                            KVUtils.getInstance().remove("UPGRADE_URL")
                            KVUtils.getInstance().remove("MP_BASE_URL")
                            MyApplication.getInstance().myBackgroundManager.setConfig()
                            HostHandler.verifyAndFindValidUrl()
                        }
                    }
                }
            }.error {
                ULog.e("updateConfig error:$it")
            }.build().get()
    }

    fun updateDeviceTypeConfig() {
        GlobalScope.launch {
            // Every path rewrites the stored key, preferring the server's non-empty devices value,
            // then the previously saved list, then the literal below.
            QueryParaInfoRepository().queryParameterInfo("CloudSim_GPS_device_List", {
                var deviceString = "ATOTO_X10,CarlinKit_X9,CarlinKit_X8,ATOTO_CS8,XQ_CarPlayBox1,YC_W19,YC_W18,ATOTO_CB6," +
                        "KSW_GT7H,ZXW_GT6E,KSW_GT6H,RuiM_6115,RuiM_6225,DC_6125A13,JT_G5,RD_G5,SPD_SM6115,SPD_SM6225,HCN_8581," +
                        "CartiZan_AIBOX3,CartiZan_AIBOX,CartiZan_AIBOX2,LZY_6225,QZD_6125,QZD_6115,ZDJ_6115,ZDJ_6225," +
                        "Toparea_7865,QC_7863,SXD_SM4250,NWD_7865,CarlinKit_6225,NWD_8581,YMT_7865,FYT_7865,Toparea_6125,SD_SC625V," +
                        "CarlinKit_Q10,CarlinKit_X21,SD_PUBLICK,XQ_CarPlayBox2,SD_PUBLIC_5G,AX-AB7"
                try {
                    ULog.d("updateDeviceTypeConfig queryParameterInfo value = $it")
                    // JSONException is thrown if the body is not a JSON object or has no devices
                    // string, and the catch block then applies the fallback.
                    val devices = JSONObject(it).getString("devices")
                    ULog.d("updateDeviceTypeConfig queryParameterInfo devices = $devices")
                    // An empty server value is never stored; the saved list, or the literal if
                    // none is saved, is written back instead.
                    if (devices.isNotEmpty()) {
                        KVUtils.getInstance()
                            .put("CloudSim_GPS_device_List", devices)
                    } else {
                        deviceString =
                            KVUtils.getInstance().getString("CloudSim_GPS_device_List")
                                ?: deviceString
                        ULog.d("updateDeviceTypeConfig queryParameterInfo deviceString = $deviceString")
                        KVUtils.getInstance()
                            .put("CloudSim_GPS_device_List", deviceString)
                    }
                } catch (e: JSONException) {
                    deviceString =
                        KVUtils.getInstance().getString("CloudSim_GPS_device_List")
                            ?: deviceString
                    ULog.e("updateDeviceTypeConfig queryParameterInfo JSONException ${e.message} deviceString = $deviceString")
                    KVUtils.getInstance().put("CloudSim_GPS_device_List", deviceString)
                }

            }, {
                // When the request fails, the same order applies: the saved list first, and the
                // literal only if nothing is saved.
                var deviceString =
                    KVUtils.getInstance().getString("CloudSim_GPS_device_List")
                if (deviceString == null)
                    deviceString = "ATOTO_X10,CarlinKit_X9,CarlinKit_X8,ATOTO_CS8,XQ_CarPlayBox1,YC_W19,YC_W18,ATOTO_CB6," +
                            "KSW_GT7H,ZXW_GT6E,KSW_GT6H,RuiM_6115,RuiM_6225,DC_6125A13,JT_G5,RD_G5,SPD_SM6115,SPD_SM6225,HCN_8581," +
                            "CartiZan_AIBOX3,CartiZan_AIBOX,CartiZan_AIBOX2,LZY_6225,QZD_6125,QZD_6115,ZDJ_6115,ZDJ_6225," +
                            "Toparea_7865,QC_7863,SXD_SM4250,NWD_7865,CarlinKit_6225,NWD_8581,YMT_7865,FYT_7865,Toparea_6125,SD_SC625V," +
                            "CarlinKit_Q10,CarlinKit_X21,SD_PUBLICK,XQ_CarPlayBox2,SD_PUBLIC_5G,AX-AB7"

                ULog.d("updateDeviceTypeConfig queryParameterInfo error ${it?.message} deviceString = $deviceString")
                KVUtils.getInstance()
                    .put("CloudSim_GPS_device_List", deviceString)
            })

        }
    }

    /**
     * Scans entries whose tag equals the argument and returns the first suit whose priority equals
     * the given one, comparing with ==. If a matching entry has no such suit, later entries with
     * the same tag are searched too.
     */
    fun findUrlSuit(tag: String, priority: Int? = 0): CommConfigBean.UrlSuit? {
        ULog.d("find url suit tag:$tag priority:$priority urlInfoList:${configBean?.urlInfoList}")
        configBean?.urlInfoList?.forEach {
            if (it.tag == tag) {
                it.urlSuitList.forEach { urlSuit ->
                    if (urlSuit.priority == priority) {
                        return urlSuit
                    }
                }
            }
        }
        return null
    }

    fun getUrlSuitList(tag: String): List<CommConfigBean.UrlSuit>? {
        // Unlike findUrlSuit, only the first entry with a matching tag is used, even if its suit
        // list is empty.
        configBean?.urlInfoList?.forEach {
            if (it.tag == tag) {
                return it.urlSuitList
            }
        }
        return null
    }

    /*
        复制文件，源文件不存在时不处理
     */
    private fun copyFile(srcPath: String, dstPath: String) {
        // An existing destination is overwritten; any failure, such as a missing destination
        // directory, is logged and swallowed.
        val srcFile = File(srcPath)
        try {
            if (!srcFile.exists()) {
                return
            }
            srcFile.inputStream().use { input ->
                File(dstPath).outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        } catch (ex: Throwable) {
            ULog.e(ex)
        }
    }

    fun queryEnterpriseConfigList(){
        // Delegates all the work to a new EnterpriseConfigRepository, and nothing is returned to
        // the caller.
        EnterpriseConfigRepository().queryEnterpriseConfigList()
    }

    fun getErrorDescInfo() {
        try {
            val envServiceUrl = ServiceEnvironment.BASE_URL
            val bannerChannelCode = ServiceEnvironment.BANNER_CHANNEL_CODE
            // TextUtils.isEmpty treats null as empty, so this early return keeps the !! operators
            // below from meeting a null read by this check.
            if (TextUtils.isEmpty(envServiceUrl) || TextUtils.isEmpty(bannerChannelCode)) {
                return
            }
            // The callback result is saved in string form in the app cache directory, under the
            // file name ErrorCodeManager supplies.
            ConfigClient.getErrorDescInfo(
                envServiceUrl!!,
                bannerChannelCode!!
            ) { t ->
                FileUtils.saveToFile(
                    MyApplication.instance.cacheDir.path,
                    ErrorCodeManager.getErrorCodeFileName(),
                    "$t"
                )
            }
        }catch (e:Exception){
            ULog.e("getErrorDescInfo", e)
        }
    }

    /**
     * 应用联网控制配置
     */
    data class AppList(
        var networkControlType: List<NetworkControlTypeBean>?,
        var networkControlAppList: List<NetworkControlAppBean>?
    )

    /**
     * A list missing from the JSON stays null, and its table is left untouched. Parse or update
     * failures are only logged, so the app list may already be written when the type update fails.
     */
    private fun setAppListData(json:String?){
        ULog.d("AppListConfig json:${GsonUtils.toJson(json)}")
        if (!json.isNullOrEmpty()) {
            try {
                val bean = Gson().fromJson(json.toString(),AppList::class.java)
                bean.networkControlAppList?.also { appList->
                    UiDataBase.getInstance().networkControlAppDao().update(appList)
                }
                bean.networkControlType?.also { typeList->
                    UiDataBase.getInstance().networkControlTypeDao().update(typeList)
                }
            } catch (e: Exception) {
                ULog.e("setAppListData",e)
            }
        }
    }
}
