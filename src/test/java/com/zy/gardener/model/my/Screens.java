package com.zy.gardener.model.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.home.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.Store;

/** Helpers of the my-tab and course tests: the store, the bottom bar, following the screens a click starts. */
public final class Screens {


    public static Store store() {
        return TestApp.server().store;
    }

    /** A teacher of the seed's kindergarten that only this test uses (its mobile and name change). */
    public static JSONObject newTeacher(String mobile, String name) {
        synchronized (store()) {
            store().remove("teachers", t -> mobile.equals(t.getString("mobile")));
            JSONObject t = new JSONObject();
            t.fluentPut("companyId", 1).fluentPut("name", name).fluentPut("mobile", mobile).fluentPut("headURL", "")
                    .fluentPut("sex", 0).fluentPut("born", "1990-01-01").fluentPut("position", "3").fluentPut("isQuit", 0);
            return store().insert("teachers", t);
        }
    }

    public static String field(JSONObject row, String key) {
        synchronized (store()) {
            return row.getString(key);
        }
    }

    /** Logs in and opens the bottom bar's tab (0 courses, 1 management, 3 classrooms, 4 my). */
    public static MainActivity tab(String mobile, int index) {
        MainActivity main = TestApp.loginAs(mobile).get();
        if (index > 0) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0)).getChildAt(index).performClick();
        return main;
    }

    /** Lets the main looper run a while (simulated time) and the local server answer. */
    public static void settle() {
        for (int i = 0; i < 8; i++) {
            TestApp.waitFor(() -> true);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        TestApp.quiet();
    }

    /** Leaves the tab and comes back, which refreshes its page. */
    public static void retab(MainActivity main, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0);
        bar.getChildAt(index == 0 ? 1 : 0).performClick();
        bar.getChildAt(index).performClick();
    }

    /** Clicks the view and returns the intent of the screen it starts. */
    public static Intent click(Activity from, View v) {
        v.performClick();
        return started(from);
    }

    /** The intent of the next screen the activity starts (waits for it). */
    public static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue("nothing started", TestApp.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    /** Clicks the view, then runs the screen it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from, View v, Class<T> screen) {
        Intent intent = click(from, v);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Puts a file on the replacement server (as its admin would) and returns its address. */
    public static String upload(String name, byte[] bytes) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server().url() + "files/" + name).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.getOutputStream().write(bytes);
        assertEquals(200, c.getResponseCode());
        return TestApp.server().url() + "files/" + name;
    }

    public static WebView findWeb(Activity a) {
        ViewGroup layout = a.findViewById(R.id.layout);
        for (int i = 0; i < layout.getChildCount(); i++) if (layout.getChildAt(i) instanceof WebView) return (WebView) layout.getChildAt(i);
        throw new AssertionError("no web view");
    }

    public static Intent nextService(Class<?> service) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }
}
