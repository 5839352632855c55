/*
 * Robolectric tests for the courses tab and the screens reached from it. Each test signs in a
 * seeded user through Screens.tab, waits for pages through the fragment helper, taps views, and
 * checks either the intent a tap starts or the rows that the test server's store holds afterwards.
 * Tests that change the store (paid entries, extra columns) undo the change in a finally block, so
 * the other tests keep seeing the seed. Store reads are made while holding the store object's
 * lock.
 */
package com.dranorio.teaching.ui.maker;

import static com.zy.gardener.model.my.Screens.click;
import static com.zy.gardener.model.my.Screens.open;
import static com.zy.gardener.model.my.Screens.settle;
import static com.zy.gardener.model.my.Screens.store;
import static com.zy.gardener.model.my.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dranorio.teaching.audio.AudioManager;
import com.dranorio.teaching.audio.AudioService;
import com.dranorio.teaching.widget.MakerPlayer;
import com.zy.gardener.view.MakerBanner;
import com.dranorio.teaching.ui.audio.AudioActivity;
import com.dranorio.teaching.ui.audio.AudiosActivity;
import com.dranorio.teaching.ui.meeting.MeetingManageActivity;
import com.google.android.material.tabs.TabLayout;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.home.MainActivity;
import com.zy.gardener.model.my.Screens;
import com.zy.gardener.model.notice.NoticeHomeActivity;
import com.dranorio.core.util.NewsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/** The courses tab, series pages, my courses and the daily audio lessons. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /** The page of the courses tab (the recommended page or a column's page), once its list has rows. */
    static <F extends Fragment> F page(MainActivity main, Class<F> type) {
        // Courses-tab pages are children of the tab fragment, so the search uses its child
        // fragment manager.
        return fragment(maker(main).getChildFragmentManager(), type);
    }

    /** The page of that type the fragment manager holds, once its list has rows. */
    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        // The lambda cannot assign a local variable, so a one-element array carries the match out
        // of it.
        Object[] found = new Object[1];
        assertTrue(TestApp.waitFor(() -> {
            for (Fragment f : fm.getFragments()) {
                // A fragment counts only once its view exists and its list has child rows; if
                // several qualify, the last one in the manager's order is returned.
                if (type.isInstance(f) && f.getView() != null && list(f).getChildCount() > 0) found[0] = f;
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    static RecyclerView list(Fragment f) {
        // Every page checked here uses the same list id, so one helper serves all of them.
        return f.getView().findViewById(R.id.rcy_list);
    }

    static boolean has(String table, Predicate<JSONObject> test) {
        // Holds the store's monitor while reading, the same lock this class takes when it changes
        // the store.
        synchronized (store()) {
            return store().first(table, test) != null;
        }
    }

    static int count(String table, Object id, String field) {
        synchronized (store()) {
            // fastjson's getIntValue gives 0 when the field is absent; a missing row throws
            // instead.
            return store().get(table, id).getIntValue(field);
        }
    }

    static boolean favored(int user, int series) {
        // A user has favourited a series when makerFavors holds a row with both ids.
        return has("makerFavors", f -> f.getIntValue("userId") == user && f.getIntValue("seriesId") == series);
    }

    static MakerFragment maker(MainActivity main) {
        // If no courses-tab fragment is attached, this throws an AssertionError so the test fails
        // instead of getting a null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MakerFragment) return (MakerFragment) f;
        throw new AssertionError("no courses tab");
    }

    static String tabTitle(TabLayout tabs, int i) {
        // Tabs use a custom view, so the title is read from its txtTitle text view rather than
        // from the tab itself.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.txtTitle)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The recommended page's first column row (cards 1 and 2 are series 1 and 2 of the seed). */
    static View hotRow(MainActivity main) {
        return list(page(main, MakerHotFragment.class)).getChildAt(0);
    }

    /** Picks "复制链接" on the share dialog the view opens; returns the copied link. */
    static String shareByCopy(Activity a) {
        // Taps the title bar's right-hand button, then takes the dialog it opened, which is the
        // newest one.
        a.findViewById(R.id.base_vRight).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // The dialog's options are looked up by plain view id, not by a resource id.
        share.findViewById(2).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is taken from the first item of the clipboard's primary clip.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void coursesTabHasTheRecommendedPageAColumnPageBadgeAndHead() {
        MainActivity main = tab("13800000001", 0);
        page(main, MakerHotFragment.class);
        View head = maker(main).getView();
        TabLayout tabs = head.findViewById(R.id.tab_layout);
        // The seed gives the recommended tab plus one column tab.
        assertEquals(2, tabs.getTabCount());
        assertEquals("推荐", tabTitle(tabs, 0));
        assertEquals("绘本课", tabTitle(tabs, 1));
        // The badge must show the same unread count that NewsUtil holds.
        int count = NewsUtil.INSTANCE.getMsgCount();
        assertTrue(count > 0); // the seed's unread notices
        assertEquals(String.valueOf(count), text(head, R.id.txt_msg_count));
        // click returns the intent started by the tap, so the target screen is checked by its
        // class name.
        assertTrue(click(main, head.findViewById(R.id.img_head)).getComponent().getClassName().endsWith(".SwitchIdentityActivity"));
        assertTrue(click(main, head.findViewById(R.id.img_msg)).getComponent().getClassName().endsWith(".NewsActivity"));
    }

    @Test
    public void recommendedPageOpensCardsKeepsFavouritesAndFillsTheAudioBar() {
        MainActivity main = tab("13800000001", 0);
        View row = hotRow(main);
        assertEquals("绘本课", text(row, R.id.txt_menu_title));
        View card1 = row.findViewById(R.id.gItem1);
        assertEquals("春天的故事", text(card1, R.id.txt_title));
        Intent series = click(main, card1);
        assertEquals(MakerSeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("1", series.getStringExtra("arg_series_id"));
        // Card 2 opens the video screen rather than the series page, with its own series id.
        Intent video = click(main, row.findViewById(R.id.gItem2)); // pageType 3
        assertEquals(MakerSeriesMediaActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("2", video.getStringExtra("arg_series_id"));
        View like = card1.findViewById(R.id.v_like);
        like.performClick(); // the heart stays disabled until the server's answer is shown
        // Waiting for the heart to be enabled again ensures the store is checked after the server
        // has answered.
        assertTrue(TestApp.waitFor(() -> like.isEnabled() && favored(1, 1)));
        like.performClick();
        assertTrue(TestApp.waitFor(() -> like.isEnabled() && !favored(1, 1)));

        View page = page(main, MakerHotFragment.class).getView();
        RecyclerView quick = page.findViewById(R.id.rcy_tab);
        // The quick entries are checked by their position: 1 opens notices, while 2 and 3 pass
        // type 4 and type 3.
        assertEquals(NoticeHomeActivity.class.getName(), click(main, quick.getChildAt(1)).getComponent().getClassName());
        assertEquals(4, click(main, quick.getChildAt(2)).getIntExtra("type", 0)); // album: pick a class first
        assertEquals(3, click(main, quick.getChildAt(3)).getIntExtra("type", 0)); // tasks
        quick.getChildAt(4).performClick(); // growth report needs the kindergarten's subscription
        settle();
        // After settling, no activity may have been started by the growth-report tap.
        assertNull(shadowOf(main).getNextStartedActivity());
        quick.getChildAt(0).performClick(); // classroom management: the kindergarten has not subscribed
        assertTrue(TestApp.waitFor(() -> ShadowToast.showedToast("抱歉，您无权限管理教室，请联系我们。")));
        // The paid entry lets the same tap open classroom management; the finally block removes it
        // again.
        store().paid.add("company:1"); // subscribed: the principal manages classrooms
        try {
            assertEquals(MeetingManageActivity.class.getName(), click(main, quick.getChildAt(0)).getComponent().getClassName());
        } finally {
            store().paid.remove("company:1");
        }
        assertTrue(TestApp.waitFor(() -> "睡前故事：月亮船".equals(text(page, R.id.txt_audio_title))));
        assertTrue(TestApp.waitFor(() -> AudioManager.Companion.getInstance().getCount() == 2)); // today's, then page 1 of the lessons
    }

    @Test
    public void columnPageListsItsSeriesKeepsFavouritesAndOpensASeries() {
        MainActivity main = tab("13800000003", 0);
        TabLayout tabs = maker(main).getView().findViewById(R.id.tab_layout);
        // Column tabs arrive from the server after the page is shown, so the test waits for the
        // count.
        assertTrue(TestApp.waitFor(() -> tabs.getTabCount() == 2));
        tabs.getTabAt(1).select();
        MakerMenuFragment menu = page(main, MakerMenuFragment.class);
        // The seed's column holds two series.
        assertEquals(2, list(menu).getAdapter().getItemCount());
        View first = list(menu).getChildAt(0);
        assertEquals("春天的故事", text(first, R.id.txtTitle));
        first.findViewById(R.id.vFavor).performClick();
        assertTrue(TestApp.waitFor(() -> first.findViewById(R.id.vFavor).isEnabled() && favored(3, 1)));
        Intent series = click(main, first.findViewById(R.id.gItem));
        assertEquals(MakerSeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("1", series.getStringExtra("arg_series_id"));
    }

    @Test // a series' unlock stays a purchase: only the tests' own Store.paid entry unlocks it
    public void seriesPageShowsTheLockUnlocksOnlyWhenPaidAndShares() {
        MainActivity main = tab("13800000002", 0);
        // The user signed in here has not paid for series 1, so the lock panel must be showing.
        MakerSeriesActivity s = open(main, hotRow(main).findViewById(R.id.gItem1), MakerSeriesActivity.class);
        assertTrue(TestApp.waitFor(() -> "春天的故事".equals(Screens.text(s, R.id.txt_title))));
        View lock = s.findViewById(R.id.lay_unlock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        s.findViewById(R.id.btn_unlock).performClick();
        assertTrue(TestApp.waitFor(() -> "解锁失败".equals(Screens.text(s, R.id.btn_unlock))));
        assertEquals("微信：garden-course-service", Screens.text(s, R.id.txt_unlock_wechat));
        s.findViewById(R.id.v_like).performClick();
        assertTrue(TestApp.waitFor(() -> favored(2, 1)));
        // Paid keys have the form series, series id, user id; this one unlocks series 1 for user
        // 2.
        store().paid.add("series:1:2");
        try {
            s.findViewById(R.id.btn_unlock).performClick();
            assertTrue(TestApp.waitFor(() -> "解锁成功".equals(Screens.text(s, R.id.btn_unlock))));
            assertEquals(View.VISIBLE, s.findViewById(R.id.base_vRight).getVisibility());
            // The share count is read before sharing, so the increase caused by one copy-link
            // share can be checked.
            int shares = count("makerSeries", 1, "shareCount");
            assertEquals(TestApp.server().url() + "files/course/s1.html", shareByCopy(s));
            assertTrue(TestApp.waitFor(() -> count("makerSeries", 1, "shareCount") == shares + 1));
        } finally {
            store().paid.remove("series:1:2");
        }
    }

    @Test
    public void seriesVideoPlaysTheFreeSeriesAndReportsThePlay() {
        MainActivity main = tab("13800000002", 0);
        MakerSeriesMediaActivity m = open(main, hotRow(main).findViewById(R.id.gItem2), MakerSeriesMediaActivity.class);
        assertTrue(TestApp.waitFor(() -> "入园第一周".equals(Screens.text(m, R.id.txtTitle))));
        assertEquals(View.GONE, m.findViewById(R.id.lay_unlock).getVisibility()); // a free series
        MakerPlayer player = m.findViewById(R.id.v_player);
        // The player's source is the free series' first episode file on the test server.
        assertEquals(TestApp.server().url() + "files/course/s2p1.mp4", player.jzDataSource.getCurrentUrl().toString());
        // Starting playback must add one to studyNum and write a history row for this user and
        // series.
        int plays = count("makerSeries", 2, "studyNum");
        player.startButton.performClick();
        assertTrue(TestApp.waitFor(() -> has("history", h -> h.getIntValue("userId") == 2 && "2".equals(h.getString("seriesId")))));
        assertEquals(plays + 1, count("makerSeries", 2, "studyNum"));
    }

    @Test
    public void episodeListIsLockedUntilBoughtAndSwitchesTheVideo() {
        MainActivity main = tab("13800000002", 0);
        MakerSeriesActivity s = open(main, hotRow(main).findViewById(R.id.gItem1), MakerSeriesActivity.class);
        MakerSeriesThumbFragment thumbs = fragment(s.getSupportFragmentManager(), MakerSeriesThumbFragment.class);
        assertEquals(1, list(thumbs).getAdapter().getItemCount()); // the series picture
        MakerSeriesListFragment episodes = fragment(s.getSupportFragmentManager(), MakerSeriesListFragment.class);
        assertEquals(2, list(episodes).getAdapter().getItemCount());
        // Tapping an episode of a locked series only shows a toast and starts nothing.
        list(episodes).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.g_item).performClick();
        assertEquals("请先解锁课程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());

        // Series 2 is free, so tapping its first episode switches the video in place.
        MakerSeriesMediaActivity m = open(main, hotRow(main).findViewById(R.id.gItem2), MakerSeriesMediaActivity.class);
        MakerSeriesListFragment list = fragment(m.getSupportFragmentManager(), MakerSeriesListFragment.class);
        list(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.g_item).performClick();
        assertEquals("第一课 你好幼儿园", Screens.text(m, R.id.txtTitle)); // the episode picked
        MakerPlayer player = m.findViewById(R.id.v_player);
        assertTrue(TestApp.waitFor(() -> player.jzDataSource != null
                && (TestApp.server().url() + "files/course/s2p1.mp4").equals(player.jzDataSource.getCurrentUrl().toString())));
    }

    @Test // the screen rebuilt by the system (a turn of the phone) keeps its episode list working
    public void episodeListSwitchesTheVideoAfterTheScreenIsRebuilt() {
        MainActivity main = tab("13800000002", 0);
        // The activity is built from the intent that the card tap produced, so it gets the same
        // extras.
        ActivityController<MakerSeriesMediaActivity> c = Robolectric.buildActivity(MakerSeriesMediaActivity.class,
                click(main, hotRow(main).findViewById(R.id.gItem2))).setup();
        settle();
        // Recreating the activity rebuilds it as a configuration change would; the fragment is
        // then looked up again in the new activity's manager.
        c.recreate();
        settle();
        MakerSeriesMediaActivity m = c.get();
        MakerSeriesListFragment list = fragment(m.getSupportFragmentManager(), MakerSeriesListFragment.class);
        list(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.g_item).performClick();
        assertEquals("第一课 你好幼儿园", Screens.text(m, R.id.txtTitle));
    }

    @Test
    public void webBannerOpensItsPageInTheInAppBrowser() {
        MainActivity main = tab("13800000002", 0);
        View page = page(main, MakerHotFragment.class).getView();
        MakerBanner banner = page.findViewById(R.id.banner);
        // The banner's first child is the RecyclerView that holds its pages, which gives access to
        // their view holders.
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        // the series banner and the web page banner, once the spread has come
        assertTrue(TestApp.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2));
        assertTrue(TestApp.waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null));
        assertEquals("1", click(main, pages.findViewHolderForAdapterPosition(0).itemView).getStringExtra("arg_series_id"));
        // Switching without animation lets the second page bind without waiting for a scroll.
        banner.setCurrentItem(1, false);
        assertTrue(TestApp.waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null));
        Intent web = click(main, pages.findViewHolderForAdapterPosition(1).itemView);
        String url = TestApp.server().url() + "files/course/guide.html";
        assertEquals(url, web.getStringExtra("arg_data"));
        // The web screen is built from the banner's intent, and the page URL it loads must equal
        // the banner's link.
        MakerWebActivity w = Robolectric.buildActivity(MakerWebActivity.class, web).setup().get();
        assertEquals(url, shadowOf(Screens.findWeb(w)).getLastLoadedUrl());
    }

    @Test
    public void myCoursesListHistoryFavouritesAndBoughtSeries() {
        // A new teacher starts with no history, favourites or purchases, so each list shows only
        // what this test adds.
        JSONObject t = Screens.newTeacher("13900001520", "何老师");
        int user = t.getIntValue("id");
        MainActivity main = tab("13900001520", 0);
        View row = hotRow(main);
        row.findViewById(R.id.gItem2).findViewById(R.id.v_like).performClick();
        assertTrue(TestApp.waitFor(() -> favored(user, 2)));
        MakerSeriesMediaActivity m = open(main, row.findViewById(R.id.gItem2), MakerSeriesMediaActivity.class);
        ((MakerPlayer) m.findViewById(R.id.v_player)).startButton.performClick();
        assertTrue(TestApp.waitFor(() -> has("history", h -> h.getIntValue("userId") == user)));
        // Marks series 1 as bought by this user, so it appears in the bought tab.
        store().paid.add("series:1:" + user);
        try {
            ((ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0)).getChildAt(4).performClick();
            // The tap on the fifth bottom-bar entry brings up the page that holds the my-courses
            // menu item.
            MineMakerActivity mine = open(main, main.findViewById(R.id.txt_menu_maker), MineMakerActivity.class);
            FragmentManager fm = mine.getSupportFragmentManager();
            // The three tabs are history, favourites and bought, in that order.
            Fragment[] tabs = {fragment(fm, MakerHistoryFragment.class), fragment(fm, MakerFavorFragment.class), fragment(fm, MakerBoughtFragment.class)};
            // The history row was written today, so its date header reads today.
            assertEquals("今天", text(list(tabs[0]).getChildAt(0), R.id.txtDateTitle));
            assertEquals("入园第一周", text(list(tabs[0]).getChildAt(0), R.id.txtCourseTitle));
            assertEquals("入园第一周", text(list(tabs[1]).getChildAt(0), R.id.txtTitle));
            assertEquals("春天的故事", text(list(tabs[2]).getChildAt(0), R.id.txtTitle));
            list(tabs[1]).getChildAt(0).findViewById(R.id.vFavor).performClick();
            assertTrue(TestApp.waitFor(() -> !favored(user, 2)));
            // Tapping a history row opens that series' video screen again.
            Intent again = click(mine, list(tabs[0]).getChildAt(0).findViewById(R.id.gCourseItem));
            assertEquals(MakerSeriesMediaActivity.class.getName(), again.getComponent().getClassName());
        } finally {
            store().paid.remove("series:1:" + user);
        }
    }

    @Test
    public void dailyLessonsListByDayPlayAllAndOpenALesson() {
        MainActivity main = tab("13800000002", 0);
        View page = page(main, MakerHotFragment.class).getView();
        AudiosActivity audios = open(main, page.findViewById(R.id.txt_audio_more), AudiosActivity.class);
        RecyclerView rows = audios.findViewById(R.id.rcy_list);
        assertTrue(TestApp.waitFor(() -> rows.getChildCount() == 2)); // two days, one lesson each
        assertEquals("睡前故事：月亮船", text(rows.getChildAt(0), R.id.txt_title));
        assertEquals("儿歌：小星星", text(rows.getChildAt(1), R.id.txt_title));
        // Play-all starts the queue at lesson 1 and requests the audio service.
        rows.getChildAt(0).findViewById(R.id.btn_global_play).performClick();
        assertEquals("1", AudioManager.Companion.getInstance().getCurId());
        assertNotNull(Screens.nextService(AudioService.class));
        Intent lesson = click(audios, rows.getChildAt(1).findViewById(R.id.lay_content));
        assertEquals(AudioActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("2", lesson.getStringExtra("arg_id"));
    }

    @Test
    public void audioLessonShowsItsDetailReportsClickPlaysAndShares() {
        MainActivity main = tab("13800000002", 0);
        View page = page(main, MakerHotFragment.class).getView();
        // The click count is read before opening, so the one increase caused by opening the lesson
        // can be checked.
        int clicks = count("audios", 1, "clickCount");
        assertTrue(TestApp.waitFor(() -> "睡前故事：月亮船".equals(text(page, R.id.txt_audio_title)))); // the spread has come
        AudioActivity a = open(main, page.findViewById(R.id.lay_audio_content), AudioActivity.class);
        assertTrue(TestApp.waitFor(() -> "睡前故事：月亮船".equals(Screens.text(a, R.id.txt_title))));
        assertTrue(TestApp.waitFor(() -> count("audios", 1, "clickCount") == clicks + 1));
        // The play control starts this lesson and requests the audio service.
        a.findViewById(R.id.lay_audio_control).performClick();
        assertEquals("1", AudioManager.Companion.getInstance().getCurId());
        assertNotNull(Screens.nextService(AudioService.class));
        int shares = count("audios", 1, "shareCount");
        assertEquals(TestApp.server().url() + "files/audio/a1.html", shareByCopy(a));
        assertTrue(TestApp.waitFor(() -> count("audios", 1, "shareCount") == shares + 1));
    }

    @Test
    public void backgroundAudioPlaysTheQueueFromItsNotificationAndReportsPlays() {
        MainActivity main = tab("13800000002", 0);
        AudioManager audio = AudioManager.Companion.getInstance();
        assertTrue(TestApp.waitFor(() -> audio.getCount() == 2));
        for (String f : new String[]{"a1", "a2"}) { // what the media framework knows of the two files
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.server().url() + "files/audio/" + f + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(200_000, 0));
        }
        int plays1 = count("audios", 1, "playCount");
        int plays2 = count("audios", 2, "playCount");
        audio.play("1");
        Intent start = Screens.nextService(AudioService.class);
        // The start intent is only recorded, so the service is created and started by hand with
        // that intent.
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class, start).create().startCommand(0, 1);
        try {
            assertTrue(TestApp.waitFor(() -> count("audios", 1, "playCount") == plays1 + 1));
            assertTrue(has("history", h -> h.getIntValue("userId") == 2 && "1".equals(h.getString("urlId"))));
            NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
            // The first posted notification must open MainActivity when tapped.
            Notification n = shadowOf(nm).getAllNotifications().get(0);
            assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
            // The player reacts to broadcasts with these actions: next moves to lesson 2 and
            // counts a play; previous returns to 1.
            main.sendBroadcast(new Intent("com.dranorio.meet.mobile.ACTION_MUSIC_NEXT"));
            assertTrue(TestApp.waitFor(() -> "2".equals(audio.getCurId()) && count("audios", 2, "playCount") == plays2 + 1));
            assertTrue(audio.isLooping());
            main.sendBroadcast(new Intent("com.dranorio.meet.mobile.ACTION_MUSIC_PRE"));
            assertTrue(TestApp.waitFor(() -> "1".equals(audio.getCurId())));
            main.sendBroadcast(new Intent("com.dranorio.meet.mobile.ACTION_MUSIC_STOP"));
            // The stop action must make the service stop itself.
            assertTrue(TestApp.waitFor(() -> shadowOf(service.get()).isStoppedBySelf()));
        } finally {
            // The service is destroyed even when an assertion fails, so the playback does not
            // carry into later tests.
            service.destroy();
        }
    }

    // ---- rules and error paths these jobs rest on ----

    @Test // rules: a locked series stays locked on the video page; an unknown series shows the server's message
    public void unlockRules_lockedVideoHasNoSourceAndUnlockFailsUnpaid() {
        MainActivity main = tab("13800000003", 0);
        // User 3 has not bought series 1, so opening its episode directly must still show the
        // lock.
        Intent video = new Intent(main, MakerSeriesMediaActivity.class).putExtra("arg_series_id", "1").putExtra("arg_id", "11");
        MakerSeriesMediaActivity m = Robolectric.buildActivity(MakerSeriesMediaActivity.class, video).setup().get();
        assertTrue(TestApp.waitFor(() -> m.findViewById(R.id.lay_unlock).getVisibility() == View.VISIBLE));
        MakerPlayer player = m.findViewById(R.id.v_player);
        // A locked episode leaves the player with no source URL.
        assertTrue(player.jzDataSource == null || player.jzDataSource.getCurrentUrl() == null);
        m.findViewById(R.id.btn_unlock).performClick();
        assertTrue(TestApp.waitFor(() -> "解锁失败".equals(Screens.text(m, R.id.btn_unlock))));
        assertEquals(View.VISIBLE, m.findViewById(R.id.lay_unlock).getVisibility());
        // After the failed unlock the share button stays hidden.
        assertEquals(View.INVISIBLE, m.findViewById(R.id.base_vRight).getVisibility());
        // Series 99 is not in the store, so the screen shows the server's not-found message.
        Intent missing = new Intent(main, MakerSeriesActivity.class).putExtra("arg_series_id", "99").putExtra("arg_id", "99");
        MakerSeriesActivity s = Robolectric.buildActivity(MakerSeriesActivity.class, missing).setup().get();
        assertTrue(TestApp.waitFor(() -> shown(s, "课程不存在")));
    }

    static boolean shown(Activity a, String text) {
        // Searches the whole window, starting from its decor view.
        return shown(a.getWindow().getDecorView(), text);
    }

    static boolean shown(View v, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText collects views whose text contains the string, whether or not they are
        // visible.
        v.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // isShown also requires every ancestor to be visible, so text on a hidden page does not
        // count.
        return found.stream().anyMatch(View::isShown);
    }

    @Test // rules: an empty column and an empty history show "no data"; a long column pages by 10
    public void columnRules_emptyShowsNoDataAndALongColumnPagesByTen() {
        Screens.newTeacher("13900001521", "吕老师");
        JSONObject empty;
        JSONObject full;
        synchronized (store()) {
            empty = store().insert("makerColumns", new JSONObject().fluentPut("typeName", "新栏目").fluentPut("sort", 8));
            full = store().insert("makerColumns", new JSONObject().fluentPut("typeName", "长栏目").fluentPut("sort", 9));
            // Eleven series make one full page of ten plus one row on the second page.
            for (int i = 1; i <= 11; i++) {
                // Copies series 2 without its id, so that insert gives each copy a new id.
                JSONObject x = (JSONObject) store().get("makerSeries", 2).clone();
                x.remove("id");
                store().insert("makerSeries", x.fluentPut("typeId", full.get("id")).fluentPut("name", "长课" + i));
            }
        }
        try {
            MainActivity main = tab("13900001521", 0);
            TabLayout tabs = maker(main).getView().findViewById(R.id.tab_layout);
            // The two new columns bring the tab count from 2 to 4, and they take positions 2 and
            // 3.
            assertTrue(TestApp.waitFor(() -> tabs.getTabCount() == 4));
            assertEquals("新栏目", tabTitle(tabs, 2));
            tabs.getTabAt(2).select();
            assertTrue(TestApp.waitFor(() -> column(main, empty) != null && shown(column(main, empty).getView(), "暂无数据")));
            tabs.getTabAt(3).select();
            assertTrue(TestApp.waitFor(() -> column(main, full) != null && list(column(main, full)).getAdapter() != null
                    && list(column(main, full)).getAdapter().getItemCount() == 10));
            column(main, full).loadMore(); // what the list's pull-up calls
            assertTrue(TestApp.waitFor(() -> list(column(main, full)).getAdapter().getItemCount() == 11));
            // A third page would be empty, so the count stays at 11.
            column(main, full).loadMore(); // past the last page: nothing more
            settle();
            assertEquals(11, list(column(main, full)).getAdapter().getItemCount());

            ((ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_bar)).getChildAt(0)).getChildAt(4).performClick();
            // All three my-courses tabs of the new teacher are empty and show the no-data text.
            MineMakerActivity mine = open(main, main.findViewById(R.id.txt_menu_maker), MineMakerActivity.class);
            assertTrue(TestApp.waitFor(() -> mine.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getView() != null && shown(f.getView(), "暂无数据")).count() == 3));
        } finally {
            synchronized (store()) { // the class's other tests see the seed's one column
                // Rows are removed by the column id and by reference to the objects insert
                // returned.
                store().remove("makerSeries", x -> x.get("typeId").equals(full.get("id")));
                store().remove("makerColumns", c -> c == empty || c == full);
            }
        }
    }

    static MakerMenuFragment column(MainActivity main, JSONObject column) {
        for (Fragment f : maker(main).getChildFragmentManager().getFragments()) {
            // The column's page is recognised by its arg_id argument matching the column id, and
            // only once its view exists; otherwise null is returned, so callers can keep waiting.
            if (f instanceof MakerMenuFragment && column.getString("id").equals(f.getArguments().getString("arg_id")) && f.getView() != null) {
                return (MakerMenuFragment) f;
            }
        }
        return null;
    }
}
