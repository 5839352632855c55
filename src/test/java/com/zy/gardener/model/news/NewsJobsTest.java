/*
 * Robolectric tests of the message centre, which opens from the message icon on the logged-in main
 * screen. They check the unread counts, read-all, and opening each row. They also check that
 * opening and long-press deleting a system message is recorded in the stub server's store, and
 * that launching the system list while logged out leads only to login. Every test shares the
 * store, so cleanUp puts back the read flags and empties the read and deleted maps that the tests
 * change.
 */
package com.zy.gardener.model.news;

import static com.zy.gardener.model.yw.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.dranorio.teaching.ui.maker.MakerSeriesActivity;
import com.dranorio.teaching.ui.news.NewsSystemActivity;
import com.zy.gardener.R;
import com.zy.gardener.TestApp;
import com.zy.gardener.model.home.MainActivity;
import com.zy.gardener.model.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    @After
    public void cleanUp() {
        // The resets happen under the store's monitor, as one step against any other code that
        // locks the same object.
        synchronized (store()) {
            // reserved1 is the flag that read-all sets to 1 (see messageCentre); setting it back
            // to 0 restores the unread counts the next test expects.
            store().rows("messages").forEach(m -> m.put("reserved1", 0));
            store().map("newsRead").clear();
            store().map("newsDeleted").clear();
        }
    }

    /**
     * Logs in as the given mobile, clicks the message icon in the yw tab's view, and returns the
     * message centre that the click starts.
     */
    private static Activity news(String mobile) {
        MainActivity main = main(mobile);
        yw(main).findViewById(R.id.img_msg).performClick();
        return next(main);
    }

    /**
     * Finds the row by its label text and returns that row's count badge, tv_num.
     */
    private static View count(Activity news, String row) {
        return row(news.getWindow().getDecorView(), row).findViewById(R.id.tv_num);
    }

    @Test // message centre: unread counts per type (approvals and gifts for teachers only), read all, rows open their lists
    public void messageCentre() {
        Activity news = news(TEACHER);
        String shown = texts(news);
        // The joined texts list the rows in order; for the teacher, only the likes row carries a
        // count, and that count is 1.
        assertTrue(shown, shown.contains("系统消息|收到的赞|1|收到的评论|审批|礼品兑换|提示消息|"));
        // Read-all hides the badge and must set reserved1 to 1 on every message whose userId is 2,
        // the teacher's messages.
        tap(news, R.id.base_vRight);
        assertEquals(View.GONE, count(news, "收到的赞").getVisibility());
        assertTrue(rows("messages", m -> m.getIntValue("userId") == 2).stream().allMatch(m -> m.getIntValue("reserved1") == 1));
        tap(news.getWindow().getDecorView(), "系统消息");
        // Only the launch of the system list is checked here; systemMessages runs that screen
        // itself.
        assertEquals(NewsSystemActivity.class.getName(), started(news).getComponent().getClassName());
        // the seed's like on the class album's post opens that post
        tap(news.getWindow().getDecorView(), "收到的赞");
        Activity likes = next(news);
        tap(likes.getWindow().getDecorView(), "陈小明妈妈");
        assertTrue(texts(next(likes)).contains("今天的户外活动真开心！"));

        // The principal's centre has no approvals row, and the prompt row's badge reads 1.
        Activity principal = news(PRINCIPAL);
        assertFalse(texts(principal).contains("审批"));
        assertEquals("1", ((android.widget.TextView) count(principal, "提示消息")).getText().toString());
        tap(principal.getWindow().getDecorView(), "提示消息");
        Activity prompts = next(principal);
        tap(prompts.getWindow().getDecorView(), "开学通知");
        // The list's texts and the detail's texts are joined with "/", so a failed assert shows
        // both screens.
        String prompt = texts(prompts) + "/" + texts(next(prompts));
        assertTrue(prompt, prompt.contains("王芳|开学通知|") && prompt.contains("|开学通知|新学期将于下周一开学"));
    }

    @Test // system messages: opening one marks it read and opens its course; a long press removes it
    public void systemMessages() {
        Activity news = news(TEACHER);
        tap(news.getWindow().getDecorView(), "系统消息");
        Activity system = next(news);
        assertTrue(texts(system).contains("新课上线：春天的故事|"));
        tap(system.getWindow().getDecorView(), "查看详情");
        assertEquals(MakerSeriesActivity.class.getName(), started(system).getComponent().getClassName());
        // newsRead maps the user id, as the string "2", to an array of message ids as strings;
        // opening message 1 gives ["1"].
        assertEquals(JSONArray.parseArray("[\"1\"]"), store().map("newsRead").getJSONArray("2"));

        row(system.getWindow().getDecorView(), "新课上线：春天的故事").performLongClick();
        // The long press shows a popup window; its list's first item is the remove action.
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        menu.performItemClick(null, 0, 0);
        settle();
        // Removal is recorded like reads, in newsDeleted under the user's id, and the row then
        // leaves the screen.
        assertEquals(JSONArray.parseArray("[\"1\"]"), store().map("newsDeleted").getJSONArray("2"));
        assertFalse(texts(system).contains("新课上线"));
    }

    @Test // from a push while logged out: the screen gives way to login, and nothing is put on top of it
    public void systemMessagesLoggedOutOpenLoginOnly() {
        // Only the stub server is touched and no one logs in, so the screen starts without a user.
        TestApp.server();
        Activity system = Robolectric.buildActivity(NewsSystemActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), started(system).getComponent().getClassName());
        assertTrue(system.isFinishing());
        // startedNow must give null: after the login screen, no other screen is queued on top.
        assertEquals(null, startedNow(system));
    }
}
