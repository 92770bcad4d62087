package com.ixvonia.refact.business.log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeConver {
    private const val FORMAT = "yyyy-MM-dd HH:mm:ss"

    /** A "yyyy-MM-dd HH:mm:ss" time given in GMT, as a Date; null when it can't be read. */
    @JvmStatic
    fun converGMTStr2LocalDate(gmt: String?): Date? {
        if (gmt.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(gmt.trim())
        } catch (e: Exception) {
            null
        }
    }
}
