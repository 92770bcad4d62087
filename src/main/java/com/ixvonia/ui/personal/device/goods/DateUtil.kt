/*
 * Formats millisecond spans as localized text for goods expiry and time differences.
 * convertRemainingTime measures from now to an expiry and joins day and hour parts, or falls back
 * to minutes. timeDifference subtracts two instants and hands the span to convertDifference, which
 * reports one rounded-up unit. Unit labels come from the application's string resources, so the
 * application instance must exist before either is called.
 */
package com.ixvonia.ui.personal.device.goods

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication

object DateUtil {
    private const val SECOND = 1000  //毫秒
    private const val MINUTE = 60 * SECOND
    private const val HOUR = 60 * MINUTE
    /**
     * DAY is 86,400,000, which still fits in Int, so the divisions of Long values below keep their
     * precision.
     */
    private const val DAY = 24 * HOUR
    //将毫秒转换成天/小时/分钟
    fun convertRemainingTime(expiryTime: Long): String {
        val remainingTime: Long = expiryTime - System.currentTimeMillis()
        var remainingDay: String? = null
        var remainingHour: String? = null
        var remainingMinute: String? = null
        val day = (remainingTime / DAY).toInt()
        if (day > 0) {
            remainingDay = StringBuilder().append(day).append(
                MyApplication.getInstance().resources.getString(R.string.ui_common_days)
            ).toString()
        }
        val rawHour = remainingTime - day.toLong() * DAY
        val hour = (rawHour/HOUR).toInt()
        if (remainingDay.isNullOrEmpty()) {
            if (hour > 0) {
                remainingHour = StringBuilder().append(hour).append(
                    MyApplication.getInstance().resources.getString(R.string.ui_common_hours)
                ).toString()
            }
        } else {
            // With a day part present the hour is appended even when zero. For example, 26 h 30
            // min left gives day 1 and hour 2, and the 30 minutes are dropped.
            remainingHour = StringBuilder().append(remainingDay).append(hour)
                .append(
                    MyApplication.getInstance().resources.getString(R.string.ui_common_hours)
                ).toString()
        }

        val rawMinute = rawHour -  hour * HOUR
        val minute = (rawMinute / MINUTE).toInt()
        // Minutes are reached only when no day or hour text exists, which means less than one hour
        // is left. A past expiry also lands here.
        return if (remainingHour.isNullOrEmpty()) {
            StringBuilder().append(minute).append(
                MyApplication.getInstance().resources.getString(R.string.ui_common_minutes)
            ).toString()
        } else {
            remainingHour
        }
    }

    fun timeDifference(endTime: Long, beginTime: Long = System.currentTimeMillis()): String {
        val difTimes: Double = (endTime - beginTime).toDouble()//计算出相差的时间(毫秒)
        return convertDifference(difTimes)
    }

    fun convertDifference(diffTime: Double): String {
        val day = diffTime.div(DAY)//计算出相差的天
        // Whole units are truncated and then increased by one, so 1.5 days prints 2 days.
        if (day > 1) {
            //表示超过一天，不考虑相差时间的秒数和分钟数
            return "${(day.toInt() + 1)} ${MyApplication.getInstance().resources.getString(R.string.ui_common_days)}"
        }

        val hour = diffTime.div(HOUR)//计算出相差的小时
        // Spans from 23 hours up to exactly one day are shown as a single day.
        if (hour > 1) {
            // 表示超过一个小时但不到一天，不考虑相差时间的秒数和分钟数
            return if (hour < 23) {
                "${(hour.toInt() + 1)} ${MyApplication.getInstance().resources.getString(R.string.ui_common_hours)}"
            } else {
                "1 ${MyApplication.getInstance().resources.getString(R.string.ui_common_single_day)}"
            }
        }

        val minute = diffTime.div(MINUTE)//计算出相差的分钟
        if (minute == 0.toDouble()) {
            // 表示相差为零
            return "0 ${MyApplication.getInstance().resources.getString(R.string.ui_common_single_minute)}"
        }
        // A negative span also passes this check and reads as 1 minute. From 59 to 60 minutes the
        // text becomes 1 hour.
        if (minute <= 1) {
            return "1 ${MyApplication.getInstance().resources.getString(R.string.ui_common_single_minute)}"
        } else if (minute < 59) {
            return "${(minute.toInt() + 1)} ${MyApplication.getInstance().resources.getString(R.string.ui_common_minutes)}"
        } else {
            return "1 ${MyApplication.getInstance().resources.getString(R.string.ui_common_single_hour)}"
        }
    }
}
