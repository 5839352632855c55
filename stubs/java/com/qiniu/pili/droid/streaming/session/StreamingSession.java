// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.session;

import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.transfer.BaseMediaTransfer;

public class StreamingSession {
    private final StreamingProfile profile;

    public StreamingSession(StreamingProfile profile) {
        this.profile = profile;
    }

    public StreamingProfile getProfile() {
        return profile;
    }

    /** Nothing is muxed or sent here, so the transfer is not kept. */
    public void addTransfer(BaseMediaTransfer transfer) {
    }
}
