/*
 * Keeps a tagged map of integer-keyed settings filled by fluent builders. configure supplies a
 * default unwrapped adapter when none is set and marks the map ready.
 */
package com.ixvonia.net.config

import android.util.ArrayMap
import com.ixvonia.net.adapter.INetAdapter
import com.ixvonia.net.adapter.ProxyFactory
import com.ixvonia.net.adapter.result.IResult
import com.ixvonia.net.retrofit.RetrofitNetConfigKeys
import okhttp3.Dns

abstract class BaseNetConfigurator(tag:String){

    /**
     * Keys from NetConfigKeys and RetrofitNetConfigKeys share this map.
     */
    private val configs = ArrayMap<Int, Any?>()
    private var mTag:String = tag

    fun getTag(): String {
        return mTag
    }

    fun configure(){
        // A stored null counts as unset, so addNetAdapterProxy(null) still gets the default
        // adapter.
        if(configs[NetConfigKeys.NET_ADAPTER_PROXY]==null){
            addNetAdapterProxy(ProxyFactory.createNetAdapterProxy(null))
        }
        configs[NetConfigKeys.CONFIG_READY] = true
    }

    fun addNetAdapterProxy(netAdapterProxy: INetAdapter?):BaseNetConfigurator{
        configs[NetConfigKeys.NET_ADAPTER_PROXY] = netAdapterProxy
        return this
    }
    fun addResultProxy(resultProxy: IResult?):BaseNetConfigurator{
        // Null is ignored here, which keeps any earlier result proxy.
        if(resultProxy!=null){
            configs[NetConfigKeys.RESULT_PROXY] = resultProxy
        }
        return this
    }
    fun addLocalDns(dns: Dns):BaseNetConfigurator{
        configs[RetrofitNetConfigKeys.LOCAL_DNS] = dns
        return this
    }
    private fun checkConfiguration() {
        val ready = configs[NetConfigKeys.CONFIG_READY] as? Boolean
        if (ready != null && !ready) {
            throw Throwable("NetConfiguration is not ready,call configure")
        }
    }
    @Suppress("UNCHECKED_CAST")
    fun <T> getConfiguration(key: Int): T? {
        checkConfiguration()
        return configs[key] as T?
    }
    fun putConfig(key:Int,value:Any):BaseNetConfigurator{
        configs[key] = value
        return this
    }
}
