/*
 * Checks the child attendance screens against the server's store through CareSteps. The
 * principal's tool opens the garden day screen and the teacher's opens the own class day. Month,
 * child calendar and export screens are reached by clicking and reading the next started activity.
 * Before and After switch the kindergarten subscription on for each test and off afterwards. The
 * h2000dp qualifier gives a tall screen, so lists bind more of their rows for texts and rowOf to
 * find.
 */
package com.zy.gardener.model.childattendance;

import static com.zy.gardener.model.childattendance.CareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.WebViewXlsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AttendanceTest {

    @Before
    public void subscribed() {
        subscribe(true);
    }

    @After
    public void unsubscribed() {
        subscribe(false);
    }

    /**
     * Casts the view to TextView, so id must name a TextView on that screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test // kindergarten day attendance (principal): totals and a row a class, a class opens its day
    public void gardenDayAttendance() {
        Activity a = tool(PRINCIPAL, R.string.tool_child_attendance);
        assertTrue(a instanceof PrincipalAttendanceActivity);
        assertEquals(LocalDate.now().toString(), text(a, R.id.tv_time));
        assertEquals("1人", text(a, R.id.tv_personal_number));
        String shown = texts(a);
        // The class row's child count comes from the store through kidsOf(1), so the assertion
        // follows the fixtures instead of a fixed number.
        assertTrue(shown, shown.contains("大一班|" + kidsOf(1) + "人|1人|0人|1人|"));
        rowOf(a.getWindow().getDecorView(), "大一班").performClick();
        Activity day = next(a);
        assertTrue(day instanceof BabyDayDataActivity);
        assertEquals("大一班", text(day, R.id.tv_class_name));
        assertEquals("1人", text(day, R.id.tv_actually_number));
    }

    @Test // class day attendance (teacher): the own class's day from the devices' arrivals
    public void classDayAttendance() {
        Activity a = tool(TEACHER, R.string.tool_child_attendance);
        assertTrue(a instanceof BabyDayDataActivity);
        int kids = kidsOf(1);
        assertEquals(kids + "人", text(a, R.id.tv_number));
        assertEquals("1人", text(a, R.id.tv_actually_number));
        // The rate is one arrival over the class size, rounded: with 3 children, 100.0 / 3 = 33.3
        // gives "33%".
        assertEquals(Math.round(100.0 / kids) + "%", text(a, R.id.tv_attendance));
        // The list holds every child of the class, not just those who arrived.
        assertEquals(kids, ((RecyclerView) a.findViewById(R.id.re_view)).getAdapter().getItemCount());
        assertTrue(texts(a), texts(a).contains("陈小明|" + LocalDate.now() + " 08:05:00|"));
    }

    @Test // class month attendance, a child's month calendar with today's arrival
    public void classMonthAndChildCalendar() {
        Activity day = tool(TEACHER, R.string.tool_child_attendance);
        day.findViewById(R.id.tv_base_right_title).performClick();
        Activity month = next(day);
        assertTrue(month instanceof ClassAttendanceActivity);
        String shown = texts(month);
        // The month rows count per child and exclude children of other classes.
        assertTrue(shown, shown.contains("陈小明（大一班）|在园") && shown.contains("林小红（大一班）|在园0天|病假1天|事假1天") && !shown.contains("赵小刚"));

        rowOf(month.getWindow().getDecorView(), "陈小明（大一班）").performClick();
        Activity child = next(month);
        assertTrue(child instanceof ChildAttendanceActivity);
        LocalDate today = LocalDate.now();
        // On the first day of a month only today's arrival counts; from the second day on, the
        // test expects 2 days present.
        int present = today.getDayOfMonth() > 1 ? 2 : 1;
        assertEquals(String.valueOf(present), text(child, R.id.tv_zy));
        assertEquals(today + " 08:05:00", text(child, R.id.tv_start_time));
        assertEquals("妈妈", text(child, R.id.tv_start_name));
        assertEquals("暂无离园记录", text(child, R.id.tv_end_time));
    }

    @Test // attendance export (principal, all classes) to an .xls the server builds, shown by WebViewXlsActivity
    public void attendanceExport() throws Exception {
        // Opens the month screen directly with the extras it reads; the principal's tool call
        // provides the login and a context for the Intent.
        Activity month = open(new Intent(tool(PRINCIPAL, R.string.tool_child_attendance), ClassAttendanceActivity.class)
                .putExtra("classId", 1).putExtra("className", "大一班").putExtra("time", LocalDate.now().toString()));
        month.findViewById(R.id.tv_base_right_title).performClick();
        Activity export = next(month);
        assertEquals("全部班级", text(export, R.id.tv_class_name));
        // The export date is the month, i.e. the first seven characters of the ISO date, such as
        // "2030-01".
        assertEquals(LocalDate.now().toString().substring(0, 7), text(export, R.id.tv_date));
        export.findViewById(R.id.tv_preview).performClick();
        Intent viewer = shadowOf(export).getNextStartedActivity();
        // The viewer starts only after the server has built the file, so this polls for up to 20
        // settle rounds.
        for (int i = 0; viewer == null && i < 20; i++) {
            settle();
            viewer = shadowOf(export).getNextStartedActivity();
        }
        assertEquals(WebViewXlsActivity.class.getName(), viewer.getComponent().getClassName());
        String xls;
        // Downloads the built file from the viewer's url extra; its tab-separated rows must
        // include a child from each of two classes.
        try (InputStream in = new URL(viewer.getStringExtra("url")).openStream()) {
            xls = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(xls, xls.contains("大一班\t陈小明\t") && xls.contains("小一班\t赵小刚\t"));
    }

    @Test // rules: subscription check, a teacher's export is the own class, no class picked
    public void attendanceRules() {
        // Without a subscription, tapping the tool starts no screen and shows a dialog instead;
        // iv_qx closes it, and the subscription is turned back on for the rest of the test.
        subscribe(false);
        Activity home = tap(PRINCIPAL, R.string.tool_child_attendance);
        settle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_qx).performClick();
        subscribe(true);

        Activity day = tool(TEACHER, R.string.tool_child_attendance);
        Activity export = open(new Intent(day, AttendanceExportActivity.class));
        assertEquals("大一班", text(export, R.id.tv_class_name));
        // A teacher's export is fixed to the own class, so the class picker is disabled.
        assertFalse(export.findViewById(R.id.layout_select_class).isEnabled());

        Activity all = open(new Intent(tool(PRINCIPAL, R.string.tool_child_attendance), AttendanceExportActivity.class));
        all.findViewById(R.id.layout_select_class).performClick();
        settle();
        // Choosing 全部班级 in the popup leaves the class name empty, and preview is then refused with
        // 请选择班级 and starts no screen.
        click(popup(R.id.rc_view), "全部班级");
        popup(R.id.tv_confirm).performClick();
        assertEquals("", text(all, R.id.tv_class_name));
        all.findViewById(R.id.tv_preview).performClick();
        assertEquals("请选择班级", toast());
        assertNull(shadowOf(all).getNextStartedActivity());
    }
}
