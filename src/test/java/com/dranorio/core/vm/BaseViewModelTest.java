package com.dranorio.core.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranorio.core.network.Error;
import com.dranorio.core.state.ResultState;
import com.zy.gardener.TestApp;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.kt.viewmodel.LoginViewModel;
import com.zy.gardener.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** BaseViewModel.request as the Kotlin view models use it, against a server that is not there and the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    /** the code request shows loading, then a failed call becomes an error state of its kind. */
    @Test
    public void failedCallBecomesErrorAfterLoading() throws Exception {
        String url = TestApp.server().url();
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        System.setProperty("gardener.server", "http://127.0.0.1:" + closed + "/");
        try {
            LoginViewModel vm = new LoginViewModel();
            List<ResultState<String>> states = new ArrayList<>();
            vm.getCode().observeForever(states::add);
            vm.requestCode("13800000002");
            assertTrue(TestApp.waitFor(() -> states.size() == 2));
            assertEquals("加载中", ((ResultState.Loading) states.get(0)).getLoadingMessage());
            assertEquals(Error.NETWORK_ERROR.getKey(), ((ResultState.Error) states.get(1)).getError().getErrCode());
        } finally {
            System.setProperty("gardener.server", url);
        }
    }

    /** an answer with a code other than 200 (here 401 for a missing token) becomes an error state with its code and text. */
    @Test
    public void non200AnswerBecomesError() {
        TestApp.server();
        DataUtils.putFuseToken(null);
        LoginViewModel vm = new LoginViewModel();
        List<ResultState<UserInfo>> states = new ArrayList<>();
        vm.getUser().observeForever(states::add);
        vm.requestUser();
        assertTrue(TestApp.waitFor(() -> !states.isEmpty()));
        ResultState.Error error = (ResultState.Error) states.get(0);
        assertEquals(401, error.getError().getErrCode());
        assertEquals("登录已失效，请重新登录", error.getError().getErrorMsg());
    }
}
