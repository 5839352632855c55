// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
// A frame holding a TextureView (or SurfaceView) and a player; the player calls are passed on.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliyunRenderView extends FrameLayout {
    public enum SurfaceType { TEXTURE_VIEW, SURFACE_VIEW }

    private final AliPlayer player;

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = AliPlayerFactory.createAliListPlayer(context);
    }

    public void setSurfaceType(SurfaceType type) {
        removeAllViews();
        // The new view is only added to the layout. Its surface never reaches the player, unlike
        // the Aliyun render view, which hands its surface to the player so that video appears.
        addView(type == SurfaceType.SURFACE_VIEW ? new SurfaceView(getContext()) : new TextureView(getContext()),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        player.setOnCompletionListener(l);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        player.setOnErrorListener(l);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        player.setOnPreparedListener(l);
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener l) {
        player.setOnVideoSizeChangedListener(l);
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) {
        player.setOnRenderingStartListener(l);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        player.setOnInfoListener(l);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
        player.setOnStateChangedListener(l);
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
        player.setOnLoadingStatusListener(l);
    }

    public void setDataSource(UrlSource source) {
        player.setDataSource(source);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void prepare() {
        player.prepare();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        player.release();
    }

    public MediaInfo getMediaInfo() {
        return player.getMediaInfo();
    }

    public PlayerConfig getPlayerConfig() {
        return player.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.setConfig(config);
    }
}
