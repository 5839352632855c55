/*
 * Receives the WeChat client's callbacks: onCreate and onNewIntent both pass the incoming intent
 * to the WeChat API object, which calls onReq or onResp. A sign-in response is copied into a
 * broadcast for the login screen, and every callback closes the activity so it never stays open.
 */
package com.zy.gardener.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.gardener.utils.Constants;

/**
 * The screen the WeChat client returns to; hands the sign-in answer back to LoginActivity as the
 * broadcast it listens for.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent runs, and onNewIntent reuses this
        // instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the one the
        // activity was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in responses are forwarded; any other response type closes the screen without
        // a broadcast.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Bundle extras = new Bundle();
            // Writes the response's fields into the bundle, so the receiver can read them from the
            // broadcast extras.
            resp.toBundle(extras);
            // The permission argument limits delivery to receivers that hold that permission.
            sendBroadcast(new Intent(Constants.ACTION_WECHAT_LOGIN).putExtras(extras), "com.dranorio.meet.mobile.PERMISSION");
        }
        finish();
    }
}
