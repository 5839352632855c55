/*
 * Robolectric tests that walk the principal through hosting classroom 1, from entering the room to
 * leaving it or ending the class. Each test opens the principal's tab and enters a room through
 * the `Classrooms` helpers, works the room's tools and dialogs, and checks both the screen and
 * what another member receives. A `Peer` for uid 3 and channel "1" gives the tests that member's
 * view: its `attrs` hold the channel attributes and its `messages` hold what reached it.
 * Server-side effects are read with `rows` or under the lock of `TestApp.server().store`.
 * `TestApp.waitFor` covers steps whose results arrive asynchronously.
 */
package com.dranorio.teaching.ui.meeting;

import static com.dranorio.teaching.ui.meeting.Classrooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dranorio.teaching.adapter.MeetingAdapter;
import com.dranorio.teaching.ui.meeting.frg.AgoraAnchorFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingFragment;
import com.dranorio.teaching.util.RoomUtil;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The principal hosts an Agora classroom. */
@RunWith(RobolectricTestRunner.class)
public class RoomHostJobsTest {
    /**
     * Raise-hand message as an attendee sends it; uid 3 matches the `Peer` the tests create, so
     * the toast, the attendee row and the call request all concern the same member.
     */
    private static final String HANDS_UP = "{\"uid\":3,\"uname\":\"张丽\",\"handsUp\":true,\"isAudience\":true}";

    /**
     * Shared entry for most tests: the principal's tab, then the named class from the
     * `MeetingCloudFragment` list, with no password (null).
     */
    private static RoomActivity hostOpenDay() {
        return enter(openTab(PRINCIPAL), MeetingCloudFragment.class, "家长开放日", null);
    }

    // entering runs room info, the chat group, the signalling channel, then the host's room.
    @Test
    public void room_hostEntersAgoraClassroom() {
        MainActivity main = openTab(PRINCIPAL);
        RoomActivity room = enter(main, MeetingCloudFragment.class, "家长开放日", null);
        // The fragment put in `R.id.container` depends on the role, and the anchor fragment means
        // this user hosts the room.
        assertTrue(room.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AgoraAnchorFragment);
        assertEquals("主持人：王芳", text(room.getWindow().getDecorView(), R.id.tools_txtRoomTitle));
        // A `SurfaceView` inside the room container shows that local video was attached after
        // joining.
        assertNotNull(find(room.findViewById(R.id.room_container), SurfaceView.class)); // own camera joined
        assertFalse(room.findViewById(R.id.v_loading).isShown());
        // The store is locked because the server writes it from its own threads.
        synchronized (TestApp.server().store) {
            // `roomGroups` maps a room id to its member ids; member "1" under room "1" shows the
            // chat-group join happened.
            assertTrue(TestApp.server().store.map("roomGroups").getJSONArray("1").contains("1"));
        }
        // A `join/stats` row for meeting 1 shows that the join was reported to the statistics
        // path.
        assertFalse(rows("meetingStats", r -> r.getString("path").endsWith("join/stats") && "1".equals(r.getString("meetingId"))).isEmpty());
        // A member arriving later reads `chairman`="join", which the host's entry left on the
        // channel.
        assertEquals("join", new Peer(3, "1").attrs.get("chairman"));
        // Entering also marks the meeting as running in the list the room was opened from.
        assertTrue(((MeetingAdapter) list(main, MeetingCloudFragment.class).getAdapter()).findChildItem("1").isDoing()); // meeting_start
    }

    // the toolbar goes full screen; a video document plays in the room and its state reaches the room.
    @Test
    public void sharedRoomUi_fullscreenAndVideoDocument() {
        RoomActivity room = hostOpenDay();
        Peer viewer = new Peer(3, "1");
        // The fullscreen button sits in the second tool group, which the More button opens first.
        tool(room, R.id.tools_vToolMore);
        tool(room.findViewById(R.id.tools_vTool2Group).findViewById(R.id.tools_vToolFullscreen));
        // After toggling, the same button id in the first tool row carries the new label.
        assertEquals("缩放", text(room.findViewById(R.id.tools_vTools1), R.id.tools_vToolFullscreen));
        tool(room, R.id.tools_vToolDocument);
        // The document list is loaded from the server before the dialog shows, so the test waits
        // for it.
        assertTrue(TestApp.waitFor(() -> dialog() != null));
        Dialog docs = dialog();
        ((RecyclerView) docs.findViewById(R.id.rcy_list)).getChildAt(1).findViewById(R.id.v_mask).performClick();
        // Item index 1 is a video document, so using it brings up the media tools checked below.
        docs.findViewById(R.id.room_doc_btnDocUse).performClick();
        assertTrue(room.findViewById(R.id.room_doc_preview).isShown());
        assertTrue(room.findViewById(R.id.tools_vMediaTools).getVisibility() == View.VISIBLE);
        tool(room, R.id.tools_vMediaPlay);
        // Play is passed to other members as `video`="playVideo" on the channel.
        assertEquals("playVideo", viewer.attrs.get("video"));
    }

