/*
 * Exercises the teacher's leave approval screen against the server's store through the Ui steps.
 * Tests insert leave rows, open the tool titled 审批 as the teacher, tap 同意 or 拒绝 on a row and
 * confirm the dialog. They then read applyStatus back from the store: 1 while pending, 2 after
 * approval, 3 after rejection. The After method restores the shared store, so each test starts
 * from the same leaves.
 */
package com.zy.gardener.model.approve;

import static com.zy.gardener.model.yw.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApproveJobsTest {

    @After
    public void cleanUp() {
        // Rows 1 and 2 stay, and rows inserted by the tests, which have higher ids, go. Leave 1
        // returns to pending because approveAndReject and alreadyDecided both change it.
        synchronized (store()) {
            store().remove("leaves", l -> l.getIntValue("id") > 2);
            store().get("leaves", 1).put("applyStatus", 1);
        }
    }

    /**
     * Reads applyStatus of the first leave whose id equals leaveId; get(0) throws when no row
     * matches.
     */
    private static int status(Object leaveId) {
        return rows("leaves", l -> l.get("id").equals(leaveId)).get(0).getIntValue("applyStatus");
    }

    @Test // pending leave requests of the teacher's class, approved and rejected (kept by the server)
    public void approveAndReject() {
        // This request belongs to class 1 and is pending, so it joins the teacher's list; the next
        // insert is in class 2 and must stay off it.
        JSONObject tooth = insert("leaves", "studentId", 1, "classId", 1, "leaveType", 1, "leaveStartTime", "2030-01-02 08:00",
                "leaveEndTime", "2030-01-02 12:00", "reason", "看牙医", "applyStatus", 1, "applyTime", "2030-01-01 07:00:00", "parentName", "陈小明妈妈");
        insert("leaves", "studentId", 3, "classId", 2, "leaveType", 1, "reason", "别班的", "applyStatus", 1, "applyTime", "2030-01-01 07:00:00");
        Activity pending = tool(TEACHER, "审批");
        String shown = texts(pending);
        assertTrue(shown, shown.contains("林小红") && shown.contains("陈小明") && !shown.contains("赵小刚"));
        // Approving this row decides leave 1, which the status check then expects at 2.
        tap(row(pending.getWindow().getDecorView(), "林小红"), "同意");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否同意林小红的请假申请"));
        dialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, status(1));
        // Rejecting the inserted request sets it to 3 and removes its row from the pending list.
        tap(row(pending.getWindow().getDecorView(), "陈小明"), "拒绝");
        dialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(3, status(tooth.get("id")));
        assertFalse(texts(pending).contains("陈小明"));
    }

    @Test // rule: a request decided meanwhile elsewhere fails and stays listed
    public void alreadyDecided() {
        Activity pending = tool(TEACHER, "审批");
        synchronized (store()) {
            // Changing the store after the screen has loaded makes the request already decided
            // when the teacher approves it; the server then answers 审批失败 and the row stays.
            store().get("leaves", 1).put("applyStatus", 3);
        }
        tap(row(pending.getWindow().getDecorView(), "林小红"), "同意");
        dialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("审批失败", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(pending).contains("林小红"));
    }

    @Test // approval history and a request's detail
    public void historyAndDetail() {
        Activity pending = tool(TEACHER, "审批");
        // The right title opens the history screen, which is read through next(pending).
        tap(pending, R.id.tv_base_right_title);
        Activity history = next(pending);
        assertTrue(texts(history).contains("林小红"));
        assertTrue(texts(row(history.getWindow().getDecorView(), "林小红")).contains("病假"));
        row(history.getWindow().getDecorView(), "林小红").performClick();
        Activity detail = next(history);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("林小红|大一班|病假|") && shown.contains("|发烧|"));
        // The pending row opens a detail with a reason that the history screen does not show, so
        // the two lists hold different requests.
        row(pending.getWindow().getDecorView(), "林小红").performClick();
        assertTrue(texts(next(pending)).contains("家中有事"));
        assertFalse(texts(history).contains("家中有事"));
    }
}
