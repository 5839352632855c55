/*
 * Covers the growth report tool, which shows the principal a kindergarten chart and ranking and
 * shows a teacher the class's day. The report helper marks company 1 as paid before opening the
 * tool, and close removes that mark and runs Steps.closeAll after each test. Expected counts are
 * taken from the same store the app reads, so they follow whatever daily reports are seeded.
 */
package com.zy.gardener.model.growthreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.github.mikephil.charting.charts.LineChart;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.photo.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Growth report jobs; the report needs the kindergarten's subscription, which these tests turn on. */
@RunWith(RobolectricTestRunner.class)
public class GrowthReportJobsTest {

    @After
    public void close() {
        Steps.closeAll();
        TestApp.server().store.paid.remove("company:1");
    }

    private static Activity report(String mobile) {
        TestApp.server().store.paid.add("company:1");
        return Steps.tool(mobile, R.string.tool_growing);
    }

    @Test // kindergarten indicators: the month's chart keeps its data and lays out
    public void kindergartenChartsHoldTheMonth() {
        Activity garden = report("13800000001");
        assertTrue(garden instanceof GrowthReportActivity);
        LineChart mood = garden.findViewById(R.id.chart_mood);
        // The first seven characters of an ISO date are the year and month, so every daily report
        // whose date starts with them belongs to the current month.
        String month = LocalDate.now().toString().substring(0, 7);
        // The chart has one point per distinct day, so two reports on one day and one report on
        // another give 2 points.
        long days = Steps.rows("dailyReports", x -> x.getString("date").startsWith(month)).stream().map(x -> x.getString("date")).distinct().count();
        assertEquals(days, mood.getData().getDataSetByIndex(0).getValues().size());
        // A non-zero size shows the chart was laid out and not only fed data.
        assertTrue(mood.getWidth() > 0 && mood.getHeight() > 0);
        assertTrue(Steps.texts(garden).contains(LocalDate.now().toString().substring(0, 7)));
    }

    @Test // class ranking by day, a class's daily indicators
    public void rankingOpensTheClassDay() {
        // A report dated the first of the current month gives student 3 data in this month, and it
        // is removed at the end so the chart test's day count stays as seeded.
        com.alibaba.fastjson.JSONObject first = Steps.insert("dailyReports", "studentId", 3, "date", LocalDate.now().withDayOfMonth(1).toString(), "happy", 2, "water", 4, "dinner", 3);
        Activity garden = report("13800000001");
        garden.findViewById(R.id.tv_rank).performClick();
        Activity ranking = Steps.next(garden);
        String months = Steps.texts(Steps.all(ranking.findViewById(R.id.re_view)));
        assertTrue(months, months.contains("大一班") && months.contains("小一班"));
        ((android.view.View) ranking.findViewById(R.id.tv_day).getParent()).performClick();
        Steps.settle();
        Steps.tap(Steps.all(ranking.findViewById(R.id.re_view)), "小一班");
        Activity classDay = Steps.next(ranking);
        assertTrue(classDay instanceof ClassIndexActivity);
        assertTrue(Steps.texts(Steps.all(classDay.findViewById(R.id.re_view))).contains("赵小刚"));
        Steps.remove("dailyReports", first.get("id"));
    }

    @Test // teacher: the class's day, a child's day and another day picked
    public void childDayWithTheDatePicker() {
        Activity classDay = report("13800000002");
        assertTrue(classDay instanceof ClassIndexActivity);
        Steps.tap(Steps.all(classDay.findViewById(R.id.re_view)), "陈小明");
        Activity child = Steps.next(classDay);
        assertTrue(Steps.texts(child), Steps.texts(child).contains("心情愉快"));
        child.findViewById(R.id.layout_time).performClick();
        LocalDate day = LocalDate.now().minusDays(1);
        // Moving the picker back one day leaves the child without today's report, so the mood text
        // seen for today disappears.
        Steps.wheel(child, day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        assertTrue(Steps.texts(child).contains(LocalDate.now().minusDays(1).toString()));
        assertTrue(Steps.texts(child), !Steps.texts(child).contains("心情愉快"));
    }
}
