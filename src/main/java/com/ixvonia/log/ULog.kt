package com.ixvonia.log

import android.util.Log

/**
 * The app's log facade. Configure once with builder()...build(context); every call before that is
 * dropped (LogClient holds no adapter yet). A call without a tag uses the tag given to the builder.
 */
object ULog {
    private const val DEFAULT_TAG = "ULog"

    @JvmStatic
    fun builder(): LogClient = LogClient.instance

    @JvmStatic fun v(msg: Any?) = log(Log.VERBOSE, null, msg, null)
    @JvmStatic fun v(tag: String?, msg: Any?) = log(Log.VERBOSE, tag, msg, null)
    @JvmStatic fun d(msg: Any?) = log(Log.DEBUG, null, msg, null)
    @JvmStatic fun d(tag: String?, msg: Any?) = log(Log.DEBUG, tag, msg, null)
    @JvmStatic fun d(tag: String?, msg: Any?, tr: Throwable?) = log(Log.DEBUG, tag, msg, tr)
    @JvmStatic fun i(msg: Any?) = log(Log.INFO, null, msg, null)
    @JvmStatic fun i(tag: String?, msg: Any?) = log(Log.INFO, tag, msg, null)
    @JvmStatic fun i(tag: String?, msg: Any?, tr: Throwable?) = log(Log.INFO, tag, msg, tr)
    @JvmStatic fun w(msg: Any?) = log(Log.WARN, null, msg, null)
    @JvmStatic fun w(tag: String?, msg: Any?) = log(Log.WARN, tag, msg, null)
    @JvmStatic fun w(msg: String?, tr: Throwable?) = log(Log.WARN, null, msg, tr)
    @JvmStatic fun w(tag: String?, msg: Any?, tr: Throwable?) = log(Log.WARN, tag, msg, tr)
    @JvmStatic fun e(msg: Any?) = log(Log.ERROR, null, msg, null)
    @JvmStatic fun e(tag: String?, msg: Any?) = log(Log.ERROR, tag, msg, null)
    @JvmStatic fun e(msg: String?, tr: Throwable?) = log(Log.ERROR, null, msg, tr)
    @JvmStatic fun e(tag: String?, msg: Any?, tr: Throwable?) = log(Log.ERROR, tag, msg, tr)

    private fun log(priority: Int, tag: String?, msg: Any?, tr: Throwable?) {
        val client = LogClient.instance
        // A lone Throwable is logged with its stack trace.
        val throwable = tr ?: msg as? Throwable
        val message = if (msg is Throwable && tr == null) msg.toString() else msg?.toString()
        client.log(priority, tag ?: client.tag ?: DEFAULT_TAG, message, throwable)
    }
}
