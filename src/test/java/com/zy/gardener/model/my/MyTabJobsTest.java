/*
 * Drives the "my" tab of MainActivity and the screens behind it: profile, identity switch,
 * settings, mobile change, update check, about, contact, push switch and downloads. Tests either
 * use fixture staff by mobile or create a fresh teacher with newTeacher. They then edit that
 * teacher's JSONObject in the shared store under its lock, as if the change came from elsewhere.
 * Screens are opened with Screens.open, which takes the screen to click from, the view and the
 * expected class. Asynchronous results are polled with TestApp.waitFor. The update test puts the
 * version row back in a finally block.
 */
package com.zy.gardener.model.my;

import static com.zy.gardener.model.my.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dranorio.core.util.NewsUtil;
import com.dranorio.teaching.ui.maker.MakerWebActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.connector.DownloadInterfaceExt;
import com.zy.gardener.download.DownLoadService;
import com.zy.gardener.download.dbcontrol.FileHelper;
import com.zy.gardener.model.home.MainActivity;
import com.zy.gardener.model.login.LoginActivity;
import com.zy.gardener.model.news.PushSettingActivity;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DownloadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** The "my" tab, its settings screens and the push switch, from a logged-in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest {

    // ---- helpers ----

    static Activity settings(MainActivity main) {
        // Reaches the settings screen from the tab's setting entry, and every test that starts
        // from settings comes through here.
        return open(main, main.findViewById(R.id.txt_menu_setting), SystemSetUpActivity.class);
    }

    /**
     * Wraps the checked IllegalAccessException so that reflective reads can sit inside the lambdas
     * passed to TestApp.waitFor.
     */
    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- one test a job ----

    @Test
    public void myTabShowsTheUserRefreshesItAndOpensItsLinks() {
        // A fresh teacher with its own mobile can be renamed without disturbing fixture staff.
        JSONObject t = newTeacher("13900001140", "周老师");
        MainActivity main = tab("13900001140", 4);
        assertEquals("周老师", text(main, R.id.txt_name));
        // The change goes straight into the store under its lock, and the tab only shows it after
        // retab reloads the user.
        synchronized (store()) {
            t.put("name", "周园丁");
        }
        retab(main, 4);
        // The reload is asynchronous, so the name is polled until it appears, and DataUtils then
        // holds the same user.
        assertTrue(TestApp.waitFor(() -> "周园丁".equals(text(main, R.id.txt_name))));
        assertEquals("周园丁", DataUtils.getUserInfo().getName());
        // links and screens pair up by index, so both arrays must keep the same length and order.
        int[] links = {R.id.txt_menu_data, R.id.txt_menu_maker, R.id.txt_menu_meeting, R.id.txt_menu_setting,
                R.id.txt_menu_contact_us, R.id.txt_menu_msg};
        String[] screens = {"MyInfoActivity", "MineMakerActivity", "MineMeetingActivity", "SystemSetUpActivity",
                "ContactUsActivity", "NewsActivity"};
        for (int i = 0; i < links.length; i++) {
            // Each click's started intent is matched by class-name suffix, so txt_menu_data must
            // start a class ending in .MyInfoActivity.
            assertTrue(click(main, main.findViewById(links[i])).getComponent().getClassName().endsWith("." + screens[i]));
        }
        main.findViewById(R.id.img_head).performClick(); // no role in a kindergarten yet: no identity to switch
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editProfileUploadsThePhotoAndSavesWhatGetUserReturns() throws Exception {
        JSONObject t = newTeacher("13900001150", "郑老师");
        MainActivity main = tab("13900001150", 4);
        MyInfoActivity info = open(main, main.findViewById(R.id.txt_menu_data), MyInfoActivity.class);
        assertEquals("郑老师", ((EditText) info.findViewById(R.id.ed_name)).getText().toString());
        File photo = File.createTempFile("head", ".png");
        // A small file with a .png name gives the upload real bytes to send.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        info.listener.onResult(Collections.singletonList(media)); // what the gallery hands back
        // headURL is private in MyInfoActivity, so it is read by reflection to see when the upload
        // has replaced it with a server files/ URL.
        Field head = MyInfoActivity.class.getDeclaredField("headURL");
        head.setAccessible(true);
        assertTrue(TestApp.waitFor(() -> String.valueOf(get(head, info)).startsWith(TestApp.server().url() + "files/")));
        ((EditText) info.findViewById(R.id.ed_name)).setText("郑小红");
        ((ViewGroup) info.findViewById(R.id.layout_icon).getParent()).getChildAt(1).performClick(); // 女
        settle();
        // Saving only after the URL is set means the profile request carries the uploaded photo
        // and not the local path.
        info.findViewById(R.id.tv_save).performClick();
        assertTrue(TestApp.waitFor(info::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("郑小红", field(t, "name"));
        // The second choice in the sex row is stored as "1".
        assertEquals("1", field(t, "sex"));
        String url = field(t, "headURL");
        // The stored URL keeps the .png extension of the picked file.
        assertTrue(url, url.startsWith(TestApp.server().url() + "files/") && url.endsWith(".png"));
        synchronized (store()) {
            t.put("name", "郑红"); // changed elsewhere: the tab shows what getUser returns
        }
        retab(main, 4);
        assertTrue(TestApp.waitFor(() -> "郑红".equals(text(main, R.id.txt_name))));
        // After the refresh, DataUtils holds the head URL that getUser returned, which matches
        // what the save stored.
        assertEquals(url, DataUtils.getUserInfo().getHeadUrl());
    }

    @Test
    public void switchIdentityPicksAClassEntryForTheWholeApp() {
        MainActivity main = tab("13800000003", 4); // 张丽: 配班 of 大一班 and 主班 of 小一班
        SwitchIdentityActivity sw = open(main, main.findViewById(R.id.img_head), SwitchIdentityActivity.class);
        RecyclerView list = sw.findViewById(R.id.re_view);
        // This teacher has two class entries, one for each class.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("大一班", DataUtils.getUserInfo().getClassName());
        // Choosing position 1 moves the whole app to the other class: the class name, the class id
        // and the select flags all change, leaving exactly one entry selected.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("小一班", DataUtils.getUserInfo().getClassName());
        assertEquals(2, DataUtils.getClassId());
        assertEquals(1, DataUtils.getUserInfo().getTeacher().getTypes().get(1).getSelect());
        assertEquals(0, DataUtils.getUserInfo().getTeacher().getTypes().get(0).getSelect());
    }

    @Test
    public void settingsClearTheCacheOpenTheirScreensAndLogOut() throws Exception {
        MainActivity main = tab("13800000002", 4);
        // A 300 KB file under the cache dir gives the size label a non-zero value before clearing.
        File cached = new File(main.getCacheDir(), "img/j117.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[300 * 1024]);
        Activity set = settings(main);
        assertFalse("0.0MB".equals(text(set, R.id.tv_size)));
        set.findViewById(R.id.layout_size).performClick();
        // Clearing resets the label to 0.0MB and also deletes the file itself.
        assertEquals("0.0MB", text(set, R.id.tv_size));
        assertFalse(cached.exists());
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
        int[] links = {R.id.layout_chage_phone, R.id.layout_room_setting, R.id.layout_push_setting, R.id.layout_about, R.id.layout_update};
        String[] screens = {"ChangePhoneActivity", "MeetingSettingActivity", "PushSettingActivity", "VersionInfoActivity", "UpdateDetectionActivity"};
        for (int i = 0; i < links.length; i++) {
            assertTrue(click(set, set.findViewById(links[i])).getComponent().getClassName().endsWith("." + screens[i]));
        }
        // Logging out starts the login screen, finishes settings, and clears the stored token and
        // user name.
        assertEquals(LoginActivity.class.getName(), click(set, set.findViewById(R.id.bt_outlogin)).getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertNull(DataUtils.getFuseToken());
        assertNull(DataUtils.getUserInfo().getName());
    }

    @Test
    public void changeMobileChecksTheOldNumberThenSavesTheNewOne() {
        JSONObject t = newTeacher("13900001180", "钱老师");
        Activity set = settings(tab("13900001180", 4));
        ChangePhoneActivity cp = open(set, set.findViewById(R.id.layout_chage_phone), ChangePhoneActivity.class);
        // The number is shown with its middle four digits replaced by asterisks.
        assertEquals("139****1180", text(cp, R.id.ed_phone));
        // The first code step confirms the old number, and only then does tv_tip become visible
        // for the new number to be typed.
        assertTrue(codeStep(cp, "13900001180"));
        assertTrue(TestApp.waitFor(() -> cp.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE));
        ((EditText) cp.findViewById(R.id.ed_phone)).setText("13900001181");
        // The second code step on the new number saves it and logs out, so the store holds the new
        // mobile and the token is gone.
        assertTrue(codeStep(cp, "13900001181"));
        Intent login = started(cp);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13900001181", field(t, "mobile"));
        assertNull(DataUtils.getFuseToken());
        // A login screen built from the same intent shows the new number already filled in.
        Activity again = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals("13900001181", text(again, R.id.edit_mobile)); // saved with putTool, read with getTool
    }

    /** Asks for a code for the mobile, types it and submits. */
    static boolean codeStep(ChangePhoneActivity cp, String mobile) {
        // The code from before the click is kept, so the wait below only accepts a newly issued
        // code and not one left from an earlier request.
        String old = TestApp.codeFor(mobile);
        cp.findViewById(R.id.tv_code).performClick();
        // Returns false when no new code arrives in time, which lets callers assert on the whole
        // step.
        if (!TestApp.waitFor(() -> TestApp.codeFor(mobile) != null && !TestApp.codeFor(mobile).equals(old))) return false;
        ((EditText) cp.findViewById(R.id.ed_code)).setText(TestApp.codeFor(mobile));
        cp.findViewById(R.id.tv_submit).performClick();
        return true;
    }

    @Test // with the download's progress on the update dialog
    public void updateCheckOffersANewerVersionAndDownloadsItsPackage() throws Exception {
        Activity set = settings(tab("13800000002", 4));
        UpdateDetectionActivity up = open(set, set.findViewById(R.id.layout_update), UpdateDetectionActivity.class);
        // Before the change, the server's version row matches the installed version.
        assertEquals("已是最新版本：v3.0.2", text(up, R.id.txt_version_str));
        byte[] apk = "PK-j119-package".getBytes();
        // The package is uploaded first, so the downURL set below points at a file the server can
        // serve.
        upload("app/gardener-3.0.3.apk", apk);
        JSONObject v;
        JSONObject old;
        synchronized (store()) {
            v = store().rows("versions").get(0);
            // A clone of the row is kept so the finally block can restore it for tests that expect
            // the current version.
            old = (JSONObject) v.clone();
            v.fluentPut("version", "3.0.3").fluentPut("versionName", "3.0.3").fluentPut("downURL", "files/app/gardener-3.0.3.apk").fluentPut("remark", "修复已知问题");
        }
        try {
            UpdateDetectionActivity up2 = open(set, set.findViewById(R.id.layout_update), UpdateDetectionActivity.class);
            assertEquals("发现新版本：v3.0.3", text(up2, R.id.txt_version_str));
            // The download button is the third child beside the version text, and it only shows
            // when a newer version exists.
            View button = ((ViewGroup) up2.findViewById(R.id.txt_version_str).getParent()).getChildAt(2);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
            // Confirming downloads the package, and the install intent is checked along with the
            // dialog's progress reading 100%.
            dialog.findViewById(R.id.btn_positive).performClick();
            Intent install = started(up2);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("100%", ((TextView) dialog.findViewById(R.id.txt_download_progress)).getText().toString());
            // The package is saved under "Gardener" plus the version name, so 3.0.3 gives
            // Gardener3.0.3.apk, holding the same bytes as were uploaded.
            File saved = new File(FileHelper.getFileDefaultPath(), "Gardener3.0.3.apk");
            assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
        } finally {
            synchronized (store()) {
                v.clear();
                v.putAll(old);
            }
        }
    }

    @Test
    public void aboutOpensTheAgreementAndPrivacyPagesOnTheServer() {
        Activity set = settings(tab("13800000002", 4));
        VersionInfoActivity about = open(set, set.findViewById(R.id.layout_about), VersionInfoActivity.class);
        Intent service = click(about, about.findViewById(R.id.btn_agreement_service));
        assertEquals(MakerWebActivity.class.getName(), service.getComponent().getClassName());
        // Both agreement pages are routes on the server's base URL, passed to the web screen
        // together with a title.
        assertEquals(TestApp.server().url() + "#/userGardener", service.getStringExtra("arg_data"));
        assertEquals(about.getString(R.string.agreement_service_title), service.getStringExtra("arg_title"));
        Intent privacy = click(about, about.findViewById(R.id.btn_agreement_privacy));
        assertEquals(TestApp.server().url() + "#/privacyGardener", privacy.getStringExtra("arg_data"));
        MakerWebActivity web = Robolectric.buildActivity(MakerWebActivity.class, privacy).setup().get();
        // Building the web screen from that intent shows it loads exactly the URL it was passed.
        assertEquals(TestApp.server().url() + "#/privacyGardener", shadowOf(findWeb(web)).getLastLoadedUrl());
    }

    @Test
    public void contactUsDialsTheSupportNumberAndCopiesTheWechatId() {
        MainActivity main = tab("13800000002", 4);
        ContactUsActivity contact = open(main, main.findViewById(R.id.txt_menu_contact_us), ContactUsActivity.class);
        Intent dial = click(contact, contact.findViewById(R.id.txt_link_phone));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent uses the number shown on screen, so changing the label changes what is
        // dialed.
        assertEquals("tel:" + text(contact, R.id.txt_link_phone), dial.getData().toString());
        contact.findViewById(R.id.txt_link_wechat).performClick();
        ClipboardManager cm = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the WeChat id copies exactly the shown text to the clipboard.
        assertEquals(text(contact, R.id.txt_link_wechat), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功 请去微信添加好友", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushSwitchIsKeptAndMainActivityResumesPushOnlyWhenOn() {
        Activity set = settings(tab("13800000002", 4));
        PushSettingActivity push = open(set, set.findViewById(R.id.layout_push_setting), PushSettingActivity.class);
        CompoundButton sw = push.findViewById(R.id.switch_push_notify);
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(sw.isChecked());
        // Turning the switch off stores the preference and stops push at once.
        sw.setChecked(false);
        assertFalse(NewsUtil.INSTANCE.isPushNotifyEnable());
        assertTrue(JPushInterface.isPushStopped(app));
        // A new MainActivity started while the switch is off leaves push stopped.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(JPushInterface.isPushStopped(app)); // off: the next start leaves push stopped
        sw.setChecked(true);
        assertFalse(JPushInterface.isPushStopped(app));
        JPushInterface.stopPush(app); // stopped by the SDK while the switch is on
        // With the switch on, starting MainActivity resumes push even after the SDK was stopped
        // directly.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(JPushInterface.isPushStopped(app));
        // A fresh settings screen reads the stored switch back as on.
        Activity again = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_push_notify)).isChecked());
    }

    @Test
    public void toolScreensStartTheDownloadServiceAndFilesComeFromTheServer() throws Exception {
        Activity set = settings(tab("13800000002", 4));
        open(set, set.findViewById(R.id.layout_about), VersionInfoActivity.class); // a BaseToolActivity screen
        // Opening a tool screen asks for the download service, and Robolectric only records
        // started services, so the test creates the service and runs startCommand itself to get a
        // manager.
        Intent svc = nextService(DownLoadService.class);
        assertNotNull(svc);
        Robolectric.buildService(DownLoadService.class, svc).create().startCommand(0, 1);
        assertNotNull(DownLoadService.getDownLoadManager());

        // A 40,000-byte file of one repeated value is compared byte for byte after the download.
        byte[] doc = new byte[40_000];
        Arrays.fill(doc, (byte) 7);
        String url = upload("docs/j157.xls", doc);
        List<Integer> progress = new ArrayList<>();
        String[] end = new String[1];
        new DownloadUtils(new DownloadInterfaceExt() {
            public void getProgress(int p) { progress.add(p); }
            public void getEnd(String path) { end[0] = path; }
            public void onDownloadError() { end[0] = "error"; }
        }, "j157.xls", url);
        // The download reports back through the callbacks, so the test waits until getEnd or
        // onDownloadError fills end.
        assertTrue(TestApp.waitFor(() -> end[0] != null));
        assertEquals(new File(FileHelper.getFileDefaultPath(), "j157.xls").getAbsolutePath(), end[0]);
        assertTrue(Arrays.equals(doc, Files.readAllBytes(new File(end[0]).toPath())));
        // The last progress report the download gives is 100.
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    // ---- rules and error paths these jobs rest on ----

    @Test // rules: a required field left empty, a session the server no longer knows
    public void profileRules_emptyNameIsRefusedAndAnExpiredSessionReturnsToLogin() {
        JSONObject t = newTeacher("13900001151", "孙老师");
        MainActivity main = tab("13900001151", 4);
        MyInfoActivity info = open(main, main.findViewById(R.id.txt_menu_data), MyInfoActivity.class);
        ((EditText) info.findViewById(R.id.ed_name)).setText(" ");
        info.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        synchronized (store()) {
            // Removing every token mapped to this teacher makes the server reject the current
            // session on the next request.
            store().map("tokens").values().removeIf(id -> String.valueOf(id).equals(t.getString("id")));
        }
        ((EditText) info.findViewById(R.id.ed_name)).setText("孙丽");
        info.findViewById(R.id.tv_save).performClick();
        Intent[] next = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // The rejected save sends the app to login, clears the token, and leaves the stored name
        // unchanged.
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(DataUtils.getFuseToken());
        assertEquals("孙老师", field(t, "name"));
    }

    @Test // branch: a WeChat-bound account without an avatar takes WeChat's, uploaded again as its own
    public void profileRules_wechatBoundAccountTakesTheMissingAvatarAndSexFromWechat() throws Exception {
        // The avatar is uploaded first, so the WeChat data points at a real file on the server.
        String avatar = upload("wx/head115.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        JSONObject t = newTeacher("13900001153", "卫老师");
        synchronized (store()) {
            t.fluentPut("wxCode", "wx-115").fluentPut("unionId", "union-115").fluentPut("wechat",
                    new JSONObject().fluentPut("nickname", "小卫").fluentPut("headImgUrl", avatar).fluentPut("isSexMan", false));
        }
        MainActivity main = tab("13900001153", 4);
        MyInfoActivity info = open(main, main.findViewById(R.id.txt_menu_data), MyInfoActivity.class);
        Field head = MyInfoActivity.class.getDeclaredField("headURL");
        head.setAccessible(true);
        // The wait passes only once headURL is a files/ URL other than the WeChat one, which shows
        // the picture was uploaded again as the teacher's own.
        assertTrue(TestApp.waitFor(() -> String.valueOf(get(head, info)).startsWith(TestApp.server().url() + "files/")
                && !avatar.equals(get(head, info))));
        assertEquals("卫老师", ((EditText) info.findViewById(R.id.ed_name)).getText().toString()); // a name is kept
        info.findViewById(R.id.tv_save).performClick();
        assertTrue(TestApp.waitFor(info::isFinishing));
        assertEquals(get(head, info), field(t, "headURL"));
        // isSexMan false is saved as sex "1", the same value the second sex choice gives in the
        // edit test.
        assertEquals("1", field(t, "sex"));
    }

    @Test // rules: wrong code, a number another account uses, no code typed
    public void changeMobileRules_wrongCodeTakenNumberAndEmptyCodeAreRefused() {
        JSONObject t = newTeacher("13900001182", "冯老师");
        Activity set = settings(tab("13900001182", 4));
        ChangePhoneActivity cp = open(set, set.findViewById(R.id.layout_chage_phone), ChangePhoneActivity.class);
        // Submitting with no code is refused with a toast.
        cp.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) cp.findViewById(R.id.ed_code)).setText("000000");
        cp.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestApp.waitFor(() -> ShadowToast.showedToast("验证码错误")));
        assertEquals(View.INVISIBLE, cp.findViewById(R.id.tv_tip).getVisibility()); // still on the old number
        assertTrue(codeStep(cp, "13900001182"));
        assertTrue(TestApp.waitFor(() -> cp.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE));
        ((EditText) cp.findViewById(R.id.ed_phone)).setText("13800000001"); // the principal's number
        // codeStep still succeeds for a taken number because a code is issued; the refusal comes
        // on submit, and the stored mobile stays unchanged.
        assertTrue(codeStep(cp, "13800000001"));
        assertTrue(TestApp.waitFor(() -> ShadowToast.showedToast("该手机号已被使用")));
        assertEquals("13900001182", field(t, "mobile"));
    }

    @Test // rules: a missing file and a dropped unfinished download
    public void downloadRules_missingFileReportsAnErrorAndDeleteTaskDropsThePart() throws Exception {
        tab("13800000002", 4);
        boolean[] error = new boolean[1];
        new DownloadUtils(new DownloadInterfaceExt() {
            public void getProgress(int p) { }
            public void getEnd(String path) { }
            public void onDownloadError() { error[0] = true; }
        }, "none.xls", TestApp.server().url() + "files/docs/none.xls");
        assertTrue(TestApp.waitFor(() -> error[0]));
        // A failed download leaves no file under the target name.
        assertFalse(new File(FileHelper.getFileDefaultPath(), "none.xls").exists());
        File part = new File(FileHelper.getFileDefaultPath(), "half.apk.part");
        // deleteTask is given the target name without .part, yet it removes this .part file.
        Files.write(part.toPath(), new byte[10]);
        // Creating the service sets up the manager that deleteTask is called on.
        Robolectric.buildService(DownLoadService.class).create();
        DownLoadService.getDownLoadManager().deleteTask("half.apk");
        assertFalse(part.exists());
    }
}
