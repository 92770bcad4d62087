package com.ixvonia.refact.utils

import android.util.Log
import com.ixvonia.refact.business.log.logprint.ILogPrint

/**
 * Engine log facade. Lines go to the ILogPrint set by LogUtils.initLogPrint (UkelinkLog), or to
 * android.util.Log until one is set. A tag may be any object: a String is used as it is, any
 * other object gives its class's simple name.
 */
object JLog {
    @Volatile
    private var out: ILogPrint? = null

    @JvmStatic
    fun setOut(print: ILogPrint?) {
        out = print
    }

    private fun tagOf(tag: Any?): String = when (tag) {
        null -> "null"
        is String -> tag
        is Class<*> -> tag.simpleName
        else -> tag.javaClass.simpleName.ifEmpty { tag.javaClass.name }
    }

    @JvmStatic fun logv(tag: Any?, msg: String?) = print(0, tagOf(tag), msg.toString())
    @JvmStatic fun logd(tag: Any?, msg: String?) = print(1, tagOf(tag), msg.toString())
    @JvmStatic fun logi(tag: Any?, msg: String?) = print(2, tagOf(tag), msg.toString())
    @JvmStatic fun logw(tag: Any?, msg: String?) = print(4, tagOf(tag), msg.toString())
    @JvmStatic fun loge(tag: Any?, msg: String?) = print(5, tagOf(tag), msg.toString())
    @JvmStatic fun logk(tag: Any?, msg: String?) = print(6, tagOf(tag), msg.toString())

    /** Key error: printed at error level and marked as a key line. */
    @JvmStatic fun logke(tag: Any?, msg: String?) = print(5, tagOf(tag), "[KEY]" + msg.toString())

    /** Debug line under a filter word, so lines of one topic (e.g. "BootTimer") can be picked out. */
    @JvmStatic fun logdf(tag: Any?, filter: String?, msg: String?) = print(1, tagOf(tag), "[$filter] $msg")

    @JvmStatic fun logd(msg: String?) = logd("JLog", msg)
    @JvmStatic fun loge(msg: String?) = loge("JLog", msg)

    @JvmStatic fun loge(tag: Any?, msg: String?, t: Throwable?) = loge(tag, msg + "\n" + Log.getStackTraceString(t))

    private fun print(level: Int, tag: String, msg: String) {
        val o = out
        if (o == null) {
            Log.println(priorityOf(level), tag, msg)
            return
        }
        when (level) {
            0 -> o.logv(tag, msg)
            1 -> o.logd(tag, msg)
            2 -> o.logi(tag, msg)
            4 -> o.logw(tag, msg)
            5 -> o.loge(tag, msg)
            6 -> o.logk(tag, msg)
            else -> o.log(tag, msg, level)
        }
    }

    private fun priorityOf(level: Int): Int = when (level) {
        0 -> Log.VERBOSE
        1 -> Log.DEBUG
        4 -> Log.WARN
        5 -> Log.ERROR
        else -> Log.INFO
    }
}

/** Short forms for logging with the calling object as the tag: `logd("msg")` inside a class. */
fun Any.logd(msg: String?) = JLog.logd(this, msg)

fun Any.loge(msg: String?) = JLog.loge(this, msg)

/** Debug line of the calling object under a filter word (e.g. LOG_TAG_CLOUD_FLOW_STATS). */
fun Any.logdf(filter: String, msg: String?) = JLog.logdf(this, filter, msg)
