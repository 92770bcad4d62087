/*
 * Builds Retrofit services and caches them by configurator tag, each with its own OkHttpClient.
 * The singleton's constructor builds the "default" service from DefaultNetConfigurator. getService
 * returns the cached service for a configurator's tag; on a miss it builds and caches one through
 * getNewService, and otherwise falls back to "default". Client settings come from the
 * configurator. DomainConfig supplies a DNS fallback and a leading interceptor, so DomainConfig
 * must be set before a client is built for its values to apply to that client.
 */
package com.ixvonia.net.retrofit.retrofit

import com.ixvonia.net.config.BaseNetConfigurator
import com.ixvonia.net.config.DefaultNetConfigurator
import com.ixvonia.net.retrofit.RetrofitNetConfigKeys
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitCreator {
    /**
     * Maps configurator tags to services. The constructor fills "default", so a lookup for that
     * key always finds a service.
     */
    private val mServices: MutableMap<String, RetrofitService> = mutableMapOf()

    private object SingletonHolder {
        val holder = RetrofitCreator()
    }

    companion object {
        val instance = SingletonHolder.holder
    }

    init {
        // The timeout is in seconds. Missing values fall back to loopback and 20 seconds.
        val baseUrl = DefaultNetConfigurator.instance.getConfiguration(RetrofitNetConfigKeys.API_HOST) as String?
            ?: "http://127.0.0.1/"
        // The value must be stored as a Long, because an Int makes this cast throw. The same value
        // sets both the connect and read timeouts: 30L gives 30 seconds for each, and a missing
        // value gives 20.
        val timeout = DefaultNetConfigurator.instance.getConfiguration(RetrofitNetConfigKeys.TIME_OUT) as Long? ?: 20L
        // A configured LOCAL_DNS wins over DomainConfig.domainDns. With neither, the builder keeps
        // OkHttp's default resolver.
        val dns = DefaultNetConfigurator.instance.getConfiguration(RetrofitNetConfigKeys.LOCAL_DNS) as Dns?
            ?: DomainConfig.domainDns
        val logIntercepter = DomainConfig.domainInterceptor
        val interceptors = DefaultNetConfigurator.instance.getConfiguration(RetrofitNetConfigKeys.INTERCEPTORS) as ArrayList<Interceptor>?
        val builder = OkHttpClient.Builder()
            .apply {
                // The DomainConfig interceptor is added first, so it sees each request before the
                // configured interceptors do.
                logIntercepter?.let {
                    addInterceptor(it)
                }
                interceptors?.forEach {
                    addInterceptor(it)
                }
                retryOnConnectionFailure(true)
                connectTimeout(timeout, TimeUnit.SECONDS)
                if (dns!=null){
                    dns(dns)
                }

            }

        val client = builder
            .readTimeout(timeout, TimeUnit.SECONDS)
            .build()

        // Only a scalars converter is registered, so service methods exchange strings and
        // primitives. The RxJava2 adapter lets them return Rx types.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        mServices.put("default", retrofit.create(RetrofitService::class.java))
    }


    /**
     * A null configurator maps to the "default" tag. getNewService returns null only for a null
     * configurator, and in that case the default service is returned.
     */
    internal fun getService(netConfigurator: BaseNetConfigurator?): RetrofitService? {
        var service = mServices[netConfigurator?.getTag() ?: "default"]
        if(service == null){
            synchronized(mServices){
                service = getNewService(netConfigurator)
            }
            if(service == null){
                service = mServices["default"]
            }
        }
        return service
    }

    /**
     * Repeats the constructor's setup, but takes its values from this configurator instead of
     * DefaultNetConfigurator. It then stores the service under getTag(), replacing any earlier
     * entry for that tag.
     */
    private fun getNewService(netConfigurator: BaseNetConfigurator?): RetrofitService? {
        if(netConfigurator == null){
            return null
        }
        val baseUrl = netConfigurator.getConfiguration(RetrofitNetConfigKeys.API_HOST) as String?
            ?: "http://127.0.0.1/"
        val timeout = netConfigurator.getConfiguration(RetrofitNetConfigKeys.TIME_OUT) as Long? ?: 20L
        val dns = netConfigurator.getConfiguration(RetrofitNetConfigKeys.LOCAL_DNS) as Dns?
            ?: DomainConfig.domainDns
        val logIntercepter = DomainConfig.domainInterceptor
        val interceptors = netConfigurator.getConfiguration(RetrofitNetConfigKeys.INTERCEPTORS) as ArrayList<Interceptor>?
        val builder = OkHttpClient.Builder()
            .apply {
                logIntercepter?.let {
                    addInterceptor(it)
                }
                interceptors?.forEach {
                    addInterceptor(it)
                }
                retryOnConnectionFailure(true)
                connectTimeout(timeout, TimeUnit.SECONDS)
                if (dns!=null){
                    dns(dns)
                }

            }

        val client = builder
            .readTimeout(timeout, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val service = retrofit.create(RetrofitService::class.java)
        mServices.put(netConfigurator.getTag(), service)
        return service
    }

    /**
     * Loads the named class by reflection and calls its no-argument constructor. It throws if the
     * class is absent, cannot be instantiated or is not a Dns.
     */
    fun getLocalDns():Dns{
        val clazz = Class.forName("com.ixvonia.sdk.net.dns.LocalDns")
        return clazz.newInstance() as Dns
    }
}
