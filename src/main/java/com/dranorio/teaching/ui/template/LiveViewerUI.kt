/*
 * Plays a live stream from a URL in a SurfaceView through an AliPlayer, retries on its own timer
 * when playback fails or stalls, and switches the view between full size and a small overlay.
 * initPlayer builds the player once and wires its listeners. The state listener keeps mPlayerState
 * in step with the player, and the error and loading listeners start retryPlay. retryPlay's
 * one-second timer prepares the player again at intervals until the started state calls
 * stopRetryTimer or the time limit passes. Status goes to the current activity through
 * LiveUI.LiveListener, and onDestroy stops the timer before releasing the player.
 */
package com.dranorio.teaching.ui.template

import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.source.UrlSource
import com.hy.frame.base.BaseTemplateUI
import com.hy.frame.common.IAppUI
import com.hy.frame.util.AutoUtil
import com.hy.frame.util.LogUtil
import com.hy.frame.util.TimerUtil
import com.dranorio.meet.mobile.R

class LiveViewerUI constructor(iUI: IAppUI) : BaseTemplateUI(iUI) {
    /**
     * Null until initView runs; every preview method returns early while it is null.
     */
    private var vPreview: SurfaceView?=null// 视频预览

    /**
     * Created lazily by initPlayer and set back to null in onDestroy; the surface callback reads
     * this field at call time rather than holding one instance.
     */
    var mPlayer: AliPlayer? = null

    /**
     * 0 is both the initial value and the value for idle and error; startPreview prepares again
     * only from 0.
     */
    var mPlayerState: Int = 0 // 1准备 2播放 3暂停 4停止

    /**
     * Created on the first retryPlay and reused; stopRetryTimer cancels it.
     */
    private var timer: TimerUtil? = null

    /**
     * Guards showSmallPreview and showBigPreview so each layout change is applied only once per
     * switch.
     */
    private var smallModel = false

    private var surfaceCallbackAdded = false

    /**
     * 0 means no retry loop has made an attempt yet, so retryPlay will start a new timer; each
     * timed prepare increments it.
     */
    private var retryCount = 0

    var retryStartTime: Long = 0// 开始重试的时间

    /**
     * Starting at 0 makes the first tick retry at once, because the current time minus 0 always
     * exceeds the step.
     */
    private var lastRetryTime: Long = 0// 上次重试的时间

    /**
     * Times in milliseconds: retry every 5 s for the first 300 s, then every 10 s, and stop
     * retrying after 600 s.
     */
    private var retryStep1 = 5000

    private var retryStep2 = 10000

    private var retrySplitTime = 300000

    private var retryMaxTime = 600000

    override fun getLayoutId(): Int {
        return R.layout.v_room_live_viewer
    }

    override fun isSingleLayout(): Boolean {
        return true
    }

    override fun initView() {
        vPreview = findViewById(R.id.room_live_viewer_vPreview)
    }

    override fun initData() {
        // Big mode keeps the surface under the window; showSmallPreview moves it on top.
        vPreview?.setZOrderOnTop(false)
    }

    override fun onViewClick(v: View) {

    }


    /**
     * Null when the current activity does not implement the listener; callers then skip notifying.
     */
    fun getLiveCallBack(): LiveUI.LiveListener? {
        return if (iUI.getCurActivity() is LiveUI.LiveListener) iUI.getCurActivity() as LiveUI.LiveListener else null
    }

