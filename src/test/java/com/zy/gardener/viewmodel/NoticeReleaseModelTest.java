/*
 * Publishes a notice through NoticeReleaseModel and reads it back through
 * NoticeFragmentViewModel's list requests. Each model delivers its result through LiveData rather
 * than as a return value. So every step waits with TestApp.waitFor, and the test asserts its true
 * result before reading the data.
 */
package com.zy.gardener.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.TestApp;
import com.zy.gardener.bean.NoticeBean;
import com.zy.gardener.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The notice view models' ApiService calls (HttpsRequest, Rx) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class NoticeReleaseModelTest {

    /** a notice the principal publishes to the garden comes back first in the garden list, and not under "internal". */
    @Test
    public void publishedNoticeComesBackFromItsList() {
        TestApp.loginAs("13800000001");
        // Logging in with this number must give identity 1, the account that publishes to the
        // garden.
        assertEquals(1, DataUtils.getIdentity());
        NoticeReleaseModel release = new NoticeReleaseModel();
        release.onCreate();
        release.saveNewsNotice("体检通知", "周三上午体检", 0, 1, "", false, true, "", new JSONArray(), new JSONArray());
        assertTrue(TestApp.waitFor(() -> release.getData().getValue() != null));
        assertEquals(200, release.getData().getValue().getIntValue("code"));

        NoticeFragmentViewModel list = new NoticeFragmentViewModel();
        list.onCreate();
        List<JSONObject> pages = new ArrayList<>();
        // observeForever keeps every emitted page in order, so pages.size() counts finished
        // requests. Waiting for each count in turn keeps the two requests apart.
        list.getData().observeForever(pages::add);
        // The third argument picks the list: "1" is expected to be the garden list with the new
        // notice first, and "2" the internal list that must not hold it.
        list.getNewsNotice("", 1, "1", "0", "0");
        assertTrue(TestApp.waitFor(() -> pages.size() == 1));
        list.getNewsNotice("", 1, "2", "0", "0");
        assertTrue(TestApp.waitFor(() -> pages.size() == 2));
        NoticeBean first = pages.get(0).getJSONArray("data").getObject(0, NoticeBean.class);
        assertEquals("体检通知", first.getTitle());
        assertEquals(1, first.getType());
        assertEquals(1, first.getReply());
        // Elements of a fastjson JSONArray are plain Objects, hence the cast to JSONObject before
        // reading the title.
        assertTrue(pages.get(1).getJSONArray("data").stream().noneMatch(n -> ((JSONObject) n).getString("title").equals("体检通知")));
    }
}