    // beauty and camera switches are kept; an attendee's raised hand is accepted into a call.
    @Test
    public void agoraHost_beautyCameraAndAcceptCall() {
        RoomActivity room = hostOpenDay();
        // The current settings are read first because `RoomUtil` keeps them between runs; the
        // assertions below then only expect each one to flip.
        boolean beauty = RoomUtil.INSTANCE.isBeautyEnable(), front = RoomUtil.INSTANCE.isCameraFrontEnable();
        tool(room, R.id.tools_vToolBeauty);
        tool(room, R.id.tools_vToolCamera);
        assertEquals(!beauty, RoomUtil.INSTANCE.isBeautyEnable());
        assertEquals(!front, RoomUtil.INSTANCE.isCameraFrontEnable());
        Peer viewer = new Peer(3, "1");
        // The raised hand is sent as an instant message to the host's channel; the host answers
        // with a toast naming the member.
        viewer.api.messageInstantSend("1", 1, HANDS_UP, "");
        assertTrue(TestApp.waitFor(() -> "张丽请求发言".equals(ShadowToast.getTextOfLatestToast())));
        // The raised hand makes the member the first row of the attendee dialog, and that row's
        // call button opens a confirm dialog.
        tool(room, R.id.tools_vToolAttendee);
        ((RecyclerView) dialog().findViewById(R.id.rcy_list)).getChildAt(0).findViewById(R.id.room_group_i_btnCall).performClick();
        Dialog ask = dialog();
        assertEquals("张丽请求连麦", text(ask.getWindow().getDecorView(), R.id.txt_content));
        ask.findViewById(R.id.btn_positive).performClick();
        // Accepting writes the member's uid "3" to `calling_audience`, and the host's speak button
        // turns to its end-speaking label.
        assertTrue(TestApp.waitFor(() -> "3".equals(viewer.attrs.get("calling_audience"))));
        assertEquals("结束发言", text(room.getWindow().getDecorView(), R.id.tools_vToolSpeak));
        // The call attribute is removed so later tests do not start with a call in progress.
        viewer.api.channelDelAttr("1", "calling_audience"); // the call ends
    }

    // the host picks a document and pages through it; the page reaches the room's members.
    @Test
    public void docPicker_pagesShownToAll() {
        RoomActivity room = hostOpenDay();
        Peer viewer = new Peer(3, "1");
        tool(room, R.id.tools_vToolDocument);
        assertTrue(TestApp.waitFor(() -> dialog() != null));
        Dialog docs = dialog();
        // The count line shows the two documents available to this room.
        assertEquals("可使用的资料 * 2个", text(docs.getWindow().getDecorView(), R.id.room_doc_txtCount));
        ((RecyclerView) docs.findViewById(R.id.rcy_list)).getChildAt(0).findViewById(R.id.v_mask).performClick();
        docs.findViewById(R.id.room_doc_btnDocUse).performClick();
        // Pages are shown one-based as "(n/total)".
        assertEquals("(第1/2页)", text(room.getWindow().getDecorView(), R.id.tools_txtDocPage));
        tool(room, R.id.tools_vToolDocumentNext);
        assertEquals("(第2/2页)", text(room.getWindow().getDecorView(), R.id.tools_txtDocPage));
        // `doc_index` in the shared `doc_info` is zero-based: page 2 of 2 is sent as 1.
        assertEquals(1, JSON.parseObject(viewer.attrs.get("doc_info")).getIntValue("doc_index"));
        tool(room, R.id.tools_vToolDocumentNext);
        // On the last page, Next only shows a toast and the page stays the same.
        assertEquals("当前是最后一张了", ShadowToast.getTextOfLatestToast());
        tool(room, R.id.tools_vToolDocumentClose);
        // Closing the document removes `doc_info` and also stops any video for the other members.
        assertFalse(viewer.attrs.containsKey("doc_info"));
        assertEquals("stopVideo", viewer.attrs.get("video"));
    }

