package com.zy.gardener.model.upmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hedgehog.ratingbar.RatingBar;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.photo.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/** Growth message jobs, as a class teacher (13800000002) reaches them from the management tab. */
@RunWith(RobolectricTestRunner.class)
public class GrowthMessageJobsTest {
    private static final String MONTH = LocalDate.now().toString().substring(0, 7);

    @After
    public void close() {
        Steps.closeAll();
        TestApp.server().store.paid.remove("company:1");
    }

    private static Activity home() {
        return Steps.tool("13800000002", R.string.tool_growing_message);
    }

    /** The students of this month, from the monthly tab. */
    private static Activity month() {
        Activity home = home();
        Steps.tap(Steps.all(home.findViewById(R.id.re_view)), MONTH);
        return Steps.next(home);
    }

    /** The students of the first semester, from the semester tab. */
    private static Activity semester() {
        Activity home = home();
        ((View) home.findViewById(R.id.tv_semester).getParent()).performClick();
        Steps.settle();
        View page = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.zy.gardener.model.upmessage.SemesterMessageFragment).findFirst().get().getView();
        Steps.tap(Steps.all(page.findViewById(R.id.re_view)), "上学期");
        return Steps.next(home);
    }

    private static List<JSONObject> messages(String text) {
        return Steps.rows("traces", t -> t.getIntValue("type") == 3 && text.equals(t.getString("evaluate")));
    }

    @Test // growth messages home, monthly tab with done / total per month
    public void monthlyTabCountsPerMonth() {
        Activity home = home();
        String shown = Steps.texts(Steps.all(home.findViewById(R.id.re_view)));
        assertTrue(shown, shown.contains(LocalDate.now().getYear() + "") && shown.contains(MONTH + "|评论") && shown.contains("已读0/"));
    }

    @Test // semester tab: semesters and their counts
    public void semesterTabShowsTheSemester() {
        Activity home = home();
        ((View) home.findViewById(R.id.tv_semester).getParent()).performClick();
        Steps.settle();
        String shown = Steps.texts(home);
        assertTrue(shown, shown.contains("上学期"));
    }

    @Test // a month's students; write one monthly message with a template and a picture
    public void writeMonthlyMessageFromATemplate() throws Exception {
        TestApp.server().store.paid.add("company:1");
        Activity list = month();
        assertTrue(Steps.texts(Steps.all(list.findViewById(R.id.re_view))).contains("陈小明"));
        Steps.tap(Steps.all(list.findViewById(R.id.re_view)), "陈小明");
        Activity write = Steps.next(list);
        write.findViewById(R.id.layout_template).performClick();
        Activity titles = Steps.next(write);
        Steps.tap(Steps.all(titles.findViewById(R.id.rc_view)), "生活习惯");
        Activity contents = Steps.next(titles);
        Steps.tap(Steps.all(contents.findViewById(R.id.rc_view)), "本月能够独立进餐，午睡习惯良好。");
        assertEquals("本月能够独立进餐，午睡习惯良好。", ((EditText) write.findViewById(R.id.ed_content)).getText().toString());
        Steps.pick(write, "listener", "lunch.jpg");
        write.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        List<JSONObject> made = messages("本月能够独立进餐，午睡习惯良好。");
        assertEquals(1, made.size());
        assertEquals(MONTH, made.get(0).getString("date"));
        assertEquals(1, made.get(0).getJSONArray("urls").size());
        assertTrue(write.isFinishing());
        Steps.remove("traces", made.get(0).get("id"));
    }

    @Test // batch write: every child without a message gets the same one
    public void batchWriteReachesEveryChild() {
        JSONObject kid = Steps.insert("students", "companyId", 1, "classId", 1, "name", "J55 王小宝", "state", 2);
        Activity list = month();
        list.findViewById(R.id.tv_base_right_title).performClick();
        list.findViewById(R.id.layout_select_bg).performClick();
        list.findViewById(R.id.tv_confirm).performClick();
        Activity write = Steps.next(list);
        ((EditText) write.findViewById(R.id.ed_content)).setText("J55 本月进步很大");
        write.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        assertEquals(1, Steps.rows("traces", t -> "J55 本月进步很大".equals(t.getString("evaluate")) && t.getLongValue("studentId") == kid.getLongValue("id")).size());
        assertTrue(messages("J55 本月进步很大").size() >= 2);
        Steps.remove("traces", t -> "J55 本月进步很大".equals(t.getString("evaluate")));
        Steps.remove("students", kid.get("id"));
    }

    @Test // semester message: labels rated, a tag added with postTaglib
    public void writeSemesterMessageWithLabelsAndTags() {
        Activity list = semester();
        Steps.tap(Steps.all(list.findViewById(R.id.re_view)), "林小红");
        Activity write = Steps.next(list);
        ViewGroup labels = (ViewGroup) Steps.all(write.findViewById(R.id.rc_evaluation));
        assertEquals(3, labels.getChildCount());
        assertTrue(Steps.texts(labels).contains("语言表达"));
        for (int k = 0; k < labels.getChildCount(); k++) {
            ((ViewGroup) labels.getChildAt(k).findViewById(R.id.rn_bar)).getChildAt(3).performClick();
        }
        Steps.tap(write.findViewById(R.id.tf_layout), "添加标签");
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) Steps.find(input.getWindow().getDecorView(), EditText.class)).setText("J57 爱画画");
        Steps.tap(input.getWindow().getDecorView(), "确定");
        assertEquals(1, Steps.rows("taglibs", t -> "J57 爱画画".equals(t.getString("name"))).size());
        Steps.tap(write.findViewById(R.id.tf_layout), "J57 爱画画");
        ((EditText) write.findViewById(R.id.ed_content)).setText("J57 本学期很有进步");
        write.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        List<JSONObject> made = messages("J57 本学期很有进步");
        assertEquals(1, made.size());
        assertTrue(made.get(0).getString("taglib").contains("J57 爱画画"));
        assertEquals(4, made.get(0).getJSONArray("labelList").getJSONObject(0).getIntValue("number"));
        Steps.remove("traces", made.get(0).get("id"));
    }

    @Test // monthly message detail: edit, then delete
    public void monthlyDetailEditsAndDeletes() {
        JSONObject msg = Steps.insert("traces", "type", 3, "classId", 1, "studentId", 2, "schoolId", 1, "publisherId", 2, "publisherName", "李红",
                "evaluate", "J59 会自己穿衣服了", "text", "J59 会自己穿衣服了", "date", MONTH, "urls", List.of(), "traceTime", MONTH + "-01 09:00:00");
        Activity list = month();
        Steps.tap(Steps.all(list.findViewById(R.id.re_view)), "林小红");
        Activity detail = Steps.next(list);
        assertTrue(Steps.texts(detail), Steps.texts(detail).contains("J59 会自己穿衣服了"));
        TestApp.loginAs("13800000001"); // the principal reads it too, without the author's "more"
        assertTrue(Steps.texts(Steps.open(detail.getIntent())).contains("J59 会自己穿衣服了|"));
        TestApp.loginAs("13800000002");
        detail.findViewById(R.id.layout_more).performClick();
        Steps.tap(Steps.popup(), "编辑");
        Activity edit = Steps.next(detail);
        ((EditText) edit.findViewById(R.id.ed_content)).setText("J59 会自己穿衣服和鞋子了");
        edit.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        assertEquals(1, messages("J59 会自己穿衣服和鞋子了").size());
        assertTrue(Steps.texts(detail), Steps.texts(detail).contains("J59 会自己穿衣服和鞋子了"));
        detail.findViewById(R.id.layout_more).performClick();
        Steps.tap(Steps.popup(), "删除");
        Steps.confirm();
        assertTrue(Steps.rows("traces", t -> t.getLongValue("id") == msg.getLongValue("id")).isEmpty());
        assertTrue(detail.isFinishing());
    }

    @Test // semester message detail: labels and tags shown, then delete
    public void semesterDetailShowsAndDeletes() {
        JSONObject msg = Steps.insert("traces", "type", 3, "classId", 1, "studentId", 1, "schoolId", 1, "publisherId", 2, "publisherName", "李红",
                "evaluate", "J60 乐于助人", "text", "J60 乐于助人", "semesterId", 1, "semesterName", "上学期", "taglib", "活泼开朗,乐于分享",
                "labelList", List.of(JSONObject.parseObject("{\"commentLabelId\":1,\"number\":5}")), "urls", List.of(), "traceTime", "2030-01-01 09:00:00");
        Activity list = semester();
        Steps.tap(Steps.all(list.findViewById(R.id.re_view)), "陈小明");
        Activity detail = Steps.next(list);
        String shown = Steps.texts(detail) + Steps.texts(Steps.all(detail.findViewById(R.id.rc_evaluation)));
        assertTrue(shown, shown.contains("J60 乐于助人") && shown.contains("活泼开朗") && shown.contains("上学期 学期寄语") && shown.contains("生活自理"));
        assertFalse(shown.contains("暂无数据"));
        detail.findViewById(R.id.layout_more).performClick();
        Steps.tap(Steps.popup(), "编辑");
        Activity edit = Steps.next(detail);
        ((EditText) edit.findViewById(R.id.ed_content)).setText("J60 乐于助人，爱劳动");
        edit.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        assertEquals(1, messages("J60 乐于助人，爱劳动").size());
        assertTrue(Steps.texts(detail).contains("J60 乐于助人，爱劳动"));
        detail.findViewById(R.id.layout_more).performClick();
        Steps.tap(Steps.popup(), "删除");
        Steps.confirm();
        assertTrue(Steps.rows("traces", t -> t.getLongValue("id") == msg.getLongValue("id")).isEmpty());
    }

    @Test // rules: the principal reads only, required content and ratings, a tag that exists, a kept draft
    public void growthMessageRules() {
        Activity classes = Steps.tool("13800000001", R.string.tool_growing_message);
        Steps.tap(classes.getWindow().getDecorView(), "大一班");
        Activity home = Steps.next(classes);
        Steps.tap(Steps.all(home.findViewById(R.id.re_view)), MONTH);
        Activity list = Steps.next(home);
        assertEquals("", ((android.widget.TextView) list.findViewById(R.id.tv_base_right_title)).getText().toString());
        Steps.tap(Steps.all(list.findViewById(R.id.re_view)), "陈小明");
        assertEquals(null, org.robolectric.Shadows.shadowOf(list).getNextStartedActivity());

        list = month();
        Steps.tap(Steps.all(list.findViewById(R.id.re_view)), "陈小明");
        Activity write = Steps.next(list);
        write.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        assertFalse(write.isFinishing());
        ((EditText) write.findViewById(R.id.ed_content)).setText("J56 草稿");
        write.onBackPressed();
        Steps.confirm();
        assertTrue(write.isFinishing());
        Steps.tap(Steps.all(list.findViewById(R.id.re_view)), "陈小明");
        write = Steps.next(list);
        assertEquals("J56 草稿", ((EditText) write.findViewById(R.id.ed_content)).getText().toString());
        com.zy.gardener.utils.SharedPUtils.getInstance().put("monthlyInfo", "");

        list = semester();
        Steps.tap(Steps.all(list.findViewById(R.id.re_view)), "林小红");
        write = Steps.next(list);
        ((EditText) write.findViewById(R.id.ed_content)).setText("没有评分的寄语");
        write.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        assertTrue(messages("没有评分的寄语").isEmpty());
        Steps.tap(write.findViewById(R.id.tf_layout), "添加标签");
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) Steps.find(input.getWindow().getDecorView(), EditText.class)).setText("活泼开朗");
        Steps.tap(input.getWindow().getDecorView(), "确定");
        assertEquals("标签已存在", Steps.toast());
    }
}
