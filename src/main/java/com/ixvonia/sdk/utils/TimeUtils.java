package com.ixvonia.sdk.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch millis with the app's common patterns and measures spans against now. Every
 * pattern is numeric, so Locale.US keeps the digits ASCII in any app language (some of the
 * results are sent to the server).
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** Full date and time, e.g. 2024-03-05 14:07:09. */
    public static DateFormat getDefaultFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    /** Date and time of an order, payment, coupon or location fix. */
    public static DateFormat getCommonFormatOne() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    /** The day alone: expiry dates and the day groups of the message list. */
    public static DateFormat getCommonFormatTwo() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    /** Range bounds of the daily traffic query, from 00:00:00 of the first day to 23:59:59 of the last. */
    public static DateFormat getCommonFormatThree() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    /** Month title of the traffic statistics, the same text as a day's yyyy-MM-dd cut to yyyy/MM. */
    public static DateFormat getCommonFormatFour() {
        return new SimpleDateFormat("yyyy/MM", Locale.US);
    }

    /** Time of day under a day header or on a route marker. */
    public static DateFormat getCommonFormatFive() {
        return new SimpleDateFormat("HH:mm", Locale.US);
    }

    /** 17-digit request timestamp of the pay API, to the millisecond. */
    public static DateFormat getCommonFormatSix() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
    }

    public static String millis2String(final long millis) {
        return millis2String(millis, getDefaultFormat());
    }

    public static String millis2String(final long millis, final String pattern) {
        return millis2String(millis, new SimpleDateFormat(pattern, Locale.US));
    }

    public static String millis2String(final long millis, final DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String getNowString() {
        return millis2String(System.currentTimeMillis(), getDefaultFormat());
    }

    public static String getNowString(final DateFormat format) {
        return millis2String(System.currentTimeMillis(), format);
    }

    /**
     * The time of date moved by timeSpan units of unit milliseconds, in the default format.
     */
    public static String getString(final Date date, final long timeSpan, final int unit) {
        return millis2String(date.getTime() + timeSpan * unit, getDefaultFormat());
    }

    /**
     * How many whole units of unit milliseconds lie between millis and now, in either direction.
     * With unit 3600000, a time stored 47.5 hours ago gives 47.
     */
    public static long getTimeSpanByNow(final long millis, final int unit) {
        return Math.abs(System.currentTimeMillis() - millis) / unit;
    }
}
