/*
 * Plays one remote audio stream at a time through a single shared MediaPlayer held by a lazily
 * created singleton. startAudio replaces any current player and prepares the new one
 * asynchronously; once it is prepared, the registered listener gets the duration, which is also
 * kept for audioDuration. The other methods act on the current player and do nothing, or return a
 * fallback, when none exists.
 */
package com.zy.gardener.utils;

import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import java.io.IOException;

public class AudioUtils {

    private MediaPlayer player;
    private OnAudioListener onAudioListener;
    private static int duration;

    /**
     * Creates the instance once under the class lock; the outer null check skips locking after
     * that.
     */
    public static AudioUtils getInstance() {
        if (audioUtils == null) {
            synchronized (AudioUtils.class) {
                if (audioUtils == null) {
                    audioUtils = new AudioUtils();
                }
            }
        }
        return audioUtils;
    }

    private static AudioUtils audioUtils;

    /**
     * The previous player is stopped and released first, so only one stream plays; if setting the
     * source fails, the new player is released and the field is left null.
     */
    public void startAudio(String audioUrl) {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(Constants.IMAGE_URL + audioUrl);
            player.prepareAsync();
            player.setOnPreparedListener(mediaPlayer -> {
                Log.e("zzhy", "setOnPreparedListener: " + onAudioListener);
                if (onAudioListener != null) {
                    duration = player.getDuration();
                    onAudioListener.onPreparedSuccess(duration);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
        }
    }

    public boolean pauseAudio(boolean aBoolean) {
        if (player != null) {
            // false pauses and true resumes; the result only tells whether a player existed.
            if (!aBoolean) {
                player.pause();
            } else {
                player.start();
            }
            return true;
        } else {
            return false;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return player;
    }

    public void audioDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public int audioCurrent() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return -1;
    }

    public int audioDuration() {
        return duration;
    }

    public void audioSeekTo(int progress) {
        if (player != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                player.seekTo(progress, MediaPlayer.SEEK_CLOSEST);
            } else {
                player.seekTo(progress);
            }
        }
    }

    public void setOnAudioListener(OnAudioListener onAudioListener) {
        this.onAudioListener = onAudioListener;
    }

    public interface OnAudioListener {
        void onPreparedSuccess(int duration);

    }
}
