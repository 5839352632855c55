/*
 * Formats and parses date-time strings, using the pattern "yyyy-MM-dd HH:mm:ss" when none is
 * given. On Android O and later, the timestamp and string-to-timestamp paths use java.time
 * LocalDateTime in the system default zone. Older versions use Date and SimpleDateFormat with a
 * China locale. Parse failures print the stack trace and return null, or 0 for timestamps.
 */
package com.hy.frame.util;

import android.annotation.SuppressLint;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public final class DateUtil {
    /**
     * 获取当前时间
     *
     * @return 时间格式的字符串 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getNowDateStr() {
        return getNowDateStr("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前时间
     *
     * @param format 时间格式
     * @return 时间格式的字符串 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getNowDateStr(String format) {
        return getDateStr(System.currentTimeMillis(), format);
    }


    public static String getDateStr(LocalDateTime date, String format) {
        if (date == null)
            return "";
        if (format == null)
            format = "yyyy-MM-dd HH:mm:ss";
        // A bad pattern makes ofPattern throw, and nothing here catches it.
        return date.format(java.time.format.DateTimeFormatter.ofPattern(format));
    }

    public static String getDateStr(Date date, String format) {
        if (date == null)
            return "";
        if (format == null)
            format = "yyyy-MM-dd HH:mm:ss";
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sim_format = new SimpleDateFormat(format, Locale.CHINA);
        return sim_format.format(date);
    }

    public static String getDateStr(long date, String format) {
        // 秒级时间戳转为毫秒
        if (date < 10000000000L) date *= 1000;
        // java.time is only available from API level 26, so earlier devices take the Date path
        // below.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return getDateStr(timestampToLocalDateTime(date), format);

        return getDateStr(new Date(date), format);
    }

    /**
     * 将字符串转成时间 默认格式 yyyy-MM-dd HH:mm:ss
     *
     * @param str
     * @return
     */
    public static Date strToDate(String str, String format) {
        if (str == null) return null;
        try {
            if (format == null)
                format = "yyyy-MM-dd HH:mm:ss";
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sim_format = new SimpleDateFormat(format, Locale.CHINA);
            // A ParseException goes to the catch block, which returns null.
            return sim_format.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long strToTimestamp(String str, String format) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return localDateTimeToTimestamp(strToLocalDateTime(str, format));
        Date date = strToDate(str, format);
        return date != null ? date.getTime() : 0;
    }

    /**
     * 将字符串转成时间 默认格式 yyyy-MM-dd HH:mm:ss
     *
     * @param str
     * @return
     */
    public static LocalDateTime strToLocalDateTime(String str, String format) {
        if (str == null) return null;
        try {
            if (format == null)
                format = "yyyy-MM-dd HH:mm:ss";
            // LocalDateTime.parse needs both date and time fields, so a date-only pattern such as
            // "yyyy-MM-dd" throws, and the method returns null.
            return LocalDateTime.parse(str, java.time.format.DateTimeFormatter.ofPattern(format));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static long localDateTimeToTimestamp(LocalDateTime date) {
        long timestamp = 0;
        try {
           // The wall-clock time is read in the device's default zone, so the same string can give
           // different timestamps on devices set to different zones.
           ZonedDateTime zdt = date.atZone(ZoneId.systemDefault());
           timestamp = zdt.toInstant().toEpochMilli();
        } catch (Exception ignored) {}
        return timestamp;
    }

    public static LocalDateTime timestampToLocalDateTime(long timestamp) {
        try {
            // Uses the same default zone as localDateTimeToTimestamp, so the two methods convert
            // in opposite directions.
            return java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(timestamp), ZoneId.systemDefault());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
