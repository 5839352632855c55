/*
 * Tests the morning check tool: the principal's abnormal list, the kindergarten and class reports,
 * a child's ten-item detail with its day picker, and how a high temperature is judged. The
 * kindergarten is subscribed before each test and unsubscribed after it. The same tool entry leads
 * the principal and the teacher to different first screens. The expected numbers rest on today's
 * fixture checks, in which two children are checked and one is abnormal.
 */
package com.zy.gardener.model.morningreport;

import static com.zy.gardener.model.childattendance.CareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.model.tool.PreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/**
 * A very tall screen keeps all ten detail items laid out, so item can read any cell by its child
 * index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MorningCheckTest {

    @Before
    public void subscribed() {
        subscribe(true);
    }

    @After
    public void unsubscribed() {
        subscribe(false);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The status shown under item n of the check detail's ten items. */
    private static String item(Activity a, int n) {
        // getChildAt counts laid-out children, which match adapter positions only while the list
        // sits at the top, as it does on a freshly opened screen.
        View cell = ((ViewGroup) a.findViewById(R.id.re_view)).getChildAt(n);
        // The title and status are joined by one space, giving strings such as the temperature
        // title, a space and 36.5℃.
        return ((TextView) cell.findViewById(R.id.tv_title)).getText() + " " + ((TextView) cell.findViewById(R.id.tv_status)).getText();
    }

    @Test // today's abnormal list (principal): the coughing child opens its check
    public void abnormalList() {
        Activity a = tool(PRINCIPAL, R.string.tool_check);
        assertTrue(a instanceof ExceptionListActivity);
        assertEquals(LocalDate.now().toString(), text(a, R.id.tv_time));
        RecyclerView rows = a.findViewById(R.id.rc_view);
        // A single adapter item means exactly one abnormal check exists for today.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(a), texts(a).contains("赵小刚|小一班|咳嗽|"));
        rows.getChildAt(0).performClick();
        Activity detail = next(a);
        assertEquals("赵小刚 小一班", text(detail, R.id.tv_name));
        // Index 8 of the ten items is the cough item, and its status reads abnormal.
        assertEquals("咳嗽 异常", item(detail, 8));
    }

    @Test // kindergarten check report: checked, abnormal, healthy rate; a class opens its report
    public void gardenCheckReport() {
        Activity list = tool(PRINCIPAL, R.string.tool_check);
        list.findViewById(R.id.tv_base_right_title).performClick();
        Activity report = next(list);
        assertTrue(report instanceof DirectorExaminationActivity);
        assertEquals("2人", text(report, R.id.tv_check_student));
        assertEquals("1人", text(report, R.id.tv_error_student));
        // The rate is the share of checked children who are not abnormal: (2 - 1) / 2 gives 50.0%.
        assertEquals("50.0%", text(report, R.id.tv_proportion));
        rowOf(report.getWindow().getDecorView(), "小一班").performClick();
        Activity cls = next(report);
        assertTrue(cls instanceof ChildExaminationActivity);
        assertTrue(texts(cls).contains("赵小刚"));
    }

    @Test // class check report (teacher), a child's ten items, the range, a photo and the day picker
    public void classReportAndChildDetail() {
        Activity cls = tool(TEACHER, R.string.tool_check);
        assertTrue(cls instanceof ChildExaminationActivity);
        String shown = texts(cls);
        assertTrue(shown, shown.contains("大一班晨检报告") && shown.contains("陈小明") && shown.contains("林小红"));
        // A normal child's row shows both the check result and the entry status.
        assertTrue(shown, shown.contains("陈小明|正常|入园|"));
        rowOf(cls.getWindow().getDecorView(), "陈小明").performClick();
        Activity detail = next(cls);
        assertTrue(detail instanceof NewChildCheckDetailsActivity);
        assertEquals(10, ((RecyclerView) detail.findViewById(R.id.re_view)).getAdapter().getItemCount());
        assertEquals("体温 36.5℃", item(detail, 0));
        assertEquals("手部 正常", item(detail, 1));
        assertEquals("其他 未检查", item(detail, 9));
        assertEquals("入园", text(detail, R.id.tv_status));
        // The bottom line states the day's normal range, which the temperature item is judged
        // against.
        assertEquals("当前日期正常体温范围为：35.8℃~37.3℃", text(detail, R.id.tv_bottom_content));
        ((ViewGroup) detail.findViewById(R.id.re_view)).getChildAt(1).performClick();
        assertEquals(PreviewActivity.class.getName(), org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.item1).performClick();
        // The picker's wheels are set by index, day then month then year, to yesterday before
        // confirming.
        wheel(detail, 2, LocalDate.now().minusDays(1).getDayOfMonth());
        wheel(detail, 1, LocalDate.now().minusDays(1).getMonthValue());
        wheel(detail, 0, LocalDate.now().minusDays(1).getYear());
        confirmPicker(detail);
        assertEquals(LocalDate.now().minusDays(1).toString(), text(detail, R.id.tv_date));
        // Yesterday has no check for this child, so a toast reports that and the list empties.
        assertEquals("暂无晨检数据", toast());
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.re_view)).getAdapter().getItemCount());
    }

    @Test // rules: a temperature above the range is abnormal, 37.5 marks fever on the detail
    public void feverRules() {
        String day = LocalDate.now().minusDays(3).toString();
        // A reading of 37.6℃ three days back lies above the 37.3℃ top of the range, and the row is
        // removed at the end so the other tests' counts stay as seeded.
        long id = insert("morningChecks", "studentId", 2, "date", day, "temperature", "37.6℃", "handType", "Y", "access", "Y");
        Activity list = tool(PRINCIPAL, R.string.tool_check);
        Activity detail = open(new Intent(list, NewChildCheckDetailsActivity.class).putExtra("studentId", 2L).putExtra("date", day));
        assertEquals("体温 异常 37.6℃", item(detail, 0));
        Activity report = open(new Intent(list, DirectorExaminationActivity.class).putExtra("date", day));
        assertEquals("1人", text(report, R.id.tv_check_student));
        assertEquals("1人", text(report, R.id.tv_error_student));
        // With one child checked and that child abnormal, the rate is (1 - 1) / 1, shown as 0.0%.
        assertEquals("0.0%", text(report, R.id.tv_proportion));
        synchronized (store()) {
            store().remove("morningChecks", x -> x.getLongValue("id") == id);
        }
    }
}
