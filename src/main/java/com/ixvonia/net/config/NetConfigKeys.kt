/*
 * Integer keys into the configurator map. The readiness key stays module-internal.
 */
package com.ixvonia.net.config

/**
 * 可以根据Key自定义一些配置
 */
object NetConfigKeys {

    internal const val CONFIG_READY = 0
    const val NET_ADAPTER_PROXY = 1
    const val RESULT_PROXY = 2
}
