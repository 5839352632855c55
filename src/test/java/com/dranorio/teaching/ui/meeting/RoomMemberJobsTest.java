/*
 * Robolectric tests for the room roles other than the cloud host: an attendee of an Agora class
 * hosted elsewhere, the host and the viewer of a push-stream class, and the room chat. Rooms are
 * entered through the `Classrooms` helpers, and the fragment in the container shows which role the
 * room chose. In the attendee test, a `Peer` for uid 2 and an RTC engine joined to channel "3" as
 * the other device's host provide the remote member and their video. The chat test calls
 * `RongIMClient` directly to inject another member's message and to count the join notices kept in
 * the group's history.
 */
package com.dranorio.teaching.ui.meeting;

import static com.dranorio.teaching.ui.meeting.Classrooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.dranorio.teaching.ui.meeting.db.RcChatDao;
import com.dranorio.teaching.ui.meeting.frg.AgoraViewerFragment;
import com.dranorio.teaching.ui.meeting.frg.LiveAnchorFragment;
import com.dranorio.teaching.ui.meeting.frg.LiveViewerFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingLiveFragment;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.home.MainActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.internal.RtcEngineImpl;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Attendees, the push-stream host, the room chat. */
@RunWith(RobolectricTestRunner.class)
public class RoomMemberJobsTest {

