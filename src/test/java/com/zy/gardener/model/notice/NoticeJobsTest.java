/*
 * Robolectric tests of the notice screens, opened from the tool page for a principal or a teacher.
 * The notices and replies sit in the stub server's store. notice() inserts rows with defaults, and
 * each test checks both the screens and the stored rows after listing, filtering, searching,
 * publishing, replying, exporting, editing and deleting. A picture is added by calling the picture
 * selector's static result listener, not through a real gallery. cleanUp drops every notice with
 * an id above 1, keeping the seed's notice 1, and calls subscribe(false) so that
 * classNoticeFromTemplate's subscribe(true) does not carry over.
 */
package com.zy.gardener.model.notice;

import static com.zy.gardener.model.yw.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.gardener.R;
import com.zy.gardener.WebViewXlsActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.SharedPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    @After
    public void cleanUp() {
        subscribe(false);
        synchronized (store()) {
            store().remove("notices", n -> n.getIntValue("id") > 1);
        }
    }

    /**
     * Inserts a notice with defaults. The teacher name follows the id: 1 gives the principal's
     * name and any other id gives the teacher's. The content is the title with a suffix, and
     * readers starts empty. The key/value pairs in more are then put on the returned row; for
     * example, {"classId", 2} runs the loop once with i = 0.
     */
    private static JSONObject notice(int type, int teacherId, String title, int reply, Object... more) {
        JSONObject n = insert("notices", "companyId", 1, "type", type, "title", title, "content", title + "的内容", "teacherId", teacherId,
                "teacherName", teacherId == 1 ? "王芳" : "李红", "reply", reply, "time", "2030-01-01 09:00:00", "url", "", "readers", new JSONArray());
        // The bound i + 1 < length skips a trailing key that has no value.
        for (int i = 0; i + 1 < more.length; i += 2) n.put((String) more[i], more[i + 1]);
        return n;
    }

    /**
     * Counts the items in the list's adapter, that is, the rows loaded so far, not the rows in the
     * store.
     */
    private static int count(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.re_view)).getAdapter().getItemCount();
    }

    /**
     * Clicks layout_bg inside the row found by its title and returns the detail screen it starts.
     */
    private static Activity open(Activity list, String title) {
        row(list.getWindow().getDecorView(), title).findViewById(R.id.layout_bg).performClick();
        return next(list);
    }

    @Test // notice list (principal): all types, the type filter, a second page
    public void noticeListFilterAndPaging() {
        // With the seed notice there are 16 in all. The first page holds 15, with the newest
        // insert, 内部14, on it, and loading more adds the 16th, the seed's notice.
        for (int i = 0; i < 15; i++) notice(2, 1, "内部" + i, 0);
        Activity list = tool(PRINCIPAL, "通知");
        assertEquals(15, count(list));
        assertTrue(texts(list).contains("内部14|"));
        loadMore(list, R.id.refreshLayout);
        assertEquals(16, count(list));
        assertTrue(texts(list).contains("开学通知"));

        // layout_center opens the type filter. Picking garden notices leaves only the seed notice,
        // and the screen title takes the type's name.
        tap(list, R.id.layout_center);
        tap(popup(), "园所通知");
        assertEquals(1, count(list));
        assertEquals("园所通知", ((android.widget.TextView) list.findViewById(R.id.tv_base_title)).getText().toString());
    }

    @Test // rules: a teacher sees garden notices, internal ones sent to them and their class's; an empty filter shows no data
    public void teacherListAndEmptyFilter() {
        // Two internal notices, each sent through teacherMap to a different teacher, plus a class
        // notice for class 2. The logged-in teacher (id 2) must see only the one addressed to id 2
        // and the seed's garden notice.
        notice(2, 1, "给李红", 0, "teacherMap", JSONArray.parseArray("[{\"id\":2,\"name\":\"李红\"}]"));
        notice(2, 1, "给张丽", 0, "teacherMap", JSONArray.parseArray("[{\"id\":3,\"name\":\"张丽\"}]"));
        notice(3, 3, "小一班通知", 0, "classId", 2);
        Activity list = tool(TEACHER, "通知");
        String shown = texts(list);
        assertTrue(shown, shown.contains("给李红") && shown.contains("开学通知"));
        assertFalse(shown, shown.contains("给张丽") || shown.contains("小一班通知"));
        // Filtering to class notices then leaves zero items, and the empty-state text shows.
        tap(list, R.id.layout_center);
        tap(popup(), "班级通知");
        assertEquals(0, count(list));
        assertTrue(texts(list).contains("暂无数据"));
    }

    @Test // notice search: a keyword finds the notice and opens it; no match shows no data
    public void noticeSearch() {
        Activity list = tool(PRINCIPAL, "通知");
        tap(list, R.id.item1);
        Activity search = next(list);
        EditText key = search.findViewById(R.id.ed_content);
        key.setText("开学");
        // The search runs on the keyboard's search action, not on text change; settle lets the
        // server answer before the rows are read.
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        row(search.getWindow().getDecorView(), "开学通知").performClick();
        assertTrue(next(search) instanceof InternalNotificationActivity);
        key.setText("没有这条");
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(texts(search).contains("暂无数据") && !texts(search).contains("开学通知"));
    }

    @Test // principal publishes an internal notice to the teachers of a class, with a picture uploaded to the server
    public void publishInternalNoticeWithPicture() throws Exception {
        Activity list = tool(PRINCIPAL, "通知");
        tap(list, R.id.item2);
        Activity form = next(list);
        ((EditText) form.findViewById(R.id.ed_title)).setText("教研通知");
        ((EditText) form.findViewById(R.id.ed_content)).setText("周五下午教研");
        // setValue on a NumberPicker does not call its change listener, so the listener is called
        // by hand with old 0 and new 1. Value 1 gives the internal type, and the object line then
        // shows all classes.
        tap(form, R.id.layout_notice_type);
        NumberPicker wheel = find(form.getWindow().getDecorView());
        wheel.setValue(1);
        Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        tap(form.getWindow().getDecorView(), "确定");
        assertTrue(texts(form).contains("内部通知|全部班级|"));

        tap(form, R.id.layout_object);
        Activity classes = next(form);
        // The classes are tapped big class first, yet the form lists them as 小一班、大一班, so the
        // joined order does not follow the tap order.
        row(classes.getWindow().getDecorView(), "大一班").findViewById(R.id.layout_bg).performClick();
        row(classes.getWindow().getDecorView(), "小一班").findViewById(R.id.layout_bg).performClick();
        tap(classes, R.id.tv_release);
        assertTrue(texts(form).contains("|小一班、大一班|"));

        pick(form);
        tap(form, R.id.tv_release);
        // Release with a title, content, type, objects and a picture finishes the form.
        assertTrue(form.isFinishing());

        JSONObject saved = rows("notices", n -> "教研通知".equals(n.getString("title"))).get(0);
        assertEquals(2, saved.getIntValue("type"));
        // The stored teacherMap has one entry per teacher of each picked class, so the expected
        // list names one teacher twice.
        assertEquals("[\"张丽\",\"李红\",\"张丽\"]", JSONArray.toJSONString(saved.getJSONArray("teacherMap").stream().map(t -> ((JSONObject) t).get("name")).toArray()));
        String url = saved.getString("url");
        // url holds one uploaded path, files/<word>.png, followed by a comma.
        assertTrue(url, url.matches("files/\\w+\\.png,"));
        // With the comma stripped, the path fetched from the stub server returns the same bytes
        // that pick() wrote.
        assertEquals("a picture", HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(com.zy.gardener.TestApp.server().url()
                + url.replace(",", ""))).build(), HttpResponse.BodyHandlers.ofString()).body());
        // The new row shows 0 read and 2 not yet read.
        assertTrue(texts(list).contains("教研通知|周五下午教研|0人已看/2人未查看|"));
        Activity detail = open(list, "教研通知");
        ((RecyclerView) detail.findViewById(R.id.rc_imge)).getChildAt(0).performClick();
        // Tapping the first picture starts the preview, with the comma-free path as the first
        // entry of its list extra.
        Intent preview = started(detail);
        assertEquals("com.zy.gardener.model.tool.PreviewActivity", preview.getComponent().getClassName());
        assertEquals(url.replace(",", ""), preview.getStringArrayListExtra("list").get(0));
    }

    /** Adds a picture through the "+" cell and the gallery (PictureSelector's result listener). */
    private static void pick(Activity form) throws Exception {
        row(form.getWindow().getDecorView(), "+").performClick();
        tap(popup(), "从手机相册选择");
        File pic = new File(Files.createTempDirectory("pick").toFile(), "party.png");
        Files.write(pic.toPath(), "a picture".getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(pic.getPath());
        PictureSelectionConfig.listener.onResult(List.of(media));
        settle();
    }

    /**
     * Depth-first search for the first NumberPicker that is shown; hidden pickers are skipped, and
     * null means none is on screen.
     */
    private static NumberPicker find(View v) {
        if (v instanceof NumberPicker && v.isShown()) return (NumberPicker) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = find(((android.view.ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test // a teacher publishes a class notice from a template to a picked child
    public void classNoticeFromTemplate() {
        subscribe(true);
        Activity list = tool(TEACHER, "通知");
        tap(list, R.id.item2);
        Activity form = next(list);
        tap(form.getWindow().getDecorView(), "选择模板"); // the template row shows its word and takes the tap
        Activity templates = next(form);
        // The template row opens a preview. Confirming in it finishes the template list as well
        // and fills the form's title.
        row(templates.getWindow().getDecorView(), "放假通知").performClick();
        Activity preview = next(templates);
        assertTrue(texts(preview).contains("放假通知|各位家长：本园将于下周一放假一天，请做好安排。|"));
        tap(preview, R.id.tv_confirm);
        assertTrue(templates.isFinishing());
        assertEquals("放假通知", ((EditText) form.findViewById(R.id.ed_title)).getText().toString());

        tap(form, R.id.layout_object);
        Activity kids = next(form);
        assertTrue(texts(kids).contains("陈小明|") && texts(kids).contains("林小红|"));
        tap(kids.getWindow().getDecorView(), "陈小明");
        tap(kids, R.id.tv_release);
        tap(form, R.id.tv_release);

        JSONObject saved = rows("notices", n -> "放假通知".equals(n.getString("title"))).get(0);
        // Type 3 is a class notice. It takes the teacher's class, 1, and classMap holds the one
        // child picked.
        assertEquals(3, saved.getIntValue("type"));
        assertEquals(1, saved.getIntValue("classId"));
        assertEquals("陈小明", saved.getJSONArray("classMap").getJSONObject(0).getString("name"));
        // Using template 1 raises its count to 1.
        assertEquals(1, rows("noticeTemplates", t -> t.getIntValue("id") == 1).get(0).getIntValue("count"));
    }

    @Test // a teacher replies to an internal notice (PopupInput); the class notice's replies export to WebViewXlsActivity
    public void replyAndExport() throws Exception {
        // The reply-required notice goes to teachers 2 and 3, and readers already contains 3. This
        // gives the "1 replied / 1 not" line checked at the end.
        notice(2, 1, "请回复", 1, "teacherMap", JSONArray.parseArray("[{\"id\":2,\"name\":\"李红\"},{\"id\":3,\"name\":\"张丽\"}]"),
                "readers", JSONArray.parseArray("[3]"));
        JSONObject own = notice(3, 2, "春游回执", 1, "classId", 1);
        // A parent's reply to the teacher's own class notice, used in the export below.
        insert("replies", "noticeId", own.get("id"), "content", "同意参加", "replyUserName", "陈小明妈妈", "datetime", "2030-01-01 10:00:00");
        Activity list = tool(TEACHER, "通知");
        Activity detail = open(list, "请回复");
        // Tapping tv_content opens the reply input popup, and sending stores a reply under the
        // logged-in teacher's id, 2.
        tap(detail, R.id.tv_content);
        View input = popup();
        ((EditText) input.findViewById(R.id.ed_content)).setText("收到，准时参加");
        tap(input, "发送");
        assertTrue(texts(detail).contains("已回复"));
        JSONObject reply = rows("replies", r -> "收到，准时参加".equals(r.getString("content"))).get(0);
        assertEquals(2, reply.getIntValue("replyUserId"));

        detail = open(list, "春游回执");
        assertTrue(texts(detail).contains("陈小明妈妈") && texts(detail).contains("同意参加"));
        tap(detail, R.id.iv_excel);
        // In the export dialog, tv_cancel is the open-directly choice, so a screen starts instead
        // of a download.
        dialog().findViewById(R.id.tv_cancel).performClick(); // "直接打开"
        Intent xls = started(detail);
        assertEquals(WebViewXlsActivity.class.getName(), xls.getComponent().getClassName());
        // The url extra points at the stub server. The returned table has tab-separated columns:
        // reply name, time, then content.
        String table = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(xls.getStringExtra("url"))).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(table, table.contains("陈小明妈妈\t2030-01-01 10:00:00\t同意参加"));
        // The principal's row counts teacher 2 as replied and teacher 3 as not.
        assertTrue(texts(tool(PRINCIPAL, "通知")).contains("请回复|请回复的内容|1人已回复/1人未回复|")); // 张丽 read it, only 李红 replied
    }

    @Test // the principal edits a notice (through DirectorReleaseActivity) and deletes it; a deleted notice can't be edited
    public void editAndDelete() {
        JSONObject n = notice(2, 1, "旧标题", 0);
        Activity list = tool(PRINCIPAL, "通知");
        Activity detail = open(list, "旧标题");
        // layout_more opens the edit/delete menu. Both actions ask in a dialog first, and
        // tv_confirm goes ahead.
        tap(detail, R.id.layout_more);
        tap(popup(), "编辑");
        dialog().findViewById(R.id.tv_confirm).performClick();
        Activity edit = next(detail);
        ((EditText) edit.findViewById(R.id.ed_title)).setText("新标题");
        tap(edit, R.id.tv_release);
        // Release on the edit screen overwrites the title of the same row, found by its id, and
        // the open detail shows the new title.
        assertEquals("新标题", rows("notices", x -> x.get("id").equals(n.get("id"))).get(0).getString("title"));
        assertTrue(texts(detail).contains("新标题"));

        tap(detail, R.id.layout_more);
        tap(popup(), "删除");
        dialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        // Confirming delete finishes the detail and removes the row from the store.
        assertTrue(detail.isFinishing());
        assertTrue(rows("notices", x -> x.get("id").equals(n.get("id"))).isEmpty());

        ((EditText) edit.findViewById(R.id.ed_title)).setText("再改");
        tap(edit, R.id.tv_release);
        assertEquals("通知已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test // rules: a title is required; media preview; the draft is kept in SP and its media copied on leaving, restored on return, or dropped
    public void requiredTitleAndDraft() throws Exception {
        Activity list = tool(PRINCIPAL, "通知");
        tap(list, R.id.item2);
        Activity form = next(list);
        ((EditText) form.findViewById(R.id.ed_content)).setText("只有内容");
        pick(form);
        // Without a title, release keeps the form open and stores nothing.
        tap(form, R.id.tv_release);
        assertFalse(form.isFinishing());
        assertTrue(rows("notices", x -> "只有内容".equals(x.getString("content"))).isEmpty());
        ((RecyclerView) form.findViewById(R.id.rc_view)).getChildAt(0).performClick();
        assertEquals("com.zy.gardener.model.tool.ReleasePreviewActivity", started(form).getComponent().getClassName());

        // Back on an unsaved form asks whether to keep the edit; tv_confirm keeps it.
        form.onBackPressed();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("将此次编辑保留?"));
        dialog().findViewById(R.id.tv_confirm).performClick(); // 保留
        settle();
        assertTrue(form.isFinishing());
        String draft = SharedPUtils.getInstance().get(Constants.DIRECTOR_SP, "").toString();
        // The kept draft is stored in shared preferences under DIRECTOR_SP, with its content and
        // its directorResources. The picked file is copied into the DIRECTOR_FILE folder under the
        // app's external files, one file here.
        assertTrue(draft, draft.contains("只有内容") && draft.contains("directorResources"));
        File folder = new File(form.getExternalFilesDir(""), Constants.DIRECTOR_FILE);
        assertEquals(1, folder.list().length);

        tap(list, R.id.item2);
        form = next(list);
        assertEquals("只有内容", ((EditText) form.findViewById(R.id.ed_content)).getText().toString());
        // Opening the form again restores the content and two media items: the restored picture
        // and, as pick() shows, the "+" cell.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rc_view)).getAdapter().getItemCount());
        form.onBackPressed();
        dialog().findViewById(R.id.tv_cancel).performClick(); // 不保留
        // Dropping the draft leaves an empty string stored: the default "x" would come back only
        // if the key were missing. The copied files are deleted.
        assertEquals("", SharedPUtils.getInstance().get(Constants.DIRECTOR_SP, "x"));
        assertEquals(0, folder.list().length);
    }
}
