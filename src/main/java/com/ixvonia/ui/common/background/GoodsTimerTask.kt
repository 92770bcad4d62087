/*
 * On each run, logs and posts the string "getGoods" on the PERIODIC_TASK event-bus channel for
 * listeners.
 */
package com.ixvonia.ui.common.background

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import java.util.TimerTask

internal class GoodsTimerTask : TimerTask() {
    override fun run() {
        ULog.i("getGoods")
        LiveEventBus.get(EventKeyCode.PERIODIC_TASK, String::class.java).post("getGoods")
    }
}
