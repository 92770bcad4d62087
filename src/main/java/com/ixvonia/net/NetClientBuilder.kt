/*
 * Collects request settings through chainable setters and turns them into a NetClient. build()
 * takes the given configurator or DefaultNetConfigurator.instance and initialises Utils with its
 * application context when one is configured. It then packs the URL, params, headers, files,
 * download options, body and configurator into a NetAdapterData and resolves the adapter and
 * result proxies. Callbacks, parse classes and the asynchronous flag go straight to the NetClient.
 * Setters may be called in any order before build; later calls replace single values, while params
 * and headers accumulate.
 */
package com.ixvonia.net

import android.content.Context
import com.ixvonia.net.adapter.INetAdapter
import com.ixvonia.net.adapter.NetAdapterData
import com.ixvonia.net.adapter.ProxyFactory
import com.ixvonia.net.adapter.result.IResult
import com.ixvonia.net.config.BaseNetConfigurator
import com.ixvonia.net.config.DefaultNetConfigurator
import com.ixvonia.net.config.NetConfigKeys
import com.ixvonia.net.data.bean.UpLoadBean
import com.ixvonia.net.proxy.BaseRequestProxyHandler
import com.ixvonia.net.proxy.BaseResultProxyHandler
import com.ixvonia.net.retrofit.RetrofitNetConfigKeys
import com.ixvonia.net.retrofit.retrofit.interceptor.Utils
import okhttp3.RequestBody

class NetClientBuilder internal constructor() {

    /**
     * request url
     */
    private var url: String? = null
    /**
     * request params
     */
    private var params: HashMap<String, Any>? = null
    /**
     * request headers
     */
    private var headers: HashMap<String, Any>? = null
    /**
     * files params
     */
    private var files: ArrayList<UpLoadBean>? = null
    /**
     * response callback
     */
    private var success: ((Any) -> Unit)? = null
    /**
     * error callback
     */
    private var error: ((Throwable) -> Unit)? = null
    /**
     * progress callback
     */
    private var progress: ((Long, Long, String?) -> Unit)? = null
    /**
     * 是否异步
     */
    private var asynchronous = true
    /**
     * parse to object
     */
    private var parseType: Int? = null
    /**
     * parse to class
     */
    private var clsOuter: Class<*>? = null

    /**
     * Used by NetClient only together with clsOuter and parseType; all three must be set for
     * parsing.
     */
    private var clsInner: Class<*>? = null
    /**
     * request requestProxyHandler
     */
    private var requestProxyHandler: BaseRequestProxyHandler? = null
    /**
     * result resultProxyHandler
     */
    private var resultProxyHandler: BaseResultProxyHandler? = null

    /**
     * downloadDir, downloadName and dealSameName are only passed on in NetAdapterData for the
     * adapter proxy's download.
     */
    private var downloadDir: String? = null

    private var downloadName: String? = null

    private var dealSameName: Boolean? = null

    private var body: RequestBody? = null

    /**
     * Null makes build() fall back to DefaultNetConfigurator.instance.
     */
    private var mNetConfigurator: BaseNetConfigurator? = null

    /**
     * 构建 NetClient 对象
     */
    fun build(): NetClient {

        // Equivalent to mNetConfigurator ?: DefaultNetConfigurator.instance.
        val mConfigurator: BaseNetConfigurator = mNetConfigurator?.let {
            return@let mNetConfigurator!!
        }?: DefaultNetConfigurator.instance

        // The APPLICATION_CONTEXT value is cast to Context, so a non-null value of another type
        // throws ClassCastException here.
        if (mConfigurator.getConfiguration<Any>(RetrofitNetConfigKeys.APPLICATION_CONTEXT) != null) {
            Utils.init(mConfigurator.getConfiguration<Any>(RetrofitNetConfigKeys.APPLICATION_CONTEXT) as Context)
        }

        // Each build() creates a new NetAdapterData from the current field values, so one builder
        // can produce several clients.
        val netAdapterData = NetAdapterData(
            url, params, headers, files,downloadDir,downloadName,dealSameName,body,mConfigurator
        )

        // On either path a missing configuration leaves the proxy null, and then every request and
        // download method of the built NetClient subscribes to nothing.
        val netAdapterProxy = requestProxyHandler?.let {
            // A proxy built from requestProxyHandler takes priority. If there is no handler, or
            // the factory returns null, the configured NET_ADAPTER_PROXY is used instead. resultProxy
            // below follows the same order with RESULT_PROXY.
            ProxyFactory.createNetAdapterProxy(it)?:mConfigurator.getConfiguration(NetConfigKeys.NET_ADAPTER_PROXY) as INetAdapter?
        }?:mConfigurator.getConfiguration(NetConfigKeys.NET_ADAPTER_PROXY) as INetAdapter?

        val resultProxy = resultProxyHandler?.let {
            ProxyFactory.createResultProxy(it)?:mConfigurator.getConfiguration(NetConfigKeys.RESULT_PROXY) as IResult?
        }?:mConfigurator.getConfiguration(NetConfigKeys.RESULT_PROXY) as IResult?


        return NetClient(
            netAdapterData,
            success,
            error,
            progress,
            clsOuter,
            clsInner,
            parseType,
            netAdapterProxy,
            resultProxy,
            asynchronous
        )
    }

