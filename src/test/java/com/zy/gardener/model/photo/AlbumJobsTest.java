/*
 * Drives the class album through Robolectric as a class teacher, by tapping views found by their
 * shown text and then checking both the screens and the stub server's tables (traces, likes,
 * comments). Each test reaches the feed through album(), which tears down earlier screens before
 * it logs in again. After each tap, Steps.settle must run before a server row or a refreshed text
 * is read. Otherwise the request may not have landed yet. The tests rely on seeded feed posts and
 * on this teacher being user id 2 on the server.
 */
package com.zy.gardener.model.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.R;
import com.zy.gardener.download.dbcontrol.FileHelper;
import com.zy.gardener.model.tool.PreviewActivity;
import com.zy.gardener.model.tool.ReleasePreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.List;

import cn.jzvd.JzvdStd;

/** Class album jobs, as a class teacher (13800000002) reaches them from the management tab. */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {
    /**
     * The tests take this account's server id to be 2: the feed like is checked with likerId 2,
     * and inserted posts use publisherId 2.
     */
    private static final String TEACHER = "13800000002";

    /**
     * Steps.tool closes every screen built so far, dismisses shown dialogs, logs in, pages through
     * the management tab's tool grid until a cell shows the album title, taps it and returns the
     * started screen. Calling it again mid-test starts from a fresh feed.
     */
    private static Activity album() {
        return Steps.tool(TEACHER, R.string.home_photo_title);
    }

    @After
    public void close() {
        // closeAll lets pending answers land, then destroys the controllers in reverse build
        // order. Screens left alive would keep reacting in the next test.
        Steps.closeAll();
    }

    @Test // album feed: type filter and like
    public void feedFiltersByPublisherAndLikes() {
        Activity feed = album();
        // Steps.all measures and lays the list out at 320 by 20000 pixels, twice with a looper
        // idle between, so off-screen rows are bound too. Without it, texts would see only the
        // first rows.
        String all = Steps.texts(Steps.all(feed.findViewById(R.id.rc_view)));
        assertTrue(all, all.contains("今天的户外活动真开心！"));
        // layout_center opens a publisher-type popup. Choosing the parent type should keep the
        // kite post and drop the teacher's outdoor post.
        feed.findViewById(R.id.layout_center).performClick();
        Steps.tap(Steps.popup(), "家长");
        String shown = Steps.texts(Steps.all(feed.findViewById(R.id.rc_view)));
        assertTrue(shown.contains("周末去公园放风筝。"));
        assertFalse(shown.contains("今天的户外活动真开心！"));
        // row climbs from the matching text to the RecyclerView's direct child, so the like button
        // found is that post's own.
        Steps.row(feed.findViewById(R.id.rc_view), "周末去公园放风筝。").findViewById(R.id.layout_like).performClick();
        Steps.settle();
        // Exactly one row is expected, so a second like request from one tap fails here.
        assertEquals(1, Steps.rows("likes", l -> l.getIntValue("growthTraceId") == 2 && l.getIntValue("likerId") == 2).size());
    }

    @Test // album search by keyword
    public void searchFindsPostsByText() {
        Activity feed = album();
        // search taps the title bar's item1, waits for the search screen, types the key and fires
        // IME_ACTION_SEARCH as the keyboard's search key would.
        Activity search = Steps.search(feed, "风筝");
        String shown = Steps.texts(Steps.all(search.findViewById(R.id.rc_view)));
        assertTrue(shown, shown.contains("周末去公园放风筝。"));
        assertFalse(shown.contains("今天的户外活动真开心！"));
    }

    @Test // post detail: comment written and deleted, like, edit, delete
    public void detailCommentsLikesEditsAndDeletes() {
        // The insert returns the row with its server id. Later checks match comments, likes and
        // the trace itself on that id, so other posts' rows never count.
        JSONObject post = Steps.insert("traces", "type", 1, "classId", 1, "studentId", 0, "schoolId", 1, "publisherId", 2,
                "publisherName", "李红", "userType", 1, "text", "J32 的帖子", "urls", List.of("files/album/j32.jpg"), "traceTime", "2030-01-01 08:00:00");
        Activity feed = album();
        Steps.tap(Steps.all(feed.findViewById(R.id.rc_view)), "J32 的帖子");
        // next waits until the feed has started an activity, then rebuilds the intent through a
        // Parcel. Extras that cannot be parcelled fail here, as they would between real
        // activities.
        Activity detail = Steps.next(feed);
        detail.findViewById(R.id.layout_input).performClick();
        View input = Steps.popup();
        ((EditText) input.findViewById(R.id.ed_content)).setText("拍得真好");
        input.findViewById(R.id.tv_send).performClick();
        Steps.settle();
        assertEquals(1, Steps.rows("comments", c -> c.getLongValue("growthTraceId") == post.getLongValue("id")).size());
        assertTrue(Steps.texts(detail.findViewById(R.id.rv_news)).contains("拍得真好"));
        // The comment row shows the commenter's display name joined to the text. Tapping one's own
        // comment opens a popup that offers deletion.
        Steps.tap(detail.findViewById(R.id.rv_news), "李红老师: 拍得真好");
        Steps.tap(Steps.popup(), "删除");
        // confirm taps the last dialog's tv_confirm and settles. The comment is only removed on
        // the server after this.
        Steps.confirm();
        assertEquals(0, Steps.rows("comments", c -> c.getLongValue("growthTraceId") == post.getLongValue("id")).size());
        detail.findViewById(R.id.layout_like).performClick();
        // On the detail screen, layout_like opens a popup and its tv_like sends the like. In the
        // feed, layout_like likes at once.
        Steps.popup().findViewById(R.id.tv_like).performClick();
        Steps.settle();
        assertEquals(1, Steps.rows("likes", l -> l.getLongValue("growthTraceId") == post.getLongValue("id")).size());
        detail.findViewById(R.id.layout_more).performClick();
        Steps.tap(Steps.popup(), "编辑");
        Activity edit = Steps.next(detail);
        ((EditText) edit.findViewById(R.id.ed_content)).setText("J32 改过的帖子");
        edit.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        assertEquals("J32 改过的帖子", Steps.rows("traces", t -> t.getLongValue("id") == post.getLongValue("id")).get(0).getString("text"));
        // The edit screen finishes after release, and the still-open detail screen must show the
        // new text without being reopened.
        assertTrue(Steps.texts(detail).contains("J32 改过的帖子"));
        detail.findViewById(R.id.layout_more).performClick();
        Steps.tap(Steps.popup(), "删除");
        Steps.confirm();
        assertTrue(Steps.rows("traces", t -> t.getLongValue("id") == post.getLongValue("id")).isEmpty());
        // Deleting from the detail screen removes the trace and finishes that screen.
        assertTrue(detail.isFinishing());
    }

    @Test // publish an album: picks uploaded through OssUtils, then addPublishAlbum
    public void publishUploadsPicksAndPosts() throws Exception {
        Activity feed = album();
        feed.findViewById(R.id.item2).performClick();
        Activity publish = Steps.next(feed);
        ((EditText) publish.findViewById(R.id.ed_content)).setText("J33 的相册");
        // pick reads the publish screen's field named listener by reflection and calls onResult
        // with two temp files, as PictureSelector would.
        Steps.pick(publish, "listener", "a.jpg", "b.png");
        publish.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        List<JSONObject> made = Steps.rows("traces", t -> "J33 的相册".equals(t.getString("text")));
        assertEquals(1, made.size());
        List<String> urls = made.get(0).getJSONArray("urls").toJavaList(String.class);
        assertEquals(2, urls.size());
        // Only the first url is checked: an uploaded pick is stored under files/ and keeps its
        // .jpg extension.
        assertTrue(urls.get(0).startsWith("files/") && urls.get(0).endsWith(".jpg"));
        assertTrue(publish.isFinishing());
    }

    @Test // media viewer from a post's picture
    public void previewShowsThePostsMedia() {
        Activity feed = album();
        View row = Steps.row(feed.findViewById(R.id.rc_view), "今天的户外活动真开心！");
        // Each feed row holds its own nested rc_view picture grid, so searching from the row finds
        // the grid rather than the feed list.
        androidx.recyclerview.widget.RecyclerView grid = row.findViewById(R.id.rc_view);
        grid.getChildAt(0).performClick();
        Activity preview = Steps.next(feed);
        assertTrue(preview instanceof PreviewActivity);
        // The post has one picture, so the viewer's counter reads 1/1.
        assertTrue(Steps.texts(preview).contains("1/1"));
    }

    @Test // media viewer: a saved video reaches the gallery
    public void previewSavesAVideoToTheGallery() throws Exception {
        com.zy.gardener.model.my.Screens.upload("album/keep.mp4", "video".getBytes());
        Steps.insert("traces", "type", 1, "classId", 1, "studentId", 0, "schoolId", 1, "publisherId", 2,
                "publisherName", "李红", "userType", 1, "text", "J34 的视频", "urls", List.of("files/album/keep.mp4"), "traceTime", "2030-01-01 08:00:00");
        // The save is expected to land in FileHelper's default folder under the same name. That is
        // the path the media metadata and the MediaStore check below refer to.
        File saved = new File(FileHelper.getFileDefaultPath(), "keep.mp4");
        for (int key : new int[]{MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, MediaMetadataRetriever.METADATA_KEY_DURATION}) {
            // ShadowMediaMetadataRetriever answers only for registered path and key pairs, so
            // width, height and duration are registered for the saved file.
            ShadowMediaMetadataRetriever.addMetadata(saved.getAbsolutePath(), key, "640");
        }
        Activity feed = album();
        androidx.recyclerview.widget.RecyclerView grid = Steps.row(feed.findViewById(R.id.rc_view), "J34 的视频").findViewById(R.id.rc_view);
        grid.getChildAt(0).performClick();
        Activity preview = Steps.next(feed);
        ((JzvdStd) preview.findViewById(R.id.videoplayer)).posterImageView.performLongClick();
        Steps.tap(Steps.popup(), "保存视频");
        Steps.settle();
        android.content.ContentResolver resolver = preview.getContentResolver();
        // The save must add a row to the external video collection under the display name
        // keep.mp4. moveToFirst fails if none exists.
        try (android.database.Cursor row = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DISPLAY_NAME + "=?", new String[]{"keep.mp4"}, null)) {
            assertTrue(row.moveToFirst());
            try (java.io.InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.getLong(0)))) {
                // The gallery copy must hold exactly the uploaded bytes.
                assertEquals("video", new String(in.readAllBytes()));
            }
        }
    }

    @Test // media viewer with delete, from the publish screen's picks
    public void releasePreviewDeletesAPick() throws Exception {
        Activity feed = album();
        feed.findViewById(R.id.item2).performClick();
        Activity publish = Steps.next(feed);
        Steps.pick(publish, "listener", "c.jpg", "d.jpg");
        androidx.recyclerview.widget.RecyclerView picks = publish.findViewById(R.id.rc_view);
        // Two picks give three cells, and deleting one below leaves two, so one cell is always
        // more than the picks.
        assertEquals(3, picks.getAdapter().getItemCount());
        picks.getChildAt(0).performClick();
        Activity preview = Steps.next(publish);
        assertTrue(preview instanceof ReleasePreviewActivity);
        // The release viewer opens on the first of two picks, so it reads 1/2.
        assertTrue(Steps.texts(preview).contains("1/2"));
        // item1 on the release viewer deletes the shown pick, and the publish list shrinks while
        // that screen stays open.
        preview.findViewById(R.id.item1).performClick();
        Steps.settle();
        assertEquals(2, picks.getAdapter().getItemCount());
    }

    @Test // rules: the principal's class album, an empty search, nothing to publish, a deleted post, a kept draft
    public void albumRules() throws Exception {
        // The principal reaches the album through a class list. That feed hides the publish button
        // (item2) but still shows the class's posts.
        Activity classes = Steps.tool("13800000001", R.string.home_photo_title);
        Steps.tap(classes.getWindow().getDecorView(), "大一班");
        Activity feed = Steps.next(classes);
        assertEquals(View.GONE, feed.findViewById(R.id.item2).getVisibility());
        assertTrue(Steps.texts(Steps.all(feed.findViewById(R.id.rc_view))).contains("今天的户外活动真开心！"));

        feed = album();
        Activity search = Steps.search(feed, "没有这样的帖子");
        // A search with no match shows the empty-state background.
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_no_data_bg).getVisibility());

        JSONObject gone = Steps.insert("traces", "type", 1, "classId", 1, "schoolId", 1, "publisherId", 2, "userType", 1,
                "text", "马上删除的帖子", "traceTime", "2030-01-02 08:00:00");
        feed = album();
        // The rows are bound first, so the post is on screen before the server loses it.
        Steps.all(feed.findViewById(R.id.rc_view));
        Steps.remove("traces", gone.get("id"));
        // The post is gone from the server but still in the feed. Opening it must end in the
        // deleted-content toast.
        Steps.tap(feed.findViewById(R.id.rc_view), "马上删除的帖子");
        Steps.next(feed);
        assertEquals("内容已删除", Steps.toast());

        feed.findViewById(R.id.item2).performClick();
        Activity publish = Steps.next(feed);
        ((EditText) publish.findViewById(R.id.ed_content)).setText("只有文字的草稿");
        // Text alone is not published: the screen stays open, and no trace is created (checked
        // below).
        publish.findViewById(R.id.tv_release).performClick();
        Steps.settle();
        assertFalse(publish.isFinishing());
        Steps.pick(publish, "listener", "e.jpg");
        // Back with unsent content asks to keep a draft. Confirming stores it in SharedPUtils
        // under publisInfo and closes the screen.
        publish.onBackPressed();
        Steps.confirm();
        assertTrue(publish.isFinishing());
        assertTrue(com.zy.gardener.utils.SharedPUtils.getInstance().getString("publisInfo").contains("只有文字的草稿"));
        feed.findViewById(R.id.item2).performClick();
        publish = Steps.next(feed);
        assertEquals("只有文字的草稿", ((EditText) publish.findViewById(R.id.ed_content)).getText().toString());
        // The restored draft holds one pick, so the list has two cells.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) publish.findViewById(R.id.rc_view)).getAdapter().getItemCount());
        assertTrue(Steps.rows("traces", t -> "只有文字的草稿".equals(t.getString("text"))).isEmpty());
        // Clears the draft so later tests open an empty publish screen.
        com.zy.gardener.utils.SharedPUtils.getInstance().put("publisInfo", "");
    }
}
