/*
 * Reads a bit-packed log configuration from shared preferences and routes log output through a
 * coroutine channel pipeline. `initLogPrint` decodes the stored int into a `LogConfig`, applies it
 * to `LogcatHelper` and the radio handler, and points `JLog` at a `UkelinkLog` whose queue feeds
 * that pipeline. Each stage consumes a `ReceiveChannel<String>` and produces another, so stages
 * chain in any order the builder picks. Lines follow the `FORMAT_COMPLETE` layout, which fixes the
 * column offsets that `getEncryptProduce` relies on.
 */
package com.ixvonia.refact.business.log

import android.content.Context
import android.util.Log

import com.ixvonia.refact.business.log.logcat.LogcatHelper
import com.ixvonia.refact.business.log.logcat.RadioLogHandler
import com.ixvonia.refact.business.log.logcat.UserviceLogHandler
import com.ixvonia.refact.business.log.logprint.UkelinkLog
import com.ixvonia.refact.system.ProductHelper
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.Rc4
import com.ixvonia.refact.utils.SharedPreferencesUtils

import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

object LogUtils {
    const val LEVEL_VERBOSE = 0
    const val LEVEL_DEBUG = 1
    const val LEVEL_INFO = 2
    const val LEVEL_CORE = 3
    const val LEVEL_WARN = 4
    const val LEVEL_ERROR = 5
    const val LEVEL_KEY = 6

    /**
     * Masks over the stored `LOG_CONFIG` int; the level field sits in bits 2..4, so `shr 2` after
     * masking with 0x1C yields 0..7.
     */
    private val MARK_CONFIG_MODE = 0x03
    private val MARK_CONFIG_ENCRYPT = 0x20
    private val MARK_CONFIG_PRIVACY = 0x40
    private val MARK_CONFIG_LEVEL = 0x1C
    private val MARK_CONFIG_CMD_MAIN = 0x80
    private val MARK_CONFIG_SYSTEM_LOG = 0x100
    private val MODE_SILENCE = 0x00
    private val MODE_NORMAL = 0x01
    private val MODE_DEV = 0x02
    private val MODE_DEV_NORMAL = 0x03


    private val SIZE_TIMER = 18
    private val SIZE_PROCESS_ID = 5
    private val SIZE_THREAD_ID = 5
    private val SIZE_LEVEL = 1

    private val INDEX_TIMER = 0
    /**
     * Column offsets into a formatted line, each field plus one separator space: process id at 19,
     * thread id at 25, level char at 31, tag at 33.
     */
    private val INDEX_PROCESS_ID = INDEX_TIMER + SIZE_TIMER + 1
    private val INDEX_THREAD_ID = INDEX_PROCESS_ID + SIZE_PROCESS_ID + 1
    private val INDEX_LEVEL = INDEX_THREAD_ID + SIZE_THREAD_ID + 1
    private val INDEX_TAG = INDEX_LEVEL + SIZE_LEVEL + 1

    private val FORMAT_PRODUCE =
            "%02d-%02d %02d:%02d:%02d:%03d %5d %s"
    val FORMAT_SUFFIX =
            "%5d %c %s:%s"
    val FORMAT_PREFIX =
            "%02d-%02d %02d:%02d:%02d:%03d %5d"


    val FORMAT_COMPLETE =
            "%02d-%02d %02d:%02d:%02d:%03d %5d %5d %c %s:%s"

    val TAG_ENCRYPT = "[JLog]"

    data class LogConfig(
            val isEncrypt: Boolean = true,
            val isPrivacyShield: Boolean = false,
            val logLevel: Int = 0,
            val hasLogCmdMain: Boolean = false,
            val hasSystemLog: Boolean = true)

