/*
 * Walks the resource library as a teacher, with the Ui helpers, and checks both shown texts and
 * server rows. The server rows are favourites in collections and view counts in resources'
 * watchCount. setUp turns the garden's subscription on and gives two audio URLs a known duration.
 * cleanUp turns the subscription off and empties collections, so one test's favourite cannot
 * satisfy another's check. collected and views read the server directly, so a UI that only looks
 * updated does not pass.
 */
package com.zy.gardener.model.resourcelibrary;

import static com.zy.gardener.model.yw.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;

import com.zy.gardener.R;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.SharedPUtils;
import com.zy.gardener.view.JzvdStdSharFullscreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    @Before
    public void setUp() {
        // Every test starts subscribed, and subscriptionNeeded switches it off itself.
        subscribe(true);
        for (String audio : new String[]{"files/library/bear.mp3", "files/library/tiger.mp3"}) {
            // ShadowMediaPlayer prepares only data sources that have media info. 200_000 ms with
            // no preparation delay gives a duration of 200 s, shown as 03:20.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.IMAGE_URL + audio), new ShadowMediaPlayer.MediaInfo(200_000, 0));
        }
    }

    @After
    public void cleanUp() {
        subscribe(false);
        // The store is also touched by the server while answering, so it is locked while cleared.
        synchronized (store()) {
            store().remove("collections", c -> true);
        }
    }

    private static boolean collected(int resourceId) {
        // Teacher id 2 is the logged-in TEACHER as the server stores it.
        return !rows("collections", c -> c.getIntValue("teacherId") == 2 && c.getIntValue("resourceId") == resourceId).isEmpty();
    }

    private static int views(int resourceId) {
        // get(0) throws if the resource is missing. Callers read the count before and after
        // opening an item to check a rise of one.
        return rows("resources", r -> r.getIntValue("id") == resourceId).get(0).getIntValue("watchCount");
    }

    private static Activity column(Activity home, String name) {
        tap(home.getWindow().getDecorView(), name);
        return next(home);
    }

    @Test // library home: columns, recommended resources, favourite, each column type opening its screen
    public void libraryHome() {
        Activity home = tool(TEACHER, "资源库");
        String shown = texts(home);
        // texts joins shown strings with "|", so this also checks the columns' order.
        assertTrue(shown, shown.contains("绘本故事|生活常规|教学策略|分类资源|我的收藏|"));
        assertTrue(shown, shown.contains("小熊过河|总时长03:20|") && shown.contains("七步洗手法|"));
        row(home.getWindow().getDecorView(), "小熊过河").findViewById(R.id.iv_collection).performClick();
        settle();
        assertTrue(collected(1));
        String[][] opens = {{"绘本故事", "ResourceLibraryActivity"}, {"生活常规", "LifeConventionalActivity"}, {"教学策略", "StrategyActivity"},
                {"分类资源", "ClassificationActivity"}, {"我的收藏", "ResourceCollectActivity"}};
        for (String[] o : opens) {
            tap(home.getWindow().getDecorView(), o[0]);
            // The column title is the assertion message, naming which column opened the wrong
            // screen.
            assertEquals(o[0], "com.zy.gardener.model.resourcelibrary." + o[1], started(home).getComponent().getClassName());
        }
    }

    @Test // a column's list, favourite kept by the server
    public void columnList() {
        Activity list = column(tool(TEACHER, "资源库"), "绘本故事");
        assertTrue(texts(list).contains("绘本故事|小熊过河|"));
        row(list.getWindow().getDecorView(), "小熊过河").findViewById(R.id.iv_collection).performClick();
        settle();
        assertTrue(collected(1));
    }

    @Test // daily-routine column: the age filter asks the server again
    public void dailyRoutineFilters() {
        Activity list = column(tool(TEACHER, "资源库"), "生活常规");
        assertTrue(texts(list).contains("七步洗手法"));
        tap(list, R.id.layout_age);
        tap(popup(), "中班");
        // The middle-class filter keeps the handwashing item and shows the chosen age in the
        // filter bar.
        assertTrue(texts(list).contains("中班|") && texts(list).contains("七步洗手法"));
        tap(list, R.id.layout_age);
        tap(popup(), "大班");
        assertFalse(texts(list).contains("七步洗手法"));
        // The upper-class filter finds nothing and shows the empty-data text.
        assertTrue(texts(list).contains("暂无数据"));
    }

    @Test // strategy column; its video opens in the player, which offers a share
    public void strategyVideo() {
        Activity list = column(tool(TEACHER, "资源库"), "教学策略");
        int seen = views(3);
        assertTrue(texts(list).contains("身份|年龄|行为|") && texts(list).contains("集体教学的提问"));
        row(list.getWindow().getDecorView(), "集体教学的提问").performClick();
        Activity video = next(list);
        JzvdStdSharFullscreen player = video.findViewById(R.id.jz_video);
        // The player's URL is Constants.IMAGE_URL prefixed to the resource's relative file path.
        assertEquals(Constants.IMAGE_URL + "files/library/ask.mp4", player.jzDataSource.getCurrentUrl().toString());
        player.findViewById(R.id.layout_shar).performClick();
        // Once the video has been shown, the server count must have risen by exactly one.
        assertEquals(seen + 1, views(3));
    }

    @Test // classified column: its audio plays in the bottom bar, which opens the audio player (mode kept in SP, seek, favourite)
    public void classifiedAudio() {
        Activity list = column(tool(TEACHER, "资源库"), "分类资源");
        assertTrue(texts(list).contains("音频|动画|故事|唷唷妙招|其它|"));
        row(list.getWindow().getDecorView(), "儿歌：两只老虎").performClick();
        // Tapping an audio row keeps the list open and shows the title in the bottom audio bar.
        assertTrue(texts(list.findViewById(R.id.layout_bottom_audio_bg)).contains("儿歌：两只老虎"));
        tap(list, R.id.layout_bottom_audio_bg);
        Activity player = next(list);
        assertEquals("儿歌：两只老虎", ((android.widget.TextView) player.findViewById(R.id.tv_base_title)).getText().toString());
        assertTrue(texts(player).contains("03:20"));
        tap(player, R.id.iv_model);
        assertEquals("随机播放", ShadowToast.getTextOfLatestToast());
        // Switching the play mode to shuffle stores 1 under audioType, which is reset at the end
        // of the test.
        assertEquals(1, SharedPUtils.getInstance().get("audioType", 0));
        SeekBar seek = player.findViewById(R.id.bottom_seek_progress);
        seek.setProgress(60);
        // setProgress does not call onStopTrackingTouch, so the listener is called directly. The
        // test expects progress 60 to show 01:00, so the bar counts seconds.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertTrue(texts(player).contains("01:00"));
        tap(player, R.id.iv_like);
        assertTrue(collected(4));
        SharedPUtils.getInstance().put("audioType", 0);
    }

    @Test // my favourites: listed from the server, removed on the heart
    public void favourites() {
        // The favourite is put straight into the server so the list has something to load.
        insert("collections", "teacherId", 2, "resourceId", 4);
        Activity mine = column(tool(TEACHER, "资源库"), "我的收藏");
        assertTrue(texts(mine).contains("儿歌：两只老虎"));
        row(mine.getWindow().getDecorView(), "儿歌：两只老虎").findViewById(R.id.iv_collection).performClick();
        settle();
        assertFalse(collected(4));
        // Removing the favourite drops it from the server and from the shown list without
        // reopening it.
        assertFalse(texts(mine).contains("儿歌：两只老虎"));
    }

    @Test // library search by name
    public void search() {
        Activity home = tool(TEACHER, "资源库");
        tap(home, R.id.item1);
        Activity search = next(home);
        EditText key = search.findViewById(R.id.ed_content);
        key.setText("小熊");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(texts(search).contains("小熊过河") && !texts(search).contains("七步洗手法"));
    }

    @Test // a rich-text item opens in a WebView and counts a view
    public void richText() {
        Activity home = tool(TEACHER, "资源库");
        int seen = views(2);
        row(home.getWindow().getDecorView(), "七步洗手法").performClick();
        Activity page = next(home);
        WebView web = page.findViewById(R.id.web_view);
        // The page is loaded as HTML data with a base URL, so the check reads that loaded data
        // rather than a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("第一步：掌心相对搓揉。"));
        assertEquals(seen + 1, views(2));
    }

    @Test // rules: without the garden's subscription columns, search and items open nothing
    public void subscriptionNeeded() {
        // Turned off before the login, so the home screen loads without the subscription.
        subscribe(false);
        Activity home = tool(TEACHER, "资源库");
        tap(home.getWindow().getDecorView(), "生活常规");
        assertNotNull(dialog());
        dialog().dismiss();
        tap(home, R.id.item1);
        row(home.getWindow().getDecorView(), "七步洗手法").performClick();
        // Neither the search button nor the item tap may start a screen.
        assertNull(startedNow(home));
        View bar = home.findViewById(R.id.layout_bottom_audio_bg);
        // No audio was played, so the bottom bar stays hidden.
        assertEquals(View.GONE, bar.getVisibility());
    }
}
