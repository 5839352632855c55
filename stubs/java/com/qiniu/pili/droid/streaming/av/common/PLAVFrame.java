// Stand-in for the Qiniu PLDroidMediaStreaming SDK (com.qiniu.pili.droid.streaming), which no registry serves.
package com.qiniu.pili.droid.streaming.av.common;

import java.nio.ByteBuffer;

public class PLAVFrame {
    public ByteBuffer mBuffer;
    public int mSize;
    public long mPresentationTimeUs;
}