    /**
     * 初始化播放器
     */
    fun initPlayer(pullUrl: String?) {
        // A null URL leaves any existing player and source untouched.
        if (pullUrl == null){
            return
        }
        if (mPlayer == null){
            // Listeners and config are set only here on creation, so later calls just swap the
            // data source and prepare.
            mPlayer = AliPlayerFactory.createAliListPlayer(getCurContext().applicationContext) as AliPlayer?
            mPlayer!!.setOnCompletionListener {
                LogUtil.d(TAG, "播放完成")
            }
            // Reports code 1 on the UI thread and starts the retry loop; with no listener, an
            // error does not start retrying from here.
            mPlayer!!.setOnErrorListener(object : IPlayer.OnErrorListener {
                override fun onError(errorInfo: ErrorInfo) {
                    LogUtil.e(TAG, "出错 code=${errorInfo.code},msg=${errorInfo.msg},extra=${errorInfo.extra}")
                    val liveCallBack = getLiveCallBack()
                    if (liveCallBack != null) {
                        iUI.getCurActivity()?.runOnUiThread {
                            liveCallBack.onPreviewChange(1,"")
                            retryPlay()
                        }
                    }
                }
            })
            mPlayer!!.setOnPreparedListener {
                LogUtil.d(TAG, "准备成功")
            }
            mPlayer!!.setOnVideoSizeChangedListener { width, height ->
                LogUtil.d(TAG, "视频分辨率 ${width}x$height")
            }
            mPlayer!!.setOnRenderingStartListener {
                LogUtil.d(TAG, "首帧渲染")
            }
            mPlayer!!.setOnInfoListener { bean ->
                LogUtil.d(TAG, "其他信息 code=${bean.code},extraMsg=${bean.extraMsg},extraValue=${bean.extraValue}")
            }

            // A stall in loading also starts the retry loop; retryPlay starts a timer only while
            // retryCount is 0.
            mPlayer!!.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                    LogUtil.d(TAG, "onLoadingBegin")
                    iUI.getCurActivity()?.runOnUiThread {
                        retryPlay()
                    }
                }

                override fun onLoadingProgress(percent: Int, kbps: Float) {
                    LogUtil.d(TAG, "onLoadingProgress percent=$percent,kbps=$kbps")
                }

                override fun onLoadingEnd() {
                    LogUtil.d(TAG, "onLoadingEnd")
                }
            })

            mPlayer!!.setOnStateChangedListener(object : IPlayer.OnStateChangedListener {
                override fun onStateChanged(newState: Int) {
                    when (newState) {
                        IPlayer.asyncPreparing -> {
                            mPlayerState = 1
                            LogUtil.d(TAG, "正在准备")
                        }
                        IPlayer.prepared -> {
                            mPlayerState = 1
                            LogUtil.d(TAG, "准备完毕")
                        }
                        IPlayer.started -> {
                            mPlayerState = 2
                            LogUtil.d(TAG, "已开始")
                            // Playback really started, so the retry loop ends and code 0 tells the
                            // listener the preview is live.
                            stopRetryTimer()
                            val liveCallBack = getLiveCallBack()
                            if (liveCallBack != null) {
                                iUI.getCurActivity()?.runOnUiThread {
                                    liveCallBack.onPreviewChange(0,"")
                                }
                            }
                        }
                        IPlayer.paused -> {
                            mPlayerState = 3
                            LogUtil.d(TAG, "已暂停")
                        }
                        IPlayer.stopped -> {
                            mPlayerState = 4
                            LogUtil.d(TAG, "已停止")
                        }
                        IPlayer.error -> {
                            mPlayerState = 0
                            LogUtil.d(TAG, "出错")
                        }
                        IPlayer.idle -> {
                            mPlayerState = 0
                            LogUtil.d(TAG, "闲置状态")
                        }
                    }
                }

            })
            // A 5000 ms timeout and no retries inside the player leave reconnecting to retryPlay's
            // timer.
            val config = mPlayer!!.config
            config?.let {
                it.mNetworkTimeout = 5000
                it.mNetworkRetryCount = 0
                mPlayer!!.config = it
            }
        }

        val urlSource = UrlSource()
        urlSource.uri = pullUrl

        mPlayer?.setDataSource(urlSource)
        mPlayer?.setAutoPlay(true)
        // Cleared so a failure on the new source starts a fresh retry loop.
        retryCount = 0
        mPlayer?.prepare()
        // The surface callback is added once; it reads mPlayer, so it serves a later player too.
        if (surfaceCallbackAdded) return
        // Set only if a holder exists now, so a call made before the view is ready adds the
        // callback on a later call.
        surfaceCallbackAdded = getHolder() != null
        // Binds the display when the surface is created, redraws on resize and detaches when it is
        // destroyed.
        getHolder()?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mPlayer?.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int,
                                        height: Int) {
                mPlayer?.redraw()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mPlayer?.setDisplay(null)
            }
        })
    }

    /**
     * 获取播放器渲染控件
     * @return SurfaceHolder?
     */
    private fun getHolder(): SurfaceHolder? {
        return vPreview?.holder
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped first so that a pending tick cannot prepare a released player.
        stopRetryTimer()
        mPlayer?.release()
        mPlayer = null
    }

    /**
     * 播放器重试
     * 前retrySplitTime内每retryStep1重试一次，之后每retryStep2重试一次，超过retryMaxTime通知主持人离开
     */
    fun retryPlay() {
        if (timer == null) {
            timer = TimerUtil(getCurContext())
        }
        // Once a timed attempt has raised retryCount, further error or loading calls do not stack
        // another timer.
        if (retryCount == 0) {
            retryStartTime = System.currentTimeMillis()
            lastRetryTime = 0
            // Example: failure at t=0 gives attempts at about 1 s, 6 s, 11 s and so on; after 300
            // s the gap grows to 10 s; after 600 s no more prepares are made.
            timer!!.interval(1000, object : TimerUtil.ICallback {
                override fun doNext() {
                    // stopRetryTimer zeroes retryStartTime, so a tick that was already queued
                    // cancels the timer itself.
                    if (retryStartTime == 0L){
                        timer?.cancel()
                        return
                    }
                    val currentTime = System.currentTimeMillis()
                    // Past the limit the timer is not cancelled while a listener exists, so -1 is
                    // sent on each tick until stopRetryTimer runs.
                    if (currentTime - retryStartTime > retryMaxTime) {
                        val liveCallBack = getLiveCallBack()
                        if (liveCallBack == null) {
                            timer?.cancel()
                            return
                        }
                        liveCallBack.onPreviewChange(-1, "主持人暂时离开，请稍后再试")
                    } else if (currentTime - retryStartTime > retrySplitTime) {
                        if (currentTime - lastRetryTime < retryStep2) {
                            return
                        }
                        retryCount++
                        lastRetryTime = System.currentTimeMillis()
                        mPlayer?.prepare()
                    } else {
                        if (currentTime - lastRetryTime < retryStep1) {
                            return
                        }
                        retryCount++
                        lastRetryTime = System.currentTimeMillis()
                        mPlayer?.prepare()
                    }
                }
            })
        }
    }

    /**
     * 停止重新play()的时钟
     */
    fun stopRetryTimer() {
        // With retryCount back at 0, the next retryPlay starts a new loop with a fresh start time.
        retryStartTime = 0L
        retryCount = 0
        timer?.cancel()
    }

    /**
     * 开始播放
     */
    fun startPreview() {
        vPreview ?:return
        vPreview!!.visibility = View.VISIBLE
        // Stopped (4) resumes with start; states 1, 2 and 3 are left alone; 0 prepares the source
        // already set.
        if (mPlayerState == 4){
            mPlayer?.start()
        }else if(mPlayerState == 3 || mPlayerState == 1 || mPlayerState == 2){
            return
        }else{
            retryCount = 0
            mPlayer?.prepare()
        }
    }

    /**
     * 停止播放
     */
    fun stopPreview() {
        vPreview ?: return
        // The view stays visible even though playback is reset.
        vPreview!!.visibility = View.VISIBLE
        stopRetryTimer()
        resetPlayer()
    }

    /**
     * 重置播放器
     */
    fun resetPlayer(){
        // Does nothing before initPlayer has created a player.
        if (mPlayer != null) {
            if (mPlayerState == 3) {
                mPlayer!!.pause()
            }
            mPlayer?.reset()
        }
    }

    /**
     * 显示小窗口
     */
    fun showSmallPreview() {
        vPreview ?: return
        vPreview!!.visibility = View.VISIBLE
        if (smallModel) {
            return
        }

        // The view's parent must give it FrameLayout params, or this cast throws.
        val params = vPreview!!.layoutParams as FrameLayout.LayoutParams
        // Design sizes 112×67 with margins 36 and 10 are converted by AutoUtil with one shared
        // design scale.
        params.width = AutoUtil.calDesignWidth(112, AutoUtil.calDesignScale(getCurContext(), 667))
        params.height = AutoUtil.calDesignWidth(67, AutoUtil.calDesignScale(getCurContext(), 667))
        params.topMargin = AutoUtil.calDesignWidth(36, AutoUtil.calDesignScale(getCurContext(), 667))
        params.rightMargin = AutoUtil.calDesignWidth(10, AutoUtil.calDesignScale(getCurContext(), 667))
        vPreview!!.layoutParams = params

        // Both flags lift the small surface above the full-screen content so it shows as an
        // overlay.
        vPreview?.setZOrderOnTop(true)
        vPreview?.setZOrderMediaOverlay(true)

        smallModel = true
    }

    /**
     * 显示大窗口
     */
    fun showBigPreview() {
        vPreview ?: return
        vPreview!!.visibility = View.VISIBLE
        if (!smallModel) {
            return
        }

        // The bottom margin is also cleared, although showSmallPreview never sets it.
        val params = vPreview!!.layoutParams as FrameLayout.LayoutParams
        params.width =FrameLayout.LayoutParams.MATCH_PARENT
        params.height = FrameLayout.LayoutParams.MATCH_PARENT
        params.topMargin = 0
        params.rightMargin = 0
        params.bottomMargin = 0
        vPreview!!.layoutParams = params

        vPreview?.setZOrderOnTop(false)
        vPreview?.setZOrderMediaOverlay(false)

        smallModel = false
    }

    /**
     * 隐藏窗口
     */
    fun hidePreview() {
        vPreview?:return
        // Only hides the view; the player and the retry timer keep running.
        vPreview!!.visibility = View.GONE
    }

    companion object {
        private const val TAG = "LiveViewerUI"
    }

}
