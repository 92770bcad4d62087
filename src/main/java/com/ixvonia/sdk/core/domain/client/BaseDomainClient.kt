/*
 * Keeps, for each key, an ordered list of base URLs and IPs loaded from a JSON config, and passes
 * the current key's list to a DomainInterceptor, a LocalDns and UpdateDomainServer. init must run
 * first: it loads the config, picks the key's list, installs the DNS and interceptor in
 * DomainConfig, and registers two observers that keep the list current. When the interceptor
 * reports a URL, nextUrlCfg reorders the list, writes it to the local config file and notifies
 * listeners. A config pushed by the server replaces the whole list. getReserveBaseUrl answers with
 * the head of the current list, or with a stub when there is none.
 */
package com.ixvonia.sdk.core.domain.client

import android.content.Context
import com.ixvonia.log.ULog
import com.ixvonia.sdk.env.HostSetting
import com.ixvonia.net.retrofit.retrofit.DomainConfig
import com.ixvonia.sdk.core.domain.callback.ErrorCallback
import com.ixvonia.sdk.core.domain.callback.SuccessCallback
import com.ixvonia.sdk.core.domain.callback.UrlIpListener
import com.ixvonia.sdk.core.domain.dns.ILocalDns
import com.ixvonia.sdk.core.domain.dns.LocalDns
import com.ixvonia.sdk.core.domain.entity.CoreUrlConfig
import com.ixvonia.sdk.core.domain.entity.DomainEnv
import com.ixvonia.sdk.core.domain.entity.UrlCfg
import com.ixvonia.sdk.core.domain.entity.UrlIp
import com.ixvonia.sdk.core.domain.interceptor.DomainInterceptor
import com.ixvonia.sdk.core.domain.server.UpdateDomainServer
import com.ixvonia.sdk.core.domain.utils.FileUtil
import com.ixvonia.sdk.core.domain.utils.Utils
import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BaseDomainClient : IDomainClient {
    private var TAG = "BaseDomainClient"

    private var mEnv: String = ""

    /**
     * Insertion-ordered, so listeners are notified in the order they were added. Adding the same
     * listener twice has no effect.
     */
    private val mListeners: MutableSet<UrlIpListener> = LinkedHashSet()

    /**
     * Read and replaced by main-thread observers, by the IO coroutine of updateReserveBaseUrl and
     * by callers. The copy-on-write list lets the loops and find calls iterate while another
     * thread replaces the content.
     */
    private var mUrlCfgList: MutableList<UrlCfg> = CopyOnWriteArrayList()

    private var mLocalDns: ILocalDns = LocalDns()

    /**
     * Stored lowercased, or as "default". Every lookup passes it through Utils.getKey before
     * comparing it with UrlCfg.key.
     */
    private var mKey: String = "default"

    private val mInterceptor = DomainInterceptor()

    override fun init(context: Context, key: String?, env: DomainEnv) {
        Utils.init(context)

        val configEnv = FileUtil.getEnv(env)

        mKey = key?.lowercase() ?: "default"

        var configFileName = FileUtil.getConfigFileName(configEnv)
        mEnv = configEnv
        // When no asset config exists for the resolved env, the client runs as env "saas1" and
        // uses that env's config file name.
        if (!FileUtil.isAssetFileExist(context, configFileName)) { // 默认
            mEnv = "saas1"
            configFileName = FileUtil.getConfigFileName("saas1") // 默认
        }
        ULog.d(TAG, "init env=$mEnv,key=$mKey")
        val coreUrlConfig: CoreUrlConfig? = FileUtil.parseCoreUrlConfig(context, configFileName)
        // A config that parses to a non-empty list is used directly. Otherwise the asset is copied
        // under the config file name and parsed again; if even that asset is missing,
        // core-url-config-default.json is copied under that name instead.
        if (!coreUrlConfig?.urlCfgList.isNullOrEmpty()) {
            mUrlCfgList.clear()
            mUrlCfgList.addAll(coreUrlConfig?.urlCfgList!!)
        } else {
            if (FileUtil.isAssetFileExist(context, configFileName)) {
                FileUtil.copyAssetFileToLocal(context, configFileName, configFileName)
                val coreUrlConfig: CoreUrlConfig? =
                    FileUtil.parseCoreUrlConfig(context, configFileName)
                coreUrlConfig?.urlCfgList?.let {
                    mUrlCfgList.clear()
                    mUrlCfgList.addAll(it)
                }
            } else {
                FileUtil.copyAssetFileToLocal(
                    context,
                    "core-url-config-default.json",
                    configFileName
                )
                val coreUrlConfig: CoreUrlConfig? =
                    FileUtil.parseCoreUrlConfig(context, configFileName)
                coreUrlConfig?.urlCfgList?.let {
                    mUrlCfgList.clear()
                    mUrlCfgList.addAll(it)
                }
            }
        }

        // A key with no entry or an empty list falls back to "default". urlIpList can still be
        // null if "default" has no entry either.
        var urlIpList =
            mUrlCfgList.find { it.key == Utils.getKey(mKey) }?.urlIpList
        if (urlIpList.isNullOrEmpty()) {
            mKey = "default"
            urlIpList =
                mUrlCfgList.find { it.key == Utils.getKey(mKey) }?.urlIpList
        }

        // LiveData.observeForever has to be called on the main thread, which is why the Main
        // dispatcher is used. These observers are never removed.
        CoroutineScope(Dispatchers.Main).launch {
            mInterceptor.urlIpChangeLiveData.observeForever { urlIp ->
                nextUrlCfg(urlIp)
            }
            // A pushed config with a null list is ignored. Otherwise the whole list is replaced,
            // and then the DNS, the interceptor and the listeners are updated, in that order.
            UpdateDomainServer.configLiveData.observeForever { config ->
                if (config.urlCfgList != null) {
                    mUrlCfgList.clear()
                    mUrlCfgList.addAll(config.urlCfgList!!)
                    mLocalDns.updateUrlCfgList(mUrlCfgList)
                    mInterceptor.changeUrlIp(mUrlCfgList.find { it.key == Utils.getKey(mKey) }?.urlIpList)
                    for (listener in mListeners) {
                        listener.onUrlIpChange(getReserveBaseUrl())
                    }
                }
            }
        }

        mLocalDns.updateUrlCfgList(mUrlCfgList)
        DomainConfig.domainDns = mLocalDns
        DomainConfig.domainInterceptor = mInterceptor
        // With a null or empty key, init gives the interceptor no list and does not start the
        // server; updateCurrentKey can start it later.
        if (!key.isNullOrEmpty()) {
            mInterceptor.changeUrlIp(urlIpList)
            UpdateDomainServer.changeUrlIp(mKey, urlIpList)
            UpdateDomainServer.start(configEnv, key = Utils.getKey(mKey), mLocalDns)
        }
    }

    // 设置UrlIp变化监听器
    override fun setUrlIpListener(listener: UrlIpListener) {
        mListeners.add(listener)
    }

    override fun getReserveBaseUrl(): UrlIp {
        // An empty list (init not run, or an empty config) is reloaded from filesDir/config, where
        // nextUrlCfg writes it, or from the asset when that file does not exist.
        if (mUrlCfgList.isEmpty()) {
            val configFileName = FileUtil.getConfigFileName(mEnv)

            val dir = File(Utils.context.filesDir, "config")
            val configFile = File(dir, configFileName)

            val coreUrlConfig = if (!configFile.exists()) { // assets
                FileUtil.parseAssetCoreUrlConfig(Utils.context, configFileName)
            } else { // 本地
                FileUtil.parseCoreUrlConfig(Utils.context, configFile.absolutePath)
            }

            coreUrlConfig?.urlCfgList?.let {
                mUrlCfgList.clear()
                mUrlCfgList.addAll(it)
            }
        }

        // Without an entry for the current key, or with an empty list, the result is a UrlIp built
        // from the env's stub IP.
        return mUrlCfgList.find { it.key == Utils.getKey(mKey) }?.urlIpList?.getOrNull(0)
            ?: UrlIp(HostSetting.url(Utils.getStubIp(mEnv)))
    }

    override fun getCurrentKey(): String {
        return Utils.getKey(mKey)
    }

    /**
     * Picks the key's list with the same "default" fallback as init and pushes it to the
     * interceptor and the server. The server is restarted only for a non-empty key.
     */
    override fun updateCurrentKey(key: String?): UrlIp {
        // Same key as the current one: nothing to switch
        if (!key.isNullOrEmpty() && key.equals(
                mKey,
                ignoreCase = true
            )
        ) {
            return getReserveBaseUrl()
        }
        // A null key becomes "default"; an empty string is stored as it is.
        mKey = key?.lowercase() ?: "default"
        var urlIpList =
            mUrlCfgList.find { it.key == Utils.getKey(mKey) }?.urlIpList
        // A missing entry or an empty list for the key falls back to "default".
        if (urlIpList.isNullOrEmpty()) {
            mKey = "default"
            urlIpList =
                mUrlCfgList.find { it.key == Utils.getKey(mKey) }?.urlIpList
        }
        mInterceptor.changeUrlIp(urlIpList)
        UpdateDomainServer.changeUrlIp(mKey, urlIpList)
        if (!key.isNullOrEmpty()) {
            UpdateDomainServer.start(mEnv, key = Utils.getKey(mKey), mLocalDns)
        }
        val urlIp = getReserveBaseUrl()
        ULog.d(TAG, "updateCurrentKey key=$mKey urlIp=${urlIp.baseUrl}")
        return urlIp
    }

    /**
     * Returns early when there is no config or no list for the current key. Otherwise it reorders
     * the list, persists it and propagates it.
     */
    private fun nextUrlCfg(urlIp: UrlIp) {
        if (mUrlCfgList.isEmpty()) {
            return
        }
        val urlIpList: MutableList<UrlIp>? =
            mUrlCfgList.find { it.key == Utils.getKey(mKey) }?.urlIpList
        if (urlIpList.isNullOrEmpty()) {
            return
        }
        // Move the entry before the reported one to the end of the list
        val ii = urlIpList.indexOfFirst { it.baseUrl == urlIp.baseUrl }
        // Example: with [A, B, C] and B reported, ii is 1, so A moves to the end, giving [B, C,
        // A]. With C reported, B moves to the end, giving [A, C, B]. Nothing moves when the
        // reported entry is first or absent.
        if (ii >= 1) {
            val ipList: UrlIp? = urlIpList.removeAt(ii - 1)
            urlIpList.add(ipList!!)
        }

        val configFileName = FileUtil.getConfigFileName(mEnv)
        val dir = File(Utils.context.filesDir, "config")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val configFile = File(dir, configFileName)
        // The config is read by file name so that its other fields are kept, then the current list
        // is set into it and written to filesDir/config. Nothing is written when parsing yields
        // null.
        var coreUrlConfig: CoreUrlConfig? =
            FileUtil.parseCoreUrlConfig(Utils.context, configFileName)
        coreUrlConfig?.urlCfgList = mUrlCfgList

        if (coreUrlConfig != null) {
            FileUtil.writeFile(
                configFile.absolutePath, Utils.gson.toJson(
                    coreUrlConfig
                )
            )
        }

        // The server and the interceptor receive the reordered list, then each listener receives
        // the new head from getReserveBaseUrl.
        UpdateDomainServer.changeUrlIp(Utils.getKey(mKey), urlIpList)
        mInterceptor.changeUrlIp(urlIpList)

        for (listener in mListeners) {
            listener.onUrlIpChange(getReserveBaseUrl())
        }

        ULog.d(TAG, "nextUrlCfg key=$mKey urlIp=${getReserveBaseUrl().baseUrl}")
    }

    // 主动更新IP
    override fun updateReserveBaseUrl(
        success: SuccessCallback,
        error: ErrorCallback
    ) {
        // The fetch is launched in GlobalScope on the IO dispatcher, so it is not tied to any
        // caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            UpdateDomainServer.updateDomainIpList(
                mEnv, { coreUrlConfig ->
                    if (coreUrlConfig.urlCfgList != null) {
                        mUrlCfgList.clear()
                        mUrlCfgList.addAll(coreUrlConfig.urlCfgList!!)
                        mInterceptor.changeUrlIp(mUrlCfgList.find { it.key == Utils.getKey(mKey) }?.urlIpList)
                        ULog.d(TAG, "updateReserveBaseUrl key=$mKey urlIp=${getReserveBaseUrl().baseUrl}")
                        success.onSuccess(coreUrlConfig.urlCfgList!!)
                    } else {
                        error.onError("1005", "config is null", null)
                    }
                }, { code, desc, data ->
                    error.onError(code, desc, data)
                })
        }
    }

    /**
     * Returns the same LocalDns instance that init installs as DomainConfig.domainDns.
     */
    override fun getDns(): ILocalDns {
        return mLocalDns
    }
}
