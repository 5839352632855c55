/*
 * Drives LoginViewModel against the test server that TestApp.server() starts. It asks for an SMS
 * code and reads the code the server recorded for the mobile through TestApp.codeFor. It then
 * checks that a wrong code, the right code and the right code reused each post one UserToken state
 * to the observed token LiveData. The successful token is stored with DataUtils.putFuseToken
 * before requestUser, and the test expects the user that token names. Each step waits with
 * TestApp.waitFor for the observer list to grow, because the answers arrive asynchronously.
 */
package com.zy.gardener.kt.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dranorio.core.bean.UserToken;
import com.dranorio.core.state.ResultState;
import com.zy.gardener.TestApp;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The SMS login rules of the replacement server, through LoginViewModel and NetClient's FuseService. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    /** only the code the server printed logs that mobile in, once; its token then names the user. */
    @Test
    public void onlyThePrintedCodeLogsIn() {
        TestApp.server();
        String mobile = "13800000002";
        LoginViewModel vm = new LoginViewModel();
        List<ResultState<UserToken>> tokens = new ArrayList<>();
        // observeForever appends every posted state to tokens, so the list size counts answers and
        // index 0, 1 and 2 hold the answers to the three logins in order.
        vm.getToken().observeForever(tokens::add);
        vm.requestCode(mobile);
        // requestCode answers later, so waiting until the server holds a code keeps codeFor from
        // returning null on the next line.
        assertTrue(TestApp.waitFor(() -> TestApp.codeFor(mobile) != null));
        String code = TestApp.codeFor(mobile);
        // Builds a six-digit code that differs from the real one by adding one and wrapping:
        // "123456" becomes "123457", and "999999" becomes "000000" through the modulo and the %06d
        // padding.
        String other = String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);

        vm.login(mobile, other);
        assertTrue(TestApp.waitFor(() -> tokens.size() == 1));
        // A refused code still arrives as Success; the refusal shows only as a null access token
        // and the server's message.
        UserToken refused = ((ResultState.Success<UserToken>) tokens.get(0)).getData();
        assertNull(refused.getAccess_token());
        assertEquals("验证码错误", refused.getMsg());

        vm.login(mobile, code);
        assertTrue(TestApp.waitFor(() -> tokens.size() == 2));
        UserToken token = ((ResultState.Success<UserToken>) tokens.get(1)).getData();
        assertTrue(token.getAccess_token().length() > 0);

        vm.login(mobile, code); // a code works once
        assertTrue(TestApp.waitFor(() -> tokens.size() == 3));
        assertNull(((ResultState.Success<UserToken>) tokens.get(2)).getData().getAccess_token());

        // The stored token must be in place before requestUser for the user request to use it.
        DataUtils.putFuseToken(token.getTokenStr());
        List<ResultState<UserInfo>> users = new ArrayList<>();
        vm.getUser().observeForever(users::add);
        vm.requestUser();
        assertTrue(TestApp.waitFor(() -> !users.isEmpty()));
        assertEquals("李红", ((ResultState.Success<UserInfo>) users.get(0)).getData().getName());
    }
}
