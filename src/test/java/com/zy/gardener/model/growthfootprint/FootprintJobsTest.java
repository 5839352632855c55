/*
 * Exercises the growth footprint tool as a class teacher: the child list with counts, a child's
 * timeline with likes and detail screens, publishing, keyword search, and the rules on class scope
 * and subscription. Most tests enter through timeline, which first marks company 1 as paid in the
 * test server's store. close runs Steps.closeAll and removes that mark after each test, so a test
 * that skips timeline sees the tool unsubscribed.
 */
package com.zy.gardener.model.growthfootprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.photo.PhotoDetailsActivity;
import com.zy.gardener.model.photo.Steps;
import com.zy.gardener.model.task.TaskPerfectionDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Growth footprint jobs, as a class teacher (13800000002) reaches them from the management tab. */
@RunWith(RobolectricTestRunner.class)
public class FootprintJobsTest {

    @After
    public void close() {
        Steps.closeAll();
        TestApp.server().store.paid.remove("company:1");
    }

    /** The timeline of 陈小明, from the footprint tool (the kindergarten is subscribed). */
    private static Activity timeline() {
        // The paid mark is set before the tool opens, because without it tapping a timeline row
        // only raises a dialog, as footprintRules shows.
        TestApp.server().store.paid.add("company:1");
        Activity children = Steps.tool("13800000002", R.string.tool_zj);
        Steps.tap(Steps.all(children.findViewById(R.id.re_view)), "陈小明");
        return Steps.next(children);
    }

    @Test // children of the class with their footprint counts
    public void childrenWithFootprintCounts() {
        Activity children = Steps.tool("13800000002", R.string.tool_zj);
        String shown = Steps.texts(Steps.all(children.findViewById(R.id.re_view)));
        // A child's count is the sum of its trace rows and its task report rows, so 3 traces and 2
        // reports for student 1 would show 5.
        int traces = Steps.rows("traces", t -> t.getIntValue("studentId") == 1).size() + Steps.rows("taskReports", p -> p.getIntValue("studentId") == 1).size();
        assertTrue(shown, shown.contains("陈小明|" + traces + "|") && shown.contains("林小红|"));
        assertTrue(Steps.texts(children).contains("大一班"));
    }

    @Test // a child's timeline: like, and rows opening their detail screens
    public void timelineLikesAndOpensDetails() {
        Activity home = timeline();
        String shown = Steps.texts(Steps.all(home.findViewById(R.id.rc_view)));
        assertTrue(shown, shown.contains("周末去公园放风筝。") && shown.contains("今天读了《猜猜我有多爱你》。")); // a task row shows its newest check-in
        // liked is 0 or 1 depending on what earlier runs left, and expecting 1 - liked after one
        // tap makes the check a toggle: 0 becomes 1 and 1 becomes 0.
        int liked = Steps.rows("likes", l -> l.getIntValue("growthTraceId") == 2 && l.getIntValue("likerId") == 2).size();
        Steps.row(home.findViewById(R.id.rc_view), "周末去公园放风筝。").findViewById(R.id.layout_like).performClick();
        Steps.settle();
        assertEquals(1 - liked, Steps.rows("likes", l -> l.getIntValue("growthTraceId") == 2 && l.getIntValue("likerId") == 2).size());
        // Likes on a task report row are keyed by growthType 2 and the report's id instead of a
        // trace id, so this count is kept apart from the first.
        int onReport = Steps.rows("likes", l -> l.getIntValue("growthType") == 2 && l.getIntValue("growthTraceId") == 501 && l.getIntValue("likerId") == 2).size();
        Steps.row(home.findViewById(R.id.rc_view), "今天读了《猜猜我有多爱你》。").findViewById(R.id.layout_like).performClick();
        Steps.settle();
        assertEquals(1 - onReport, Steps.rows("likes", l -> l.getIntValue("growthType") == 2 && l.getIntValue("growthTraceId") == 501 && l.getIntValue("likerId") == 2).size());
        // Tapping a row's body opens a detail screen chosen by the row's kind: a trace opens the
        // photo details and a task report opens the report details.
        Steps.tap(Steps.all(home.findViewById(R.id.rc_view)), "周末去公园放风筝。");
        assertTrue(Steps.next(home) instanceof PhotoDetailsActivity);
        Steps.tap(Steps.all(home.findViewById(R.id.rc_view)), "今天读了《猜猜我有多爱你》。");
        Activity report = Steps.next(home);
        assertTrue(report instanceof TaskPerfectionDetailsActivity);
        assertTrue(Steps.texts(report).contains("今天读了《猜猜我有多爱你》。"));
    }

    @Test // publish a footprint: media through OssUtils, then publish
    public void publishUploadsAndShowsOnTheTimeline() throws Exception {
        Activity home = timeline();
        home.findViewById(R.id.item2).performClick();
        Activity publish = Steps.next(home);
        ((EditText) publish.findViewById(R.id.ed_content)).setText("J50 第一次自己穿鞋");
        // Steps.pick feeds a file named shoes.jpg through the activity's field named listener
        // instead of the gallery.
        Steps.pick(publish, "listener", "shoes.jpg");
        publish.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        List<JSONObject> made = Steps.rows("traces", t -> "J50 第一次自己穿鞋".equals(t.getString("text")));
        assertEquals(1, made.size());
        assertEquals(1, made.get(0).getIntValue("studentId"));
        // A stored url under files/ shows the media was uploaded before the trace was created, and
        // a count of exactly one shows publish ran once.
        assertTrue(made.get(0).getJSONArray("urls").getString(0).startsWith("files/"));
        // After publishing, the screen finishes itself and the timeline shows the new text.
        assertTrue(publish.isFinishing());
        assertTrue(Steps.texts(Steps.all(home.findViewById(R.id.rc_view))).contains("J50 第一次自己穿鞋"));
    }

    @Test // footprint search by keyword
    public void searchFindsTheChildsFootprints() {
        Activity home = timeline();
        Activity search = Steps.search(home, "风筝");
        Steps.tap(Steps.all(search.findViewById(R.id.rc_view)), "周末去公园放风筝。");
        assertTrue(Steps.next(search) instanceof PhotoDetailsActivity);
    }

    @Test // rules: the principal's class children, the subscription, an empty search
    public void footprintRules() {
        // The principal gets a class list first, and the chosen class's children must exclude the
        // children of other classes.
        Activity classes = Steps.tool("13800000001", R.string.tool_zj);
        Steps.tap(classes.getWindow().getDecorView(), "小一班");
        Activity children = Steps.next(classes);
        String shown = Steps.texts(Steps.all(children.findViewById(R.id.re_view)));
        assertTrue(shown, shown.contains("赵小刚") && !shown.contains("陈小明") && !shown.contains("周小美"));

        children = Steps.tool("13800000002", R.string.tool_zj);
        Steps.tap(Steps.all(children.findViewById(R.id.re_view)), "陈小明");
        Activity home = Steps.next(children);
        // This part runs without the paid mark, so tapping a row only raises a dialog and the
        // publish button starts no screen.
        Steps.tap(Steps.all(home.findViewById(R.id.rc_view)), "周末去公园放风筝。");
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        home.findViewById(R.id.item2).performClick();
        assertEquals(null, org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());

        home = timeline();
        Activity search = Steps.search(home, "没有这样的足迹");
        // A keyword that matches nothing shows the no-data layout.
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.layout_no_data_bg).getVisibility());
    }
}
