package com.zy.gardener.model.yw;

import static com.zy.gardener.model.yw.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zy.gardener.R;
import com.zy.gardener.bean.HomeToolBean;
import com.zy.gardener.model.classmanagement.FClassListActivity;
import com.zy.gardener.model.giftredemption.GiftRedemptionActivity;
import com.zy.gardener.model.home.MainActivity;
import com.zy.gardener.model.photo.PhotoActivity;
import com.zy.gardener.utils.DataUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagementTabTest {

    private static List<String> titles(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof YwFragment) for (List<HomeToolBean> page : ((YwFragment) f).getList()) for (HomeToolBean t : page) out.add(t.getTitle());
        }
        return out;
    }

    @After
    public void unsubscribe() {
        subscribe(false);
    }

    @Test // management tab of a subscribed garden: tools, today's attendance, class report, banner, message and head icons
    public void managementTab() {
        subscribe(true);
        MainActivity main = main(PRINCIPAL);
        View yw = yw(main);
        assertEquals(14, titles(main).size());
        assertTrue(titles(main).contains("员工管理") && !titles(main).contains("审批"));
        String shown = texts(yw);
        // three children in the garden today, two came
        assertTrue(shown, shown.contains("67%|3人|2人|1人|"));
        assertTrue(shown, shown.contains("班级|开心人数|") && shown.contains("|大一班|") && shown.contains("|小一班|"));
        assertTrue(shown, shown.contains("入园第一周"));
        ((View) yw.findViewById(R.id.img_thumb).getParent()).performClick(); // the banner links a course series
        assertEquals("com.dranorio.teaching.ui.maker.MakerSeriesMediaActivity", started(main).getComponent().getClassName());
        yw.findViewById(R.id.img_msg).performClick();
        assertEquals("com.zy.gardener.model.news.NewsActivity", started(main).getComponent().getClassName());
        yw.findViewById(R.id.img_head).performClick();
        assertEquals("com.zy.gardener.model.my.SwitchIdentityActivity", started(main).getComponent().getClassName());
        tap(yw, "大一班");
        assertEquals("com.zy.gardener.model.growthreport.GrowthReportActivity", started(main).getComponent().getClassName());
    }

    @Test // rules: no subscription locks the statistics and tools 6, 8, 11, 14; a user in no garden gets the auth dialog; a teacher's tools
    public void subscriptionAndIdentityRules() {
        MainActivity main = main(PRINCIPAL);
        View yw = yw(main);
        assertTrue(texts(yw).contains("园所尚未开通快乐唷唷服务|"));
        assertFalse(texts(yw), texts(yw).contains("%|"));
        assertEquals(View.VISIBLE, row(yw, "幼儿考勤").findViewById(R.id.img_no_access).getVisibility());
        assertEquals(View.GONE, row(yw, "通知").findViewById(R.id.img_no_access).getVisibility());
        yw.findViewById(R.id.layout_kq).performClick();
        assertNull(startedNow(main));
        DataUtils.startToolActivity(main, 8);
        assertNotNull(dialog());
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("园所尚未开通快乐唷唷服务"));
        assertNull(startedNow(main));

        assertTrue(titles(main(TEACHER)).contains("审批"));
        assertFalse(titles(main(TEACHER)).contains("员工管理"));

        insert("teachers", "companyId", 1, "name", "赵阿姨", "mobile", "13800000019", "position", "4", "isQuit", 0);
        MainActivity lone = main("13800000019");
        assertTrue(texts(yw(lone)).contains("您尚未加入任何园所哦！"));
        tap(yw(lone), "通知");
        assertNull(startedNow(lone));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您尚未加入任何园所哦！"));
    }

    @Test // tool dispatcher: each tool id opens its screen for a principal and for a teacher
    public void toolDispatcher() {
        subscribe(true);
        String p = "com.zy.gardener.model.", f = "classmanagement.FClassListActivity";
        String[][] screens = {
                {"notice.NoticeHomeActivity", f, f, f, "childmanagement.ChildClassListActivity", "classmanagement.ClassListActivity",
                        "childattendance.PrincipalAttendanceActivity", "resourcelibrary.ResourceLibraryHomeActivity", "morningreport.ExceptionListActivity",
                        "approve.ApproveListActivity", "employeemanagement.EmployeeManagementActivity", "temperature.ExpectedListActivity", f, f,
                        "growthreport.GrowthReportActivity", "staffattendance.StaffAttendanceActivity", "myattendance.MyAttendanceHomeActivity"},
                {"notice.NoticeHomeActivity", "photo.PhotoActivity", "task.TaskActivity", "upmessage.GrowingMessageActivity",
                        "childmanagement.ChildListActivity", "classmanagement.ClassInfoActivity", "childattendance.BabyDayDataActivity",
                        "resourcelibrary.ResourceLibraryHomeActivity", "morningreport.ChildExaminationActivity", "approve.ApproveListActivity",
                        "employeemanagement.EmployeeManagementActivity", "temperature.ClassDetectActivity", "giftredemption.GiftRedemptionActivity",
                        "growthfootprint.FootprintChildListActivity", "growthreport.ClassIndexActivity", "staffattendance.StaffAttendanceActivity",
                        "myattendance.MyAttendanceHomeActivity"}};
        int[] pickerType = {0, 4, 3, 5, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2};
        for (int who = 0; who < 2; who++) {
            MainActivity main = main(who == 0 ? PRINCIPAL : TEACHER);
            for (int id = 0; id < screens[who].length; id++) {
                DataUtils.startToolActivity(main, id);
                Intent i = shadowOf(main).getNextStartedActivity();
                assertEquals("tool " + id, p + screens[who][id], i.getComponent().getClassName());
                if (screens[who][id].equals(f)) assertEquals(pickerType[id], i.getIntExtra("type", 0));
            }
        }
        // the "other" group of the more-apps screen names tool 15, which has no icon of its own
        assertEquals(1, DataUtils.getTools(main(PRINCIPAL), new int[]{14, 15}, false).size());
    }

    @Test // principal's class picker: the garden's classes, each tool's screen opened for the class tapped
    public void classPicker() {
        Activity picker = tool(PRINCIPAL, "班级相册");
        assertTrue(picker instanceof FClassListActivity);
        String shown = texts(picker);
        assertTrue(shown, shown.contains("大一班") && shown.contains("小一班"));
        row(picker.getWindow().getDecorView(), "大一班").performClick();
        Intent album = started(picker);
        assertEquals(PhotoActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(1, album.getLongExtra("classId", 0));

        Activity gifts = tool(PRINCIPAL, "礼品兑换");
        row(gifts.getWindow().getDecorView(), "小一班").performClick();
        Intent i = started(gifts);
        assertEquals(GiftRedemptionActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getLongExtra("classId", 0));
    }
}
