/*
 * Tests the child management screens against the server's store through CareSteps. The principal's
 * tool opens the class list, with graduated classes and children who left behind a centre popup.
 * The teacher's tool opens the own class's children. The add and edit form ChildInfoActivity is
 * driven field by field, with the pickers turned by wheel and confirmPicker. Rows a test inserts
 * are removed again through the store, under its lock, so the fixtures other tests count on stay
 * unchanged.
 */
package com.zy.gardener.model.childmanagement;

import static com.zy.gardener.model.childattendance.CareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChildManagementTest {

    @Test // children by class (principal): classes in the garden, swipe delete of a class, graduated classes, children who left
    public void childrenByClassForPrincipal() {
        // A class inserted for this test only, so deleting it touches none of the fixture classes.
        long id = insert("classes", "companyId", 1, "name", "临时班", "grade", 2, "graduated", 0);
        Activity a = tool(PRINCIPAL, R.string.tool_toddler_management);
        assertTrue(a instanceof ChildClassListActivity);
        String shown = texts(a);
        assertTrue(shown, shown.contains("大一班|大班|") && shown.contains("临时班"));

        // Taps the row's 删除 action and confirms the dialog; the class must then be gone from both
        // the store and the list.
        click(rowOf(a.getWindow().getDecorView(), "临时班"), "删除");
        confirmDialog();
        assertNull(row("classes", id));
        assertFalse(texts(a).contains("临时班"));

        // A graduated class, which must show only in the graduation view and is removed again
        // right after.
        long done = insert("classes", "companyId", 1, "name", "已毕业班", "grade", 4, "graduated", 1);
        // The centre title opens a popup whose items switch the list between graduated classes and
        // children who left.
        a.findViewById(R.id.layout_center).performClick();
        popup(R.id.layout_graduation).performClick();
        settle();
        shown = texts(a);
        assertTrue(shown, shown.contains("毕业幼儿") && shown.contains("已毕业班") && !shown.contains("大一班"));
        synchronized (store()) {
            store().remove("classes", c -> c.getLongValue("id") == done);
        }

        a.findViewById(R.id.layout_center).performClick();
        popup(R.id.layout_option).performClick();
        settle();
        shown = texts(a);
        assertTrue(shown, shown.contains("退学幼儿") && shown.contains("周小美") && !shown.contains("大一班"));
    }

    @Test // the children of a class (teacher), swipe delete of a child
    public void childrenOfClass() {
        // A child in class 1 with state 2, the state that kidsOf counts as in the garden, inserted
        // only to be deleted.
        long id = insert("students", "companyId", 1, "classId", 1, "name", "临时幼儿", "state", 2);
        Activity a = tool(TEACHER, R.string.tool_toddler_management);
        assertTrue(a instanceof ChildListActivity);
        String shown = texts(a);
        assertTrue(shown, shown.contains("大一班") && shown.contains("陈小明") && shown.contains("临时幼儿") && !shown.contains("赵小刚"));

        // Deleting through the swipe action removes the child from the store and from the list.
        click(rowOf(a.getWindow().getDecorView(), "临时幼儿"), "删除");
        confirmDialog();
        assertNull(row("students", id));
        assertFalse(texts(a).contains("临时幼儿"));
    }

    @Test // a reload that the server fails shows no row that the list no longer holds; the next one shows the class again
    public void failedReloadLeavesNoStaleRows() {
        Activity a = tool(TEACHER, R.string.tool_toddler_management);
        assertTrue(texts(a).contains("陈小明"));
        // A second child row that makes the reload fail.
        long bad = insert("students", "companyId", 1, "classId", 1, "name", "坏行", "state", "x"); // the server answers 500 on it
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        RecyclerView list = a.findViewById(R.id.re_view);
        // Clicks every row still laid out after the failed reload; the test expects none of these
        // clicks to throw.
        for (int i = 0; i < list.getChildCount(); i++) list.getChildAt(i).performClick();
        synchronized (store()) {
            // Once the failing row is removed, the next refresh succeeds and the fixture child
            // opens ChildInfoActivity.
            store().remove("students", s -> s.getLongValue("id") == bad);
        }
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        rowOf(a.getWindow().getDecorView(), "陈小明").performClick();
        assertTrue(next(a) instanceof ChildInfoActivity);
    }

    @Test // adding a child (photo, birthday, class, parent and relation), then editing it
    public void addAndEditChild() throws Exception {
        Activity list = tool(TEACHER, R.string.tool_toddler_management);
        list.findViewById(R.id.tv_base_right_title).performClick();
        // Opened from the teacher's list, the form has the teacher's class already set.
        ChildInfoActivity add = (ChildInfoActivity) next(list);
        assertEquals("大一班", ((TextView) add.findViewById(R.id.tv_class_name)).getText().toString());

        File photo = File.createTempFile("head", ".png");
        // Writes the first four bytes of the PNG signature to a temporary file used as the child's
        // photo.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Passes the file to the activity's listener field as the photo picker's result.
        add.listener.onResult(List.of(media));
        ((EditText) add.findViewById(R.id.ed_name)).setText("新幼儿");
        add.findViewById(R.id.layout_time).performClick();
        // Confirms the birthday picker at its initial value, so born is filled, though its value
        // is not asserted.
        confirmPicker(add);
        // Relation wheel value 1 is stored as custTypeId 5 for the parent and shown as 妈妈 when
        // editing.
        fillParent(add, 0, "13912345678", 1);
        add.findViewById(R.id.bt_save).performClick();
        settle();
        assertEquals("添加学生成功", toast());
        assertTrue(add.isFinishing());

        com.alibaba.fastjson.JSONObject kid;
        synchronized (store()) {
            kid = store().first("students", s -> "新幼儿".equals(s.getString("name")));
        }
        assertEquals(1, kid.getIntValue("classId"));
        // headURL starting with files/ shows that the photo was uploaded and stored by the server.
        assertTrue(kid.getString("headURL"), kid.getString("headURL").startsWith("files/"));
        assertFalse(kid.getString("born").isEmpty());
        // The parent row links to the new child by studentId.
        assertEquals(5, store().first("parents", p -> p.getLongValue("studentId") == kid.getLongValue("id")).getIntValue("custTypeId"));

        rowOf(list.getWindow().getDecorView(), "新幼儿").performClick();
        ChildInfoActivity edit = (ChildInfoActivity) next(list);
        assertEquals("新幼儿", ((EditText) edit.findViewById(R.id.ed_name)).getText().toString());
        assertTrue(texts(edit).contains("妈妈"));
        ((EditText) edit.findViewById(R.id.ed_name)).setText("新幼儿二");
        edit.findViewById(R.id.bt_save).performClick();
        settle();
        assertEquals("修改学生成功", toast());
        // Editing keeps the same id and changes only the name in the store.
        assertEquals("新幼儿二", row("students", kid.get("id")).getString("name"));
        synchronized (store()) {
            // Removes the added child so that later tests see the original class.
            store().remove("students", x -> x == kid);
        }
    }

    @Test // rules (principal's add): required name, birthday and class; parent relation and mobile; no repeated mobile
    public void childFormRules() {
        // Each save shows only the first rule that fails, so the fields are filled in the order
        // the rules are checked.
        Activity list = tool(PRINCIPAL, R.string.tool_toddler_management);
        list.findViewById(R.id.tv_base_right_title).performClick();
        ChildInfoActivity add = (ChildInfoActivity) next(list);
        View save = add.findViewById(R.id.bt_save);
        save.performClick();
        assertEquals("请输入姓名", toast());
        ((EditText) add.findViewById(R.id.ed_name)).setText("规则幼儿");
        save.performClick();
        assertEquals("请选择出生年月", toast());
        ((TextView) add.findViewById(R.id.tv_time)).setText("2020-02-02");
        save.performClick();
        assertEquals("请选择所在班级", toast());
        add.findViewById(R.id.layout_class).performClick();
        settle();
        click(popup(R.id.rc_view), "小一班");
        assertEquals("小一班", ((TextView) add.findViewById(R.id.tv_class_name)).getText().toString());
        save.performClick();
        assertEquals("请选择第1位家长对应的关系", toast());
        // A seven-digit mobile fails the mobile rule; the later eleven-digit one passes.
        fillParent(add, 0, "1391234", 1);
        save.performClick();
        assertEquals("请输入第1位家长的正确手机号码", toast());
        fillParent(add, 0, "13912340000", 1);
        add.findViewById(R.id.layout_add).performClick();
        settle();
        // A second parent row added with the same mobile is refused as a repeat.
        fillParent(add, 1, "13912340000", 2);
        save.performClick();
        assertEquals("你输入的手机号码不能重复", toast());
        // No rule failure may create the child.
        synchronized (store()) {
            assertNull(store().first("students", s -> "规则幼儿".equals(s.getString("name"))));
        }
    }

    /** Types the mobile of parent row n and picks relation wheel value k. */
    private static void fillParent(Activity a, int n, String mobile, int k) {
        // Parent row n is child n of the rc_view list.
        ViewGroup rows = a.findViewById(R.id.rc_view);
        View row = rows.getChildAt(n);
        ((EditText) find(row, EditText.class)).setText(mobile);
        row.findViewById(R.id.layout_relation).performClick();
        settle();
        // Turns wheel 0 of the activity's pickers, which is the relation picker that the click
        // above opened.
        wheel(a, 0, k);
        confirmPicker(a);
    }

    /**
     * Depth-first search that returns the first view of the type in pre-order, or null when none
     * is found.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
