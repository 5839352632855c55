/*
 * Checks that AgoraAPI.getInstanceWithKey still gives a working client after AgoraAPIOnlySignal's
 * singleton has been created, and that login reports its uid to the callback. The static
 * AgoraAPIOnlySignal.instance is cleared first and restored in finally, so later tests see the
 * singleton they had.
 */
package io.agora;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgoraAPITest {

    @Test // the combined client, asked for after the signal-only one, is built and calls its callback back
    public void combinedClientAfterTheSignalOnlyOneCallsBack() {
        Context context = RuntimeEnvironment.getApplication();
        AgoraAPIOnlySignal before = AgoraAPIOnlySignal.instance;
        try {
            AgoraAPIOnlySignal.instance = null;
            AgoraAPIOnlySignal.getInstance(context, "app");
            AgoraAPI api = AgoraAPI.getInstanceWithKey(context, "app");
            int[] logged = {-1};
            api.callbackSet(new NativeAgoraAPI.CallBack() {
                @Override
                public void onLoginSuccess(int uid, int fd) {
                    logged[0] = uid;
                }
            });
            // uid 7, the fourth argument, is expected back in onLoginSuccess before login returns,
            // since it is asserted right after.
            api.login("app", "teacher", "", 7, "device");
            assertEquals(7, logged[0]);
            api.logout();
        } finally {
            AgoraAPIOnlySignal.instance = before;
        }
    }
}
