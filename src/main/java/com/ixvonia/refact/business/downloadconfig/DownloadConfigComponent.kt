/*
 * Downloads a set of configuration files over the network and applies each one after it arrives.
 * downTask builds a list of ReqData requests and hands it to DownConfigTask: roaming and fee rule
 * files stored under the internal card's IMSI, a server-parameter file sent with the IMEI,
 * optional OEM XML and key-value files when system config names them, and any extra requests
 * admitted at runtime. Lambdas attached to a request act on its destFile, for example to install
 * it or reload timeouts. download keeps at most one active subscription, init and regListener
 * start it when a usable network appears, and a lost connection cancels it. extraReqData is filled
 * by the PermitDownCfgMsg listener and read each time a download starts, so a permit received
 * later takes effect on the next run.
 */
package com.ixvonia.refact.business.downloadconfig

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.TimeoutValue
import com.ixvonia.refact.business.downloadconfig.DownConfigTask.ReqData
import com.ixvonia.refact.business.downloadconfig.utils.RetryWithDelay
import com.ixvonia.refact.business.repo.FileDownloadMsg
import com.ixvonia.refact.business.repo.PermitDownCfgMsg
import com.ixvonia.refact.business.repo.component.config.DownloadCfgResult
import com.ixvonia.refact.business.seedsim.util.SeedSimDirs
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.product.ProductFormBase
import com.ixvonia.refact.utils.FileIOUtils
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.StringUtils
import com.ixvonia.refact.utils.encrypt

import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

class DownloadConfigComponent : IDownloadConfigComponent {
    /**
     * Cached by getOemProductConfig and reused on later SSID updates, but reloaded from the XML
     * file on every call.
     */
    private var oemProduct: OemProduct? = null
    /**
     * Holds the running download; when it is non-null and still subscribed, download returns at
     * once instead of starting a second one.
     */
    private var subscribe: Subscription? = null
    private val context = ServiceManager.getAppContext()
    internal val iSystem = ServiceManager.getSystem()

    private val expandCfgFile = File(context.filesDir, EXPAND_CFG_FILENAME)
    private val serviceParamsFile: File = File(context.filesDir, USERVICE_PARAMS_FILE)

    /**
     * Paths below are built by plain string concatenation with no separator added, so this
     * configured value must end with its own separator.
     */
    internal val mConfigFilePath = iSystem.systemConfig.getConfig("ROM_CONFIG_PATH", String::class.java)

    internal val wifiOemFilePath = mConfigFilePath + "oem_config.cfg"

    /**
     * Keyed by request type, so a repeated permit for the same type replaces the entry rather than
     * adding a duplicate. It is written from the broadcast listener and read when a download
     * starts, hence the concurrent map.
     */
    private val extraReqData = ConcurrentHashMap<String, ReqData>()

    // create downlaod task
    private fun downTask(): Observable<ReqData> {
        val task = DownConfigTask(context)
        // The roaming, fee and server-parameter requests are always included; the OEM and extra
        // requests are appended after them.
        val data = arrayListOf(
                ReqData(FUNTYPE_RFLIST, refListFile(), imsi()),
                ReqData(FUNTYPE_ROAM, romCfgFile(), imsi()),
                ReqData(FUNTYPE_USERVICE_PARAMS, serviceParamsFile, imei(),
                        { initTimeoutValue() },
                        {})
        )

        // The Pair carries the request type as first and the target file name as second; both are
        // cast without checks, so the config must store Strings.
        val oemCfg = iSystem.systemConfig.getConfig("OEM_CONFIG_XML", null, Pair::class.java)
        if (oemCfg != null) {
            // Runs with the downloaded OEM XML: it copies the file to the
            // ROM_CONFIG_XML_DOWNLOAD_PATH directory under the configured name, then may rewrite
            // the WiFi SSID file.
            var copyToMIFI = { reqData: ReqData ->
                val downPath = iSystem.systemConfig.getConfig("ROM_CONFIG_XML_DOWNLOAD_PATH", String::class.java)
                val src: File = reqData.destFile
                val dest = File(downPath + (oemCfg.second as String))
                this.copyToMIFI(src, dest)
                if (ServiceManager.getSystem().systemConfig.getConfig ("GLOBAL_USE_OFG_UPDATE_SSID", java.lang.Boolean.TYPE)) {
                    val productForm = ServiceManager.getSystem().productApi as ProductFormBase
                }
                if (ServiceManager.getSystem().systemConfig.getConfig ("GLOBAL_USE_UPDATE_WIFI_SSID", java.lang.Boolean.TYPE)) {
                    val mWifiFilePath = iSystem.systemConfig.getConfig("GLOBAL_USE_MIFI_WIFI_PATH", String::class.java)
                    val result = updataWifiSSID(wifiOemFilePath, mWifiFilePath)
                    JLog.logd(data, "updata wifi ssid result: $result")
                }
            }
            data.add(ReqData(oemCfg.first as String,
                    File(context.cacheDir, "oem_xml_file"), imei(),
                    copyToMIFI,
                    {}
            ))
        }
        // Same Pair layout as the XML entry; the downloaded key-value file is checked against the
        // product id before it is installed under mConfigFilePath.
        val oemKv = iSystem.systemConfig.getConfig("OEM_CONFIG_KEY_VALUE", null, Pair::class.java)
        if (oemKv != null) {
            data.add(ReqData(oemKv.first as String,
                    File(context.cacheDir, "oem_key_value_file"), imei(),
                    { data -> oemKVFileDownSuccess(data.destFile,File(mConfigFilePath + (oemKv.second as String))) },
                    {}))
        }

        // Takes the extra requests present at this moment; permits that arrive after this line
        // only apply to the next download.
        data.addAll(extraReqData.values)
        // On error the whole request list is resubscribed through RetryWithDelay, which is given 6
        // and a 10 000 ms delay. All the work runs on the io scheduler.
        return task.download(data)
                     .retryWhen(RetryWithDelay(6, TimeUnit.SECONDS.toMillis (10)))
                     .subscribeOn(Schedulers.io())
    }