    /**
     * The fragment class in `R.id.container` tells which role the room picked: anchor or viewer,
     * Agora or push-stream.
     */
    private static Object roomFragment(RoomActivity room) {
        return room.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    // an attendee of a live Agora class sees the host, raises a hand, is called to speak, follows the document.
    @Test
    public void agoraAttendee_raiseHandSpeakFollowDocument() throws Exception {
        MainActivity main = openTab(PRINCIPAL);
        Peer host = new Peer(2, "3"); // 李红 hosts 大班科学探索 on another device
        // This engine plays the host's camera, so the attendee has a remote stream to render.
        RtcEngineImpl hostCamera = new RtcEngineImpl(main, "stub-agora", new IRtcEngineEventHandler() {});
        // Role 1 is the broadcaster role in the Agora SDK.
        hostCamera.setClientRole(1);
        // The engine joins channel "3" as uid 2, the same ids as the host `Peer` above.
        hostCamera.joinChannel(null, "3", null, 2);
        frag(main.getSupportFragmentManager(), MeetingFragment.class).getView().findViewById(R.id.img_join).performClick();
        // Code 801003 leads to meeting 3, the class the other device hosts.
        RoomActivity room = confirmJoin("801003");
        View ui = room.getWindow().getDecorView();
        assertTrue(roomFragment(room) instanceof AgoraViewerFragment);
        assertEquals("主持人：李红", text(ui, R.id.tools_txtRoomTitle));
        assertTrue(text(ui, R.id.tools_txtOnlineCount).startsWith("观看人数："));
        assertNotNull(find(room.findViewById(R.id.room_container), SurfaceView.class)); // the host's video
        tool(room, R.id.tools_vToolSpeak);
        // The speak button sends the host a message whose `handsUp` is true, and the label then
        // offers to cancel the request.
        assertTrue(TestApp.waitFor(() -> host.messages.stream().anyMatch(m -> JSON.parseObject(m).getBooleanValue("handsUp"))));
        assertEquals("取消申请", text(ui, R.id.tools_vToolSpeak));
        // The host calls this attendee by writing uid "1" to `calling_audience`; the room answers
        // by switching to the end-speaking label.
        host.api.channelSetAttr("3", "calling_audience", "1");
        assertTrue(TestApp.waitFor(() -> "结束发言".equals(text(ui, R.id.tools_vToolSpeak))));
        // Speaking reports to the `host/stats` path.
        assertTrue(TestApp.waitFor(() -> !rows("meetingStats", r -> r.getString("path").endsWith("host/stats")).isEmpty()));
        // A `doc_info` with `doc_index` 1 (zero-based) shows the attendee page 2 of the two-page
        // document.
        host.api.channelSetAttr("3", "doc_info", "{\"material_id\":\"3\",\"doc_index\":1}");
        assertTrue(TestApp.waitFor(() -> "(第2/2页)".equals(text(ui, R.id.tools_txtDocPage))));
        // Clearing all of channel 3's attributes ends the class and leaves no state for other
        // tests.
        host.api.channelClearAttr("3"); // the host ends the class
    }

    // the host of a push-stream class goes live: camera preview, then streaming.
    @Test
    public void liveHost_pushesStream() {
        // The teacher enters the password-protected push-stream class "1234" as its host and gets
        // a camera view.
        RoomActivity room = enter(openTab(TEACHER), MeetingLiveFragment.class, "教研直播课", "1234");
        assertTrue(roomFragment(room) instanceof LiveAnchorFragment);
        assertNotNull(room.findViewById(R.id.v_camera));
        // Loading hides once the camera preview is ready.
        assertTrue(TestApp.waitFor(() -> !room.findViewById(R.id.v_loading).isShown()));
    }

    // a viewer of a push-stream class plays the stream.
    @Test
    public void liveViewer_pullsStream() {
        // The same class entered by the principal gets the viewer fragment and a player view.
        RoomActivity room = enter(openTab(PRINCIPAL), MeetingLiveFragment.class, "教研直播课", "1234");
        assertTrue(roomFragment(room) instanceof LiveViewerFragment);
        assertNotNull(room.findViewById(R.id.v_preview));
        assertTrue(TestApp.waitFor(() -> !room.findViewById(R.id.v_loading).isShown()));
    }

    // chat: the day's "joined" line, send, another member's message (profile kept in SQLite), copy, recall, history.
    @Test
    public void roomChat_sendReceiveRecallHistory() {
        RoomActivity room = enter(openTab(PRINCIPAL), MeetingCloudFragment.class, "家长开放日", null);
        View chat = room.findViewById(R.id.v_chat);
        // Entering adds a "joined" notice for this user to the chat.
        assertTrue(TestApp.waitFor(() -> texts(chat).contains("王芳加入了教室")));
        ((EditText) room.findViewById(R.id.chat_editChatMsg)).setText("大家好");
        room.findViewById(R.id.chat_btnChatSend).performClick();
        // A text message from uid 3 is sent into group "1" through the IM client, as if from
        // another member.
        TextMessage hi = TextMessage.obtain("早上好");
        hi.setUserInfo(new UserInfo("3", "张丽", null));
        RongIMClient.getInstance().sendMessage(Message.obtain("1", Conversation.ConversationType.GROUP, hi), null, null, null);
        assertTrue(TestApp.waitFor(() -> texts(chat).contains("张丽|早上好|")));
        // The DAO opened on the room reads the SQLite table where the room kept uid 3's profile
        // from that message.
        RcChatDao dao = new RcChatDao();
        dao.open(room);
        assertEquals("张丽", dao.findUser("3").getName());
        ((View) withText(chat, "早上好").getParent()).performLongClick();
        // Long-pressing another member's message offers Copy, which confirms with a toast.
        popupItem("复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ((View) withText(chat, "大家好").getParent()).performLongClick();
        // Recall is used on the user's own message; it is replaced by a recall notice and its text
        // disappears.
        popupItem("撤回");
        assertTrue(texts(chat).contains("你撤回了一条消息"));
        assertFalse(texts(chat).contains("大家好"));
        // The number of join notices is taken before the room is reopened.
        int joined = joinedLines();
        // Reopening with the same intent loads the chat history.
        RoomActivity again = start(RoomActivity.class, room.getIntent());
        View chat2 = again.findViewById(R.id.v_chat);
        assertTrue(TestApp.waitFor(() -> texts(chat2).contains("早上好"))); // history
        // The same day's re-entry adds no new join notice, so the count is unchanged.
        assertEquals(joined, joinedLines()); // "joined" once a day
    }

    /** The "joined" lines kept in classroom 1's chat. */
    private static int joinedLines() {
        // A one-element array lets the callback add to the count.
        int[] n = {0};
        // Up to 10000 messages of group "1" are fetched; the join notices are the
        // `GroupNotificationMessage` items.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "1", 0, 10000,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> list) {
                        for (Message m : list) if (m.getContent() instanceof GroupNotificationMessage) n[0]++;
                    }

                    // On error the count stays 0.
                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        return n[0];
    }
}
