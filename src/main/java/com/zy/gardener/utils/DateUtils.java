package com.zy.gardener.utils;

import com.zy.gardener.bean.ChildCalendarBean;
import com.zy.gardener.bean.DateDayBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers for pickers, calendars and list headers. Months are 1-based everywhere here
 * (getDate()[1] is 5 in May and getCalendar takes the same value).
 */
public class DateUtils {

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Today as {year, month (1-12), day}.
     */
    public static int[] getDate() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * A calendar at midnight of year, month (1-based) and day. Out-of-range values roll over, so
     * month 0 is December of the year before.
     */
    public static Calendar getCalendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    /**
     * Today moved by offset days (-1 is yesterday), formatted.
     */
    public static String getPreOrNextDay(int offset, String format) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return formatDate(c.getTime(), format);
    }

    /**
     * This month moved by offset months (-1 is last month), formatted.
     */
    public static String getPreOrNextMonth(int offset, String format) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, offset);
        return formatDate(c.getTime(), format);
    }

    /**
     * Parses time with format, or returns null when it does not match.
     */
    public static Date parseServerTime(String time, String format) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The month grid of date's month (this month for null): 7 header cells with the weekday
     * names (日 to 六), then empty cells up to the weekday of the 1st, then one cell per day with
     * day "1".."31". week is Calendar.DAY_OF_WEEK (1 Sunday … 7 Saturday).
     */
    public static List<ChildCalendarBean> getMonths(Date date) {
        List<ChildCalendarBean> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ChildCalendarBean bean = new ChildCalendarBean();
            bean.setDay(WEEKS[i]);
            bean.setWeek(i + 1);
            list.add(bean);
        }
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        int first = c.get(Calendar.DAY_OF_WEEK);
        for (int i = 1; i < first; i++) {
            ChildCalendarBean bean = new ChildCalendarBean();
            bean.setDay("");
            bean.setWeek(i);
            list.add(bean);
        }
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= max; d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            ChildCalendarBean bean = new ChildCalendarBean();
            bean.setDay(String.valueOf(d));
            bean.setWeek(c.get(Calendar.DAY_OF_WEEK));
            list.add(bean);
        }
        return list;
    }

    /**
     * "星期一" … "星期日" for a "yyyy-MM-dd" date (the day may be unpadded); "" when unreadable.
     */
    public static String getWeekString(String date) {
        Date d = parseServerTime(date, "yyyy-MM-dd");
        if (d == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return "星期" + WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static long dateToStamp(String time, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.getDefault()).parse(time).getTime();
    }

    /**
     * One entry per calendar day from start to end (both included): date "yyyy-MM-dd", title
     * "MM月dd日", count 0.
     */
    public static List<DateDayBean> betweenDays(long start, long end) {
        List<DateDayBean> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(end);
        while (true) {
            list.add(new DateDayBean(formatDate(c.getTime(), "yyyy-MM-dd"), formatDate(c.getTime(), "MM月dd日")));
            if (isSameDay(c, last) || c.after(last)) {
                break;
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static String getCustonFormatTime(long millis, String format) {
        return formatDate(new Date(millis), format);
    }

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String formaTime(int millis) {
        int secs = Math.max(millis, 0) / 1000;
        int h = secs / 3600;
        int m = secs % 3600 / 60;
        int s = secs % 60;
        return h > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    /**
     * Re-formats time from one pattern to another; returns time unchanged when it does not parse.
     */
    public static String getTimeFormatConversion(String time, String fromFormat, String toFormat) {
        Date d = parseServerTime(time, fromFormat);
        return d == null ? time : formatDate(d, toFormat);
    }
}
