package com.zy.gardener.utils;

import static org.junit.Assert.assertEquals;

import com.zy.gardener.bean.ChildCalendarBean;
import com.zy.gardener.bean.DateDayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The date rules the attendance calendars, date pickers, task day tabs and list headers rest on. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /** the month grid (weekday header, blanks up to the 1st, one cell per day) and the day's weekday. */
    @Test
    public void attendanceCalendarGridAndWeekday() {
        List<ChildCalendarBean> may = DateUtils.getMonths(DateUtils.parseServerTime("2024-05", "yyyy-MM"));
        assertEquals(7 + 3 + 31, may.size()); // 1 May 2024 is a Wednesday
        assertEquals("日", may.get(0).getDay());
        assertEquals("六", may.get(6).getDay());
        assertEquals("", may.get(9).getDay());
        assertEquals("1", may.get(10).getDay());
        assertEquals(Calendar.WEDNESDAY, may.get(10).getWeek());
        assertEquals("31", may.get(40).getDay());
        assertEquals(7 + 4 + 29, DateUtils.getMonths(DateUtils.parseServerTime("2024-02", "yyyy-MM")).size());

        assertEquals("星期三", DateUtils.getWeekString("2024-05-01"));
        assertEquals("星期日", DateUtils.getWeekString("2024-5-5"));
        assertEquals("", DateUtils.getWeekString("May 5"));
    }

    /** pickers and month paging: 1-based months, today as the upper end, month offsets. */
    @Test
    public void pickerRangesAndMonthOffsets() {
        Calendar c = DateUtils.getCalendar(2024, 5, 31);
        assertEquals("2024-05-31 00:00", DateUtils.formatDate(c.getTime(), "yyyy-MM-dd HH:mm"));
        int[] today = DateUtils.getDate();
        assertEquals(DateUtils.formatDate(new Date(), "yyyy-MM-dd"),
                DateUtils.formatDate(DateUtils.getCalendar(today[0], today[1], today[2]).getTime(), "yyyy-MM-dd"));

        LocalDate now = LocalDate.now();
        assertEquals(now.toString().substring(0, 7), DateUtils.getPreOrNextMonth(0, "yyyy-MM"));
        assertEquals(now.withDayOfMonth(1).minusMonths(1).toString().substring(0, 7), DateUtils.getPreOrNextMonth(-1, "yyyy-MM"));
        assertEquals(now.withDayOfMonth(1).minusMonths(13).toString().substring(0, 7), DateUtils.getPreOrNextMonth(-13, "yyyy-MM"));
        assertEquals(now.minusDays(1).toString(), DateUtils.getPreOrNextDay(-1, "yyyy-MM-dd"));
    }

    /** a task's day tabs run from its start day to its end day, both included, across a month end. */
    @Test
    public void taskDayTabsCoverEveryDay() throws Exception {
        List<DateDayBean> days = DateUtils.betweenDays(DateUtils.dateToStamp("2024/02/27 09:00", "yyyy/MM/dd HH:mm"),
                DateUtils.dateToStamp("2024/03/01 08:00", "yyyy/MM/dd HH:mm"));
        assertEquals(4, days.size());
        assertEquals("02月27日", days.get(0).getTitle());
        assertEquals("2024-02-29", days.get(2).getDate());
        assertEquals("03月01日", days.get(3).getTitle());
        long t = DateUtils.dateToStamp("2024/03/01 18:00", "yyyy/MM/dd HH:mm");
        assertEquals(1, DateUtils.betweenDays(t, t).size());
    }

    /** list headers ("今天", "MM月dd日", "yyyy年MM月dd日") and play times. */
    @Test
    public void listHeadersAndPlayTimes() {
        assertEquals("今天", Utils.getTimeline(DateUtils.formatDate(new Date(), "yyyy-MM-dd") + " 08:30:00"));
        LocalDate other = LocalDate.now().getDayOfYear() == 1 ? LocalDate.now().plusDays(1) : LocalDate.now().minusDays(1);
        assertEquals(String.format("%02d月%02d日", other.getMonthValue(), other.getDayOfMonth()),
                Utils.getTimeline(other + " 10:00:00"));
        assertEquals("2019年12月31日", Utils.getTimeline("2019-12-31"));
        assertEquals("later", DateUtils.getTimeFormatConversion("later", "yyyy-MM-dd", "MM月dd日"));

        assertEquals("00:00", DateUtils.formaTime(0));
        assertEquals("01:05", DateUtils.formaTime(65_000));
        assertEquals("01:02:05", DateUtils.formaTime(3_725_000));
    }
}
