/*
 * Drives the task screens through Robolectric as a class teacher, and checks each step both on
 * screen and in the server's stored rows. Helpers open the task list, the multi-day plan screen
 * reached from the list's publish button, and the template picker reached from the plan, so tests
 * chain them in that order. Assertions search the joined text of a list's rows and query the
 * stored "tasks", "comments" and "likes" rows through Steps. Template tests switch the
 * kindergarten's subscription on first and off again in a finally block, and an @After step calls
 * Steps.closeAll after each test.
 */
package com.zy.gardener.model.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.photo.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Assist task jobs, as a class teacher (13800000002) reaches them from the management tab. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    /**
     * Login account of the class teacher; taskRules logs in with an account that ends in 1 instead
     * of 2 to act as the principal.
     */
    private static final String TEACHER = "13800000002";

    /**
     * Opens the teacher's task list from the home tool titled R.string.home_task_title; most tests
     * start here directly or through plan() and detail().
     */
    private static Activity tasks() {
        return Steps.tool(TEACHER, R.string.home_task_title);
    }

    /**
     * Joins the texts found under the list view with id list into one string, which tests then
     * search with contains.
     */
    private static String shown(Activity a, int list) {
        return Steps.texts(Steps.all(a.findViewById(list)));
    }

    /**
     * Matches the stored "tasks" rows by exact name; an empty result means the server saved no
     * such task, which taskRules relies on after a refused publish.
     */
    private static List<JSONObject> tasksNamed(String name) {
        return Steps.rows("tasks", t -> name.equals(t.getString("name")));
    }

    /** The multi-day plan screen, opened with the list's publish button. */
    private static Activity plan() {
        Activity list = tasks();
        // item2 is the list's publish button; taskRules shows it is GONE for the principal, so
        // plan() only works for the teacher.
        list.findViewById(R.id.item2).performClick();
        return Steps.next(list);
    }

    /** The template picker, opened from the plan screen (the kindergarten is subscribed). */
    private static Activity templates(Activity plan) {
        // Without a subscription the picker still opens, but, as taskRules shows, tapping a
        // template raises a dialog and confirm leaves the picker open, so callers wanting a real
        // pick turn the subscription on first.
        plan.findViewById(R.id.layout_template).performClick();
        return Steps.next(plan);
    }

    /**
     * Adding "company:1" to the server store's paid set marks the kindergarten as subscribed;
     * every test that turns it on removes it in finally, so the next test starts unsubscribed.
     */
    private static void subscribed(boolean on) {
        if (on) TestApp.server().store.paid.add("company:1");
        else TestApp.server().store.paid.remove("company:1");
    }

    @After
    public void close() {
        // Closes the screens a test opened, so the next test starts from a fresh task list.
        Steps.closeAll();
    }

    @Test // task list: all, ongoing and ended by end date
    public void listFiltersOngoingAndEnded() {
        // Seeds a task whose end date is long past, so it must appear under the ended filter; the
        // seed task 亲子阅读打卡 stands for an ongoing one and must not.
        Steps.insert("tasks", "companyId", 1, "classId", 1, "grade", 3, "name", "J36 已结束的任务", "content", "上周的任务", "taskDay", 1,
                "startTime", "2020-01-01 08:00:00", "endDate", "2020-01-02 08:00:00", "senderId", 2, "taskSource", 1, "taskURLs", List.of(), "voiUrls", List.of());
        Activity list = tasks();
        String all = shown(list, R.id.rc_view);
        // The unfiltered list shows both section headers together with both tasks.
        assertTrue(all, all.contains("正在进行中的任务...") && all.contains("亲子阅读打卡") && all.contains("已结束的任务") && all.contains("J36 已结束的任务"));
        // layout_center opens the filter popup; choosing 已结束 reloads the same list view with ended
        // tasks only.
        list.findViewById(R.id.layout_center).performClick();
        Steps.tap(Steps.popup(), "已结束");
        String ended = shown(list, R.id.rc_view);
        assertTrue(ended.contains("J36 已结束的任务"));
        assertFalse(ended.contains("亲子阅读打卡"));
    }

    @Test // task search by name, a result opens its detail
    public void searchFindsTasksByName() {
        Activity list = tasks();
        // A partial name is enough for the search screen to find the seed task.
        Activity search = Steps.search(list, "阅读");
        Steps.tap(Steps.all(search.findViewById(R.id.rc_view)), "亲子阅读打卡");
        Activity detail = Steps.next(search);
        assertTrue(detail instanceof TaskDetailsActivity);
        assertTrue(Steps.texts(detail).contains("每天和孩子一起读一本绘本。"));
    }

    @Test // multi-day plan: day tasks added, then published with addTask
    public void planPublishesItsDayTasks() {
        Activity plan = plan();
        // tv_add opens the single-day task editor; releasing it adds one day to the plan rather
        // than publishing on its own.
        plan.findViewById(R.id.tv_add).performClick();
        Activity one = Steps.next(plan);
        ((EditText) one.findViewById(R.id.ed_title)).setText("J38 认识颜色");
        ((EditText) one.findViewById(R.id.ed_content)).setText("找一找家里的红色物品。");
        one.findViewById(R.id.tv_release).performClick();
        // Lets pending requests and UI updates finish before the plan's list is read.
        Steps.settle();
        assertTrue(shown(plan, R.id.rc_view).contains("J38 认识颜色"));
        // One added day task gives a plan length of exactly 1 day.
        assertEquals("1天", ((android.widget.TextView) plan.findViewById(R.id.tv_day)).getText().toString());
        // Publishing the whole plan stores its day tasks and closes the plan screen, as the
        // isFinishing check confirms.
        plan.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        List<JSONObject> made = tasksNamed("J38 认识颜色");
        assertEquals(1, made.size());
        // The stored task gets 10 gold and class 1, neither of which was entered on screen.
        assertEquals(10, made.get(0).getIntValue("gold"));
        assertEquals(1, made.get(0).getIntValue("classId"));
        assertTrue(plan.isFinishing());
    }

    @Test // one task: media uploaded, then edited in the plan
    public void oneTaskWithMediaAndItsEdit() throws Exception {
        Activity plan = plan();
        plan.findViewById(R.id.tv_add).performClick();
        Activity one = Steps.next(plan);
        ((EditText) one.findViewById(R.id.ed_title)).setText("J39 种豆子");
        ((EditText) one.findViewById(R.id.ed_content)).setText("每天记录豆子的变化。");
        // Attaches bean.jpg through the editor's picker listener, so releasing must upload it
        // before the day task is saved.
        Steps.pick(one, "listener", "bean.jpg");
        one.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        // tv_edit on the plan row reopens that day task, and the edit renames it before the plan
        // is published.
        Steps.row(plan.findViewById(R.id.rc_view), "J39 种豆子").findViewById(R.id.tv_edit).performClick();
        Activity edit = Steps.next(plan);
        ((EditText) edit.findViewById(R.id.ed_title)).setText("J39 种绿豆");
        edit.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        plan.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        List<JSONObject> made = tasksNamed("J39 种绿豆");
        assertEquals(1, made.size());
        List<String> urls = made.get(0).getJSONArray("taskURLs").toJavaList(String.class);
        assertEquals(1, urls.size());
        // The stored URL is the server's upload path and not the local name: it starts with files/
        // and keeps the .jpg extension.
        assertTrue(urls.get(0).startsWith("files/") && urls.get(0).endsWith(".jpg"));
    }

    @Test // template picker: ordinary and theme tabs
    public void templatesOfBothTabsJoinThePlan() {
        // The finally block turns the subscription off again even when an assertion fails.
        subscribed(true);
        try {
            Activity plan = plan();
            Activity pick = templates(plan);
            Steps.tap(Steps.all(pick.findViewById(R.id.rc_view)), "整理书包");
            pick.findViewById(R.id.tv_confirm).performClick();
            Steps.settle();
            assertTrue(shown(plan, R.id.rc_view).contains("整理书包"));
            pick = templates(plan);
            // layout_table2 switches the picker to its theme tab.
            pick.findViewById(R.id.layout_table2).performClick();
            Steps.settle();
            Steps.tap(Steps.all(pick.findViewById(R.id.rc_view)), "好习惯主题周");
            pick.findViewById(R.id.tv_confirm).performClick();
            Steps.settle();
            assertTrue(shown(plan, R.id.rc_view).contains("早睡早起"));
            // After both picks the plan spans 12 days in total, counting the ordinary template's
            // day and the theme's days.
            assertEquals("12天", ((android.widget.TextView) plan.findViewById(R.id.tv_day)).getText().toString());
        } finally {
            subscribed(false);
        }
    }

    @Test // template search, a pick joins the plan
    public void templateSearchPicks() {
        subscribed(true);
        try {
            Activity plan = plan();
            Activity pick = templates(plan);
            Activity search = Steps.search(pick, "书包");
            Steps.tap(Steps.all(search.findViewById(R.id.rc_view)), "整理书包");
            search.findViewById(R.id.tv_confirm).performClick();
            Steps.settle();
            assertTrue(shown(plan, R.id.rc_view).contains("整理书包"));
            // Confirming from the search screen also finishes the picker beneath it.
            assertTrue(pick.isFinishing());
        } finally {
            subscribed(false);
        }
    }

    @Test // theme template search: clearing the results also drops the pick and its confirm button
    public void clearedSearchDropsThePick() {
        subscribed(true);
        try {
            Activity pick = templates(plan());
            pick.findViewById(R.id.layout_table2).performClick();
            Steps.settle();
            Activity search = Steps.search(pick, "好习惯");
            Steps.tap(Steps.all(search.findViewById(R.id.rc_view)), "好习惯主题周");
            // A tapped result shows the confirm button; layout_delete then clears the results and
            // hides it, so nothing stays picked.
            assertEquals(View.VISIBLE, search.findViewById(R.id.tv_confirm).getVisibility());
            search.findViewById(R.id.layout_delete).performClick();
            Steps.settle();
            assertEquals(View.GONE, search.findViewById(R.id.tv_confirm).getVisibility());
        } finally {
            subscribed(false);
        }
    }

    @Test // template previews with "use"
    public void previewsUseTheirTemplates() {
        subscribed(true);
        try {
            Activity plan = plan();
            Activity pick = templates(plan);
            // tv_preview opens a preview instead of picking, and the preview's confirm acts as the
            // picker's use button.
            Steps.row(pick.findViewById(R.id.rc_view), "整理书包").findViewById(R.id.tv_preview).performClick();
            Activity ordinary = Steps.next(pick);
            assertTrue(ordinary instanceof OrdinaryPreviewActivity);
            assertTrue(Steps.texts(ordinary).contains("请孩子自己整理第二天的书包。"));
            ordinary.findViewById(R.id.tv_confirm).performClick();
            Steps.settle();
            assertTrue(pick.isFinishing());
            assertTrue(shown(plan, R.id.rc_view).contains("整理书包"));

            pick = templates(plan);
            pick.findViewById(R.id.layout_table2).performClick();
            Steps.settle();
            Steps.row(pick.findViewById(R.id.rc_view), "好习惯主题周").findViewById(R.id.tv_preview).performClick();
            Activity theme = Steps.next(pick);
            assertTrue(theme instanceof PreviewThemeActivity);
            assertTrue(shown(theme, R.id.rc_view).contains("早睡早起"));
            theme.findViewById(R.id.tv_confirm).performClick();
            Steps.settle();
            assertTrue(shown(plan, R.id.rc_view).contains("早睡早起"));
        } finally {
            subscribed(false);
        }
    }

    /** The detail of the seed task 亲子阅读打卡, from the list. */
    private static Activity detail() {
        Activity list = tasks();
        Steps.tap(Steps.all(list.findViewById(R.id.rc_view)), "亲子阅读打卡");
        return Steps.next(list);
    }

    @Test // task detail: day tabs, submissions, like, comment and its deletion
    public void detailShowsSubmissionsLikesAndComments() {
        Activity detail = detail();
        assertTrue(Steps.texts(detail), Steps.texts(detail).contains("亲子阅读打卡"));
        String reports = shown(detail, R.id.rc_view);
        assertTrue(reports, reports.contains("今天读了《猜猜我有多爱你》。"));
        // The like button toggles, so the count is taken first: 0 becomes 1 and 1 becomes 0, which
        // 1 - liked expresses.
        int liked = myLikesOnReport501();
        View row = Steps.row(detail.findViewById(R.id.rc_view), "今天读了《猜猜我有多爱你》。");
        row.findViewById(R.id.iv_comment).performClick();
        Steps.popup().findViewById(R.id.tv_like).performClick();
        Steps.settle();
        assertEquals(1 - liked, myLikesOnReport501());
        // The row is looked up again because the list may be redrawn after the like.
        row = Steps.row(detail.findViewById(R.id.rc_view), "今天读了《猜猜我有多爱你》。");
        row.findViewById(R.id.iv_comment).performClick();
        Steps.tap(Steps.popup(), "评论");
        View input = Steps.popup();
        ((EditText) input.findViewById(R.id.ed_content)).setText("坚持得真好");
        input.findViewById(R.id.tv_send).performClick();
        Steps.settle();
        // The comment is stored with growthType 2, the same value myLikesOnReport501 filters likes
        // on.
        assertEquals(1, Steps.rows("comments", c -> c.getIntValue("growthType") == 2 && "坚持得真好".equals(c.getString("comment"))).size());
        // The teacher's own comment is shown as name: text; tapping it asks to delete, and confirm
        // removes the stored row.
        Steps.tap(Steps.all(detail.findViewById(R.id.rc_view)), "李红老师: 坚持得真好");
        Steps.confirm();
        assertEquals(0, Steps.rows("comments", c -> "坚持得真好".equals(c.getString("comment"))).size());
        // layout_day opens the day tabs in rv_date; with the seed data one child has reported,
        // shown as 1人.
        detail.findViewById(R.id.layout_day).performClick();
        Steps.settle();
        String days = shown(detail, R.id.rv_date);
        assertTrue(days, days.contains("1人"));
    }

    @Test // edit a task: media uploaded, then editTask
    public void editTaskUploadsAndSaves() throws Exception {
        // The inserted row is kept so the saved task can be found by id after its name changes.
        JSONObject task = Steps.insert("tasks", "companyId", 1, "classId", 1, "grade", 3, "name", "J46 洗手歌", "content", "饭前便后要洗手。",
                "taskDay", 3, "startTime", "2030-01-01 08:00:00", "endDate", "2030-01-04 08:00:00", "senderId", 2, "taskSource", 1, "taskURLs", List.of(), "voiUrls", List.of());
        Activity list = tasks();
        Steps.tap(Steps.all(list.findViewById(R.id.rc_view)), "J46 洗手歌");
        Activity detail = Steps.next(list);
        // layout_more raises a dialog whose confirm opens the editor for this task.
        detail.findViewById(R.id.layout_more).performClick();
        Steps.confirm();
        Activity edit = Steps.next(detail);
        ((EditText) edit.findViewById(R.id.ed_title)).setText("J46 七步洗手法");
        // Two files are picked, so the saved task must carry two uploaded URLs.
        Steps.pick(edit, "listener", "hands.jpg", "soap.png");
        edit.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        // Looked up by id rather than by name, because the name is what the edit changes.
        JSONObject saved = Steps.rows("tasks", t -> t.getLongValue("id") == task.getLongValue("id")).get(0);
        assertEquals("J46 七步洗手法", saved.getString("name"));
        assertEquals(2, saved.getJSONArray("taskURLs").size());
        assertTrue(edit.isFinishing());
        assertTrue(Steps.texts(detail).contains("J46 七步洗手法"));
    }

    /**
     * Counts likes by account 2 on trace 501 with growthType 2; tests call it before and after a
     * like to detect the toggle.
     */
    private static int myLikesOnReport501() {
        return Steps.rows("likes", l -> l.getIntValue("growthType") == 2 && l.getIntValue("growthTraceId") == 501 && l.getIntValue("likerId") == 2).size();
    }

    @Test // ranking, like, and one child's check-ins
    public void rankingAndOneChildsCheckIns() {
        Activity detail = detail();
        // layout_rank opens the ranking of children who have checked in.
        detail.findViewById(R.id.layout_rank).performClick();
        Activity rank = Steps.next(detail);
        assertTrue(Steps.texts(rank).contains("共有1人参与打卡"));
        int liked = myLikesOnReport501();
        View row = Steps.row(rank.findViewById(R.id.re_view), "陈小明");
        // A like from the ranking changes the same stored like as the detail screen does, so the
        // same toggle check applies.
        row.findViewById(R.id.layout_like).performClick();
        Steps.settle();
        assertEquals(1 - liked, myLikesOnReport501());
        row.performClick();
        Activity child = Steps.next(rank);
        String checks = shown(child, R.id.re_view);
        assertTrue(checks, checks.contains("今天读了《好饿的毛毛虫》。") && checks.contains("今天读了《猜猜我有多爱你》。"));
        assertTrue(Steps.texts(Steps.row(child.findViewById(R.id.re_view), "第1天")).contains("今天读了《好饿的毛毛虫》。")); // counted from the first
    }

    @Test // rules: the principal's class tasks, an empty search, required fields, the 30-day limit, the subscription, a deleted task
    public void taskRules() {
        // The principal first chooses a class from a list, and that class's task list hides the
        // publish button.
        Activity classes = Steps.tool("13800000001", R.string.home_task_title);
        Steps.tap(classes.getWindow().getDecorView(), "大一班");
        Activity list = Steps.next(classes);
        assertEquals(View.GONE, list.findViewById(R.id.item2).getVisibility());
        assertTrue(shown(list, R.id.rc_view).contains("亲子阅读打卡"));

        list = tasks();
        // A query with no match shows the empty-state layout.
        Activity search = Steps.search(list, "没有这样的任务");
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_no_data_bg).getVisibility());

        Activity plan = plan();
        plan.findViewById(R.id.tv_add).performClick();
        Activity one = Steps.next(plan);
        // Release is refused with a toast while the title is empty, and then while the content is
        // empty, in that order.
        one.findViewById(R.id.tv_release).performClick();
        assertEquals("请输入标题", Steps.toast());
        ((EditText) one.findViewById(R.id.ed_title)).setText("J38 很长的任务");
        one.findViewById(R.id.tv_release).performClick();
        assertEquals("请输入内容", Steps.toast());
        ((EditText) one.findViewById(R.id.ed_content)).setText("坚持一个月");
        one.findViewById(R.id.layout_notice_type).performClick();
        // Wheel index 29 is zero-based and gives 30天, the most one day task may span.
        Steps.wheel(one, 29);
        assertEquals("30天", ((android.widget.TextView) one.findViewById(R.id.tv_day)).getText().toString());
        one.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        plan.findViewById(R.id.tv_add).performClick();
        one = Steps.next(plan);
        ((EditText) one.findViewById(R.id.ed_title)).setText("J38 再加一天");
        ((EditText) one.findViewById(R.id.ed_content)).setText("多一天");
        one.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        // The 30-day task plus one more day makes 31 days, so publishing is refused with the
        // 30-day toast and nothing is stored.
        plan.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        assertEquals("任务时长最高设置30天，超过30天不可发布哦", Steps.toast());
        assertTrue(tasksNamed("J38 很长的任务").isEmpty());

        // The subscription is off here, so tapping a template raises a dialog, and confirm does
        // not close the picker.
        Activity pick = templates(plan);
        Steps.tap(Steps.all(pick.findViewById(R.id.rc_view)), "整理书包");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pick.findViewById(R.id.tv_confirm).performClick();
        Steps.settle();
        assertFalse(pick.isFinishing());

        JSONObject gone = Steps.insert("tasks", "companyId", 1, "classId", 1, "name", "马上删除的任务", "content", "无", "taskDay", 1,
                "startTime", "2030-02-01 08:00:00", "endDate", "2030-02-02 08:00:00", "senderId", 2, "taskURLs", List.of(), "voiUrls", List.of());
        list = tasks();
        // The rows are loaded before the task is removed from the store, so the list still shows
        // the stale row.
        Steps.all(list.findViewById(R.id.rc_view));
        Steps.remove("tasks", gone.get("id"));
        // Opening the stale row shows the deleted-task message instead of the task's content.
        Steps.tap(list.findViewById(R.id.rc_view), "马上删除的任务");
        assertTrue(Steps.texts(Steps.next(list)).contains("该任务已被删除"));
    }
}
