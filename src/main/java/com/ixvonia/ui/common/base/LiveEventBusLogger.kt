package com.ixvonia.ui.common.base

import com.jeremyliao.liveeventbus.logger.Logger
import com.ixvonia.log.ULog

import java.util.logging.Level

class LiveEventBusLogger : Logger {
    /**
     * @param level a log level
     * @param msg   a msg
     */
    override fun log(level: Level?, msg: String?) {
        msg?.let {
            ULog.d("BaseApplication_LiveEventBus",msg)
        }

    }

    /**
     * @param level a log level
     * @param msg   a msg
     * @param thr   a throwable
     */
    override fun log(level: Level?, msg: String?, thr: Throwable?) {
        msg?.let {
            ULog.d("BaseApplication_LiveEventBus","msg:" + msg + " , error:" + thr?.message)
        }

    }
}

internal fun liveEventLogger(): Logger = LiveEventBusLogger()
