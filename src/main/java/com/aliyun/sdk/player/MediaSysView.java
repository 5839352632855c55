/*
 * Embeds an Android VideoView in a FrameLayout and reports playback progress to registered
 * IListener objects as integer STATE_ codes. Setting a path or URI calls initPlayer, which creates
 * the VideoView once, can add a loading overlay, installs cached MediaPlayer callbacks and hands
 * the URI to the VideoView. Those callbacks and the public controls all go through
 * onMediaStateChange, which stores mState and notifies the listeners. The MediaPlayer received in
 * onPrepared is kept in mMediaPlayer for isPlaying and seek-complete events, and stop(Runnable)
 * detaches everything and clears it.
 */
package com.aliyun.sdk.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.hy.frame.util.LogUtil;
import com.qiniu.sdk.R;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class MediaSysView extends FrameLayout {
    public static final String TAG = "MediaSysView";
    /**
     * WHAT_STOP is the message code handled by the background thread in sendSyncTask; the STATE_
     * values are what listeners receive and what getState returns.
     */
    public static final int WHAT_STOP = 1;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_STOPPING = 6;
    public static final int STATE_STOPPED = 7;
    public static final int STATE_DESTROY = 8;
    public static final int STATE_SEEKING = 9;
    public static final int STATE_SEEKED = 10;

    public interface IListener {
        void onMediaStateChange(int state);
    }

    /**
     * Created lazily by addListener and set back to null by onDestroy, so state changes after
     * destroy notify nobody until a listener is added again.
     */
    private List<IListener> listeners = null;
    /**
     * mState is the last value passed to onMediaStateChange; mTargetState records what pause,
     * start, seekTo and stop asked for; mLifeState records the host lifecycle from onStop and
     * onDestroy.
     */
    private int mState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private int mLifeState = STATE_IDLE;

    /**
     * Read in the completion callback, where true makes playback seek back to 0.
     */
    private boolean mLooping = false;

    public int getState() {
        return mState;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public long getBeginTime() {
        return mBeginTime;
    }

    public void setBeginTime(long beginTime) {
        mBeginTime = beginTime;
    }

    public boolean isAuto() {
        return mAuto;
    }

    public void setAuto(boolean auto) {
        mAuto = auto;
    }

    public boolean isShowLoading() {
        return mShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        mShowLoading = showLoading;
    }


    /**
     * When true, both onPrepared and onSeekComplete call start(), so playback begins and resumes
     * after a seek without a caller.
     */
    private boolean mAuto;
    private VideoView mPlayer;
    private Uri mUri;
    private boolean mFillUp;
    private MediaPlayer.OnErrorListener mErrorListener = null;
    private MediaPlayer.OnCompletionListener mCompletionListener = null;
    private MediaPlayer.OnPreparedListener mPreparedListener = null;
    private MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = null;
    private ILoadingUI mLoadingUI = null;
    private StringBuilder mFormatBuilder = null;
    private Formatter mFormatter = null;
    /**
     * Set only in onPrepared and cleared in initPlayer and stop(Runnable); while null, isPlaying
     * returns false even if the VideoView exists.
     */
    private MediaPlayer mMediaPlayer;
    private long mBeginTime;//开始时间定位
    private boolean mShowLoading; //是否显示自带loading

    /**
     * Both are created only by sendSyncTask; onDestroy quits the thread and nulls both.
     */
    private HandlerThread thread = null;
    private Handler handler = null;

    public MediaSysView(Context context) {
        this(context, null);
    }

    public MediaSysView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaSysView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

    }

    public void setFillUp(boolean fillUp) {
        mFillUp = fillUp;
    }

    public void setVideoPath(String path) {
        // A begin time of 0 means no initial seek, because onPrepared seeks only when the begin
        // time is above 0.
        setVideoPath(path, 0l);
    }

    public void setVideoPath(String path, long beginTime) {
        Uri uri = Uri.parse(path);
        setVideoURI(uri, beginTime);
    }

    public void setVideoURI(Uri uri, long beginTime) {
        mUri = uri;
        // A null uri throws NullPointerException here, before the begin time is stored or the
        // player is touched.
        LogUtil.d(TAG, "uri=" + uri.toString());
        setBeginTime(beginTime);
        // initPlayer reuses an existing VideoView, so calling this again switches the source in
        // the same view.
        initPlayer();
    }

    public void pause() {
        if (mPlayer == null) return;
        mTargetState = STATE_PAUSED;
        mPlayer.pause();
        onMediaStateChange(STATE_PAUSED);
        showPause();
    }

    public void start() {
        if (mPlayer == null) return;
        // Listeners are told PLAYING before VideoView.start is called, then the loading overlay is
        // hidden.
        mTargetState = STATE_PLAYING;
        onMediaStateChange(STATE_PLAYING);
        mPlayer.start();
        hideLoading();
    }

    public void seekTo(long msec) {
        if (mPlayer == null) return;
        // Playback is paused during the seek, so it resumes only if mAuto is true, through
        // onSeekComplete. The int cast below keeps only the low 32 bits, so values above
        // Integer.MAX_VALUE ms wrap.
        mTargetState = STATE_SEEKING;
        onMediaStateChange(STATE_SEEKING);
        showLoading();
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        mPlayer.seekTo((int) msec);
    }

    @Deprecated
    public void resume() {
        // Only reports PREPARING; the player is not touched.
        onMediaStateChange(STATE_PREPARING);
    }

    @Deprecated
    public void stop() {
        // Reports STOPPING and queues WHAT_STOP on the background thread, which later posts
        // STOPPED back to the UI thread; the VideoView itself is not stopped here.
        onMediaStateChange(STATE_STOPPING);
        sendSyncTask(WHAT_STOP);
    }

    public void stop(Runnable run) {
        if (mPlayer == null) {
            return;
        }
        mTargetState = STATE_STOPPING;
        onMediaStateChange(STATE_STOPPING);
        // Callbacks are detached before stopPlayback, so events from the stopped playback are no
        // longer delivered to this view.
        mPlayer.setOnPreparedListener(null);
        mPlayer.setOnCompletionListener(null);
        mPlayer.setOnErrorListener(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnSeekCompleteListener(null);
        }
        // Clearing the player makes isPlaying report false from here on.
        mMediaPlayer = null;
        mPlayer.stopPlayback();
        onMediaStateChange(STATE_STOPPED);
        // The runnable runs on the caller's thread, after listeners have received STOPPED.
        if (run != null) run.run();
    }

    /**
     * With a null view the runnable still runs; with a view whose VideoView was never created,
     * stop(run) returns before running it.
     */
    public static void stop(MediaSysView v, Runnable run) {
        if (v == null) {
            if (run != null) run.run();
            return;
        }
        v.stop(run);
    }

    public boolean isPlaying() {
        if (mPlayer == null) return false;
        if (mMediaPlayer == null) return false;
        return mMediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        if (mPlayer == null) return 0;
        // Returns 0 only when no VideoView exists; otherwise the VideoView's own position is
        // returned.
        return mPlayer.getCurrentPosition();
    }

    public long getDuration() {
        if (mPlayer == null) return 0;
        return mPlayer.getDuration();
    }

    public void hideMenu() {
    }

    /**
     * True once a prepared MediaPlayer is held and the last reported state is not ERROR, IDLE or
     * PREPARING.
     */
    private boolean isInPlaybackState() {
        return (mMediaPlayer != null &&
                mState != STATE_ERROR &&
                mState != STATE_IDLE &&
                mState != STATE_PREPARING);
    }

    public void onStop() {
        mLifeState = STATE_STOPPED;
        LogUtil.d(TAG, "onStop");
        release();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        mLifeState = STATE_DESTROY;
        LogUtil.d(TAG, "onDestroy");
        // With thread set to null, a later deprecated stop() would start a new thread. Listeners
        // are cleared last, so release still runs with them registered.
        handler = null;
        if (thread != null) {
            thread.quit();
        }
        thread = null;
        release();
        listeners = null;
    }

    public void release() {
    }

    private void initPlayer() {
        // The overlay is built once, only when showLoading is on and no loading UI was supplied
        // through setLoading. When it and the VideoView are created in the same call, the overlay
        // is added first and is therefore drawn beneath the video.
        if (isShowLoading() && mLoadingUI == null) {
            FrameLayout frameLayout = new FrameLayout(getContext());
            addView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            mLoadingUI = new LoadingUI();
            mLoadingUI.initLoading(frameLayout);
        }
        // The VideoView is created once and reused; later calls only make it visible again,
        // undoing hide().
        if (mPlayer == null) {
            mPlayer = new VideoView(getContext());
            LogUtil.d(TAG, "width=" + getMeasuredWidth() + ",height=" + getMeasuredHeight());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            addView(mPlayer, layoutParams);
        } else {
            mPlayer.setVisibility(VISIBLE);
        }
        // Each callback is created once and cached, so repeated initPlayer calls install the same
        // instances.
        if (mErrorListener == null) {
            mErrorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtil.d(TAG, "OnError what=" + what + ",extra=" + extra);
                    onMediaStateChange(STATE_ERROR);
                    // Returning true marks the error as handled, so MediaPlayer does not call the
                    // completion listener afterwards.
                    return true;
                }
            };
        }
        mPlayer.setOnErrorListener(mErrorListener);
        if (mCompletionListener == null) {
            mCompletionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtil.d(TAG, "OnCompletion isLooping=" + isLooping());
                    onMediaStateChange(STATE_COMPLETED);
                    // Looping relies on seekTo(0); with mAuto false the seek completes but
                    // playback stays paused at the start.
                    if (isLooping()) {
                        seekTo(0);
                    }
                }
            };
        }
        mPlayer.setOnCompletionListener(mCompletionListener);
        // VideoView has no seek-complete setter, so this listener is attached to the MediaPlayer
        // inside onPrepared.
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
                    onMediaStateChange(STATE_PREPARED);
                    // The player is stored after listeners receive PREPARED, so isPlaying called
                    // inside that notification still returns false.
                    mMediaPlayer = mp;
                    mMediaPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
                    // Example: setVideoPath(p, 5000) makes this seek to 5000 and reset the begin
                    // time to 0, so a later prepare starts from the beginning. With mAuto on,
                    // start() runs right away and again when the seek completes.
                    if (getBeginTime() > 0) {
                        seekTo(getBeginTime());
                        setBeginTime(0);
                    }
                    if (isAuto()) {
                        start();
                    }
                }
            };
        }
        mPlayer.setOnPreparedListener(mPreparedListener);
        // Listeners receive PREPARING, but mState is then overwritten to IDLE, so getState returns
        // IDLE until the prepared callback runs.
        onMediaStateChange(STATE_PREPARING);
        mTargetState = STATE_IDLE;
        mState = STATE_IDLE;
        showLoading();
        // Cleared before the new URI is set, so isPlaying reports false until the new source is
        // prepared.
        mMediaPlayer = null;
        mPlayer.setVideoURI(mUri);
    }

    public void setLoading(ILoadingUI loadingUI) {
        this.mLoadingUI = loadingUI;
    }

    public void showLoading() {
        isShowLoading();
    }

    public void showPause() {
        isShowLoading();
    }

    public void showGuess() {
    }

    public void showWarn(String text) {
        isShowLoading();
    }

    /**
     * Only the VideoView is hidden and playback is not stopped; the next initPlayer makes it
     * visible again.
     */
    public void hide() {
        if (mPlayer != null) {
            mPlayer.setVisibility(GONE);
        }
    }

    public void showRewind(long current, long total) {
        String currentStr = strForTime(current);
        String totalStr = strForTime(total);
        LogUtil.d(TAG, "快退:" + currentStr + "/" + totalStr);
        // The label and icon appear only when showLoading is on and a loading UI exists; the times
        // are formatted as HH:MM:SS.
        if (isShowLoading()){
            if (mLoadingUI != null) {
                mLoadingUI.showNoData("快退:" + currentStr + "/" + totalStr, R.mipmap.ic_media_rewind);
            }
        }
    }

    public void showForward(long current, long total) {
        String currentStr = strForTime(current);
        String totalStr = strForTime(total);
        LogUtil.d(TAG, "快进:" + currentStr + "/" + totalStr);
        if (isShowLoading()){
            if (mLoadingUI != null) {
                mLoadingUI.showNoData("快进:" + currentStr + "/" + totalStr, R.mipmap.ic_media_forward);
            }
        }
    }

    public void hideLoading() {
        if (isShowLoading()){
            if (mLoadingUI != null) {
                mLoadingUI.hide();
            }
        }
    }

    public void showMenu() {
    }

    /**
     * Example: 3725000 ms gives 3725 seconds, so seconds 5, minutes 2, hours 1 and "01:02:05".
     * Hours are not wrapped, so 360000000 ms prints "100:00:00". The builder is reset before each
     * format, because the Formatter appends to it.
     */
    private String strForTime(long timeMs) {
        if (mFormatter == null) {
            mFormatBuilder = new StringBuilder();
            mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        }
        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    protected void onMediaStateChange(int state) {
        // mState is set before listeners are called, so getState inside a listener already returns
        // the new state.
        mState = state;
        if (listeners != null) {
            for (IListener item : listeners) {
                item.onMediaStateChange(state);
            }
        }
    }

    public boolean isOverstory() {// 判断是否是最上层视图
        ViewParent viewParent = getParent();
        if (viewParent != null && getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            // True only when this view is the last child of its parent, which is drawn on top;
            // without a ViewGroup parent the result is false.
            return viewGroup.indexOfChild(this) + 1 == viewGroup.getChildCount();
        }
        return false;
    }

    private void sendSyncTask(int what) {
        // The thread is started on the first call and reused afterwards. WHAT_STOP only logs and
        // posts STOPPED through View.post, so listeners hear it on the UI thread. Other codes are
        // ignored but still reported as handled.
        if (thread == null) {
            thread = new HandlerThread("Media_Thread");
            thread.start();
            handler = new Handler(thread.getLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == WHAT_STOP) {
                        LogUtil.d("Media_Thread", "开始STOP time=" + System.currentTimeMillis());
                        LogUtil.d("Media_Thread", "完成STOP time=" + System.currentTimeMillis());
                        post(new Runnable() {
                            @Override
                            public void run() {
                                onMediaStateChange(STATE_STOPPED);
                            }
                        });
                    }
                    return true;
                }
            });
        }
        handler.sendEmptyMessage(what);
    }

    public void addListener(IListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are not filtered, so a listener added twice is notified twice; nothing here
        // removes one except onDestroy clearing the whole list.
        listeners.add(listener);
    }
}
