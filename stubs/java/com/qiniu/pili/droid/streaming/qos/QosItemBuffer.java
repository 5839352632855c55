// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.qos;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Collects events; getItemData() wraps them with the session id and version as one entry. */
public class QosItemBuffer {
    private final String sessionId;
    private final String version;
    private final String userUid;
    private final List<JSONObject> items = new ArrayList<>();

    public QosItemBuffer(Context context, String sessionId, String version) {
        this.sessionId = sessionId;
        this.version = version;
        SharedPreferences prefs = context.getSharedPreferences("qn_streaming_qos", Context.MODE_PRIVATE);
        String uid = prefs.getString("user_uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("user_uid", uid).apply();
        }
        userUid = uid;
    }

    public String getUserUid() {
        return userUid;
    }

    public synchronized void addEvent(QosEvent event) {
        items.add(new JSONObject(event.params));
    }

    public synchronized int getItemCount() {
        return items.size();
    }

    public synchronized JSONObject getItemData() {
        JSONObject data = new JSONObject();
        if (items.isEmpty()) return data;
        try {
            data.put("session_id", sessionId);
            data.put("version", version);
            data.put("items", new JSONArray(items));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    public synchronized void clear() {
        items.clear();
    }
}
