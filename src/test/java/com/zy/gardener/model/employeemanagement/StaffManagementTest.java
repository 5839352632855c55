/*
 * Drives the staff management tool through its screens under Robolectric and checks both what the
 * screens show and what lands in the backing store. Each test seeds rows with insert, opens the
 * tool as a given mobile, and acts on views either by id or by the text of a row. It calls settle
 * wherever the screen waits on a request, then reads toasts and stored rows back. Each row this
 * file inserts uses a mobile no other test here uses, so rows left behind do not collide with
 * later tests.
 */
package com.zy.gardener.model.employeemanagement;

import static com.zy.gardener.model.childattendance.CareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.gardener.R;
import com.zy.gardener.model.home.MainActivity;
import com.zy.gardener.model.login.LoginActivity;
import com.zy.gardener.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The h2000dp qualifier gives a very tall screen, so lists lay out enough rows for rowOf and texts
 * to reach the inserted staff without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StaffManagementTest {

    @Test // staff list, search by name, batch delete
    public void staffListSearchAndBatchDelete() {
        // The two throwaway staff share the name prefix used by the search below, so that search
        // should return both of them and not the fixture principal.
        long a = insert("teachers", "companyId", 1, "name", "临时甲", "mobile", "13800000071", "position", "3", "isManage", 0, "isQuit", 0);
        long b = insert("teachers", "companyId", 1, "name", "临时乙", "mobile", "13800000072", "position", "3", "isManage", 0, "isQuit", 0);
        Activity s = tool(PRINCIPAL, R.string.tool_staff_management);
        String shown = texts(s);
        assertTrue(shown, shown.contains("王芳|13800000001") && shown.contains("临时甲") && shown.contains("临时乙"));

        // item1 opens a separate search screen while the list stays open in s, which the batch
        // delete below returns to.
        s.findViewById(R.id.item1).performClick();
        Activity q = next(s);
        EditText key = q.findViewById(R.id.ed_content);
        key.setText("临时");
        // The search fires from the keyboard's search action rather than a button, so
        // onEditorAction is called directly with that action.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        shown = texts(q);
        assertTrue(shown, shown.contains("临时甲") && shown.contains("临时乙") && !shown.contains("王芳"));

        // item2 opens a popup menu, and its delete entry switches the list into a selection mode
        // in which tapping a row selects it.
        s.findViewById(R.id.item2).performClick();
        popup(R.id.tv_delet).performClick();
        settle();
        rowOf(s.getWindow().getDecorView(), "临时甲").performClick();
        settle();
        rowOf(s.getWindow().getDecorView(), "临时乙").performClick();
        settle();
        // Two row taps give a count of two in the selection header.
        assertTrue(texts(s).contains("全选 已选2人"));
        s.findViewById(R.id.tv_delet).performClick();
        // The delete only reaches the store after the confirmation dialog, which is why both rows
        // are checked as gone only afterwards.
        confirmDialog();
        assertEquals("删除成功", toast());
        assertNull(row("teachers", a));
        assertNull(row("teachers", b));
    }

    @Test // deleting oneself: the only principal cannot, a second principal is deleted and sent to login
    public void deletingOneself() {
        Activity s = tool(PRINCIPAL, R.string.tool_staff_management);
        // The fixture principal is the only principal, so deleting that row is refused with a
        // toast and the row stays in the store.
        click(rowOf(s.getWindow().getDecorView(), "王芳"), "删除");
        assertEquals("园所至少需要一位园长,无法删除", toast());
        assertNotNull(row("teachers", 1));

        // A second staff member with isManage 1 makes deleting oneself allowed, and opening the
        // tool as that mobile makes the deleted row the signed-in user.
        long id = insert("teachers", "companyId", 1, "name", "副园长甲", "mobile", "13800000073", "position", "1", "isManage", 1, "isQuit", 0);
        Activity mine = tool("13800000073", R.string.tool_staff_management);
        click(rowOf(mine.getWindow().getDecorView(), "副园长甲"), "删除");
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("删除之后您将被系统强制退出"));
        confirmDialog();
        assertNull(row("teachers", id));
        // Deleting the signed-in user's own row ends the session, so the next activity started
        // from the list is the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test // adding a teacher (photo, birthday, position), who then logs in with that mobile
    public void addTeacherWhoLogsIn() throws Exception {
        Activity s = tool(PRINCIPAL, R.string.tool_staff_management);
        s.findViewById(R.id.item2).performClick();
        popup(R.id.tv_add).performClick();
        TeacherInfoActivity add = (TeacherInfoActivity) next(s);
        // A three-byte temp file is enough for the upload path to have bytes to send.
        File photo = File.createTempFile("head", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // onResult is the callback the image picker would call, so calling it directly feeds the
        // photo in without opening the gallery.
        add.listener.onResult(List.of(media));
        ((EditText) add.findViewById(R.id.ed_name)).setText("新老师");
        ((EditText) add.findViewById(R.id.ed_tel)).setText("13800000081");
        // The birthday picker is confirmed at its initial value, and only the position wheel is
        // moved, to index 2, which the stored row below reads back as position "3".
        add.findViewById(R.id.layout_time).performClick();
        confirmPicker(add);
        add.findViewById(R.id.layout_level).performClick();
        wheel(add, 0, 2);
        confirmPicker(add);
        add.findViewById(R.id.tv_save).performClick();
        settle();
        assertEquals("添加老师成功", toast());
        JSONObject t;
        synchronized (store()) {
            t = store().first("teachers", x -> "13800000081".equals(x.getString("mobile")));
        }
        assertEquals("3", t.getString("position"));
        // A headURL under files/ shows that the photo was uploaded before the teacher row was
        // saved.
        assertTrue(t.getString("headURL").startsWith("files/"));
        assertTrue(texts(s).contains("新老师"));

        // Logging in with the new mobile proves the saved row works as an account and not just as
        // a list entry.
        Activity main = login("13800000081");
        assertTrue(main instanceof MainActivity);
        assertEquals("新老师", DataUtils.getUserInfo().getName());
    }

    @Test // rules: name, mobile, position required; a used mobile; leaving needs date and reason
    public void teacherFormRules() {
        // The row is seeded with a birthday and its own mobile, so the add form below can collide
        // with this mobile and the edit form can mark this teacher as leaving.
        long id = insert("teachers", "companyId", 1, "name", "将离职", "mobile", "13800000074", "position", "3", "born", "1990-01-01", "isManage", 0, "isQuit", 0);
        Activity s = tool(PRINCIPAL, R.string.tool_staff_management);
        Activity add = open(new android.content.Intent(s, TeacherInfoActivity.class));
        View save = add.findViewById(R.id.tv_save);
        // Validation runs in a fixed order of name, mobile format and position, and only then the
        // duplicate check, so each save fixes one field and expects the next message.
        save.performClick();
        assertEquals("请输入姓名", toast());
        ((EditText) add.findViewById(R.id.ed_name)).setText("重复");
        ((EditText) add.findViewById(R.id.ed_tel)).setText("1380000");
        save.performClick();
        assertEquals("请输入正确的手机号", toast());
        ((EditText) add.findViewById(R.id.ed_tel)).setText("13800000074");
        ((TextView) add.findViewById(R.id.tv_time)).setText("1991-01-01");
        save.performClick();
        assertEquals("请至少选择一个职位", toast());
        add.findViewById(R.id.layout_level).performClick();
        confirmPicker(add);
        save.performClick();
        settle();
        // This message only arrives after settle, so unlike the three before it the duplicate
        // mobile is reported by the request.
        assertEquals("该手机号已被使用", toast());

        rowOf(s.getWindow().getDecorView(), "将离职").performClick();
        Activity edit = next(s);
        assertTrue(texts(edit).contains("幼儿教师"));
        // Moving the status wheel to index 1 marks the teacher as leaving, and from then on saving
        // requires a quit date.
        edit.findViewById(R.id.layout_status).performClick();
        wheel(edit, 0, 1);
        confirmPicker(edit);
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择离职时间", toast());
        edit.findViewById(R.id.layout_quitDate).performClick();
        confirmPicker(edit);
        // The reason picker is confirmed at its first entry, and that entry's text is what the
        // store then holds as quitReason.
        edit.findViewById(R.id.layout_quitReason).performClick();
        confirmPicker(edit);
        edit.findViewById(R.id.tv_save).performClick();
        settle();
        assertEquals("修改老师成功", toast());
        assertEquals(1, row("teachers", id).getIntValue("isQuit"));
        assertEquals("工作琐碎 没有发展", row("teachers", id).getString("quitReason"));
        // Opening the info screen for teacher 2 with the type extra set to 2 shows that teacher's
        // class and role joined in one row.
        assertTrue(texts(open(new android.content.Intent(s, TeacherInfoActivity.class).putExtra("type", 2).putExtra("teacherId", 2))).contains("大一班|主班老师|"));
    }
}
