/*
 * Covers the rules and failure paths of the classroom features: missing permissions, join-code
 * checks and server refusals, an unsubscribed console, empty lists, document paging, an unanswered
 * call, the host's mute-all and push-stream errors. Screens are reached through the shared
 * Classrooms steps. The room tests also use Classrooms.Peer, another member on the signalling
 * service, to send a message or set channel attributes as the other side would, and to see what
 * the app sets. Timed behaviour is driven by idling the main looper for simulated time, while
 * toasts are polled through toast().
 */
package com.dranorio.teaching.ui.meeting;

import static com.dranorio.teaching.ui.meeting.Classrooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.teaching.ui.meeting.frg.LiveAnchorFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingLiveFragment;
import com.dranorio.teaching.ui.meeting.frg.MineMeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MineMeetingLiveFragment;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Rules and error paths of the classroom jobs. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomRulesTest {
    /**
     * The three permissions a room needs, denied and granted as a group; they match the three
     * results passed back in the permissions test.
     */
    private static final String[] ROOM = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Polls until the latest toast reads exactly the given text and returns false on timeout, so
     * callers wrap it in assertTrue.
     */
    private static boolean toast(String text) {
        return TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // permissions asked first; the code must be given, digits only up to 16; the server refuses
    // an unknown code and a wrong one.
    @Test
    public void join_permissionsCodeChecksAndRefusals() {
        MainActivity main = openTab(PRINCIPAL);
        // openTab granted these, so they are denied afterwards to make the next join attempt hit
        // the permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ROOM);
        View tab = frag(main.getSupportFragmentManager(), MeetingFragment.class).getView();
        tab.findViewById(R.id.img_join).performClick();
        assertEquals("温馨提示", text(dialog().getWindow().getDecorView(), R.id.txt_title));
        dialog().findViewById(R.id.btn_positive).performClick(); // 去设置
        // The request is answered by hand with three denials (-1 is
        // PackageManager.PERMISSION_DENIED), one per permission asked.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1});
        assertEquals("没有足够的权限，请检查后再试", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ROOM);
        tab.findViewById(R.id.img_join).performClick();
        Dialog d = dialog();
        EditText code = d.findViewById(R.id.edit_content);
        // A 20-digit code is cut to 16 characters by the field itself, before any check on
        // confirm.
        code.setText("12345678901234567890");
        assertEquals(16, code.length());
        code.setText("");
        // An empty code is rejected with a toast that is already there when read, and the dialog
        // stays open for another try.
        d.findViewById(R.id.btn_positive).performClick();
        assertEquals("加入码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // An unknown code is refused by the server, so its toast is waited for instead of being
        // read at once.
        code.setText("999999");
        d.findViewById(R.id.btn_positive).performClick();
        assertTrue(toast("教室不存在"));
        // A known classroom with the wrong code gets a different refusal from an unknown code.
        row(list(main, MeetingLiveFragment.class), "教研直播课").performClick();
        ((EditText) dialog().findViewById(R.id.edit_content)).setText("0000");
        dialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(toast("口令错误"));
    }

    // without the kindergarten's subscription the console is refused.
    @Test
    public void adminConsole_refusedWithoutSubscription() {
        MainActivity main = openTab(PRINCIPAL);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0)).getChildAt(2).performClick();
        settle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) withText(menu, "创建课堂").getParent()).performClick();
        assertTrue(toast("抱歉，您无权限管理教室，请联系我们。"));
    }

    // a search without hits and a user without reservations show the empty state.
    @Test
    public void emptyLists_showNoClassroom() {
        // A different login from the principal's, for which the test expects both reserved lists
        // to be empty.
        MainActivity main = openTab("13800000003");
        frag(main.getSupportFragmentManager(), MeetingLiveFragment.class).getView().findViewById(R.id.txt_search).performClick();
        MeetingSearchActivity search = start(MeetingSearchActivity.class, started());
        ((EditText) search.findViewById(R.id.edit_search)).setText("没有这个");
        search.findViewById(R.id.txt_action).performClick();
        // The empty-state text appears only after the search answers, so it is polled.
        assertTrue(TestApp.waitFor(() -> texts(search.getWindow().getDecorView()).contains("暂无教室哦～")));
        main.findViewById(R.id.txt_menu_meeting).performClick();
        MineMeetingActivity mine = start(MineMeetingActivity.class, started());
        // The live and cloud tabs of the "my" screen each show their own empty-state text.
        assertTrue(texts(frag(mine.getSupportFragmentManager(), MineMeetingLiveFragment.class).getView()).contains("暂无教室！"));
        assertTrue(texts(frag(mine.getSupportFragmentManager(), MineMeetingCloudFragment.class).getView()).contains("暂无教室！"));
    }

    // paging stops at the first page; a call the attendee doesn't take up within 10 s is dropped.
    @Test
    public void host_firstPageAndUnansweredCall() {
        RoomActivity room = enter(openTab(PRINCIPAL), MeetingCloudFragment.class, "家长开放日", null);
        // A viewer with uid 3 on channel "1"; it sends the raised hand and records the call
        // attribute.
        Peer viewer = new Peer(3, "1");
        // Opens the document picker, selects its first document and uses it, so paging starts on
        // the first page.
        tool(room, R.id.tools_vToolDocument);
        assertTrue(TestApp.waitFor(() -> dialog() != null));
        ((RecyclerView) dialog().findViewById(R.id.rcy_list)).getChildAt(0).findViewById(R.id.v_mask).performClick();
        dialog().findViewById(R.id.room_doc_btnDocUse).performClick();
        // Paging back from the first page is refused with a toast.
        tool(room, R.id.tools_vToolDocumentPre);
        assertEquals("当前是第一张了", ShadowToast.getTextOfLatestToast());
        // The viewer raises its hand as an audience member by an instant message, which puts it in
        // the host's attendee list.
        viewer.api.messageInstantSend("1", 1, "{\"uid\":3,\"uname\":\"张丽\",\"handsUp\":true,\"isAudience\":true}", "");
        settle();
        tool(room, R.id.tools_vToolAttendee);
        ((RecyclerView) dialog().findViewById(R.id.rcy_list)).getChildAt(0).findViewById(R.id.room_group_i_btnCall).performClick();
        dialog().findViewById(R.id.btn_positive).performClick(); // 接受
        assertTrue(TestApp.waitFor(() -> viewer.attrs.containsKey("calling_audience")));
        // Eleven seconds of simulated time with no answer, past the 10 s limit, must delete the
        // attribute again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(viewer.attrs.containsKey("calling_audience"));
    }

    // the host's "mute all" reaches an attendee, who may open the mic again.
    @Test
    public void attendee_followsMuteAll() {
        MainActivity main = openTab(PRINCIPAL);
        // Here the peer plays the host: uid 2 on channel "3", the channel whose attribute the
        // joined room reacts to below.
        Peer host = new Peer(2, "3");
        frag(main.getSupportFragmentManager(), MeetingFragment.class).getView().findViewById(R.id.img_join).performClick();
        RoomActivity room = confirmJoin("801003");
        // The host sets the mute-all attribute with the current time as its value; the attendee's
        // mic label must turn to the mute-all text.
        host.api.channelSetAttr("3", "ClOSE_MIC", String.valueOf(System.currentTimeMillis()));
        settle();
        View tools = room.findViewById(R.id.tools_vTools1);
        assertEquals("全员静音", text(tools, R.id.tools_vToolMic));
        // One tap on the mic tool reopens it for the attendee, and the label goes back to the
        // plain mic text.
        tool(room, R.id.tools_vToolMic);
        assertEquals("话筒", text(tools, R.id.tools_vToolMic));
        // The attribute is removed so it does not stay on the signalling service after the test.
        host.api.channelDelAttr("3", "ClOSE_MIC");
    }

    // a push-stream host is warned of a network error; a camera that fails to open ends in the leave dialog.
    @Test
    public void liveHost_streamErrors() {
        // The teacher enters the live classroom with its code; the room's container then holds the
        // push-stream fragment.
        RoomActivity room = enter(openTab(TEACHER), MeetingLiveFragment.class, "教研直播课", "1234");
        LiveAnchorFragment anchor = (LiveAnchorFragment) room.getSupportFragmentManager().findFragmentById(R.id.container);
        // Streaming states are fed straight into the anchor's listener method, with no real stream
        // running.
        anchor.onStateChanged(StreamingState.IOERROR, null);
        settle();
        assertEquals("网络不稳定，请检查网络", ShadowToast.getTextOfLatestToast());
        // A camera failure opens a dialog instead of a toast; its positive button leaves, and the
        // room activity finishes.
        anchor.onStateChanged(StreamingState.OPEN_CAMERA_FAIL, null);
        settle();
        assertEquals("摄像头打开失败", text(dialog().getWindow().getDecorView(), R.id.txt_content));
        dialog().findViewById(R.id.btn_positive).performClick(); // 离开教室
        assertTrue(room.isFinishing());
    }
}
