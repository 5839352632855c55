/*
 * Drives three end-to-end classroom flows through the real activities under Robolectric, using the
 * shared steps in Classrooms and the test server behind TestApp. Each test logs in as the
 * principal, taps its way from the classrooms tab, and checks the intent extras, toasts and
 * dialogs that follow. The join test relies on the code being remembered between two taps on the
 * same row. The console test adds a key to the store's paid set and removes it in finally, so the
 * other tests still see an unsubscribed kindergarten.
 */
package com.dranorio.teaching.ui.meeting;

import static com.dranorio.teaching.ui.meeting.Classrooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranorio.teaching.bean.MeetingJoin;
import com.dranorio.teaching.ui.meeting.frg.MeetingCloudFragment;
import com.dranorio.teaching.ui.meeting.frg.MeetingLiveFragment;
import com.dranorio.teaching.util.RoomUtil;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.home.MainActivity;
import com.zy.gardener.model.my.SystemSetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Joining with a code, classroom defaults, the admin console. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomJoinJobsTest {

    // a classroom that asks for a join code: the code dialog, the join, the code offered again next time.
    @Test
    public void join_withCodeThenPrefilled() {
        MainActivity main = openTab(PRINCIPAL);
        // A live row whose classroom needs a code opens the code prompt instead of starting the
        // room; dialog() returns it only while it is showing.
        row(list(main, MeetingLiveFragment.class), "教研直播课").performClick();
        Dialog d = dialog();
        assertEquals("请输入加入码", text(d.getWindow().getDecorView(), R.id.txt_title));
        ((EditText) d.findViewById(R.id.edit_content)).setText("1234");
        d.findViewById(R.id.btn_positive).performClick();
        // started() waits for the intent the join fired; the MeetingJoin parcel under arg_data
        // carries the meeting and the role the server granted.
        MeetingJoin join = started().getParcelableExtra("arg_data");
        assertEquals("教研直播课", join.getMeeting().getTitle());
        assertEquals(2, join.getRole()); // watches the live class
        // A second tap on the same row must show the prompt with the accepted code already filled
        // in, which proves the code was stored after the join.
        row(list(main, MeetingLiveFragment.class), "教研直播课").performClick();
        assertEquals("1234", ((EditText) dialog().findViewById(R.id.edit_content)).getText().toString());
    }

    // classroom defaults (from settings) are kept, the camera can't be switched off; a room starts with them.
    @Test
    public void classroomDefaults_keptAndUsedInRoom() {
        MainActivity main = openTab(PRINCIPAL);
        // The settings screen is built from the intent this tap fires, and the room settings from
        // the next one; each start() runs setup() and then settles.
        main.findViewById(R.id.txt_menu_setting).performClick();
        start(SystemSetUpActivity.class, started()).findViewById(R.id.layout_room_setting).performClick();
        MeetingSettingActivity settings = start(MeetingSettingActivity.class, started());
        assertEquals("摄像头", text(settings.getWindow().getDecorView(), R.id.txt_camera));
        ((CompoundButton) settings.findViewById(R.id.switch_mic)).setChecked(true);
        ((CompoundButton) settings.findViewById(R.id.switch_camera)).setChecked(false);
        // Switching the camera off is refused: a toast explains it and the switch reads checked
        // again, as the next assert shows.
        assertEquals("当前版本摄像头不支持关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(((CompoundButton) settings.findViewById(R.id.switch_camera)).isChecked());
        // The mic choice is read back from the RoomUtil singleton, the shared state the room's
        // label depends on below.
        assertTrue(RoomUtil.INSTANCE.isMicEnable());
        // A null code means confirmJoin only presses the positive button, since this cloud
        // classroom asks for none.
        RoomActivity room = enter(main, MeetingCloudFragment.class, "家长开放日", null);
        assertEquals("话筒", text(room.getWindow().getDecorView(), R.id.tools_vToolMic)); // not "开启话筒"
    }

    // a subscribed principal opens the classroom console from the publish menu; the page reads the user
    // through the JS bridge and asks for a file.
    @Test
    public void adminConsole_createClassroom() {
        // The console is offered only with this key in the shared store, so finally must remove
        // it; the refusal test in ClassroomRulesTest depends on its absence.
        TestApp.server().store.paid.add("company:1");
        try {
            MainActivity main = openTab(PRINCIPAL);
            ((ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0)).getChildAt(2).performClick();
            // The third item of the bottom bar opens a popup menu; settling lets it appear before
            // the latest popup window is read.
            settle();
            View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((View) withText(menu, "创建课堂").getParent()).performClick();
            // The tap went to the label's parent view, and the console is built from the intent it
            // fired.
            MeetingManageActivity console = start(MeetingManageActivity.class, started());
            WebView web = find(console.findViewById(R.id.container), WebView.class);
            String url = shadowOf(web).getLastLoadedUrl();
            // The console URL is the test server's base URL plus the page path, with the login
            // token as the authorization parameter.
            assertTrue(url.startsWith(TestApp.server().url() + "meeting/manage/addClassroom?authorization="));
            // Robolectric's WebView does not run the page, so the client callback and the JS
            // bridge methods are called directly.
            shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
            MeetingManageActivity.ZYApp bridge = (MeetingManageActivity.ZYApp) shadowOf(web).getJavascriptInterface("ZYApp");
            JSONObject user = JSON.parseObject(bridge.getUser());
            assertEquals("1", user.getString("role"));
            assertEquals("王芳", bridge.getName());
            // A one-slot array lets the lambda record what the file chooser callback is given.
            Uri[][] picked = new Uri[1][];
            shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null);
            settle();
            View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            withText(sheet, console.getString(R.string.jy_cancel)).performClick();
            // Cancelling the picker sheet must still answer the callback, with an empty array
            // rather than null.
            assertEquals(0, picked[0].length);
        } finally {
            TestApp.server().store.paid.remove("company:1");
        }
    }
}