    // return the config file for roam
    private fun romCfgFile(): File {
        // Each card's rule files live in a directory named after its IMSI, so a card change points
        // at a different file.
        return File(SeedSimDirs.RULE_FILE_DIR + imsi() + File.separator + ROAM_CFG_FILENAME)
    }

    // return config file for rflist
    private fun refListFile(): File {
        return File(SeedSimDirs.RULE_FILE_DIR + imsi() + File.separator + RFLIST_CFG_FILENAME)
    }

    private fun imei(): String {
        return StringUtils.add0ToHeadString(Configuration.getImei(context), 15)
    }

    private fun imsi(): String {
        return Configuration.getInternalPhyCardImsi()
    }

    // check whether or not network is normal
    private fun checkMobileNetwork(): Boolean {
        // Because both helpers return true, this is always true, and the checks in init and
        // regListener depend only on network type and state.
        return pyhConnected() || vsimConnected()
    }

    // always treated as connected
    private fun pyhConnected(): Boolean {
        return true
    }

    // always treated as connected
    private fun vsimConnected(): Boolean {
        return true
    }

    /**
     * Unsubscribing stops the Rx chain, including any pending retry delay; clearing the field lets
     * the next download start fresh.
     */
    private fun cancelDownload() {
        if (subscribe != null) {
            JLog.logd(this, "cancel")
            subscribe?.unsubscribe()
            subscribe = null
        }
    }

