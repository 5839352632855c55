/*
 * Robolectric tests of the app's start path, from the splash screen to the main screen and out
 * again, plus the version comparison behind the update check. The splash screen leads to an
 * update, the login screen or the main screen. The login screen shows its agreement dialog, and
 * the SMS and WeChat logins lead to the main screen or the binding screen. `TestApp.server()`
 * makes sure the shared server is available; tests that change its `store` hold the store's lock
 * and put the old values back. `TestApp.loginAs` stores a login token. `next` waits for the screen
 * an activity starts, `openLogin` gets past the agreement, `wechatReturns` feeds a WeChat reply
 * into the app, and `put` uploads a file to the server.
 */
package com.zy.gardener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dranorio.core.ui.AgreementDialog;
import com.dranorio.core.util.NewsUtil;
import com.dranorio.teaching.ui.ConfirmDialog;
import com.dranorio.teaching.ui.maker.MakerSeriesActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zy.gardener.download.DownLoadService;
import com.zy.gardener.download.dbcontrol.FileHelper;
import com.zy.gardener.model.home.MainActivity;
import com.zy.gardener.model.login.LoginActivity;
import com.zy.gardener.model.login.LoginBindActivity;
import com.zy.gardener.model.login.SplashActivity;
import com.zy.gardener.model.photo.PublishAlbumActivity;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.StubServer;

