/*
 * Holds date-format patterns and millisecond duration constants, plus helpers that format the
 * current time, break a millisecond duration into day/hour/minute text, and convert between
 * strings, Date objects and epoch milliseconds. Each formatting helper builds a new
 * SimpleDateFormat on every call, so no formatter is shared between calls or threads. Conversions
 * between GMT and local time add or subtract TimeZone.getDefault().rawOffset, which leaves out any
 * daylight-saving shift. The duration helpers read the ONE_* values at call time.
 */
package com.ixvonia.ui.common.util

import com.ixvonia.log.ULog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object TimeUtil {
    /**
     * Used for both parsing and output by converTime2LocalZone and converGMTStr2LocalDate.
     */
    val Dataformat: String = "yyyy-MM-dd HH:mm:ss"
    val DataformatSec: String = "yyyyMMddHHmmss"
    val DataformatThird: String = "yyyy/MM/dd HH:mm:ss"
    val DATA_SHORT1 = "yyyy/MM/dd" // 短日期类型1
    val DATA_SHORT2 = "yyyy-MM-dd" // 短日期类型2
    val DATA_SHORT3 = "yyyy-M-d" // 短日期类型3
    val DATA_SHORT4 = "yyyy.MM.dd" // 短日期类型4
    val DATA_SHORT5 = "yyyy MM dd" // 短日期类型5
    val DATA_SHORT6 = "yyyy年MM月dd日" // 短日期类型6
    val DATA_SHORT7 = "HH:mm:ss" // 短日期类型7
    val DATA_SHORT8 = "HH时mm分ss秒" // 短日期类型8
    val DATA_LONG1 = "yyyy年MM月dd日 HH时mm分ss秒" // 长日期完整类型1
    val DATA_LONG2 = "yyyy-MM-dd HH:mm:ss" // 长日期完整类型2
    val DATA_LONG3 = "yyyy/MM/dd HH:mm:ss" // 长日期完整类型3
    val DATA_SHORT9 = "HH:mm" // 短日期类型9

    /**
     * These are vars, and each later one is computed once from the one above it when the object
     * initializes. Declaration order matters, and reassigning ONE_SECOND afterwards does not
     * update the others.
     */
    var ONE_SECOND: Long = 1000 // 一秒
    var ONE_MINITER = ONE_SECOND * 60 // 一分钟
    var ONE_HOUR = ONE_MINITER * 60 // 一个小时
    var FIVE_HOURS = ONE_HOUR * 5 // 五个小时
    var ONE_DAY = ONE_HOUR * 24 // 一天
    var TWELVE_HOURS = ONE_HOUR * 12 // 12个小时

    //获取现在时间:yyyymmddhhmmss
    val yyyymmddhhmmss: String
        get() {
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val date = Date()
            return simpleDateFormat.format(date)
        }

    //获取现在时间:yyyy-mm-dd hh:mm:ss
    val yyyy_mmd_dd_hh_mm_ss: String
        get() {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Date()
            return simpleDateFormat.format(date)
        }

    //获取现在时间:yyyy-mm-dd
    val yyyy_mm_dd: String
        get() {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = Date()
            return simpleDateFormat.format(date)
        }

    //获取现在时间:hh:mm:ss
    val hh_mm_ss: String
        get() {
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
            val date = Date()
            return simpleDateFormat.format(date)
        }

    val dateNow: String
        get() {
            val simpleDateFormat = SimpleDateFormat(DataformatSec)
            return simpleDateFormat.format(Date(System.currentTimeMillis()))
        }


    val dateTimeNow: String
        get() {
            val simpleDateFormat = SimpleDateFormat(DataformatThird)
            return simpleDateFormat.format(Date(System.currentTimeMillis()))
        }
    /**
     * Subtracts the zone's raw offset from the current time. In a UTC+8 zone, rawOffset is
     * 28800000, so the result is 8 hours less than unixTimeByCalendar.
     */
    val gmtUnixTimeByCalendar: Long
        get() = Calendar.getInstance().timeInMillis - TimeZone.getDefault().rawOffset  //GMT

    val unixTimeByCalendar: Long
        get() = Calendar.getInstance().timeInMillis

    /**
     * 毫秒时间转换成天、时、分、秒
     * @param millisecond
     * @param strday
     * @param strhour
     * @param strmin
     * @param strsec
     * @return
     */
    fun convertMS2DayHourMinSecond(millisecond: Long, strday: String,
                                   strhour: String, strmin: String, strsec: String): String {
        // Integer division drops remainders. For 90061000 ms this gives day 1, hour 25-24=1, min
        // 1501-1440-60=1 and sec 1. Units that are zero are left out, so input under one second
        // returns "".
        var day = millisecond / (1000 * 60 * 60 * 24)
        var hour = millisecond / (1000 * 60 * 60) - 24 * day
        var min = millisecond / (1000 * 60) - 24 * 60 * day - 60 * hour
        var sec = millisecond / 1000 - (60 * min) - (24 * 60 * 60 * day) - (60 * 60 * hour)
        var result = ""
        if (day > 0) {
            result += day.toString() + strday
        }
        if (hour > 0) {
            result += hour.toString() + strhour
        }
        if (min > 0) {
            result += min.toString() + strmin
        }
        if (sec > 0) {
            result += sec.toString() + strsec
        }
        return result
    }

    /**
     * 毫秒时间转换成天、时、分
     * @param millisecond
     * @param strday
     * @param strhour
     * @param strmin
     * @return
     */
    fun convertMS2YearMonthDayHourMin(millisecond: Long, strday: String,
                                      strhour: String, strmin: String): String {
        var day:Long
        var hour:Long
        var min :Long
           // Picks a branch by magnitude, but every branch yields the same day, hour and minute
           // values that full division would give.
           if (millisecond >= ONE_DAY) {
               day= millisecond / (ONE_DAY);
                hour = (millisecond - day * ONE_DAY) / (ONE_HOUR);
                min = (millisecond - day * ONE_DAY - hour * ONE_HOUR) / (ONE_MINITER);
            } else if (millisecond >= ONE_HOUR) {
               day =0
               hour = millisecond / (ONE_HOUR);
               min = (millisecond - hour * ONE_HOUR) / (ONE_MINITER);
            } else {
               day =0
               hour = 0
               min = millisecond / (ONE_MINITER);
            }

        var result = ""

        // Shows only the two largest units, or just minutes. For 90061000 ms it returns
        // "1"+strday+" 1"+strhour, and the minutes are dropped.
        if (day >=1) {
            result += day.toString() + strday + " " + hour + strhour
        }else if( hour>=1){
            result +=hour.toString() + strhour + " " + min + strmin
        }else{
            result += min.toString() + strmin
        }
        return result
    }


    /**
     * Returns the number of the largest nonzero unit without saying which unit it is. For example,
     * 90061000 gives 1 (a day), 7200000 gives 2 (hours), and 59999 gives 0.
     */
    fun convertlong2Int(millisecond: Long):Int {

        var day:Long
        var hour:Long
        var min :Long
            if (millisecond >= ONE_DAY) {
                day= millisecond / (ONE_DAY);
                hour = (millisecond - day * ONE_DAY) / (ONE_HOUR);
                min = (millisecond - day * ONE_DAY - hour * ONE_HOUR) / (ONE_MINITER);
            } else if (millisecond >= ONE_HOUR) {
                day =0
                hour = millisecond / (ONE_HOUR);
                min = (millisecond - hour * ONE_HOUR) / (ONE_MINITER);
            } else {
                day =0
                hour = 0
                min = millisecond / (ONE_MINITER);
            }

        if (day >=1) {
            return day.toInt()
        }else if( hour>=1){
            return hour.toInt()
        }else{
            return min.toInt()
        }

    }

    /**
     * 毫秒时间转换成天、时、分
     * @param millisecond
     * @param strday
     * @param strhour
     * @param strmin
     * @return
     */
    fun convertMS2DayHourMin(millisecond: Long, strday: String,
                             strhour: String, strmin: String): String {
        var day = millisecond / (1000 * 60 * 60 * 24)
        var hour = millisecond / (1000 * 60 * 60) - 24 * day
        var min = millisecond / (1000 * 60) - 24 * 60 * day - 60 * hour
        // Adds one to the day or hour count. For example, 90061000 gives "2"+strday and 3600000
        // gives "2"+strhour, while input under an hour returns the plain minute count.
        if (day >= 1) {
            return (day + 1).toString() + strday
        } else if (hour >= 1) {
            return (hour + 1).toString() + strhour
        }
        else{
            return "" + min + strmin
        }
    }

    /**
     * 毫秒时间转换成天、时
     * @param millisecond
     * @param strday
     * @param strhour
     * @return
     */
    fun convertMS2DayHour(millisecond: Long, strday: String,
                          strhour: String): String {
        var day = millisecond / (1000 * 60 * 60 * 24)
        var hour = millisecond / (1000 * 60 * 60) - 24 * day
        // Input under one hour returns an empty string.
        return if (day >= 1) {
            (day + 1).toString() + strday
        } else if (hour > 0) {
            hour.toString() + strhour
        } else {
            ""
        }
    }

    /**
     * 毫秒时间转换成 年月日
     * @param millisecond
     * @param stryear
     * @param strmonth
     * @param strday
     * @return
     */
    fun convertMS2YearMonthDay(millisecond: Long, stryear: String,
                               strmonth: String, strday: String): String {
        // The suffixes go into the pattern unquoted, so any ASCII letters in them are read as
        // pattern letters, while characters such as 年 stay literal.
        val format = "yyyy" + stryear + "MM" + strmonth + "dd" + strday
        return SimpleDateFormat(format).format(getDate(millisecond))
    }

    /**
     * 毫秒时间转换成 月日
     * @param millisecond
     * @param strmonth
     * @param strday
     * @return
     */
    fun convertMS2MonthDay(millisecond: Long, strmonth: String,
                           strday: String): String {
        val format = "MM" + strmonth + "dd" + strday
        return SimpleDateFormat(format).format(getDate(millisecond))
    }

    /**
     * 毫秒时间转换成 时：分
     * @param millisecond
     * @return
     */
    fun convertMS2HourMin(millisecond: Long): String {
        val format = "HH:mm"
        return SimpleDateFormat(format).format(getDate(millisecond))
    }

    /**
     * 起止毫秒时间转换成 时：分~时：分
     * @param startmillisecond
     * @param endmillisecond
     * @return
     */
    fun convertMS2Start2End(startmillisecond: Long ,endmillisecond: Long): String {
        val format = "HH:mm"
        var simpleDateFormat =SimpleDateFormat(format);
        // Both ends are formatted in the default zone with the date dropped, so the text does not
        // show that a range crosses midnight.
        var start = simpleDateFormat.format(getDate(startmillisecond))
        var end = simpleDateFormat.format(getDate(endmillisecond))
        return start+"~"+end
    }
    /**
     * GMT 时间 localDate 时间
     * @param time
     * @return
     */
    fun converGMTStr2LocalDate(time: String): Date? {
        // Returns null if the string cannot be parsed in Dataformat at either step.
        var localTime = converTime2LocalZone(time)
        if (localTime != null) {
            return converString2Time(localTime, Dataformat)
        }
        return null
    }

    /**
     * GMT 时间字符串转换为本地时区时间字符串，以Dataformat为格式
     * @param srcTime GMT 时间字符串
     * @return 本地时区时间字符串，解析失败时为 null
     */
    fun converTime2LocalZone(srcTime: String?): String? {
        // Parses the text with the GMT zone and formats the same instant in the default zone. With
        // a UTC+8 default, a time of 00:00:00 comes out as 08:00:00 on the same day.
        val gmtFormat: SimpleDateFormat = SimpleDateFormat(Dataformat)
        val localFormat: SimpleDateFormat = SimpleDateFormat(Dataformat)
        if (srcTime == null) {
            return null
        }
        var localTime: String? = null
        try {
            gmtFormat.timeZone = TimeZone.getTimeZone("GMT00:00")
            val date = gmtFormat.parse(srcTime)
            val time = date.time
            localFormat.timeZone = TimeZone.getDefault()
            localTime = localFormat.format(time)
        } catch (e: Exception) {
        }
        return localTime
    }

    /**
     * 将时间字符串转化为时间对象
     *
     * @param dateStr：需要转换成Date的字符串
     * @param dateFormat ：字符串所代表的时间格式
     * @return
     */
    fun converString2Time(dateStr: String, dateFormat: String): Date? {
        var date: Date
        // If the pattern is invalid, the constructor throws outside the try block, so only a
        // ParseException is turned into null.
        val formatter = SimpleDateFormat(dateFormat)
        return try {
            date = formatter.parse(dateStr)
            date
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * 将时间对象转化为时间字符串
     * @param time
     * @param dateFormat
     * @return
     */
    fun getStrFromDate(time: Date, dateFormat: String): String {
        return SimpleDateFormat(dateFormat).format(time)
    }

    fun getDate(unixTime: Long): Date {
        return Date(unixTime)
    }


    fun getGMTDate(gmtUnixTime: Long): Date {
        // Inverse of getGMTUnixTime, so getGMTDate(getGMTUnixTime(t)) gives back Date(t).
        return Date(gmtUnixTime + TimeZone.getDefault().rawOffset)
    }

    fun getGMTUnixTime(unixTime: Long): Long {
        return unixTime - TimeZone.getDefault().rawOffset
    }

    fun getCurrentTimeZoneUnixTime(gmtUnixTime: Long): Long {
        return gmtUnixTime + TimeZone.getDefault().rawOffset
    }
    fun stampToDate(s: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(Date(s))
    }

    fun long2String(time: Long, toType: String): String {
        // A value of 0 is treated as unset and gives "" without formatting.
        if (0L == time) {
            return ""
        }
        val dateFormat = SimpleDateFormat(toType)
        try {
            // format(Object) accepts the boxed Long as epoch milliseconds.
            return dateFormat.format(time)
        } catch (e: NumberFormatException) {
            ULog.e("long2String NumberFormatException: " + e.message)
        }
        return ""
    }

    /**
     * 毫秒时间转换
     * @param millisecond
     * @return
     */
    fun convertLong2Int(millisecond: Long): Int {
        // Results are as follows. A total of one day or less returns day+1, which is 1 or 2.
        // Otherwise, an hour-of-day of 0 or 1 returns hour+1. Anything else returns -1. So 49
        // hours gives 2, and 50 hours gives -1.
        var day = millisecond / (1000 * 60 * 60 * 24)
        var hour = millisecond / (1000 * 60 * 60) - 24 * day
        var min = millisecond / (1000 * 60);
        if (day <= 1) {
            return (day + 1).toInt()
        }
        else if (hour <=1) {
            return (hour + 1).toInt()
        }
        return -1
    }


    // 给指定毫秒日期时间加X天
    fun getNextDaysTimeInMillis(millisecond: Long, nextDays: Int): Long {
        // Calendar.DATE adds calendar days in the default zone, so across a daylight-saving change
        // the result can differ from nextDays*ONE_DAY. A negative nextDays moves the time back.
        var calendar = Calendar.getInstance().apply {
            timeInMillis = millisecond
            add(Calendar.DATE, nextDays)
        }
        return calendar!!.timeInMillis
    }

    /**
     *
     * @param preTime Earlier timestamp
     * @param nextTime Later timestamp
     * @param intervalTime interval
     * @return 是否在间隔时间内
     */
    fun isInIntervalTime(preTime: Long, nextTime: Long, intervalTime: Long) = nextTime - preTime <= intervalTime
}
