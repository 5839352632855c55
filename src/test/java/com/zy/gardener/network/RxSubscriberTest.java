package com.zy.gardener.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zy.gardener.TestApp;
import com.zy.gardener.model.login.LoginActivity;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.NoticeFragmentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** RxSubscriber's handling of the server's 401 for the Java screens. */
@RunWith(RobolectricTestRunner.class)
public class RxSubscriberTest {

    /** a call with a token the server does not know clears the token, opens LoginActivity and shows the server's text; the screen gets no data. */
    @Test
    public void wrongTokenForcesLogout() {
        TestApp.server();
        DataUtils.putFuseToken("bearer 0123456789abcdef");
        NoticeFragmentViewModel model = new NoticeFragmentViewModel();
        model.onCreate();
        model.getNewsNotice("", 1, "0", "0", "0");
        Intent[] next = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(DataUtils.getFuseToken());
        assertNull(model.getData().getValue());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