    // the members dialog lists who raised a hand; refusing answers that member.
    @Test
    public void members_refuseRaisedHand() {
        RoomActivity room = hostOpenDay();
        Peer viewer = new Peer(3, "1");
        viewer.api.messageInstantSend("1", 1, HANDS_UP, "");
        // `settle` lets the raise-hand message arrive before the dialog is built, so the list
        // already holds that member.
        settle();
        tool(room, R.id.tools_vToolAttendee);
        Dialog members = dialog();
        // The title counts the one attendee present.
        assertEquals("所有参会人 (1）", text(members.getWindow().getDecorView(), R.id.room_member_txtTitle));
        ((RecyclerView) members.findViewById(R.id.rcy_list)).getChildAt(0).findViewById(R.id.room_group_i_btnCall).performClick();
        dialog().findViewById(R.id.btn_negative).performClick(); // 拒绝
        // The refusal goes back to the member as `{"response":false}`.
        assertTrue(TestApp.waitFor(() -> viewer.messages.contains("{\"response\":false}")));
    }

    // the host's mic menu mutes everyone, then opens the host's own mic.
    @Test
    public void micMenu_muteAllThenOpenMic() {
        // The host's mic is turned off before entering, so the mic menu offers to open it.
        RoomUtil.INSTANCE.changeMic(false);
        RoomActivity room = hostOpenDay();
        Peer viewer = new Peer(3, "1");
        tool(room, R.id.tools_vToolMic);
        popupItem("全员静音");
        // Mute-all is published as the channel attribute `ClOSE_MIC`, spelled as written here.
        assertTrue(viewer.attrs.containsKey("ClOSE_MIC"));
        tool(room, R.id.tools_vToolMic);
        popupItem("开启话筒");
        // Opening the mic restores the button's plain label and turns the mic setting on.
        assertEquals("话筒", text(room.getWindow().getDecorView(), R.id.tools_vToolMic));
        assertTrue(RoomUtil.INSTANCE.isMicEnable());
    }

    // the host leaves for now (the class goes on), then comes back and ends the class for all.
    @Test
    public void hostExit_leaveThenEnd() {
        MainActivity main = openTab(PRINCIPAL);
        View tab = frag(main.getSupportFragmentManager(), MeetingFragment.class).getView();
        // Joining by code goes through the meeting tab's join button and the code dialog, here for
        // meeting 4.
        tab.findViewById(R.id.img_join).performClick();
        RoomActivity room = confirmJoin("801004");
        // This `Peer` watches channel "4", the channel of the meeting joined by that code.
        Peer viewer = new Peer(3, "4");
        // Back on the host's room asks whether to leave for now or end the class.
        room.onBackPressed();
        // Leaving for now sets `chairman`="leave" and closes the room while the class goes on.
        dialog().findViewById(R.id.btn_positive).performClick(); // 暂时离开
        assertEquals("leave", viewer.attrs.get("chairman"));
        assertTrue(room.isFinishing());
        tab.findViewById(R.id.img_join).performClick();
        RoomActivity again = confirmJoin("801004");
        again.onBackPressed();
        // Ending takes two steps: the exit button here opens a second confirmation, whose exit
        // button ends the class.
        dialog().findViewById(R.id.btn_exit).performClick();
        assertEquals("结束教室后，所有人都会离开", text(dialog().getWindow().getDecorView(), R.id.txt_content));
        dialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(TestApp.waitFor(again::isFinishing));
        // Every member receives `{"finish_meeting":true}`.
        assertTrue(viewer.messages.contains("{\"finish_meeting\":true}"));
        // The server records `meetingProcess` 2 for meeting 4 once the class has ended.
        assertEquals(2, rows("meetings", m -> m.getIntValue("id") == 4).get(0).getIntValue("meetingProcess"));
        // The same code is entered by hand this time; an ended class is refused with a toast
        // instead of a room.
        tab.findViewById(R.id.img_join).performClick();
        ((EditText) dialog().findViewById(R.id.edit_content)).setText("801004");
        dialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(TestApp.waitFor(() -> "课程已结束".equals(ShadowToast.getTextOfLatestToast())));
    }
}
