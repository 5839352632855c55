// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
// Nothing is decoded here: the player only walks through the states its calls ask for and reports
// each change to the state listener. No other callback is fired.
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

class StateOnlyPlayer implements AliListPlayer {
    private PlayerConfig config = new PlayerConfig();
    private final MediaInfo mediaInfo = new MediaInfo();
    private OnStateChangedListener stateListener;
    private UrlSource source;
    private boolean autoPlay;
    private int state = idle;

    private void moveTo(int newState) {
        if (state == newState) return;
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) {
        stateListener = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
        moveTo(initalized);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void prepare() {
        if (source == null) return;
        // Preparing here is immediate: prepared, and started under autoplay, are reported before
        // prepare returns. The Aliyun player prepares asynchronously.
        moveTo(prepared);
        if (autoPlay) moveTo(started);
    }

    @Override
    public void start() {
        if (state == prepared || state == paused) moveTo(started);
    }

    @Override
    public void pause() {
        if (state == started) moveTo(paused);
    }

    @Override
    public void reset() {
        moveTo(source == null ? idle : initalized);
    }

    @Override
    public void release() {
        source = null;
        moveTo(idle);
        stateListener = null;
    }

    /**
     * The holder is ignored, so nothing is drawn; the Aliyun player renders video onto it.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void redraw() {
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
