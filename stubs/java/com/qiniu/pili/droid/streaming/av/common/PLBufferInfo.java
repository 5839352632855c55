// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.av.common;

public class PLBufferInfo {
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
}
