/*
 * Exercises the temperature screens through Robolectric against the test server, using the
 * CareSteps helpers for accounts, screens, pickers, dialogs and stored rows. The subscription is
 * switched on before each test and off after it. Tests cover the principal's warning list and
 * normal range, the kindergarten, class and child reports with a per-reading warning switch, the
 * web and .xls exports, and the viewer that downloads the .xls. Some checks go straight to the
 * server over HTTP to confirm what a page would read.
 */
package com.zy.gardener.model.temperature;

import static com.zy.gardener.model.childattendance.CareSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.WebViewActivity;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.download.dbcontrol.FileHelper;
import com.zy.gardener.model.morningreport.ExceptionListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

/**
 * The tall-screen qualifier lets more list rows be laid out, which getChildAt and status() rely
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TemperatureTest {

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

    /**
     * Waits until the activity has started another screen and returns that intent; the one-element
     * array lets the lambda store it.
     */
    private static Intent started(Activity a) {
        Intent[] i = new Intent[1];
        com.zy.gardener.TestApp.waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    @Test // warning list (principal) with the range; a new range saved by addTemperatureInstall counts from the next day
    public void warningListAndRange() {
        Activity a = tool(PRINCIPAL, R.string.temperature_detection);
        assertTrue(a instanceof ExpectedListActivity);
        assertTrue(texts(a).contains("赵小刚|小一班"));
        // The range shown is the one in force today.
        assertEquals("当前日期正常体温范围为：35.8℃~37.3℃", text(a, R.id.tv_bottom_content));

        a.findViewById(R.id.tv_set).performClick();
        // Wheel 0 sets the lower bound and wheel 1 the upper; indexes 10 and 32 give the 36.0 and
        // 38.2 asserted below.
        wheel(a, 0, 10);
        wheel(a, 1, 32);
        confirmPicker(a);
        confirmDialog();
        assertEquals("修改成功", toast());
        JSONObject garden = row("companies", 1);
        JSONObject saved = garden.getJSONArray("temperatureInstalls").getJSONObject(0);
        // The new range starts tomorrow, so the screen reopened straight after still shows the old
        // one.
        assertEquals(LocalDate.now().plusDays(1).toString(), saved.getString("from"));
        assertEquals(36.0, saved.getDoubleValue("startTemperature"), 0.001);
        assertEquals(38.2, saved.getDoubleValue("endTemperature"), 0.001);

        Activity again = open(new Intent(a, ExpectedListActivity.class));
        assertEquals("当前日期正常体温范围为：35.8℃~37.3℃", text(again, R.id.tv_bottom_content));
        // Moving from to today stands for tomorrow arriving; the change is made under the store's
        // lock.
        synchronized (store()) {
            saved.put("from", LocalDate.now().toString()); // the next day has come
        }
        Activity nextDay = open(new Intent(a, ExpectedListActivity.class));
        assertEquals("当前日期正常体温范围为：36.0℃~38.2℃", text(nextDay, R.id.tv_bottom_content));
        // Under the range 36.0 to 38.2, the child's readings of 37.8 and 37.1 are no longer
        // warnings, so the child drops off the list.
        assertFalse(texts(nextDay).contains("赵小刚"));
        synchronized (store()) {
            // Removes the saved range so later tests see the default one again.
            garden.remove("temperatureInstalls");
        }
    }

    @Test // kindergarten temperature report, class report, a child's readings with the warning switch
    public void reportsAndWarningSwitch() {
        Activity list = tool(PRINCIPAL, R.string.temperature_detection);
        list.findViewById(R.id.tv_base_right_title).performClick();
        Activity garden = next(list);
        assertTrue(garden instanceof GardenDetectActivity);
        String shown = texts(garden);
        // Each class row reads name|children|…; kidsOf supplies the expected head count for that
        // class.
        assertTrue(shown, shown.contains("大一班|" + kidsOf(1) + "|1|0|") && shown.contains("小一班|" + kidsOf(2) + "|1|1|"));
        rowOf(garden.getWindow().getDecorView(), "小一班").performClick();
        Activity cls = next(garden);
        assertTrue(cls instanceof ClassDetectActivity);
        assertTrue(texts(cls).contains("赵小刚"));
        rowOf(cls.getWindow().getDecorView(), "赵小刚").performClick();
        Activity child = next(cls);
        assertEquals("赵小刚 小一班", text(child, R.id.tv_name));
        RecyclerView readings = child.findViewById(R.id.rc_view);
        assertEquals(2, readings.getAdapter().getItemCount());
        shown = texts(child);
        assertTrue(shown, shown.contains("37.8") && shown.contains("37.1"));

        // While its warning is on, the first reading's status is drawn in the warning colour.
        assertEquals(ContextCompat.getColor(child, R.color.colorff4800), status(child).getCurrentTextColor());
        // The switch toggles isOpenWarning on temperature row 2; a reopened screen then shows the
        // status in the normal title colour, and a second tap turns the warning back on.
        readings.getChildAt(0).findViewById(R.id.layout_openWarning).performClick();
        settle();
        assertFalse(row("temperatures", 2).getBooleanValue("isOpenWarning"));
        Activity reopened = open(new Intent(child, ChildDetectActivity.class).putExtra("studentId", 3).putExtra("date", LocalDate.now().toString()).putExtra("name", "赵小刚"));
        assertEquals(ContextCompat.getColor(child, R.color.colorTitle), status(reopened).getCurrentTextColor());
        readings.getChildAt(0).findViewById(R.id.layout_openWarning).performClick();
        settle();
        assertTrue(row("temperatures", 2).getBooleanValue("isOpenWarning"));

        // The teacher goes straight to their own class report, which leaves out other classes'
        // children.
        Activity own = tool(TEACHER, R.string.temperature_detection);
        assertTrue(own instanceof ClassDetectActivity);
        shown = texts(own);
        assertTrue(shown, shown.contains("大一班体温报告") && shown.contains("陈小明") && !shown.contains("赵小刚"));
    }

    @Test // export: the class report's web report on the replacement, the check export to an .xls
    public void exports() throws Exception {
        Activity cls = tool(TEACHER, R.string.temperature_detection);
        cls.findViewById(R.id.iv_excel).performClick();
        Activity settings = next(cls);
        assertEquals("大一班", text(settings, R.id.tv_class_name));
        settings.findViewById(R.id.tv_preview).performClick();
        Intent web = started(settings);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        Activity page = open(web);
        WebView view = findWebView(page.getWindow().getDecorView());
        // The preview loads the server's web page with the class id list and today's date in its
        // hash route.
        assertEquals(com.zy.gardener.TestApp.server().url() + "wechat/index.html#/form?classId=1,&date=" + LocalDate.now(),
                shadowOf(view).getLastLoadedUrl());
        String server = com.zy.gardener.TestApp.server().url(), report = new String(new java.net.URL(server + "wechat/index.html").openStream().readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8); // the page reads its classes' day from the report route, which answers it without a login
        // Posts the same JSON the page sends, to check that the report route answers with the
        // class's children and their highest temperature.
        java.net.HttpURLConnection byPage = (java.net.HttpURLConnection) new java.net.URL(server + "getReportByClassId").openConnection();
        byPage.setDoOutput(true);
        byPage.getOutputStream().write(("{\"classId\":\"1\",\"measureDate\":\"" + LocalDate.now() + "\"}").getBytes());
        String kids = new String(byPage.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(report + kids, report.contains("getReportByClassId") && kids.contains("\"name\":\"陈小明\"") && kids.contains("\"maxTemperature\":36.5"));

        Activity checks = tool(PRINCIPAL, R.string.tool_check);
        assertTrue(checks instanceof ExceptionListActivity);
        checks.findViewById(R.id.iv_excel).performClick();
        Activity export = next(checks);
        assertEquals("全部班级", text(export, R.id.tv_class_name));
        export.findViewById(R.id.tv_preview).performClick();
        Intent xls = started(export);
        assertEquals(WebViewXlsActivity.class.getName(), xls.getComponent().getClassName());
        assertEquals("晨检报告", xls.getStringExtra("title"));
        // The sheet is tab separated: class, child, readings joined by spaces, then status.
        String sheet = new String(new java.net.URL(xls.getStringExtra("url")).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(sheet, sheet.contains("小一班\t赵小刚\t37.8 37.1\t咳嗽") && sheet.contains("大一班\t陈小明\t36.5\t正常"));
    }

    @Test // the document viewer: downloads the export from the replacement, opens it in the reader, shares
    public void documentViewer() throws Exception {
        Activity checks = tool(PRINCIPAL, R.string.tool_check);
        checks.findViewById(R.id.iv_excel).performClick();
        Activity export = next(checks);
        export.findViewById(R.id.tv_preview).performClick();
        Intent xls = started(export);
        String url = xls.getStringExtra("url");
        Activity viewer = open(xls);
        // The viewer saves the download under FileHelper's default path, named after the URL's
        // last path segment.
        File file = new File(FileHelper.getFileDefaultPath(), url.substring(url.lastIndexOf('/') + 1));
        assertTrue(file.isFile());
        assertTrue(new String(Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8).contains("赵小刚"));
        ViewGroup page = viewer.findViewById(R.id.layout_bg);
        assertTrue(texts(viewer), texts(viewer).contains(file.getName()));

        viewer.findViewById(R.id.tv_base_right_title).performClick();
        // No share service exists under Robolectric, so this log line is the only sign that the
        // share button ran.
        assertTrue(ShadowLog.getLogsForTag("ShareUtil").stream().anyMatch(l -> l.msg.contains("no share service")));
        assertNotNull(page);
    }

    /** The status text of the first reading on a child's record. */
    private static TextView status(Activity a) {
        // Child index 3 of the first row is the status text, so this depends on the order of views
        // in the row layout.
        return (TextView) ((ViewGroup) ((RecyclerView) a.findViewById(R.id.rc_view)).getChildAt(0)).getChildAt(3);
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null when there
     * is none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
