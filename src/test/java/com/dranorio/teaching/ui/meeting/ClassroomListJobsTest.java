/*
 * Checks the classrooms tab and the lists it feeds: the live and cloud lists, the quick-join icon,
 * search, reminders and the reserved list on the "my" screen. Each test logs in through
 * Classrooms.openTab, acts on rows found by their title, and checks results in the UI (toasts,
 * started intents, list contents) or in the server's meetingFavors table read through rows().
 * Results that arrive after a server round trip are polled with TestApp.waitFor instead of being
 * asserted at once.
 */
package com.dranorio.teaching.ui.meeting;

import static com.dranorio.teaching.ui.meeting.Classrooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.teaching.adapter.MeetingAdapter;
import com.dranorio.teaching.bean.MeetingJoin;
import com.dranorio.teaching.ui.meeting.frg.MeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingLiveFragment;
import com.dranorio.teaching.ui.meeting.frg.MineMeetingLiveFragment;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The classrooms tab and its lists. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomListJobsTest {

    /**
     * True when the server's meetingFavors table holds at least one row linking that user id to
     * that meeting id, so the reminder tests check server state and not only the toast.
     */
    private static boolean favored(int user, int meeting) {
        return !rows("meetingFavors", f -> f.getIntValue("userId") == user && f.getIntValue("meetingId") == meeting).isEmpty();
    }

    // live and cloud tabs; the join icon takes a join code and enters that classroom.
    @Test
    public void classroomsTab_quickJoinByCode() {
        MainActivity main = openTab(PRINCIPAL);
        View tab = frag(main.getSupportFragmentManager(), MeetingFragment.class).getView();
        // texts() joins every shown TextView with a '|', so the two tab labels must appear next to
        // each other and in this order.
        assertTrue(texts(tab).contains("直播课堂|云课堂|"));
        tab.findViewById(R.id.img_join).performClick();
        Dialog d = dialog();
        assertEquals("请输入加入码快速加入", text(d.getWindow().getDecorView(), R.id.txt_title));
        ((EditText) d.findViewById(R.id.edit_content)).setText("801001");
        d.findViewById(R.id.btn_positive).performClick();
        MeetingJoin join = started().getParcelableExtra("arg_data");
        assertEquals("家长开放日", join.getMeeting().getTitle());
        assertEquals(0, join.getRole()); // the principal hosts it
    }

    // live classrooms; a reminder is reserved and cancelled on the server.
    @Test
    public void liveList_reserveAndCancel() {
        MainActivity main = openTab(PRINCIPAL);
        RecyclerView live = list(main, MeetingLiveFragment.class);
        // The speaker line carries a label prefix, so the whole text is compared.
        assertEquals("讲师：李红", text(row(live, "教研直播课"), R.id.txtSpeaker));
        // The favour icon toggles: the first tap reserves a reminder, the second cancels it; each
        // step waits for its toast, then checks the server row for user 1 and meeting 2.
        row(live, "教研直播课").findViewById(R.id.vFavor).performClick();
        assertTrue(TestApp.waitFor(() -> "开课提醒成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(favored(1, 2));
        row(live, "教研直播课").findViewById(R.id.vFavor).performClick();
        assertTrue(TestApp.waitFor(() -> "取消提醒成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!favored(1, 2));
    }

    // cloud classrooms; their search opens on recorded classes only.
    @Test
    public void cloudList_searchRecorded() {
        MainActivity main = openTab(PRINCIPAL);
        RecyclerView cloud = list(main, MeetingCloudFragment.class);
        // Only the fixed prefix of the time line is checked.
        assertTrue(text(row(cloud, "家长开放日"), R.id.txtBeginTime).startsWith("会议时间："));
        frag(main.getSupportFragmentManager(), MeetingCloudFragment.class).getView().findViewById(R.id.txt_search).performClick();
        Intent in = started();
        // arg_type tells the search screen opened from the cloud tab to search cloud classrooms; 0
        // is returned if the extra is missing.
        assertEquals(MeetingSearchActivity.FLAG_CLOUD, in.getIntExtra("arg_type", 0));
        MeetingSearchActivity search = start(MeetingSearchActivity.class, in);
        ((EditText) search.findViewById(R.id.edit_search)).setText("开放");
        search.findViewById(R.id.txt_action).performClick();
        // The wait's result is not asserted; if it times out, the count check below fails with 0
        // instead.
        TestApp.waitFor(() -> shown(search) > 0);
        assertEquals(1, shown(search));
        // row() throws an AssertionError when no row has that title, so this call is itself the
        // check.
        row(search.findViewById(R.id.rcy_list), "家长开放日");
    }

    /**
     * Counts the laid-out child views of the result list, not adapter items, so it reflects what
     * is on screen.
     */
    private static int shown(MeetingSearchActivity a) {
        return ((RecyclerView) a.findViewById(R.id.rcy_list)).getChildCount();
    }

    // search live classrooms, reserve one there; the live list follows (meeting_favor).
    @Test
    public void search_reserveReachesLiveList() {
        MainActivity main = openTab(PRINCIPAL);
        frag(main.getSupportFragmentManager(), MeetingLiveFragment.class).getView().findViewById(R.id.txt_search).performClick();
        MeetingSearchActivity search = start(MeetingSearchActivity.class, started());
        ((EditText) search.findViewById(R.id.edit_search)).setText("科学");
        search.findViewById(R.id.txt_action).performClick();
        TestApp.waitFor(() -> shown(search) > 0);
        RecyclerView found = search.findViewById(R.id.rcy_list);
        assertEquals(1, found.getChildCount());
        // A reservation made from search must reach the server table and then the adapter behind
        // the tab's live list, where findChildItem looks meeting 3 up by its id string.
        row(found, "大班科学探索").findViewById(R.id.vFavor).performClick();
        assertTrue(TestApp.waitFor(() -> favored(1, 3)));
        MeetingAdapter adapter = (MeetingAdapter) list(main, MeetingLiveFragment.class).getAdapter();
        assertTrue(TestApp.waitFor(() -> adapter.findChildItem("3").isFavored()));
    }

    // my reserved classrooms (from the "my" tab) list the reservation and cancel it.
    @Test
    public void mineReserved_listAndCancel() {
        MainActivity main = openTab(PRINCIPAL);
        // The reminder is created from the tab first, so the reserved list on the "my" screen has
        // a row to show.
        row(list(main, MeetingLiveFragment.class), "教研直播课").findViewById(R.id.vFavor).performClick();
        assertTrue(TestApp.waitFor(() -> favored(1, 2)));
        main.findViewById(R.id.txt_menu_meeting).performClick();
        MineMeetingActivity mine = start(MineMeetingActivity.class, started());
        RecyclerView reserved = list(mine, MineMeetingLiveFragment.class);
        // Cancelling from the reserved list shows a different toast from the tab's cancel, and the
        // server row for user 1 and meeting 2 must be gone.
        row(reserved, "教研直播课").findViewById(R.id.vFavor).performClick();
        assertTrue(TestApp.waitFor(() -> "取消开课提醒".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!favored(1, 2));
    }
}
