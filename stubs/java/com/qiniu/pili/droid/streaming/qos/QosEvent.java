// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.qos;

import java.util.LinkedHashMap;
import java.util.Map;

public class QosEvent {
    public final Map<String, Object> params = new LinkedHashMap<>();

    public QosEvent(QosEventType type) {
        params.put("event_id", type.getEventId());
        params.put("event_name", type.name());
        params.put("timestamp", System.currentTimeMillis());
    }
}
