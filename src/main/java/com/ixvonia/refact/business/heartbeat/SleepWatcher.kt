/*
 * Detects deep sleep of the device by checking every minute how much the gap has grown between
 * elapsedRealtime, which counts sleep, and uptimeMillis, which does not. Each growth over 50 ms is
 * published in milliseconds. The check runs on a shared timer that starts when the object is first
 * used, and subscribers to subject get only sleeps detected after they subscribe.
 */
package com.ixvonia.refact.business.heartbeat

import android.os.SystemClock
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.ThreadPool
import com.ixvonia.refact.utils.UcTimerTask
import rx.Observable
import rx.lang.kotlin.PublishSubject

object SleepWatcher {
    private const val PERIOD_TIME = 60 * 1000L
    /**
     * Sleep total since boot as of the last published change; growth beyond it is the new sleep.
     */
    private var mLastSleepTime = 0L
    private val sleepSub = PublishSubject<Long>()

    init {
        mLastSleepTime = SystemClock.elapsedRealtime() - SystemClock.uptimeMillis()

        ThreadPool.commonTimer.schedule(CheckSleep(), PERIOD_TIME, PERIOD_TIME)
    }

    /**
     * Only logs, but calling it is enough to run init and start the timer.
     */
    fun start() {
        JLog.logd(this@SleepWatcher, "SleepWatcher start")
    }

    class CheckSleep : UcTimerTask() {

        override fun run() {
            // 系统总时间减去系统活跃时间在不休眠时保持不变
            // 差出的部分为休眠时间
            val time = SystemClock.elapsedRealtime() - SystemClock.uptimeMillis()
            // Growth of 50 ms or less is not published and the baseline is kept, so it adds to the
            // next check.
            val sleepedTime = time - mLastSleepTime
            if (sleepedTime > 50) {
                JLog.logd(this, "system is sleep pass [" + timeFormat(sleepedTime) + "].")
                mLastSleepTime = time

                sleepSub.onNext(sleepedTime)
            }
        }
    }

    val subject: Observable<Long>
        get() = sleepSub.asObservable()

    /**
     * Example: 3725500 ms gives "1 hour 2 min 5 sec 500 ms ". Units that come to zero are skipped,
     * and 0 gives an empty string.
     */
    private fun timeFormat(time: Long): String {
        var time = time
        val sb = StringBuilder()
        if (time >= 60 * 60 * 1000) {
            val hour = time / (60 * 60 * 1000)
            time -= hour * (60 * 60 * 1000)
            sb.append(hour).append(" hour ")
        }
        if (time >= 60 * 1000) {
            val min = time / (60 * 1000)
            time -= min * (60 * 1000)
            sb.append(min).append(" min ")
        }
        if (time >= 1000) {
            val sec = time / 1000
            time -= sec * 1000
            sb.append(sec).append(" sec ")
        }
        if (time > 0) {
            sb.append(time).append(" ms ")
        }
        return sb.toString()
    }
}
