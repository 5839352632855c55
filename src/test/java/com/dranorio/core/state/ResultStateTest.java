/*
 * Tests how request results become ResultState values and how screens consume them. The first test
 * drives both parse entry points with loading, success and error states, recording each callback
 * call as a string in a list whose order is then checked; it also checks that only an error with
 * code 401 posts a logout event. The second test feeds parseResult with response envelopes and
 * parseException with thrown exceptions, and reads the state and flag that land in a
 * MutableLiveData.
 */
package com.dranorio.core.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONException;
import com.dranorio.core.bean.ApiResponse;
import com.dranorio.core.network.AppException;
import com.dranorio.core.network.Error;
import com.dranorio.teaching.util.LiveEventBusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.CancellationException;

/** How every Kotlin screen reads a request's result (ResultState and its parse). */
@RunWith(RobolectricTestRunner.class)
public class ResultStateTest {

    /** The Kotlin screens: the callbacks each state calls, in order; an error 401 also logs out. */
    @Test
    public void parseCallsTheCallbacksOfEachState() {
        List<String> seen = new ArrayList<>();
        // Each callback appends a tagged string, so one list records both which callbacks ran and
        // in what order.
        Function1<String, Unit> onSuccess = d -> add(seen, "ok:" + d);
        Function1<AppException, Unit> onError = e -> add(seen, "err:" + e.getErrCode() + ":" + e.getErrorMsg());
        Function2<Boolean, String, Unit> onLoading = (show, msg) -> add(seen, "loading:" + show + ":" + msg);

        // A loading state calls onLoading with true and its message, which gives the first entry.
        ResultStateParseKt.parse(ResultState.Companion.onAppLoading("加载中"), onSuccess, onError, onLoading);
        // A success state first hides loading with false and a null message, then calls onSuccess;
        // that gives two entries.
        ResultStateKtKt.parse(ResultState.Companion.onAppSuccess("d"), onSuccess, onError, onLoading);
        ResultStateParseKt.parse(ResultState.Companion.onAppError(new AppException(500, "失败", null)), onSuccess, onError, onLoading);
        // With null error and loading callbacks this parse records nothing, which is why five
        // entries are expected rather than seven.
        ResultStateKtKt.parse(ResultState.Companion.onAppError(new AppException(500, "失败", null)), onSuccess, null, null);
        assertEquals(Arrays.asList("loading:true:加载中", "loading:false:null", "ok:d", "loading:false:null", "err:500:失败"), seen);

        List<LiveEventBusUtil.LogoutEvent> logouts = new ArrayList<>();
        Observer<LiveEventBusUtil.LogoutEvent> observer = logouts::add;
        LiveEventBusUtil.INSTANCE.getLogout().observeForever(observer);
        ResultStateKtKt.parse(ResultState.Companion.onAppError(new AppException(500, "失败", null)), onSuccess, onError, null);
        // The logout event is delivered through the main looper, so the looper is run before the
        // list is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(logouts.isEmpty());
        // The same parse with code 401 posts exactly one logout event with true, and still calls
        // onError afterwards.
        ResultStateKtKt.parse(ResultState.Companion.onAppError(new AppException(401, "登录已失效", null)), onSuccess, onError, null);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(new LiveEventBusUtil.LogoutEvent(true)), logouts);
        assertEquals("err:401:登录已失效", seen.get(seen.size() - 1));
        // Removes the observer so that logout events from later tests are not added to this list.
        LiveEventBusUtil.INSTANCE.getLogout().removeObserver(observer);
    }

    /** The envelope's code decides success (200) or error, both tagged with the request's flag; failures map to their kind; a cancel posts nothing. */
    @Test
    public void responsesAndFailuresBecomeStates() {
        MutableLiveData<ResultState<String>> live = new MutableLiveData<>();
        // Code 200 gives a Success holding the data, and the flag argument is stored on the state.
        ResultStateKtKt.parseResult(live, new ApiResponse<>(200, "成功", "d"), "7");
        assertEquals("d", ((ResultState.Success<String>) live.getValue()).getData());
        assertEquals("7", live.getValue().getFlag());
        // Any other code gives an Error whose code and text come from the envelope; the flag is
        // kept here too.
        ResultStateKtKt.parseResult(live, new ApiResponse<String>(500, "验证码错误", null), "8");
        AppException error = ((ResultState.Error) live.getValue()).getError();
        assertEquals(500, error.getErrCode());
        assertEquals("验证码错误", error.getErrorMsg());
        assertEquals("8", live.getValue().getFlag());

        // A refused connection becomes NETWORK_ERROR, and a JSON exception becomes PARSE_ERROR; a
        // null flag stays null.
        ResultStateKtKt.parseException(live, new ConnectException("refused"), "9");
        assertEquals(Error.NETWORK_ERROR.getKey(), ((ResultState.Error) live.getValue()).getError().getErrCode());
        assertEquals("9", live.getValue().getFlag());
        ResultStateKtKt.parseException(live, new JSONException("bad"), null);
        assertEquals(Error.PARSE_ERROR.getKey(), ((ResultState.Error) live.getValue()).getError().getErrCode());
        assertNull(live.getValue().getFlag());
        ResultState<String> before = live.getValue();
        // A cancellation posts nothing, so the LiveData still holds the very same object as
        // before.
        ResultStateKtKt.parseException(live, new CancellationException("left the screen"), null);
        assertSame(before, live.getValue());
    }

    /**
     * Kotlin function types called from Java have to return Unit, so this helper adds the entry
     * and returns Unit.INSTANCE.
     */
    private static Unit add(List<String> seen, String s) {
        seen.add(s);
        return Unit.INSTANCE;
    }
}