/** The start path splash, agreement, logins, the main screen, logout, per-screen service. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Mobile numbers of two accounts on the server, a principal and a class teacher.
     */
    private static final String PRINCIPAL = "13800000001", TEACHER = "13800000002";

    @Test // fresh install: version equal to the server's, no token -> LoginActivity; a stored token -> MainActivity
    public void splashGoesToLoginOrWithTokenToMain() {
        // The server is needed first, because the splash screen's version request goes to it.
        TestApp.server();
        assertEquals(LoginActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // With a token stored for the teacher, the same splash screen goes to `MainActivity`
        // instead.
        TestApp.loginAs(TEACHER);
        assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test // newer version on the server: update dialog, the APK downloaded from the server and handed to the installer
    public void newerVersionDownloadsApkFromServer() throws Exception {
        StubServer s = TestApp.server();
        // 4096 zero bytes are uploaded to the path that the version row will point to.
        put(s.url() + "files/app/gardener-3.1.0.apk", new byte[4096]);
        // A clone of the first version row is kept, so it can be put back in the finally block.
        JSONObject v = s.store.rows("versions").get(0), old = (JSONObject) v.clone();
        // The row is changed under the store's lock, because server threads read it.
        synchronized (s.store) {
            v.put("version", "3.1.0");
            v.put("downURL", "files/app/gardener-3.1.0.apk");
        }
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
            Intent[] install = new Intent[1];
            // The intent is kept inside the lambda, because each call to `getNextStartedActivity`
            // consumes one.
            assertTrue(TestApp.waitFor(() -> (install[0] = shadowOf(splash).getNextStartedActivity()) != null));
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The saved file is named after the app name and the version, so its length of 4096
            // shows that the whole body was written.
            String name = RuntimeEnvironment.getApplication().getString(R.string.appName) + "3.1.0.apk";
            assertEquals(4096, new File(FileHelper.getFileDefaultPath(), name).length());
        } finally {
            synchronized (s.store) {
                // The row is restored so later tests see the server's usual version.
                v.putAll(old);
            }
        }
    }

    @Test // server unreachable: three silent retries, then the Retry/Exit dialog; Exit leaves
    public void serverDownShowsRetryExitDialog() throws Exception {
        String url = TestApp.server().url();
        // The server property points at an address where the app's requests fail.
        System.setProperty("gardener.server", "http://127.0.0.1:9/");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog));
            // `retryCount` is private and read by reflection; it is 3 by the time the dialog
            // shows.
            java.lang.reflect.Field retries = SplashActivity.class.getDeclaredField("retryCount");
            retries.setAccessible(true);
            assertEquals(3, retries.getInt(splash));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
            assertTrue(splash.isFinishing());
        } finally {
            // The property is restored so later tests reach the server again.
            System.setProperty("gardener.server", url);
        }
    }

    @Test // agreement: the first refusal reopens it, the second quits; consent is stored and not asked again
    public void agreementRefuseTwiceQuitsAcceptStays() {
        TestApp.server();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        // The first refusal opens a new, showing dialog, not the old one.
        first.findViewById(R.id.btn_disagree).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != first && again.isShowing());
        again.findViewById(R.id.btn_disagree).performClick();
        assertTrue(login.isFinishing());
        // After two refusals no consent is stored.
        assertFalse(AgreementDialog.Companion.checkAgreementAgree());

        Robolectric.buildActivity(LoginActivity.class).setup();
        // Confirming on a new login screen stores the consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(AgreementDialog.Companion.checkAgreementAgree());
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(LoginActivity.class).setup();
        // A later login screen opens no dialog: the latest dialog is still the earlier one, and it
        // is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog() == before && !before.isShowing());
    }

    @Test // SMS login: empty mobile refused by the screen, a wrong code refused by the server, the issued code -> main
    public void smsLoginRefusesWrongCodeAcceptsIssuedOne() {
        Activity login = openLogin();
        // With an empty mobile the screen refuses with a toast.
        login.findViewById(R.id.btn_code).performClick();
        assertEquals("请输入正确手机号！", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edit_mobile)).setText(PRINCIPAL);
        login.findViewById(R.id.btn_code).performClick();
        // `codeFor` reads the code the server issued for the mobile; the request is asynchronous.
        assertTrue(TestApp.waitFor(() -> TestApp.codeFor(PRINCIPAL) != null));
        String code = TestApp.codeFor(PRINCIPAL);
        ((EditText) login.findViewById(R.id.edit_code)).setText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_submit).performClick();
        assertTrue(TestApp.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A refused code starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.edit_code)).setText(code);
        login.findViewById(R.id.btn_submit).performClick();
        assertEquals(MainActivity.class.getName(), next(login));
        // The saved user info is that of the principal account.
        assertEquals("王芳", DataUtils.getUserInfo().getName());
    }

    @Test // WeChat login: without the WeChat client the screen says so; an unbound code from WeChat -> binding screen
    public void wechatCodeUnboundOpensBinding() {
        Activity login = openLogin();
        // Robolectric has no WeChat client installed, so the screen only shows its notice.
        login.findViewById(R.id.img_wechat).performClick();
        assertEquals("您还未安装微信客户端，请先安装", ShadowToast.getTextOfLatestToast());
        // The code has no account bound to it on the server.
        wechatReturns("wx-unbound-4");
        Intent[] bind = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (bind[0] = shadowOf(login).getNextStartedActivity()) != null));
        assertEquals(LoginBindActivity.class.getName(), bind[0].getComponent().getClassName());
        // The unbound code is passed to the binding screen as `ARG_ID`.
        assertEquals("wx-unbound-4", bind[0].getStringExtra(LoginBindActivity.ARG_ID));
    }

    @Test // bind a mobile to a WeChat account: code, bind, OK back; the same WeChat code then logs in to main
    public void bindMobileThenWechatCodeLogsIn() {
        openLogin();
        // The binding screen is opened directly with a WeChat id, as the login screen would.
        Intent arg = new Intent(RuntimeEnvironment.getApplication(), LoginBindActivity.class)
                .putExtra(LoginBindActivity.ARG_ID, "wx-bind-5");
        Activity bind = Robolectric.buildActivity(LoginBindActivity.class, arg).setup().get();
        ((EditText) bind.findViewById(R.id.edit_mobile)).setText("13800000003");
        bind.findViewById(R.id.btn_code).performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.codeFor("13800000003") != null));
        ((EditText) bind.findViewById(R.id.edit_code)).setText(TestApp.codeFor("13800000003"));
        bind.findViewById(R.id.btn_submit).performClick();
        assertTrue(TestApp.waitFor(bind::isFinishing));
        // Binding ends the screen with `RESULT_OK`.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());

        Activity login = openLogin();
        // The WeChat code that was bound above now logs straight in, as the account of the bound
        // mobile.
        wechatReturns("wx-bind-5");
        assertEquals(MainActivity.class.getName(), next(login));
        assertEquals("张丽", DataUtils.getUserInfo().getName());
    }

    @Test // main shell: four pages, five bar items, tabs after the centre shift by one, Back -> tab 0; unread counts
    public void mainTabsAndUnreadCounts() {
        MainActivity main = TestApp.loginAs(PRINCIPAL).get();
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.vw_pager);
        // The bar items are the children of the nav bar's first child.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0);
        assertEquals(4, pager.getAdapter().getItemCount());
        // There are five bar items for four pages: the centre item opens the publish menu, so the
        // items after it map one page lower (item 4 -> page 3).
        assertEquals(5, bar.getChildCount());
        assertEquals(main.getString(R.string.bottom_my), ((TextView) bar.getChildAt(4).findViewById(R.id.title)).getText().toString());
        bar.getChildAt(4).performClick();
        assertEquals(3, pager.getCurrentItem());
        // Back from another tab returns to page 0.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        // Unread messages are counted from the store for user 1, with `reserved1` 0 and types 3
        // and 4 left out; `NewsUtil` should reach the same number.
        int unread = TestApp.server().store.rows("messages", m -> m.getIntValue("userId") == 1
                && m.getIntValue("reserved1") == 0 && m.getIntValue("type") != 3 && m.getIntValue("type") != 4).size();
        assertTrue(TestApp.waitFor(() -> NewsUtil.INSTANCE.getMsgCount() == unread));
    }

    @Test // publish menu (class teacher): five entries; "album" opens PublishAlbumActivity
    public void publishMenuOpensScreens() throws Exception {
        MainActivity main = TestApp.loginAs(TEACHER).get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0)).getChildAt(2).performClick();
        // `publishPop` is private and read by reflection to reach its list.
        java.lang.reflect.Field f = MainActivity.class.getDeclaredField("publishPop");
        f.setAccessible(true);
        RecyclerView menu = ((razerdp.basepopup.BasePopupWindow) f.get(main)).findViewById(R.id.re_view);
        // The wait only lets the rows lay out; the adapter count is asserted next.
        TestApp.waitFor(() -> menu.getChildCount() == 5);
        assertEquals(5, menu.getAdapter().getItemCount());
        // Row 1 is the album entry.
        menu.getChildAt(1).performClick();
        assertEquals(PublishAlbumActivity.class.getName(), next(main));
    }

    @Test // deep link: /series opens the course series with its id
    public void deepLinkOpensSeries() {
        TestApp.loginAs(TEACHER);
        // The link is aimed at `MainActivity`, which reads its path and query on start.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.example/series?seriesId=7&pageId=1"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // The series screen is started during setup, so no wait is needed.
        Intent series = shadowOf(main).getNextStartedActivity();
        assertEquals(MakerSeriesActivity.class.getName(), series.getComponent().getClassName());
        // `seriesId` is passed on as the string extra `arg_series_id`.
        assertEquals("7", series.getStringExtra("arg_series_id"));
    }

    @Test // forced logout: the server stops knowing the token -> 401 on the next poll -> LoginActivity
    public void expiredTokenLogsOut() {
        MainActivity main = TestApp.loginAs(TEACHER).get();
        StubServer s = TestApp.server();
        synchronized (s.store) {
            // Clearing the server's tokens makes the teacher's stored token unknown, so the next
            // request gets 401.
            s.store.map("tokens").clear();
        }
        // `next` waits for the poll that gets the 401.
        assertEquals(LoginActivity.class.getName(), next(main));
        assertEquals("登录信息失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test // a screen's resume starts DownLoadService (Robolectric's running-service list is no ArrayList, so
    // BaseToolActivity.isWorked's cast fails here and the "already running" branch can't be reached)
    public void resumeStartsDownloadService() {
        TestApp.server();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // `getNextStartedService` gives the first service started since the app was built.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), started.getComponent().getClassName());
    }

    @Test // rules of the splash's update check: compareVersion against the app's 3.0.2
    public void compareVersionRules() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // The result is 0 for equal or empty input, 1 for a newer version and -1 for an older one.
        assertEquals(0, Utils.compareVersion(c, "3.0.2"));
        assertEquals(0, Utils.compareVersion(c, ""));
        assertEquals(1, Utils.compareVersion(c, "3.0.3"));
        // Parts are compared as numbers, so 10 beats 0 in the second part.
        assertEquals(1, Utils.compareVersion(c, "3.10"));
        assertEquals(-1, Utils.compareVersion(c, "2.9.9"));
        assertEquals(-1, Utils.compareVersion(c, "3.0.1"));
        assertEquals(1, Utils.compareVersion(c, "3.0.2.1")); // longer, extra part > 0
        assertEquals(0, Utils.compareVersion(c, "3.0.2.0"));
        assertEquals(-1, Utils.compareVersion(c, "3.0")); // shorter, missing part of 3.0.2 > 0
        assertEquals(1, Utils.compareVersion(c, "50331719")); // dotless: a number against 50331718
        assertEquals(0, Utils.compareVersion(c, "50331718"));
        // A single dotless "3" is compared as a number, and 3 is less than 50331718.
        assertEquals(-1, Utils.compareVersion(c, "3"));
    }

    /** LoginActivity with the agreement accepted. */
    private static Activity openLogin() {
        // The server is needed before the screen's requests.
        TestApp.server();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog is only answered if it shows, since consent stored by an earlier test leaves
        // no showing dialog.
        if (d != null && d.isShowing()) d.findViewById(R.id.btn_confirm).performClick();
        return login;
    }

    /** What the WeChat client hands back after the user allows the sign-in, through the app's entry screen. */
    private static void wechatReturns(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // `errCode` 0 is a successful reply.
        resp.errCode = 0;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    /** The class name of the next screen the activity starts, waiting for the network. */
    private static String next(Activity a) {
        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] i = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null));
        return i[0].getComponent().getClassName();
    }

    /**
     * Uploads the bytes with an HTTP PUT and asserts that the server answered 200.
     */
    private static void put(String url, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        // try-with-resources closes the stream, which finishes the body before the response code
        // is read.
        try (OutputStream o = c.getOutputStream()) {
            o.write(body);
        }
        assertEquals(200, c.getResponseCode());
    }
}