    // download all cfg files
    override fun download() {
        // Nothing is fetched until the user has accepted the network protocol; each later trigger
        // checks again.
        if (!Configuration.getUserAgreeUseNetworkProtocol()){
            JLog.logd(this,"no download,need check user agree use network protocol!!!")
            return
        }
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            JLog.logd(this, "working.. return")
            return
        }
        // The handlers only log: onNext fires once for each finished request and onError once
        // after the retries are exhausted. Installing files is left to the per-request lambdas.
        subscribe = downTask()
                .subscribe(
                        {
                            JLog.logd(this, "download ${it.type} success :${it.destFile.absolutePath}")
                        },
                        {
                            JLog.loge(this, "download fail:$it")
                        }
                )
    }

    /**
     * Keeps extraReqData in step with permit broadcasts: a refusal removes the type and a permit
     * adds it if getReqData knows the type.
     */
    override fun initComponent() {
        ServiceManager.getComponentRepo().listenBroadcast(PermitDownCfgMsg::class.java)
                .subscribe({ msg ->
                    val funType = msg.reqType
                    if (!msg.isPermit) {
                        extraReqData.remove(funType)
                    } else {
                        val reqData: ReqData? = getReqData(funType)
                        reqData?.let { extraReqData.put(funType, reqData) }
                    }
                }, {
                    JLog.loge(this, "listenBroadcast PermitDownCfgMsg failed!:$it")
                })
    }

    /**
     * Only the subscription-restriction type is recognised; any other type gives null, so permits
     * for it are ignored.
     */
    private fun getReqData(funType: String): ReqData? {
        return when (funType) {
            FUNTYPE_SUB_RESTRICT -> {
                // When the file is downloaded, its path is broadcast as a FileDownloadMsg so that
                // other components can pick it up.
                val reqData = ReqData(funType, Configuration.subRestrictFile(), imei(), {
                    ServiceManager.getComponentRepo().broadcast(FileDownloadMsg(funType, it.destFile.absolutePath))
                }, {})
                reqData
            }
            else -> null
        }
    }

    override fun init() {
        val connected = checkMobileNetwork()
        val activeNetworkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as
                ConnectivityManager?)?.activeNetworkInfo
        JLog.logd(this, "networkinfo: $activeNetworkInfo")
        // Starts only on a connected mobile network or on WiFi; with no active network,
        // activeNetworkInfo is null and only the WiFi check can pass.
        if (((activeNetworkInfo?.state == NetworkInfo.State.CONNECTED
                        && activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE && connected) || DeviceState.isWifiConnected()) ) {
            JLog.logd(this, "start download,when init")
            download() //start download
        }
        // Runs whether or not a download started, so a server-parameter file kept from an earlier
        // run sets the timeouts at startup.
        initTimeoutValue()
    }

    override fun regListener() {
        DeviceStateDispatcher.dataConnectionStateSubject.filter {
            //仅处理移动网络（checkMobileNetwork 通过时）或 WiFi 的连接状态
            (it.type == ConnectivityManager.TYPE_MOBILE && checkMobileNetwork()) || it.type == ConnectivityManager.TYPE_WIFI
        }.subscribe {
            JLog.logd(this, "state = ${it.state} type = ${it.type}, subId=${it.subId}")
            // Any state other than CONNECTED on a matching network cancels the running download,
            // including a disconnect on a network other than the one used.
            if (it.state == NetworkInfo.State.CONNECTED) {
                download()
            } else {
                cancelDownload()
            }
        }
    }

    // broadcast the config file download finished event
    private fun onCfgDownloadFinish(result: DownloadCfgResult) {
        val intent = Intent("com.ixvonia.config.ACTION_DOWNLOAD_CFG_FINISH")
        intent.putExtra("KEY_DOWNLOAD_CFG_RESULT", result)
        context.sendBroadcast(intent)
    }

    // OEM key-value config file downloaded: check product id, encrypt and install it
    internal fun oemKVFileDownSuccess(src: File, dest: File) {
        // A missing or unreadable file is logged and the install is abandoned, leaving the
        // previous config in place.
        val properties = Properties()
        try {
            InputStreamReader(FileInputStream(src), "utf-8").use { properties.load(it) }
        } catch (e: Exception) {
            JLog.loge(this, e.localizedMessage)
            return
        }

        val oemCfgProductId: String? = properties.getProperty("product_id")

        var isForceUpdate: String? = properties.getProperty(FORCE_UPDATE)
        val localProductId = iSystem.systemConfig.getConfig(PRODUCT_ID, null, String::class.java)
        // Example: with local id "A", a file with product_id "B" and no force_update is rejected,
        // while force_update=1 installs it. With no local id configured, every file is accepted.
        if (localProductId != null && oemCfgProductId != localProductId && isForceUpdate != "1") {
            JLog.logd(this, "failure: productId: $oemCfgProductId, local:$localProductId,"+" force_update=$isForceUpdate")
            return
        }

        JLog.logd(this, "copy $src -> ${dest.absolutePath}")
        // The downloaded file is encrypted in place before the vendor API installs it at dest, and
        // the system config is then reloaded from dest.
        src.encrypt()
        ServiceManager.getSystem().vendorApi.oemKVFileDownSuccess(src,dest)
        iSystem.systemConfig.loadFileConfig(dest)
    }

    // copy the downloaded oem xml file to MIFI
    internal fun copyToMIFI(src: File, dest: File) {
        ServiceManager.getSystem().vendorApi.copyToMIFI(src,dest)
        JLog.logd(this, "MIFIXML copy $src -> ${dest.absolutePath}")
    }

    // parsing server parameter file
    private fun initTimeoutValue() {
        // Each key is optional and keeps its old value when absent. A value that is not a number
        // throws, is caught below and leaves the later keys unchanged.
        try {
            if (serviceParamsFile.exists()) {
                // The file path is registered in the config before parsing, so it is recorded even
                // if parsing fails.
                iSystem.systemConfig.putConfig("SERVICE_TIMEOUT_CONFIG", serviceParamsFile.absolutePath)
                val properties = Properties()
                InputStreamReader(FileInputStream(serviceParamsFile), "UTF-8").use { properties.load(it) }
                if (properties.getProperty("HEARTBEAT_SEND_INTVL_FIRST") != null) {
                    TimeoutValue.HEARTBEAT_SEND_INTVL_FIRST = Integer.parseInt(properties.getProperty("HEARTBEAT_SEND_INTVL_FIRST"))
                }

                if (properties.getProperty("HEARTBEAT_SEND_INTVL_SECOND") != null) {
                    TimeoutValue.HEARTBEAT_SEND_INTVL_SECOND = Integer.parseInt(properties.getProperty("HEARTBEAT_SEND_INTVL_SECOND"))
                }

                if (properties.getProperty("BUSINESS_WAIT_VSIM_MORE_TIME_VALUE") != null) {
                    TimeoutValue.BUSINESS_WAIT_VSIM_MORE_TIME_VALUE = java.lang.Long.parseLong(properties.getProperty("BUSINESS_WAIT_VSIM_MORE_TIME_VALUE"))
                }
                JLog.logd(this, "HEARTBEAT_SEND_INTVL_FIRST = ${TimeoutValue.HEARTBEAT_SEND_INTVL_FIRST} HEARTBEAT_SEND_INTVL_SECOND = ${TimeoutValue.HEARTBEAT_SEND_INTVL_SECOND} BUSINESS_WAIT_VSIM_MORE_TIME_VALUE = ${TimeoutValue.BUSINESS_WAIT_VSIM_MORE_TIME_VALUE}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // update wifi ssid
    internal fun updataWifiSSID(fileName: String,filePath: String): Boolean {
        JLog.logd(this,"fileName:" + fileName)
        var file:File? = null
        try {
            file = File(fileName)
        }catch (e: Exception){
            JLog.logd(this,"oem file exception1:"+e)
            e.printStackTrace()
        }

        // A missing OEM file gives false, and the SSID file is not touched.
        if (file == null || (!file.exists())){
            JLog.logd(this,"oem file not exist")
            return false
        }

        try {
            val oemProduct = getOemProductConfig(fileName)
            if (oemProduct.getSsid_modify_online() == "true") {// 为 true 时允许在线修改 ssid
                var newwifi: String? = oemProduct.getSsid()
                if (!TextUtils.isEmpty(newwifi)) {
                    //read from wifi file
                    var oldssid: String? = FileIOUtils.readFile2String(filePath)
                    var oldWifi:String? = null
                    if(oldssid != null) {
                        //keep the part from the first ';'
                        val pos = oldssid.indexOf(";")
                        oldWifi = oldssid.substring(pos)
                    }
                    // Example: new SSID "Shop" and old file "Old;WPA2;pw" give pos 3, so the
                    // suffix is ";WPA2;pw" and "Shop;WPA2;pw" is written. If the old file cannot
                    // be read, only the new SSID is written.
                    val finalSsid = newwifi + (oldWifi ?: "")
                    JLog.logd(this,"new wifi ssid is " + finalSsid)
                    val result = FileIOUtils.writeFileFromString(filePath, finalSsid)
                    JLog.logd(this,"new wifi ssid updata result : " + result)
                    return result
                } else {
                    JLog.logd(this,"read wifi ssid is null")
                    return false
                }
            } else {
                JLog.logd(this,"not need updata wifi ssid")
                return false
            }
        }catch (e: Exception){
            JLog.logd(this,"exception :"+e)
            e.printStackTrace()
        }
        // Reached only after an exception, so any failure while parsing or writing gives false.
        return false
    }

    // get the oem product config object
    private fun getOemProductConfig(fileName: String): OemProduct {
        // The object is created once and reused; initFromXml then fills it again from the given
        // file on every call.
        if (oemProduct == null) {
            oemProduct = OemProduct()
        }
        val product = oemProduct as OemProduct
        product.initFromXml (fileName,null,"4")
        return product
    }

    override fun destroyComponent() {
    }

    /**
     * The FUNTYPE strings are the request types passed in ReqData; FUNTYPE_SUB_RESTRICT is also
     * matched against PermitDownCfgMsg.reqType in getReqData.
     */
    companion object {
        val EXPAND_CFG_FILENAME = "uc_expand.cfg"
        val EXPAND_CFG_ASSET_PREFIX = "expandcfg_"
        const val ROAM_CFG_FILENAME = "fplmn_policy.cfg"
        const val RFLIST_CFG_FILENAME = "rflist_policy.cfg"
        private const val USERVICE_PARAMS_FILE = "server_params.properties"

        private const val FUNTYPE_ROAM = "ROAM"
        private const val FUNTYPE_RFLIST = "ROAMFEE"
        const val FUNTYPE_BW = "BW"
        private const val FUNTYPE_UWL = "HOTELURL"
        private const val FUNTYPE_APN = "APNCFG"
        private const val FUNTYPE_USERVICE_PARAMS = "USERVICE_PARAMS"
        private const val FUNTYPE_WHITE_LIST = "ALLOW_IP_LIST"
        private const val FUNTYPE_OEMCFG = "OEMCFG"
        val FUNTYPE_EXPAND_CFG = "EXPAND_CFG"
        const val FUNTYPE_SUB_RESTRICT = "SUBSCRIBE_PROTECT"
        const val FUNTYPE_SL_RULELIST = "SL_WHITELIST"

        /**
         * Used both as the key inside the OEM key-value file and as the system config key for the
         * local product id.
         */
        private const val PRODUCT_ID = "product_id"

        /**
         * Key in the OEM key-value file; only the value "1" overrides a product id mismatch.
         */
        private const val FORCE_UPDATE = "force_update"

    }

}
