/*
 * Checks that network requests go to the host named by the gardener.server system property. The
 * test sets the property to the test server's URL without its final slash, runs a
 * verification-code request through LoginViewModel and waits for two states, then restores the
 * property and runs a version check through HttpsRequest against the same server. Restoring the
 * property in a finally block keeps later tests pointed at the test server.
 */
package com.dranorio.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dranorio.core.state.ResultState;
import com.zy.gardener.TestApp;
import com.zy.gardener.kt.viewmodel.LoginViewModel;
import com.zy.gardener.network.HttpsRequest;
import com.zy.gardener.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app's hosts come from the "gardener.server" setting. */
@RunWith(RobolectricTestRunner.class)
public class NetClientTest {

    /** NetClient's services and ApiService (HttpsRequest) both go to the address the setting names, with or without a final slash. */
    @Test
    public void servicesUseTheSettingsAddress() {
        String url = TestApp.server().url();
        // Drops the last character of the server URL, which is its trailing slash, so the request
        // must still work without it.
        System.setProperty("gardener.server", url.substring(0, url.length() - 1));
        try {
            LoginViewModel vm = new LoginViewModel();
            List<ResultState<String>> states = new ArrayList<>();
            vm.getCode().observeForever(states::add);
            vm.requestCode("13800000003");
            // Two states are expected: the loading state first, then the success that carries the
            // server's message.
            assertTrue(TestApp.waitFor(() -> states.size() == 2));
            assertEquals("验证码已发送", ((ResultState.Success<String>) states.get(1)).getData());
            // A code recorded by the test server for this phone number shows that the request
            // actually reached it.
            assertNotNull(TestApp.codeFor("13800000003"));
        } finally {
            System.setProperty("gardener.server", url);
        }
        // Once the property is restored, the host getter returns the URL exactly, trailing slash
        // included.
        assertEquals(url, Constants.getFuseHost());
        JSONObject params = new JSONObject();
        params.put("appCode", "yoyo_teacher");
        params.put("clientType", "2");
        // blockingFirst waits on the test thread for the first emitted answer, so the version can
        // be checked straight away.
        JSONObject version = HttpsRequest.provideClientApi(0).checkVersion(params).blockingFirst();
        assertEquals("3.0.2", version.getJSONObject("data").getString("versionName"));
    }
}
