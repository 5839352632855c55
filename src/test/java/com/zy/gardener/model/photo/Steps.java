package com.zy.gardener.model.photo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.gardener.R;
import com.zy.gardener.TestApp;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** Steps the album, task and growth tests share: the management tab's tools, the next screen, the texts shown. */
public final class Steps {
    private static final List<org.robolectric.android.controller.ActivityController<?>> built = new ArrayList<>();

    /** Closes the screens the test opened (once the server's answers have landed), so they stop listening to the app's event bus. */
    public static void closeAll() {
        TestApp.quiet();
        for (int k = built.size() - 1; k >= 0; k--) {
            Activity a = (Activity) built.get(k).get();
            if (!a.isDestroyed()) built.get(k).pause().stop().destroy();
        }
        built.clear();
    }

    /** Logs in, opens the management tab and taps the tool titled by titleRes; returns the screen it starts. */
    public static Activity tool(String mobile, int titleRes) {
        closeAll();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) d.dismiss();
        org.robolectric.android.controller.ActivityController<?> mc = TestApp.loginAs(mobile);
        built.add(mc);
        Activity main = (Activity) mc.get();
        List<View> tabs = new ArrayList<>();
        collect(main.getWindow().getDecorView(), BaseTabItem.class, tabs);
        tabs.get(1).performClick();
        settle();
        RecyclerView pages = main.findViewById(R.id.rv_menu);
        String title = main.getString(titleRes);
        for (int page = 0; page < pages.getAdapter().getItemCount(); page++) {
            pages.scrollToPosition(page);
            settle();
            View cell = find(pages, title);
            if (cell != null) {
                while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
                cell.performClick();
                return next(main);
            }
        }
        throw new AssertionError("no tool " + title);
    }

    /** The screen the activity started last, built and shown, after its first answers came. */
    public static Activity next(Activity from) {
        Intent[] i = new Intent[1];
        if (!TestApp.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null)) {
            throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        }
        return open(i[0]);
    }

    public static Activity open(Intent i) {
        try {
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            android.os.Parcel p = android.os.Parcel.obtain(); // extras travel parcelled, as between real activities
            i.writeToParcel(p, 0);
            p.setDataPosition(0);
            i = Intent.CREATOR.createFromParcel(p);
            p.recycle();
            org.robolectric.android.controller.ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, i).setup();
            built.add(ac);
            Activity a = ac.get();
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the search screen from screen's first title-bar item and searches key there; returns the search screen. */
    public static Activity search(Activity screen, String key) {
        screen.findViewById(R.id.item1).performClick();
        Activity search = next(screen);
        android.widget.EditText field = search.findViewById(R.id.ed_content);
        field.setText(key);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        return search;
    }

    /** Lets the network answer and the main looper run. */
    public static void settle() {
        int[] n = {0};
        TestApp.waitFor(() -> ++n[0] > 15);
        TestApp.quiet();
    }

    /** Lays a list out tall enough to hold all its rows; returns it. */
    public static View all(View list) {
        for (int pass = 0; pass < 2; pass++) { // the second pass shows what the first pass bound
            if (pass > 0) shadowOf(android.os.Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 320, 20000);
        }
        return list;
    }

    /** The list row (child of a RecyclerView) under list that shows text. */
    public static View row(View list, String text) {
        View v = find(all(list), text);
        if (v == null) throw new AssertionError("no row " + text + " in " + texts(list));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the view showing text, or the nearest parent that listens for taps. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** The content of the popup shown last, laid out. */
    public static View popup() {
        android.widget.PopupWindow w = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = w.getContentView();
        v.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 320, v.getMeasuredHeight());
        return v;
    }

    /** Turns the wheels of the picker the screen shows (values in wheel order, -1 keeps one) and confirms. */
    public static void wheel(Activity a, int... values) {
        ViewGroup content = a.findViewById(android.R.id.content);
        View picker = content.getChildAt(content.getChildCount() - 1);
        ViewGroup wheels = (ViewGroup) find(picker, android.widget.NumberPicker.class).getParent();
        for (int k = 0; k < values.length; k++) {
            if (values[k] >= 0) ((android.widget.NumberPicker) wheels.getChildAt(k)).setValue(values[k]);
        }
        picker.findViewById(R.id.tv_confirm).performClick();
        settle();
    }

    /** The text of the toast shown last. */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Taps the confirm button of the dialog shown last. */
    public static void confirm() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
    }

    /** The server's rows of a table that pass the test. */
    public static java.util.List<com.alibaba.fastjson.JSONObject> rows(String table, java.util.function.Predicate<com.alibaba.fastjson.JSONObject> test) {
        return com.zy.gardener.model.yw.Ui.rows(table, test);
    }

    /** Removes a row from a server table, as the app's other users would. */
    public static void remove(String table, Object id) {
        remove(table, r -> String.valueOf(id).equals(r.getString("id")));
    }

    public static void remove(String table, java.util.function.Predicate<com.alibaba.fastjson.JSONObject> test) {
        stubserver.Store st = TestApp.server().store;
        synchronized (st) {
            st.remove(table, test);
        }
    }

    /** Adds a row to a server table, as the app's other users would. */
    public static com.alibaba.fastjson.JSONObject insert(String table, Object... kv) {
        return com.zy.gardener.model.yw.Ui.insert(table, kv);
    }

    /** Local picture files, as PictureSelector returns them. */
    public static java.util.List<com.luck.picture.lib.entity.LocalMedia> picks(String... names) throws java.io.IOException {
        java.util.List<com.luck.picture.lib.entity.LocalMedia> out = new java.util.ArrayList<>();
        for (String n : names) {
            java.io.File f = new java.io.File(java.nio.file.Files.createTempDirectory("pick").toFile(), n);
            java.nio.file.Files.write(f.toPath(), ("picture " + n).getBytes());
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(f.getPath());
            out.add(m);
        }
        return out;
    }

    /** Hands picks to the screen's PictureSelector result listener (field name). */
    @SuppressWarnings("unchecked")
    public static void pick(Activity a, String field, String... names) throws Exception {
        java.lang.reflect.Field f = a.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ((com.luck.picture.lib.listener.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia>) f.get(a)).onResult(picks(names));
        settle();
    }

    /** The first view under root of the given type. */
    public static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View v = find(((ViewGroup) root).getChildAt(k), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first view under root showing exactly text. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View v = find(((ViewGroup) root).getChildAt(k), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The texts the screen shows, joined by "|". */
    public static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        texts(v, b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) texts(((ViewGroup) v).getChildAt(k), b);
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), type, out);
    }
}
