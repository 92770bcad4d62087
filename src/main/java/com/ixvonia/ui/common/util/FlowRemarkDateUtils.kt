/*
 * Shifts a date by one month or pins it to the first or last day of its month. Each method works
 * on a fresh Calendar in the default time zone and logs the result. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.ixvonia.ui.common.util

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.TimeUtils

import java.util.Calendar
import java.util.Date

object FlowRemarkDateUtils {
    /**
     * 获取传入时间的上一个月，比如，传入2023年12月15日，
     * 返回的就是2023年11月
     * @param date 具体时间
     * @return 上一个月的时间
     */
    fun getLastMonth(date: Date): Date {
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = date
        // add clamps the day when the target month is shorter, so March 31 becomes the last day of
        // February.
        nowCalendar.add(Calendar.MONTH, -1)
        val lastMonthDate = nowCalendar.time
        ULog.d("getLastMonth time = ${TimeUtils.getString(lastMonthDate, 0, 1)}")
        return lastMonthDate
    }

    fun getNextMonth(date: Date): Date {
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = date
        nowCalendar.add(Calendar.MONTH, 1)
        val lastMonthDate = nowCalendar.time
        ULog.d("getNextMonth time = ${TimeUtils.getString(lastMonthDate, 0, 1)}")
        return lastMonthDate
    }

    fun getFirstDayOfMonth(date: Date): Date {
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = date
        // Moves to day 1 of the same month; below, only hour, minute and second are cleared, and
        // milliseconds keep the input's value.
        nowCalendar.set(
            nowCalendar[Calendar.YEAR],
            nowCalendar[Calendar.MONTH],
            1,
        )
        //00:00:00
        nowCalendar.set(Calendar.HOUR_OF_DAY, 0)
        nowCalendar.set(Calendar.MINUTE, 0)
        nowCalendar.set(Calendar.SECOND, 0)
        val firstDayOfMonthDate = nowCalendar.time
        ULog.d("getFirstDayOfMonth time = ${TimeUtils.getString(firstDayOfMonthDate, 0, 1)}")
        return firstDayOfMonthDate
    }

    fun getLastDayOfMonth(date: Date): Date {
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = date
        nowCalendar.set(
            nowCalendar[Calendar.YEAR],
            nowCalendar[Calendar.MONTH],
            1,
        )
        // roll changes only the day field, so stepping back from day 1 wraps to the last day of
        // the same month, e.g. February 2024 goes from 1 to 29, without moving to the previous
        // month.
        nowCalendar.roll(Calendar.DATE, -1)
        //23:59:59
        nowCalendar.set(Calendar.HOUR_OF_DAY, 23)
        nowCalendar.set(Calendar.MINUTE, 59)
        nowCalendar.set(Calendar.SECOND, 59)
        val lastDayOfMonthDate = nowCalendar.time
        ULog.d("getLastDayOfMonth time = ${TimeUtils.getString(lastDayOfMonthDate, 0, 1)}")
        return lastDayOfMonthDate
    }
}