    /**
     * 设置 url
     */
    fun url(url: String): NetClientBuilder {
        this.url = url
        return this
    }

    /**
     * 添加参数
     */
    fun params(key: String, value: Any?): NetClientBuilder {
        // Null values are skipped, and the map is created only when the first entry is added.
        if (value != null) {
            if(this.params == null) this.params = HashMap()
            this.params?.put(key, value)
        }
        return this
    }

    /**
     * Entries from map overwrite existing ones with the same key; the map is created even if map
     * is empty.
     */
    fun params(map: Map<String, Any>): NetClientBuilder {
        if(this.params == null) this.params = HashMap()
        this.params?.putAll(map)
        return this
    }

    /**
     * 添加请求头
     */
    fun headers(key: String, value: Any): NetClientBuilder {
        if(this.headers == null) this.headers = HashMap()
        this.headers?.put(key, value)
        return this
    }

    /**
     * Like params(map), matching keys are overwritten.
     */
    fun headers(map: HashMap<String, Any>): NetClientBuilder {
        if(this.headers == null) this.headers = HashMap()
        this.headers?.putAll(map)
        return this
    }

    /**
     * 添加上传文件
     */
    fun files(files: ArrayList<UpLoadBean>): NetClientBuilder {
        // Replaces any earlier list instead of appending, and the caller's list itself is stored.
        this.files = files
        return this
    }

    /**
     *添加成功的回调
     */
    fun  success(success: (Any) -> Unit): NetClientBuilder {
        this.success = success
        return this
    }

    /**
     * 添加失败的回调
     */
    fun error(error: (Throwable) ->Unit): NetClientBuilder {
        this.error = error
        return this
    }

    /**
     * 添加下载刷新 回调
     */
    fun progress(progress: (currentByte: Long, contentLength: Long, path:String?) -> Unit): NetClientBuilder {
        this.progress = progress
        return this
    }

    /**
     * 解析为对象  outer inner 为泛型
     */
    fun formJsonObject(clsOuter: Class<*>, clsInner: Class<*>): NetClientBuilder {
        this.clsOuter = clsOuter
        this.clsInner = clsInner
        // 0 is NetClient.PARSE_TYPE_OBJECT; a later formJsonArray call overwrites this choice and
        // both classes.
        this.parseType = 0
        return this
    }

    /**
     * 解析为 数组  outer inner 为泛型
     */
    fun formJsonArray(clsOuter: Class<*>, clsInner: Class<*>): NetClientBuilder {
        this.clsOuter = clsOuter
        this.clsInner = clsInner
        // 1 is NetClient.PARSE_TYPE_ARRAY.
        this.parseType = 1
        return this
    }

    /**
     * 默认异步  false 为同步
     */
    fun asynchronous(asynchronous: Boolean): NetClientBuilder {
        // Affects only the request pipeline; NetClient.download always uses io and the main
        // thread.
        this.asynchronous = asynchronous
        return this
    }

    /**
     * 下载路径
     */
    fun downloadDir(downloadDir: String): NetClientBuilder {
        this.downloadDir = downloadDir
        return this
    }
    /**
     * 下载名
     */
    fun downloadName(downloadName: String): NetClientBuilder {
        this.downloadName = downloadName
        return this
    }

    /**
     * 相同名字文件处理
     */
    fun dealSameName(dealSameName: Boolean): NetClientBuilder {
        this.dealSameName = dealSameName
        return this
    }

    /**
     * requestBody
     */
    fun requestBody(body: RequestBody): NetClientBuilder {
        this.body = body
        return this
    }

    fun setNetConfig(netConfigurator: BaseNetConfigurator?): NetClientBuilder {
        // Passing null restores the default configurator at build time.
        this.mNetConfigurator = netConfigurator
        return this
    }

}
