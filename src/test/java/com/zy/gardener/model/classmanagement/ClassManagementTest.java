/*
 * Tests the class management screens against the server's store through CareSteps. The principal's
 * tool opens the class list, and its right title opens ClassInfoActivity to add a class. Grade and
 * teacher slots are set with wheel and confirmPicker, and the saved class is then checked in the
 * store. A teacher's tool opens ClassInfoActivity straight onto the own class.
 */
package com.zy.gardener.model.classmanagement;

import static com.zy.gardener.model.childattendance.CareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ClassManagementTest {

    @Test // classes (principal): the garden's classes, swipe delete
    public void classList() {
        // A class inserted only to be deleted; grade 1 is shown as 托班.
        long id = insert("classes", "companyId", 1, "name", "待删班", "grade", 1, "graduated", 0);
        Activity a = tool(PRINCIPAL, R.string.tool_class_management);
        assertTrue(a instanceof ClassListActivity);
        String shown = texts(a);
        // Each in-garden row shows name, grade and teachers joined by 、.
        assertTrue(shown, shown.contains("在园班级") && shown.contains("大一班|大班|李红、张丽|") && shown.contains("待删班|托班"));
        click(rowOf(a.getWindow().getDecorView(), "待删班"), "删除");
        confirmDialog();
        assertNull(row("classes", id));
        assertFalse(texts(a).contains("待删班"));
    }

    @Test // adding a class with its main teacher, then editing it from the list
    public void addAndEditClass() {
        Activity list = tool(PRINCIPAL, R.string.tool_class_management);
        list.findViewById(R.id.tv_base_right_title).performClick();
        Activity add = next(list);
        add.findViewById(R.id.layout_grade).performClick();
        // Wheel value 3 shows 大班, and the class is saved with grade 4.
        wheel(add, 0, 3);
        confirmPicker(add);
        assertEquals("大班", ((TextView) add.findViewById(R.id.tv_grade)).getText().toString());
        ((EditText) add.findViewById(R.id.ed_name)).setText("大二班");
        // Slot 0 is the main teacher; value 3 saves as teacherId 3 with custTypeId 1.
        pickTeacher(add, 0, 3);
        add.findViewById(R.id.tv_save).performClick();
        settle();
        assertEquals("添加班级成功", toast());
        JSONObject c;
        synchronized (store()) {
            c = store().first("classes", x -> "大二班".equals(x.getString("name")));
        }
        assertEquals(4, c.getIntValue("grade"));
        assertEquals("[{\"custTypeId\":1,\"teacherId\":3}]", c.getJSONArray("teachers").toJSONString());

        rowOf(list.getWindow().getDecorView(), "大二班").performClick();
        Activity edit = next(list);
        String shown = texts(edit);
        assertTrue(shown, shown.contains("大班") && shown.contains("在园") && shown.contains("主班老师|张丽"));
        // Filling slot 1 adds a second teacher, so the class then holds 2 teachers.
        pickTeacher(edit, 1, 2);
        edit.findViewById(R.id.tv_save).performClick();
        settle();
        assertEquals("修改班级成功", toast());
        assertEquals(2, row("classes", c.get("id")).getJSONArray("teachers").size());
        synchronized (store()) {
            // Removes the added class so that other tests see the original list.
            store().remove("classes", x -> x == c);
        }
    }

    @Test // rules: grade, name and main teacher required; a teacher edits only the own class; a deleted class
    public void classFormRules() {
        // An Intent without extras opens the form for adding.
        Activity add = open(new android.content.Intent(tool(PRINCIPAL, R.string.tool_class_management), ClassInfoActivity.class));
        View save = add.findViewById(R.id.tv_save);
        save.performClick();
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.layout_grade).performClick();
        // Confirming the grade picker at its default satisfies the grade rule.
        confirmPicker(add);
        ((EditText) add.findViewById(R.id.ed_name)).setText("无主班");
        save.performClick();
        assertEquals("请选择主班老师", toast());
        pickTeacher(add, 0, 2);
        // The same staff member in a second slot is refused.
        pickTeacher(add, 1, 2);
        assertEquals("该老师已存在", toast());

        // Type 2 with a class id absent from the store shows 班级不存在 and leaves the form empty.
        Activity gone = open(new android.content.Intent(add, ClassInfoActivity.class).putExtra("type", 2).putExtra("classId", 999L));
        assertEquals("班级不存在", toast());
        assertEquals("", ((EditText) gone.findViewById(R.id.ed_name)).getText().toString());

        // A teacher's tool skips the list and opens the own class's form.
        Activity own = tool(TEACHER, R.string.tool_class_management);
        assertTrue(own instanceof ClassInfoActivity);
        assertEquals("大一班", ((EditText) own.findViewById(R.id.ed_name)).getText().toString());
    }

    /** Taps teacher slot n and picks wheel value k (0 = none, then the garden's staff). */
    private static void pickTeacher(Activity a, int n, int k) {
        ((android.view.ViewGroup) a.findViewById(R.id.rc_view)).getChildAt(n).performClick();
        // Lets the click open the picker before its wheel is turned.
        settle();
        wheel(a, 0, k);
        confirmPicker(a);
    }
}
