/*
 * Plugs into MMKV to decide how corrupted storage files are handled and how MMKV log entries map
 * onto ULog levels.
 */
package com.ixvonia.ui.common.base

import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic
import com.ixvonia.log.ULog

class MmkvLogHandler : MMKVHandler {

    /**
     * On a CRC mismatch or a wrong file length, the affected data is discarded rather than
     * recovered.
     */
    override fun onMMKVCRCCheckFail(s: String): MMKVRecoverStrategic {
        return MMKVRecoverStrategic.OnErrorDiscard
    }

    override fun onMMKVFileLengthError(s: String): MMKVRecoverStrategic {
        return MMKVRecoverStrategic.OnErrorDiscard
    }

    override fun mmkvLog(
        level: MMKVLogLevel,
        file: String,
        line: Int,
        func: String,
        message: String
    ) {
        val logMessage = "<$file:$line::$func>$message"
        when (level) {
            // LevelNone is logged at error level, the same as LevelError.
            MMKVLogLevel.LevelNone -> {
                ULog.e("BaseApplication", "MMKV " + logMessage)
            }
            MMKVLogLevel.LevelDebug -> {
                ULog.d("BaseApplication", "MMKV " + logMessage)
            }
            MMKVLogLevel.LevelInfo -> {
                ULog.i("BaseApplication", "MMKV " + logMessage)
            }
            MMKVLogLevel.LevelWarning -> {
                ULog.w("BaseApplication", "MMKV " + logMessage)
            }

            MMKVLogLevel.LevelError -> {
                ULog.e("BaseApplication", "MMKV " + logMessage)
            }
        }
    }

    /**
     * Returning false leaves MMKV's native logging where it is, rather than redirecting it to
     * mmkvLog.
     */
    override fun wantLogRedirecting(): Boolean {
        return false
    }

}

internal fun mmkvHandler(): MMKVHandler = MmkvLogHandler()
