/*
 * Wraps one Android MediaPlayer for playing a single audio path and reports every state change to
 * registered listeners. init() creates the player and attaches the error, completion and prepared
 * callbacks. setMusicPath() then resets the player, sets the source and starts asynchronous
 * preparation. When preparation finishes, the callback caches the duration and either seeks to a
 * stored start offset or, in auto mode, starts playback; finished seeks and looping also restart
 * play in auto mode. Each transition passes through onMediaStateChange, which records mState
 * before notifying listeners. stop, onStop and onDestroy release the player, after which init()
 * must run again before a new path.
 */
package com.dranorio.teaching.audio;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.hy.frame.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * 音频播放
 **/
public class AudioPlayer {
    /**
     * Values held in mState and passed to IListener; every one except STATE_DESTROY is emitted
     * through onMediaStateChange.
     */
    public static final int STATE_ERROR = -1;//错误
    public static final int STATE_IDLE = 0;//空闲
    public static final int STATE_PREPARING = 1;//准备中 1
    public static final int STATE_PREPARED = 2;//准备好2
    public static final int STATE_PLAYING = 3;//播放中 3
    public static final int STATE_PAUSED = 4;//暂停状态 4
    public static final int STATE_COMPLETED = 5;//播放完成状态 5
    public static final int STATE_STOPPING = 6;//播放停止中 6
    public static final int STATE_STOPPED = 7;//播放已停止 7
    public static final int STATE_DESTROY = 8;//关闭销毁 8
    public static final int STATE_SEEKING = 9;//拖动中 9
    public static final int STATE_SEEKED = 10;//拖动完成 10

    public static final int WHAT_STOP = 1;

    public static final String TAG = "MusicPlayer";

    private String mPath;// 音频地址

    private MediaPlayer mPlayer;// 音频播放对象

    /**
     * Changed only through onMediaStateChange, except in prepare(), which sets IDLE directly
     * without notifying listeners.
     */
    private int mState = STATE_IDLE;// 当前状态

    public int getState() {
        return mState;
    }

    private int mTargetState = mState;

    private int mLifeState = 0;

    private List<IListener> listeners = null;

    /**
     * Handled here rather than by MediaPlayer.setLooping: on completion the player seeks back to
     * 0, and play resumes only if auto mode is also on.
     */
    private boolean mLooping = false;

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /**
     * Start offset in milliseconds, applied once after the next preparation and then cleared to 0.
     */
    private long mBeginTime;

    public long getBeginTime() {
        return mBeginTime;
    }

    public void setBeginTime(long beginTime) {
            mBeginTime = beginTime;
    }


    private MediaPlayer.OnErrorListener mErrorListener = null;
    private MediaPlayer.OnCompletionListener mCompletionListener = null;
    private MediaPlayer.OnPreparedListener mPreparedListener = null;
    private MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = null;

    /**
     * When true, playback starts by itself after preparation (if there is no start offset) and
     * after every finished seek, including seeks made during playback.
     */
    private boolean mAuto;

    public boolean isAuto() {
        return mAuto;
    }

    public void setAuto(boolean auto) {
        mAuto = auto;
    }

    //初始化
    public void init() {
        // Must run before setMusicPath or retry, and again after stop, onStop or onDestroy,
        // because prepare() uses mPlayer without a null check.
        initPlayer();
    }

    // 设置播放路径
    public void setMusicPath(final String path) {
        setMusicPath(path, 0);
    }

    // 设置播放路径
    public void setMusicPath(final String path, long beginTime) {
        LogUtil.d(TAG, "path=" + path);
        mPath = path;
        // Example: setMusicPath(p, 30000) with auto on reports PREPARING, then PREPARED;
        // seekTo(30000) reports SEEKING; the seek callback then reports SEEKED and PLAYING.
        setBeginTime(beginTime);
        prepare();
    }

    //重试
    public void retry() {
        // Reprepares the stored path; the start offset survives only if the previous preparation
        // never reached onPrepared.
        this.prepare();
    }

