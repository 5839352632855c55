/*
 * Shared steps for the classroom tests, as static helpers over Robolectric shadows and the TestApp
 * harness. openTab logs in, grants the room permissions and waits for both lists to fill; frag,
 * list and row then find fragments, lists and rows by type and title. dialog, started and start
 * follow what a tap opened. settle and tool pace the main looper against a server that answers in
 * real time, and rows reads the server's store under its lock. Peer stands for another member of a
 * room on the signalling service and records what reaches it.
 */
package com.dranorio.teaching.ui.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dranorio.teaching.ui.meeting.frg.MeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingLiveFragment;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.home.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.agora.NativeAgoraAPI;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/** Steps the classroom tests share: the logged-in classrooms tab, dialogs, started screens, the server's rows. */
final class Classrooms {
    /**
     * Login mobiles for the two roles the tests play.
     */
    static final String PRINCIPAL = "13800000001", TEACHER = "13800000002";

    /** Logs in (camera, microphone and storage granted) and opens the classrooms tab of MainActivity. */
    static MainActivity openTab(String mobile) {
        // Granted before login so no permission prompt interrupts the flows; tests that need a
        // denial revoke them afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = TestApp.loginAs(mobile).get();
        // The nav bar's first child holds the tab buttons; the fourth one opens the classrooms
        // tab.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0);
        bar.getChildAt(3).performClick();
        // Waits until both the cloud and the live list have a laid-out row; the result is not
        // asserted, so an empty list shows up later as a missing row.
        TestApp.waitFor(() -> shows(list(main, MeetingCloudFragment.class)) && shows(list(main, MeetingLiveFragment.class)));
        return main;
    }

    /**
     * Null-safe, so the wait can run before the fragment or its view exists.
     */
    private static boolean shows(RecyclerView list) {
        return list != null && list.getChildCount() > 0;
    }

    @SuppressWarnings("unchecked")
    static <T> T frag(FragmentManager fm, Class<T> type) {
        // Depth-first: a fragment of that type is returned at once; otherwise the child manager of
        // each added fragment is searched, and fragments not added are not descended into.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = f.isAdded() ? frag(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The rcy_list of the fragment of that type inside the activity. */
    static RecyclerView list(androidx.fragment.app.FragmentActivity a, Class<? extends Fragment> type) {
        Fragment f = frag(a.getSupportFragmentManager(), type);
        // Null when the fragment is absent or has no view yet, which shows() treats as not shown.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rcy_list);
    }

    /** The row whose title reads so. */
    static View row(RecyclerView list, String title) {
        // Only laid-out children are searched, so a row off screen is not found; contentEquals
        // accepts any CharSequence, including styled text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.txtTitle);
            if (t != null && title.contentEquals(t.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    static Dialog dialog() {
        // Only a dialog still showing counts, so a dismissed one is not picked up by the next
        // step.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The next activity the app started, waited for. */
    static Intent started() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each intent is returned once;
        // null comes back if the wait times out.
        TestApp.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the looper
        // is settled.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    /** Runs the main looper for 1.5 s (simulated) while the server answers. */
    static void settle() {
        // Fifteen rounds of 100 ms of simulated looper time, with 30 ms real sleeps between them,
        // let answers that arrive in real time be posted and run in a later round.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // The interrupt becomes an unchecked exception, so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        TestApp.quiet();
    }

    /** Rows of the server's store (read under its lock). */
    static List<JSONObject> rows(String table, Predicate<JSONObject> filter) {
        synchronized (TestApp.server().store) {
            // filter::test adapts the Predicate to the filter type store.rows takes.
            return TestApp.server().store.rows(table, filter::test);
        }
    }

    /** Taps the row of that list, confirms the join dialog (giving the code, if asked) and opens the room. */
    static RoomActivity enter(MainActivity main, Class<? extends Fragment> listType, String title, String code) {
        row(list(main, listType), title).performClick();
        return confirmJoin(code);
    }

    static RoomActivity confirmJoin(String code) {
        Dialog d = dialog();
        // A null code leaves the field as it is, for classrooms that ask for none.
        if (code != null) ((EditText) d.findViewById(R.id.edit_content)).setText(code);
        d.findViewById(R.id.btn_positive).performClick();
        RoomActivity room = start(RoomActivity.class, started());
        // The room counts as entered once the chat view becomes visible.
        TestApp.waitFor(() -> room.findViewById(R.id.v_chat).getVisibility() == View.VISIBLE);
        return room;
    }

    /** A room tool: the toolbar takes one tap per half second (real time). */
    static void tool(Activity room, int id) {
        tool(room.findViewById(id));
    }

    static void tool(View tool) {
        try {
            // 520 ms is just over the half-second window, so back-to-back tool() calls are not
            // dropped.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        tool.performClick();
        settle();
    }

    /** The list of the popup shown last (mic menu, chat message menu); taps its item with that text. */
    static void popupItem(String item) {
        ListView lv = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // Each adapter item is matched by its string form; every match is clicked, not only the
        // first, and performItemClick gets no view.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(lv.getAdapter().getItem(i)))) lv.performItemClick(null, i, i);
        }
        settle();
    }

    /** The TextView under root that reads so. */
    static TextView withText(View root, String text) {
        // Depth-first, the root itself checked first; null comes back when no TextView matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Returns the first view of that type in depth-first order, the root included; null if
        // there is none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Another member of a room on the in-process signalling service; keeps the attributes and messages that reach it. */
    static final class Peer extends NativeAgoraAPI.CallBack {
        final NativeAgoraAPI api = new NativeAgoraAPI();
        /**
         * Concurrent collections, so the test thread can read them while callbacks add to them.
         */
        final Map<String, String> attrs = new ConcurrentHashMap<>();
        final List<String> messages = new CopyOnWriteArrayList<>();

        Peer(int uid, String channel) {
            // The callback is set before login and join so their events reach it; the uid is also
            // passed as the account name.
            api.callbackSet(this);
            api.login("stub-agora", String.valueOf(uid), "", uid, "");
            api.channelJoin(channel);
        }

        @Override
        public void onChannelAttrUpdated(String channel, String name, String value, String type) {
            // A clear event drops every attribute, a del removes the named one, and any other type
            // stores the new value.
            if ("clear".equals(type)) attrs.clear();
            else if ("del".equals(type)) attrs.remove(name);
            else attrs.put(name, value);
        }

        @Override
        public void onMessageInstantReceive(String account, int uid, String msg) {
            messages.add(msg);
        }

        @Override
        public void onMessageChannelReceive(String channel, String account, int uid, String msg) {
            messages.add(msg);
        }
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Every text shown under the view, in one string. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // Only shown TextViews count, each followed by '|', in depth-first order; isShown checks
        // ancestors too, so a hidden parent hides its whole subtree.
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
