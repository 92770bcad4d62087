/*
 * Builds the adapter and the result handler that configurators hold. Each can be wrapped in a JDK
 * dynamic proxy, and the handler receives the real object as its target first so that calls can be
 * forwarded to it.
 */
package com.ixvonia.net.adapter

import com.ixvonia.net.adapter.result.IResult
import com.ixvonia.net.adapter.result.ResultImpl
import com.ixvonia.net.proxy.BaseRequestProxyHandler
import com.ixvonia.net.proxy.BaseResultProxyHandler
import java.lang.reflect.Proxy

object ProxyFactory {
    fun createNetAdapterProxy(proxyHandler: BaseRequestProxyHandler?): INetAdapter?{
        // The class is loaded by name at runtime, so it needs an accessible no-arg constructor,
        // and a missing class throws.
        val adapterImpl=
            Class.forName("com.ixvonia.net.retrofit.NetAdapterImpl").newInstance() as INetAdapter
        if(proxyHandler!=null){
            proxyHandler.target= adapterImpl
            // The proxy covers only the interfaces declared directly on the implementation class.
            return Proxy.newProxyInstance(
                adapterImpl.javaClass.classLoader,
                adapterImpl.javaClass.interfaces,
                proxyHandler
            ) as INetAdapter?:adapterImpl
        }
        return adapterImpl
    }

    fun createResultProxy(proxyHandler: BaseResultProxyHandler): IResult {
        val resultImpl= ResultImpl()
        proxyHandler.target = resultImpl
        return Proxy.newProxyInstance(
            resultImpl.javaClass.classLoader, resultImpl.javaClass.interfaces,
            proxyHandler
        ) as IResult
    }
}