    // 暂停播放
    public void pause() {
        if (mPlayer == null) {
            return;
        }
        mTargetState = STATE_PAUSED;
        mPlayer.pause();
        // Listeners hear PAUSED after the player pauses, whereas start() notifies them before
        // playback begins.
        onMediaStateChange(STATE_PAUSED);
    }

    // 开始播放
    public void start() {
        if (mPlayer == null) {
            return;
        }
        mTargetState = STATE_PLAYING;
        // Listeners get PLAYING before MediaPlayer.start actually runs.
        onMediaStateChange(STATE_PLAYING);
        mPlayer.start();
    }

    //拖动
    public void seekTo(long msec) {
        if (mPlayer == null) {
            return;
        }
        mTargetState = STATE_SEEKING;
        onMediaStateChange(STATE_SEEKING);
        // Playback is paused for the seek and resumes only through the seek-complete callback when
        // auto mode is on; otherwise it stays paused.
        if (mPlayer.isPlaying())
            mPlayer.pause();
        // msec is narrowed to int, so values above Integer.MAX_VALUE (about 24.8 days) wrap
        // around.
        mPlayer.seekTo((int) msec);
    }


    // 停止播放
    public void stop(Runnable run) {
        if (mPlayer == null) {
            return;
        }
        mTargetState = STATE_STOPPING;
        onMediaStateChange(STATE_STOPPING);
        // Callbacks are detached before release, so nothing from the stopping player changes state
        // after STOPPED is reported.
        mPlayer.setOnPreparedListener(null);
        mPlayer.setOnCompletionListener(null);
        mPlayer.setOnErrorListener(null);
        if (mPlayer != null)
            mPlayer.setOnSeekCompleteListener(null);
        release();
        onMediaStateChange(STATE_STOPPED);
        // run executes only after STOPPED has reached the listeners, and it is skipped entirely
        // when there is no player.
        if (run != null)
            run.run();
    }

    // 释放
    private void release() {
        if (mPlayer == null)
            return;
        lastDuration = lastPosition = 0;
        // MediaPlayer.stop throws IllegalStateException in states such as idle, so a failure is
        // logged and the release still proceeds.
        try {
            mPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPlayer.release();
        // With the field null, every public control method becomes a no-op until init() runs
        // again.
        mPlayer = null;
    }

    // 是否正在播放
    public boolean isPlaying() {
        return mPlayer == null ? false : mPlayer.isPlaying();
    }


    private long lastDuration;
    private long lastPosition;

    // 当前进度
    public long getCurrentPosition() {
        if (mPlayer == null) {
            return 0;
        }
        // The player is queried only in PREPARED, PLAYING or PAUSED; in other states such as
        // SEEKING or COMPLETED, the cached value is returned, for example the position from just
        // before a seek.
        switch (mState) {
            case STATE_PREPARED:
            case STATE_PLAYING:
            case STATE_PAUSED:
                lastPosition = mPlayer.getCurrentPosition();
                break;
            default:
                break;
        }
        return lastPosition;
    }

    // 总时长
    public long getDuration() {
        if (mPlayer == null) {
            return -1;
        }
        // Returns -1 with no player, 0 from prepare() until onPrepared, and after that the cached
        // duration in milliseconds.
        return lastDuration;
    }

    private boolean isInPlaybackState() {
        return (mPlayer != null &&
                mState != STATE_ERROR &&
                mState != STATE_IDLE &&
                mState != STATE_PREPARING);
    }

    //停止
    public void onStop() {
        mLifeState = STATE_STOPPED;
        LogUtil.d(TAG, "onStop");
        // Unlike stop(), this releases without detaching callbacks or notifying listeners, so
        // mState keeps its last value.
        this.release();
    }

    //销毁
    public void onDestroy() {
        mLifeState = STATE_DESTROY;
        LogUtil.d(TAG, "onDestroy");
        this.release();
        // Dropping the list ends all further notifications; a later addListener starts a fresh
        // list.
        listeners = null;
    }

    /**
     * Callback objects are created once and reused, so a player recreated after release gets the
     * same handlers.
     */
    private void initPlayer() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }

