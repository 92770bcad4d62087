/*
 * A process-wide singleton collects logging settings through chained setters that each return the
 * same instance, then build stores the application context and creates the backend adapter. The
 * log and close calls forward to that adapter and do nothing until build has run. The settings
 * fields are internal, so other code in the package can read them; nullable ones stay null until
 * their setter is called.
 */
package com.ixvonia.log

import android.content.Context
import android.util.ArrayMap

/**
 * 日志客户端。用于初始化配置，获取和传递日志。
 */
class LogClient
private constructor() {
    companion object {
        /**
         * JVM initialization of the holder object creates the single instance exactly once, even
         * under concurrent first access.
         */
        val instance = SingletonHolder.holder
    }

    private var appContext: Context? = null
    // 调用 build 之前访问会抛出空指针异常
    internal val context: Context
        get() = appContext!!
    internal var tag: String? = null
    internal var filePath: String? = null
    private val configs = ArrayMap<Any, Any>()

    internal var maxDay: Int = 15
    internal var logSize: Long = 50 * 1024 * 1024        //单个日志文件最大为50M
    internal var totalSize: Long = 200 * 1024 * 1024     //日志文件空间总大小为200M
    internal var showThread: Boolean? = null    // 每条日志是否显示线程信息
    internal var logLevel: Int? = null          // 日志级别
    internal var encrypt: Boolean? = null        // 加密开关

    private var adapter: ILogAdapter? = null

    private object SingletonHolder {
        val holder = LogClient()
    }

    // 客户端配置参数入口
    private fun putConfig(key: Any, value: Any): LogClient {
        configs[key] = value
        return this
    }

    fun tag(tag: String): LogClient {
        this.tag = tag
        return this
    }

    fun filePath(filePath: String?): LogClient {
        this.filePath = filePath
        return this
    }

    fun maxDay(maxDay: Int): LogClient {
        this.maxDay = maxDay
        return this
    }

    fun logSize(logSize: Long): LogClient {
        // The argument is in megabytes, so 10 becomes 10 * 1024 * 1024 = 10485760 bytes.
        this.logSize = logSize * 1024 * 1024
        return this
    }

    fun totalSize(totalSize: Long): LogClient {
        this.totalSize = totalSize * 1024 * 1024
        return this
    }

    fun showThread(showThread: Boolean?): LogClient {
        this.showThread = showThread
        return this
    }

    fun logLevel(logLevel: Int?): LogClient {
        this.logLevel = logLevel
        return this
    }

    fun encryptSwitch(encrypt: Boolean): LogClient {
        this.encrypt = encrypt
        return this
    }

    fun build(context: Context) {
        // Keeping the application context rather than the caller's context stops the singleton
        // from holding an Activity.
        this.appContext = context.applicationContext
        if (adapter == null) {
            // The adapter is created by reflection only on the first build, so a later build only
            // replaces the context. A missing class throws ClassNotFoundException, and a class
            // that does not implement ILogAdapter throws ClassCastException.
            adapter = Class.forName("com.ixvonia.log.direct_log.LogAdapterImpl").newInstance() as ILogAdapter
        }
    }

    internal fun log(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
        // Entries logged before build are dropped silently because the adapter is still null.
        adapter?.log(priority, tag, message, throwable)
    }

    internal fun close() {
        adapter?.close()
    }
}
