/*
 * Puts a key and value into a JSONObject, logging a JSONException instead of throwing it, so
 * callers need no try block.
 */
package com.qiniu.pili.droid.streaming.common;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
        public static void jsonPut(JSONObject object, String key, Object value) {
            try {
                object.put(key, value);
            } catch (JSONException e) {
                Log2.network.error("JsonUtils", "jsonPut error: " + e.getMessage());
            }
        }
}
