/*
 * Builds and starts an AAC audio encoder for a streaming session from the session's audio profile,
 * and registers itself with the session as a media transfer. The constructor prepares and starts
 * the encoder, then sets itself as its listener. Frames reported through onFrame are written
 * through mEncoder under this transfer's track index.
 */
package com.qiniu.pili.droid.streaming.softencoder;

import com.qiniu.pili.droid.streaming.audio.AudioProfile;
import com.qiniu.pili.droid.streaming.av.common.PLAVFrame;
import com.qiniu.pili.droid.streaming.av.common.PLBufferInfo;
import com.qiniu.pili.droid.streaming.av.encoder.AudioEncoder;
import com.qiniu.pili.droid.streaming.av.encoder.EncoderListener;
import com.qiniu.pili.droid.streaming.av.encoder.PLAACEncoder;
import com.qiniu.pili.droid.streaming.session.StreamingSession;
import com.qiniu.pili.droid.streaming.transfer.BaseMediaTransfer;

public class SoftAacEncoder extends BaseMediaTransfer implements EncoderListener {

    public SoftAacEncoder(StreamingSession session) {
        super(session);
        session.addTransfer(this);

        AudioProfile aProfile = session.getProfile().getAudioProfile();
        PLAACEncoder.Parameters params = new PLAACEncoder.Parameters(
                aProfile.getSampleRate(),
                aProfile.getChannels(),
                aProfile.getBitrate(),
                16
        );

        mEncoder = new AudioEncoder(params);
        mEncoder.prepare();
        mEncoder.start();
        mEncoder.setListener(this);

        // Resets the inherited frame counter for this new encoder.
        mFrameCount = 0;
    }

    @Override
    public void onFrame(PLAVFrame frame, PLBufferInfo info) {
        mEncoder.writeFrame(mTrackIndex, frame, info, false);
    }

}
