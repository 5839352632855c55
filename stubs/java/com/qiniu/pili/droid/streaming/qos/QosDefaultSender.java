// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
// There is no QoS collector to send to here, so nothing goes out and the entries stay pending.
package com.qiniu.pili.droid.streaming.qos;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class QosDefaultSender implements QosSender {
    @Override
    public List<JSONObject> send(List<JSONObject> items) {
        return new ArrayList<>();
    }
}
