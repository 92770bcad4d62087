/*
 * Fetches a per-environment domain configuration over HTTP, trying each known base URL in turn and
 * then a stub address, and caches the result in a local file. start() builds one OkHttpClient with
 * the given DNS and timeouts, fetches at once when online, and fetches again on network-available
 * callbacks at most once per minute until a config has loaded. writeConfigFile hashes and parses
 * the response, compares its MD5 with the value stored for that env, and decides whether to
 * rewrite the cache. It then refreshes mUrlIpList through changeUrlIp and posts the config to
 * configLiveData. updateDomainIpList relies on start() having initialised mOkHttpClient first.
 */
package com.ixvonia.sdk.core.domain.server

import androidx.lifecycle.MutableLiveData
import com.ixvonia.log.ULog
import com.ixvonia.sdk.env.HostSetting
import com.ixvonia.sdk.core.domain.callback.NetworkCallback
import com.ixvonia.sdk.core.domain.dns.ILocalDns
import com.ixvonia.sdk.core.domain.entity.CoreUrlConfig
import com.ixvonia.sdk.core.domain.entity.UpdateUrlIP
import com.ixvonia.sdk.core.domain.entity.UrlCfg
import com.ixvonia.sdk.core.domain.entity.UrlIp
import com.ixvonia.sdk.core.domain.utils.FileUtil
import com.ixvonia.sdk.core.domain.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object UpdateDomainServer {

    /**
     * Http默认超时连接时间
     */
    const val DEFAULT_CONNECT_TIME_OUT = 20000L
    /**
     * Prefix of the stored hash key; the value for env "prod" is kept under "CONFIG_MD5_prod".
     */
    const val CONFIG_MD5 = "CONFIG_MD5"
    const val TAG = "DomainInterceptor"

    /**
     * Set once a parsed config with a non-null urlCfgList arrives; after that start() returns
     * early and onAvailable no longer triggers fetches.
     */
    internal var isDownLoadConfig = false
    private var mEnv = ""
    private lateinit var mOkHttpClient: OkHttpClient
    private lateinit var okHttpClientBuilder: OkHttpClient.Builder
    /**
     * Current candidate base URLs; the copy-on-write list lets updateDomainIpList iterate a
     * snapshot while changeUrlIp clears and refills it.
     */
    private val mUrlIpList = CopyOnWriteArrayList<UrlIp>()
    val configLiveData = MutableLiveData<CoreUrlConfig>()
    /**
     * Passed through Utils.getKey before being compared with UrlCfg.key.
     */
    private var mKey: String = "default"


    /**
     * Any call after a successful download is ignored; until then, each call replaces the env, key
     * and client.
     */
    fun start(env: String, key: String, localDns: ILocalDns){
        if (isDownLoadConfig) {
            return
        }
        mEnv = env
        mKey = key
        okHttpClientBuilder = initOkHttpClientBuilder(localDns)
        mOkHttpClient = okHttpClientBuilder.build()
        Utils.startMonitoring(object : NetworkCallback {
            override fun onAvailable() {
                val currentTime = System.currentTimeMillis()
                // With lastTime starting at 0, the first callback always fetches; a second
                // callback 30000 ms later fails the 60000 ms check and is skipped.
                if (currentTime - lastTime > 60000 && !isDownLoadConfig) {
                    lastTime = currentTime
                    GlobalScope.launch(Dispatchers.IO) {
                        updateDomainIpList(env)
                    }
                }
            }

            override fun onUnavailable() {
            }
        })
        // Initial fetch; without it nothing would load until a network callback fires.
        if (Utils.isNetworkAvailable(Utils.context)) {
            GlobalScope.launch(Dispatchers.IO) {
                updateDomainIpList(env)
            }
        }
    }

    /**
     * An empty key falls back to "default"; a null list keeps the current candidates, while an
     * empty list clears them.
     */
    fun changeUrlIp(key: String, urlIpList: List<UrlIp>?){
        mKey = key.ifEmpty { "default" }
        urlIpList?.let {
            mUrlIpList.clear()
            mUrlIpList.addAll(urlIpList)
        }
    }

    private fun initOkHttpClientBuilder(localDns: ILocalDns): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            hostnameVerifier(DefaultHostnameVerifier())
            connectTimeout(DEFAULT_CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
            readTimeout(DEFAULT_CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
            writeTimeout(DEFAULT_CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
            dns(localDns)
        }
    }

    /**
     * Delegates every check to the platform's default HTTPS hostname verifier.
     */
    class DefaultHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    /**
     * Tries candidates in order and stops at the first response code accepted by Utils.isValidCode
     * or the first exception accepted by Utils.isValidException; otherwise it keeps the latest
     * failure and reports it after all candidates fail. Error codes: 1006 offline, 1001 rejected
     * response code, 1002 exception.
     */
    suspend fun updateDomainIpList(
        env: String,
        onSuccess: ((CoreUrlConfig) -> Unit)? = null,
        onError: ((String, String?, Any?) -> Unit)? = null
    ) {
        if (!Utils.isNetworkAvailable(Utils.context)){
            onError?.invoke("1006", "network unavailable", null)
            return
        }
        var errCode: String = ""
        var errMsg: String? = null
        var errData: Any? = null
        // The stub address always goes last and is flagged isStubIp, so writeConfigFile never
        // appends it to a config entry.
        val stubList = mutableListOf<UpdateUrlIP>()
        mUrlIpList.forEach {
            stubList.add(UpdateUrlIP(it, false))
        }
        stubList.add(UpdateUrlIP(UrlIp(Utils.getStubIp(mEnv)), true))

        stubList.forEach { urlIp ->
            if (!Utils.isNetworkAvailable(Utils.context)){
                onError?.invoke("1006", "network unavailable", null)
                return
            }
            var protocol =
                if (urlIp.urlIp.baseUrl.contains("http://") || urlIp.urlIp.baseUrl.contains("https://")) {
                    urlIp.urlIp.baseUrl
                } else {
                    "https://${urlIp.urlIp.baseUrl}"
                }
            if (!protocol.endsWith("/")) {
                protocol += "/"
            }
            val fileName = FileUtil.getConfigFileName(env)
            // Base URLs containing these fixed prefixes get the paired name as an explicit Host
            // header; any other base URL sends none.
            val hostTag = when {
                protocol.contains("http://203.0.113.10") -> "saas.service.example"
                protocol.contains("http://203.0.113.20:10136") -> "saas2.service.example"
                protocol.contains("http://203.0.113.20:10165") -> "saas3.service.example"
                else -> null
            }
            val request = Request.Builder().apply {
                url(HostSetting.url("${protocol}appweb/lansatra/sdk/config/${fileName}"))
                get()
                if (hostTag != null) {
                    header("Host", hostTag)
                }
            }.build()
            try {
                val response = mOkHttpClient.newCall(request).execute()
                if (Utils.isValidCode(response.code)){
                    ULog.d(TAG, "updateDomainIpList code=${response.code} url=${request.url}")
                    // An accepted code ends the loop even when it is not 200, and in that case
                    // neither callback is invoked.
                    if (response.isSuccessful && response.code == 200) {
                        writeConfigFile(response, request, env, urlIp, onSuccess, onError)
                    }
                    return
                }
                // Overwritten by each later failing candidate, so only the last failure reaches
                // onError.
                errCode = "1001"
                errMsg = response.message
                errData = response.code
            } catch (e: Exception) {
                ULog.d(TAG, "updateDomainIpList onFailure e =${e.message}")
                if (Utils.isValidException(e)){
                    onError?.invoke("1002", "network error", e)
                    return
                }
                errCode = "1002"
                errMsg = e.message
                errData = e
            }
        }
        if (errCode.isNotEmpty()){
            onError?.invoke(errCode, errMsg, errData)
        }
    }

    /**
     * Returns true when a config is accepted; updateDomainIpList does not use the result.
     */
    private fun writeConfigFile(
        response: Response,
        request: Request,
        env: String,
        updateUrlIP: UpdateUrlIP,
        onSuccess: ((CoreUrlConfig) -> Unit)? = null,
        onError: ((String, String?, Any?) -> Unit)? = null
    ): Boolean{
        try {
            if (response.body != null) {
                // The whole body is read once into memory so the same bytes give both the hash and
                // the JSON text.
                val (md5, str) = getMd5AndString(response.body!!.byteStream())//Core模块总的配置文件的域名配置
                val coreUrlConfig =
                    Utils.gson.fromJson<CoreUrlConfig>(str, CoreUrlConfig::class.java)
                ULog.d(TAG, "updateDomainIpList success str =$str")
                if (coreUrlConfig != null && coreUrlConfig.urlCfgList != null) {
                    // Set before the MD5 comparison, so an unchanged config also stops further
                    // callback-driven fetches.
                    isDownLoadConfig = true
                    // 如果本地MD5和服务器的MD5一致，则不需要更新配置文件
                    val localMD5 = Utils.getString(CONFIG_MD5 + "_" + env)
                    // The hash covers the raw response bytes, so any byte-level change counts as a
                    // new config.
                    val isMatchMD5 = localMD5 == md5
                    if (!isMatchMD5) {
                        Utils.putString(CONFIG_MD5 + "_" + env, md5)
                    }
                    var baseUrlConfig: MutableList<UrlIp>? = null

                    //写入本地文件
                    val configDir = File(Utils.context.filesDir, "config")
                    if (!configDir.exists()) {
                        configDir.mkdirs()
                    }
                    val cacheFileName = FileUtil.getConfigFileName(env)
                    val cacheFile = File(configDir, cacheFileName)

                    // 检查请求的URL地址是否在已经存在的正式域名或者备用域名中存在
                    val requestHost = request.url.host
                    val isIp = Utils.isIpAddress(requestHost)
                    val existIndex = mUrlIpList.indexOfFirst {
                        if (isIp) {
                            it.ips?.contains(requestHost) ?: false
                        }else {
                            it.baseUrl.contains(requestHost)
                        }
                    }
                    // Unknown host: merge the current candidates into the entry for the key and
                    // write the merged JSON. Known host with unchanged MD5: return without
                    // touching the list or LiveData. Known host with a changed MD5: write the raw
                    // response text.
                    if (existIndex < 0) {
                        if (!coreUrlConfig.urlCfgList.isNullOrEmpty()) {
                            var baseCfgListAny = coreUrlConfig.urlCfgList?.find {
                                it.key == Utils.getKey(mKey)
                            }
                            if (baseCfgListAny == null){
                                // With no entry for the key, a new one is added holding a copy of
                                // the current candidates.
                                baseCfgListAny = UrlCfg(Utils.getKey(mKey), mUrlIpList.toMutableList())
                                coreUrlConfig.urlCfgList?.add(baseCfgListAny)
                            }else {
                                // Otherwise the base URL that answered is appended to that entry
                                // unless it is the stub address.
                                if (!updateUrlIP.isStubIp){
                                    baseCfgListAny.urlIpList?.add(updateUrlIP.urlIp)
                                }
                            }
                            FileUtil.writeFile(cacheFile.absolutePath, Utils.gson.toJson(coreUrlConfig))
                        }
                    }else if (isMatchMD5) {
                        onSuccess?.invoke(coreUrlConfig)
                        return true
                    }else {
                        FileUtil.writeFile(cacheFile.absolutePath, str)
                    }

                    // The key's list, which may be null, then replaces the candidates, so later
                    // fetches try the servers named by the new config.
                    baseUrlConfig = coreUrlConfig.urlCfgList?.find {
                        it.key == Utils.getKey(mKey)
                    }?.urlIpList
                    changeUrlIp(mKey, baseUrlConfig)
                    onSuccess?.invoke(coreUrlConfig)
                    ULog.d(TAG, "updateDomainIpList config change str =$str")
                    // postValue lets this run on the IO coroutine; observers receive the config on
                    // the main thread.
                    configLiveData.postValue(coreUrlConfig)
                    return true
                }else {
                    ULog.d(TAG, "updateDomainIpList onFailure parse config fail")
                    onError?.invoke(
                        "1003", "parse config fail", null
                    )
                }
            }else {
                ULog.d(TAG, "updateDomainIpList onFailure response body is null")
                onError?.invoke(
                    "1004", "response body is null", null
                )
            }
        } catch (e: Exception) {
            ULog.d(TAG, "updateDomainIpList onFailure e =${e.message}")
            // Parse and file-write exceptions share code 1003 with the parse-failure case.
            onError?.invoke("1003", e.message, e)
        }
        return false
    }

    /**
     * Reads 8192-byte chunks into both the digest and a byte buffer, then decodes the buffer as
     * UTF-8. Each digest byte becomes two lowercase hex digits (0x0a gives "0a"), so the 16-byte
     * MD5 yields 32 characters.
     */
    private fun getMd5AndString(inputStream: InputStream): Pair<String, String> {
        val buffer = ByteArray(8192)
        val md = MessageDigest.getInstance("MD5")
        val stringBuilder = ByteArrayOutputStream()
        var bytesRead: Int

        bytesRead = inputStream.read(buffer)
        while (bytesRead != -1) {
            md.update(buffer, 0, bytesRead)
            stringBuilder.write(buffer, 0, bytesRead)
            bytesRead = inputStream.read(buffer)
        }

        val md5Bytes = md.digest()
        val md5 = md5Bytes.joinToString("") { "%02x".format(it) }
        val readStr = stringBuilder.toString(StandardCharsets.UTF_8.name())
        return Pair(md5, readStr)
    }

    /**
     * Time of the last callback-triggered fetch; only onAvailable reads and updates it.
     */
    private var lastTime = 0L


}
