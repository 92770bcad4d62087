/*
 * Formats time for traffic displays. A millisecond span becomes a localized count in its largest
 * whole unit, or a count of days rounded up. A date can be moved by whole days, and continent
 * codes become localized names. Unit names and continent names come from the app's string
 * resources.
 */
package com.ixvonia.ui.personal.utils

import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import java.util.Calendar

object TrafficUtils {
    fun calculationTimeSpanByNow(span: Long): String {
        var time = ""
        // Units are tried from largest to smallest, and the first match returns with the remainder
        // dropped. For example, 90,000,000 ms gives 1 day and 5,400,000 ms gives 1 hour. A
        // positive span under a second shows as 1 second, and zero or a negative span gives an
        // empty string.
        if (span >= (60 * 60 * 24 * 1000)) {
            val day = span / (60 * 60 * 24 * 1000)
            time += day.toString() + Utils.getApp().getString(R.string.ui_personal_day)
            return time
        }
        if (span >= (60 * 60 * 1000)) {
            val day = span / (60 * 60 * 1000)
            time += day.toString() + Utils.getApp().getString(R.string.ui_personal_hour)
            return time
        }
        if (span >= (60 * 1000)) {
            val day = span / (60 * 1000)
            time += day.toString() + Utils.getApp().getString(R.string.ui_personal_minute)
            return time
        }
        if (span >= 1000) {
            val day = span / 1000
            time += day.toString() + Utils.getApp().getString(R.string.ui_personal_second)
            return time
        }
        if (span > 0 && span < 1000) {
            time += "1" + Utils.getApp().getString(R.string.ui_personal_second)
            return time
        }
        return ""
    }

    fun calculationTime(span: Long): Long {
        // Rounds up to whole days, e.g. 86,400,001 ms gives 2. Any span shorter than a day,
        // including zero or a negative span, gives 1.
        if (span >= (60 * 60 * 24 * 1000)) {
            if ((span % (60 * 60 * 24 * 1000)) > 0) {
                return (span / (60 * 60 * 24 * 1000) + 1)
            } else {
                return (span / (60 * 60 * 24 * 1000))
            }
        }
        return 1
    }

    fun getNextDaysTimeInMillis(millisecond:Long,nextDays:Int):Long{
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millisecond
        // Calendar.add on DATE rolls over into the next month or year, and a negative nextDays
        // moves the date back.
        calendar.add(Calendar.DATE, nextDays)
        return calendar.timeInMillis
    }

    fun getContinentResString(continent: String): String {
        return when (continent) {
            "ALL" -> Utils.getApp().getString(R.string.ui_common_continent_all)
            "Asia" -> Utils.getApp().getString(R.string.ui_common_continent_asia)
            "European" -> Utils.getApp().getString(R.string.ui_common_continent_europe)
            "Oceania" -> Utils.getApp().getString(R.string.ui_common_continent_oceania)
            "NorthAmerica" -> Utils.getApp().getString(R.string.ui_common_continent_north_america)
            "SouthAmerica" -> Utils.getApp().getString(R.string.ui_common_continent_south_america)
            "Antarctica" -> Utils.getApp().getString(R.string.ui_common_continent_australia)
            "Africa" -> Utils.getApp().getString(R.string.ui_common_continent_africa)
            else -> Utils.getApp().getString(R.string.ui_personal_another)
        }
    }
}