    /**
     * A missing key or a stored -1 falls back to encryption on, level 0, command logging off and
     * system log on. Privacy always comes from `ProductHelper`, never from the stored bits. For
     * example, 0x1A4 (420) decodes to encrypt true, level 1, command main true, system log true.
     */
    fun initLogPrint(context: Context, userviceLogHandler: UserviceLogHandler, logHandler: RadioLogHandler?): LogConfig {
        val hasConfig = SharedPreferencesUtils.contains(context, "LOG_CONFIG")
        val logConfigValue = SharedPreferencesUtils.getInt(context, "LOG_CONFIG", -1)
        val logConfig = if (hasConfig && logConfigValue != -1) {
            LogConfig(
                    (logConfigValue and MARK_CONFIG_ENCRYPT) != 0,
                    ProductHelper.PRIVACY_SHIELD,
                    (logConfigValue and MARK_CONFIG_LEVEL) shr 2,
                    (logConfigValue and MARK_CONFIG_CMD_MAIN) != 0,
                    (logConfigValue and MARK_CONFIG_SYSTEM_LOG) != 0)
        } else {
            println("examplevendor log no valid value")
            LogConfig(true, ProductHelper.PRIVACY_SHIELD)
        }
        /**
         * Set before the radio handler starts writing, so the encryption flag is already in place
         * when its output begins.
         */
        LogcatHelper.isEncryptLog = logConfig.isEncrypt
        logHandler?.startWriteLog(logConfig.hasLogCmdMain)

        val ulLog = UkelinkLog(logConfig.logLevel)
        /**
         * From here on, `JLog` output lands in `ulLog.logQueue`, which the producer chain drains.
         */
        JLog.setOut(ulLog)
        initLogProduce(logConfig, ulLog.logQueue, userviceLogHandler)
        JLog.logd(this, "1#log($hasConfig,$logConfigValue):$logConfig")
        return logConfig
    }

    /**
     * Blocks the calling thread until the inner builder returns, so the pipeline is set up before
     * `initLogPrint` logs its first line.
     */
    private fun initLogProduce(logConfig: LogConfig, logQueue: LinkedBlockingQueue<String>, userviceLogHandler: UserviceLogHandler): Deferred<Unit> =
            runBlocking {
                initLogProduce(logQueue, logConfig, userviceLogHandler)
            }

    /**
     * Wraps the same-named producer-scope routine in a `GlobalScope` producer buffering up to 1024
     * lines, which lets upstream run ahead of a slow consumer.
     */
    internal fun printEncryptLogAndSystem(preLog: ReceiveChannel<String>) = GlobalScope.produce<String>(capacity = 1024) { this.printEncryptLogAndSystem(preLog) }

    internal fun printEncryptLog(preLog: ReceiveChannel<String>) = GlobalScope.produce<String>(capacity = 1024) { this.printEncryptLog(preLog) }

    internal fun printLogAndSystem(preLog: ReceiveChannel<String>) = GlobalScope.produce<String>(capacity = 1024) { this.printLogAndSystem(preLog) }

    internal fun printLog(preLog: ReceiveChannel<String>) = GlobalScope.produce<String>(capacity = 1024) { this.printLog(preLog) }

    internal fun getLogProduce(logQueue: LinkedBlockingQueue<String>) = GlobalScope.produce<String>(capacity = 1024) { logProduce(logQueue) }

    /**
     * Uses the default capacity, so each send suspends until the next stage receives it.
     */
    internal fun getPrivacyProduce(preLog: ReceiveChannel<String>) = GlobalScope.produce<String> { privacyProduce(preLog) }

    internal fun getNonPrivacyProduce(preLog:ReceiveChannel<String>) = GlobalScope.produce<String> { nonPrivacyProduce(preLog) }

    /**
     * Leaves the first 33 characters (timestamp, ids and level) readable and encrypts only the tag
     * and message. Every line must be at least `INDEX_TAG` characters long, or `substring` throws.
     * The doubled builder capacity is only a sizing hint.
     */
    internal fun getEncryptProduce(preLog: ReceiveChannel<String>) = GlobalScope.produce<String> {
        preLog.consumeEach { value ->
            val log = StringBuilder(value.length * 2)
            log.append(value.substring(0, INDEX_TAG))
            log.append(Rc4.encrypt(value.substring(INDEX_TAG)))
            send(log.toString())
        }
    }

    /**
     * Unknown characters, including the '?' from `getLevelChar`, go to `Log.v`.
     */
    fun printSystem(level: Char, tag: String, msg: String) {
        when (level) {
            'V' -> Log.v(tag, msg)
            'W' -> Log.w(tag, msg)
            'D' -> Log.d(tag, msg)
            'I' -> Log.i(tag, msg)
            'E' -> Log.e(tag, msg)
            else -> Log.v(tag, msg)
        }
    }

    fun getLevelChar(level: Int): Char {
        return when (level) {
            LEVEL_VERBOSE -> 'V'
            LEVEL_DEBUG -> 'D'
            LEVEL_INFO -> 'I'
            // `LEVEL_CORE` and `LEVEL_KEY` both collapse to 'I', so neither system log nor the
            // level column can tell them apart from `LEVEL_INFO`.
            LEVEL_CORE -> 'I'
            LEVEL_WARN -> 'W'
            LEVEL_ERROR -> 'E'
            LEVEL_KEY -> 'I'
            else -> '?'
        }
    }
}
