/*
 * Forwards the state string extra of each received broadcast to QosManager as an audio interrupt
 * report; a missing extra is passed as null.
 */
package com.qiniu.pili.droid.streaming.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qiniu.pili.droid.streaming.qos.QosManager;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String info = intent.getStringExtra("state");
        QosManager.getInstance().reportAudioInterrupt(info);
    }
}
