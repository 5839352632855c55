// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.core;

import android.net.Uri;

/** The publish address split into the parts the QoS report names. */
public class PLDroidStreamingCore {
    private final Uri url;

    public PLDroidStreamingCore(String publishUrl) {
        url = Uri.parse(publishUrl == null ? "" : publishUrl);
    }

    public String getScheme() {
        return url.getScheme();
    }

    public String getDomain() {
        return url.getHost();
    }

    public String getRemoteIP() {
        return null;
    }

    public String getPath() {
        return url.getPath();
    }

    public String getRequestId() {
        return null;
    }
}
