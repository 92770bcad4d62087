/*
 * Declares the configuration facade: static configs, keyed values read and written with an
 * explicit Class for typing, per-key observers fed through callbacks, and CfgUpdateListener
 * callbacks receiving an update type. File configuration goes through checkConfigFile,
 * initFileConfig and loadFileConfig.
 */
package com.ixvonia.refact.system.config

import com.ixvonia.refact.config.StaticConfigs

import java.io.File

// 私有配置文件
internal const val CFG_TYPE_EXPAND = 0

interface ISystemConfig {
    interface CfgUpdateListener {
        // 返回CFG_TYPE_XXX
        fun onUpdate(type: Int)
    }

    val staticConfigs: StaticConfigs

    fun getExpandCfg(key:String): String?
    fun checkConfigFile()
    fun initFileConfig()
    fun loadFileConfig(file: File)

    fun putConfig(key: String, any: Any)
    fun <T> getConfig(key: String, classOfT: Class<T>): T
    /**
     * T & Any is the non-null form of T, so T itself may be nullable while classOfT still names a
     * real class.
     */
    fun <T> getConfig(key: String, any: T, classOfT: Class<out T & Any>): T
    fun <T> registerContentObserver(
        key: String,
        change: (T) -> Unit,
        classOfT: Class<T>,
        lastValue:Boolean)

    fun <T> unRegisterContentObserver(change: (T) -> Unit)

    fun listenCfgUpdate(l: CfgUpdateListener)
    fun stopListenCfgUpdate(l: CfgUpdateListener)

}