        if (mErrorListener == null) {
            mErrorListener = new MediaPlayer.OnErrorListener() {
                //提示错误信息
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtil.d(TAG, "OnError what=" + what + ",extra=" + extra);
                    onMediaStateChange(STATE_ERROR);
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion callback.
                    return true;
                }
            };
        }
        mPlayer.setOnErrorListener(mErrorListener);

        if (mCompletionListener == null) {
            mCompletionListener = new MediaPlayer.OnCompletionListener() {
                //播放结束
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtil.d(TAG, "OnCompletion isLooping=" + isLooping());
                    onMediaStateChange(STATE_COMPLETED);
                    if (isLooping()) {
                        // Looping is done by seeking to 0, which reports SEEKING; play resumes
                        // only if auto mode starts it when the seek completes.
                        seekTo(0);
                    }
                }
            };
        }
        mPlayer.setOnCompletionListener(mCompletionListener);
        // This callback is attached to the player only in onPrepared, so seeks made before the
        // first preparation report no SEEKED.
        if (mSeekCompleteListener == null) {
            mSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    LogUtil.d(TAG, "onSeekComplete isPlaying=" + isPlaying());
                    onMediaStateChange(STATE_SEEKED);
                    if (isAuto()) {
                        start();
                    }
                }
            };
        }

        if (mPreparedListener == null) {
            mPreparedListener = new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    LogUtil.d(TAG, "OnPrepared");
                    // The duration is cached before PREPARED is reported, so listeners reacting to
                    // PREPARED can already read it through getDuration.
                    lastDuration = mPlayer.getDuration();
                    lastPosition = 0;
                    onMediaStateChange(STATE_PREPARED);
                    mPlayer = mp;
                    mPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
                    // A start offset takes priority over auto start; the seek-complete callback
                    // then starts play if auto is on, and clearing the offset makes it apply only
                    // once.
                    if (getBeginTime() > 0) {
                        seekTo(getBeginTime());
                        setBeginTime(0);
                    } else if (isAuto()) {
                        start();
                    }
                }
            };
        }

        mPlayer.setOnPreparedListener(mPreparedListener);
    }

    // 准备播放
    private void prepare() {
        // An empty or null path returns without any state change or notification.
        if (TextUtils.isEmpty(mPath))
            return;
        mTargetState = STATE_IDLE;
        // Any reset failure is only logged.
        try {
            //复位
            mPlayer.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set directly, so listeners never receive IDLE.
        mState = STATE_IDLE;
        lastDuration = lastPosition = 0;
        try {
            mPlayer.setDataSource(mPath);// 设置数据源
            // prepareAsync returns at once; onPrepared or onError later completes the transition.
            mPlayer.prepareAsync();// 准备播放
            onMediaStateChange(STATE_PREPARING);
        } catch (IOException e) {
            e.printStackTrace();
            // Only an IOException from this block is turned into ERROR.
            onMediaStateChange(STATE_ERROR);
        }
    }

    private StringBuilder mFormatBuilder = null;
    private Formatter mFormatter = null;

    //格式化
    private String strForTime(long timeMs) {
        if (mFormatter == null) {
            mFormatBuilder = new StringBuilder();
            mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        }
        mFormatBuilder.setLength(0);

        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    /**
     * The state is recorded before notifying, so a listener calling getState sees the new value;
     * listeners are called in the order they were added.
     */
    protected void onMediaStateChange(int state) {
        LogUtil.d(TAG, "state=" + state);
        mState = state;
        if (listeners != null) {
            for (IListener l : listeners) {
                l.onMediaStateChange(state);
            }
        }
    }

    //添加监听
    public void addListener(IListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // There is no duplicate check, so a listener added twice gets each state twice.
        listeners.add(listener);
    }

    /**
     * Receives one of the STATE_ values on every transition.
     */
    public interface IListener {
        public void onMediaStateChange(int state);
    }

}
