/*
 * Turns epoch-millisecond values into date strings and readable spans such as " 1 day 2 hour", and
 * works out device boot time and calendar-day distances. Failures are logged through loge instead
 * of thrown, so callers get "" or -1 back. isToday is built on getTodayPassedTime.
 */
package com.ixvonia.refact.utils

import android.os.SystemClock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

object TimeUtils {


    /**
     * 时间格式 yyyy-MM-dd HH:mm:ss.SSS
     */
    const val PATTERN_FULL = "yyyy-MM-dd HH:mm:ss.SSS"

    /**
     * 时间格式 yyyy-MM-dd_HH-mm-ss
     */
    const val PATTERN_CRASH_FILE = "yyyy-MM-dd_HH-mm-ss"

    /**
     * 时间格式 yyyyMMdd_HHmmss
     */
    const val PATTERN_TCP_FILE = "yyyyMMdd_HHmmss"

    @JvmStatic
    @JvmOverloads
    fun format(timeMillis: Any, pattern: String = PATTERN_FULL): String {
        return try {
            // SimpleDateFormat accepts a Date or a Number here; any other type throws
            // IllegalArgumentException, which ends in the catch below.
            SimpleDateFormat(pattern).format(timeMillis)
        } catch (e: Exception) {
            loge("format Exception -: $e")
            ""
        }
    }

    fun timeDuration(millis: Long): String {
        if (millis == 0L) {
            return "0 sec"
        }

        val sec = TimeUnit.SECONDS.toMillis(1)
        val min = TimeUnit.MINUTES.toMillis(1)
        val hour = TimeUnit.HOURS.toMillis(1)
        // This is 86,400,000 ms. The units are applied from largest to smallest, so each remainder
        // feeds the next smaller unit.
        val day = TimeUnit.HOURS.toMillis(24)
        val buffer = StringBuffer()

        // 追加整单位部分，返回余下的毫秒数
        fun duration(left: Long, divider: Long, unit: String, buffer: StringBuffer): Long {
            if (left >= divider) {
                // Each part starts with a space, so the result does too: 90,061,001 gives " 1 day
                // 1 hour 1 min 1 sec 1 ms".
                buffer.append(" ${left / divider} $unit")
            }
            return left % divider
        }

        var d = millis

        ///////////////////////////////////////////////////////////////////////////
        // 天、小时、分钟、秒、毫秒 截取
        ///////////////////////////////////////////////////////////////////////////
        d = duration(d, day, "day", buffer)
        d = duration(d, hour, "hour", buffer)
        d = duration(d, min, "min", buffer)
        d = duration(d, sec, "sec", buffer)
        duration(d, 1, "ms", buffer)

        // The buffer stays empty only for negative input, because no divider is reached; -5 gives
        // "-5 millis".
        return buffer.toString().ifEmpty { "$millis millis" }
    }


    ///////////////////////////////////////////////////////////////////////////
    // util
    ///////////////////////////////////////////////////////////////////////////

    //设备开机时间
    fun deviceStartTime() = System.currentTimeMillis() - SystemClock.elapsedRealtime()

    fun getTodayPassedTime(time: Long): Long {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Formatting and then parsing the date cuts the time back to local midnight in the
            // default time zone.
            val signDate = sdf.parse(sdf.format(Date(time)))
            val currentDate = sdf.parse(sdf.format(Date()))
            // Both values are midnights, so the result is 0 for today and 86,400,000 for
            // yesterday.
            return currentDate.time - signDate.time
        } catch (e: Exception) {
            loge("getTodayPassedTime Exception -: ${e.message}")
        }
        return -1
    }

    fun isToday(time: Long): Boolean {
        return try {
            val diff = getTodayPassedTime(time)
            if (diff != -1L) {
                diff == 0L
            } else {
                false
            }
        } catch (e: Exception) {
            loge("isToday Exception -: ${e.message}")
            false
        }
    }
}
