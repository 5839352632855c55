// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.qos;

import org.json.JSONObject;

import java.util.List;

public interface QosSender {
    /** Returns the entries that went out. */
    List<JSONObject> send(List<JSONObject> items);
}
