package com.zy.gardener.model.childattendance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.photo.Steps;
import com.zy.gardener.model.yw.Ui;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Steps the children, staff, attendance and health tests share, on top of TestApp. */
public final class CareSteps {
    public static final String PRINCIPAL = "13800000001", TEACHER = "13800000002";

    public static Store store() {
        return Ui.store();
    }

    /** Adds a row to a table of the server's store; returns its id. */
    public static long insert(String table, Object... kv) {
        return Ui.insert(table, kv).getLongValue("id");
    }

    /** Children in the garden of a class in the server's store. */
    public static int kidsOf(int classId) {
        synchronized (store()) {
            return store().rows("students", s -> s.getIntValue("classId") == classId && s.getIntValue("state") == 2).size();
        }
    }

    public static JSONObject row(String table, Object id) {
        synchronized (store()) {
            return store().get(table, id);
        }
    }

    /** The kindergarten's subscription, which attendance and the health tools need. */
    public static void subscribe(boolean on) {
        Ui.subscribe(on);
    }

    /** Logs in, taps the management tab and the tool titled titleRes; returns the screen it opened. */
    public static Activity tool(String mobile, int titleRes) {
        return next(tap(mobile, titleRes));
    }

    /** Logs in, taps the management tab and the tool titled titleRes; returns the main screen. */
    public static Activity tap(String mobile, int titleRes) {
        Activity home = login(mobile);
        List<View> tabs = new ArrayList<>();
        TestApp.waitFor(() -> {
            tabs.clear();
            collect(home.getWindow().getDecorView(), BaseTabItem.class, tabs);
            return tabs.size() > 1;
        });
        tabs.get(1).performClick();
        settle();
        RecyclerView pages = home.findViewById(R.id.rv_menu);
        for (int page = 0; page < pages.getAdapter().getItemCount(); page++) {
            pages.scrollToPosition(page);
            settle();
            View cell = find(pages, home.getString(titleRes));
            if (cell != null) {
                while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
                cell.performClick();
                return home;
            }
        }
        throw new AssertionError("no tool " + home.getString(titleRes));
    }

    private static ActivityController<? extends Activity> main;

    /**
     * Logs in through LoginActivity; returns the MainActivity reached. The test's earlier main
     * screen is stopped first: its unread-count polling would otherwise meet the cleared token and
     * log everyone out.
     */
    public static Activity login(String mobile) {
        if (main != null && main.get().getApplication() == RuntimeEnvironment.getApplication() && !main.get().isFinishing()) {
            main.pause().stop();
        }
        main = TestApp.loginAs(mobile);
        return main.get();
    }

    /** The screen the activity started last, built and shown after its first answers came. */
    public static Activity next(Activity from) {
        Intent[] i = new Intent[1];
        if (!TestApp.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null)) {
            throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        }
        return open(i[0]);
    }

    public static Activity open(Intent i) {
        try {
            Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the network answer and the main looper run. */
    public static void settle() {
        Steps.settle();
    }

    /** The first view under root showing exactly text. */
    public static View find(View root, String text) {
        return Steps.find(root, text);
    }

    /** The texts the screen shows, joined by "|". */
    public static String texts(Activity a) {
        return Steps.texts(a);
    }

    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The row (RecyclerView child) that shows text. */
    public static View rowOf(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no row " + text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Clicks the view showing text under root (or its nearest clickable parent). */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Turns wheel n of the picker shown on the screen to value, as a swipe would. */
    public static void wheel(Activity a, int n, int value) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(a.getWindow().getDecorView(), NumberPicker.class, wheels);
        NumberPicker p = wheels.get(n);
        int old = p.getValue();
        p.setValue(value);
        NumberPicker.OnValueChangeListener l = shadowOf(p).getOnValueChangeListener();
        if (l != null) l.onValueChange(p, old, value);
    }

    /** Confirms the picker shown on the screen. */
    public static void confirmPicker(Activity a) {
        View ok = a.findViewById(R.id.tv_confirm);
        (ok != null ? ok : a.findViewById(R.id.tv_finish)).performClick();
        settle();
    }

    /** Clicks the confirm button of the dialog shown last. */
    public static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_confirm).performClick();
        settle();
    }

    public static View popup(int id) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w.getContentView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static <T> void collect(View v, Class<T> type, List<? super T> out) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) out.add((T) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }
}
