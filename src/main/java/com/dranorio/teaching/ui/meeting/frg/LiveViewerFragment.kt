/*
 * Plays a room's live stream for a viewer in an Aliyun render view, which it places inside the
 * room container and points at the room's pull URL. After the room is set up, player listeners
 * keep mPlayerState current. When playback fails or starts buffering, they start a once-per-second
 * retry timer, and reaching the started state cancels that timer. Host join and leave events,
 * fullscreen clicks and the small or big window switch all drive the same shared vPreview through
 * the start, stop, hide and show methods.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSONObject
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.aliyun.player.source.UrlSource
import com.hy.frame.util.AutoUtil
import com.hy.frame.util.LogUtil
import com.hy.frame.util.TimerUtil
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.ui.meeting.vm.LiveViewerViewModel
import com.zy.gardener.R

/**
 * description：直播-观看直播
 */
class LiveViewerFragment : BaseViewerFragment<LiveViewerViewModel>() {
    private var vPreview: AliyunRenderView? = null //播放视图
    private var timer: TimerUtil? = null            //计时器
    private var smallModel = false              //小窗口模式
    private var autoScale = 0f                  //自适应缩放倍数
    /**
     * Holds the last state the player's state listener reported; startPreview and resetPlayer
     * choose what to do from this value.
     */
    private var mPlayerState = 0
    /**
     * Zero means no retry cycle is running; the timer callback cancels itself when it sees zero,
     * and stopRetryTimer sets it back to zero.
     */
    private var retryStartTime = 0L//重试开始时间
    private var lastRetryTime = 0L//最后一次重试时间
    /**
     * Counts prepare attempts in the current cycle; retryPlay starts a new timer only while this
     * is still zero, so repeated errors do not stack timers.
     */
    private var retryCount = 0//重试次数
     /**
      * Sets the retry schedule: every 5 s for the first 5 minutes, then every 10 s until 10
      * minutes have passed. For example, 6 minutes in, a retry fires only once 10 s have passed
      * since lastRetryTime.
      */
     private var retryStep1 = 5 * 1000 //重试频率
     private var retryStep2 = 10 * 1000//重试频率
     private var retrySplitTime = 5 * 60 * 1000//重试分段时间
     private var retryMaxTime = 10 * 60 * 1000//重试最大时长

    companion object {
        private const val TAG = "RoomLiveViewerFragment"
        /**
         * If a fragment with this tag already exists in the manager, it is reused and only its
         * arguments are replaced.
         */
        fun newFragment(
            manager: FragmentManager,
            bundle: Bundle,
        ): LiveViewerFragment {
            var f = manager.findFragmentByTag(TAG) as LiveViewerFragment?
            if (f == null) {
                f = LiveViewerFragment()
            }

            f.arguments = bundle
            return f
        }
    }

    override fun createViewModel(): LiveViewerViewModel {
        return defaultViewModelProviderFactory.create(LiveViewerViewModel::class.java)
    }

    override fun initData() {
        super.initData()


    }

    override fun initRoom(agora: MeetingAgora?) {
        // Without room data there is no role or pull URL to work from, so nothing is set up.
        if (data == null) return
        LogUtil.d(TAG, "initRoom")
        initRoomAgain()
    }

    /**
     * Builds the tools, the player view and the chat, then enters the channel; the viewer must
     * exist before the chat and channel callbacks can reach the player.
     */
    private fun initRoomAgain() {
        LogUtil.d(TAG, "initRoomAgain")
        initTools(data!!.role, data!!.hostUser?.hostUserName)
        initViewer()
        initChat()
        // Starts the online count with only the current user.
        changeRoomOnlineCountUI(arrayListOf(MeetingGroup.Item(userId)))
        doTEnterChannel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the retry timer before releasing the player, so that no later tick calls prepare
        // on a released view.
        stopRetryTimer()
        vPreview?.release()
    }

    /**
     * description：初始化预览控件
     */
    private fun initViewer() {
        if (mBinding?.roomContainer == null) {
            return
        }
        // Looks for a player view already in the container by id, so that setting the room up
        // again does not add a second view.
        vPreview = mBinding?.roomContainer?.findViewById(R.id.v_preview)
        if (vPreview == null) {
            vPreview = AliyunRenderView(context)
            vPreview!!.id = R.id.v_preview
            val flLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            flLayoutParams.gravity = Gravity.END
            mBinding?.roomContainer?.addView(vPreview, flLayoutParams)
        }
        initPlayer(data!!.pullUrl)
    }

    /**
     * description：初始化预览
     */
    private fun initPlayer(pullUrl: String?) {
        // With no URL, no listeners are attached and prepare is never called, so the view stays
        // blank.
        if (pullUrl == null) return
        vPreview?.apply {
            setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW)
            setOnCompletionListener {
                LogUtil.d(TAG, "播放完成")
            }
            setOnErrorListener { errorInfo ->
                LogUtil.e(
                    TAG,
                    "出错 code=${errorInfo.code},msg=${errorInfo.msg},extra=${errorInfo.extra}"
                )
                // Player callbacks can arrive off the main thread; posting to the view moves the
                // UI change and the retry start onto the UI thread.
                this.post {
                    onPreviewChange(1, "")
                    retryPlay()
                }
            }
            setOnPreparedListener {
                LogUtil.d(TAG, "准备成功")
            }
            setOnVideoSizeChangedListener { _, _ -> }
            setOnRenderingStartListener { }
            setOnInfoListener { }
            setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                    //缓冲开始。
                    LogUtil.d(TAG, "onLoadingBegin")
                    // A buffering stall starts the same retry cycle as an error; if playback
                    // returns to started, the cycle is cancelled.
                    this@apply.post {
                        retryPlay()
                    }
                }

                override fun onLoadingProgress(percent: Int, kbps: Float) {
                    //当前使用缓冲百分比（在IPlayer.OnLoadingStatusListener.onLoadingBegin和IPlayer.OnLoadingStatusListener.onLoadingEnd）范围内使用
                    LogUtil.d(TAG, "onLoadingProgress percent=$percent,kbps=$kbps")
                }

                override fun onLoadingEnd() {
                    //缓冲结束。
                    LogUtil.d(TAG, "onLoadingEnd")
                }
            })
            //状态监听
            setOnStateChangedListener(object : IPlayer.OnStateChangedListener {
                override fun onStateChanged(newState: Int) {
                    mPlayerState = newState
                    LogUtil.d(TAG, "OnStateChanged status=$newState")
                    this@apply.post {
                        when (newState) {
                            IPlayer.paused -> {
                            }
                            IPlayer.started -> {
                                // Playing again ends any retry cycle and resets its counters.
                                stopRetryTimer()
                                onPreviewChange(3, "播放中")
                            }
                            IPlayer.prepared -> {
                                vPreview?.mediaInfo?.trackInfos?.apply {
                                    LogUtil.d(TAG, "码率信息=${JSONObject.toJSONString(this)}")
                                }
                            }
                            IPlayer.error -> {
                                LogUtil.e(
                                    TAG,
                                    "播流地址播放失败 retryCount=$retryCount,time=${(System.currentTimeMillis() - retryStartTime) / 1000}s"
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            })

            //播放器配置
            val config = playerConfig
            config?.apply {
                // Uses a 5 s network timeout and turns off the player's own retries, so
                // reconnecting is left entirely to retryPlay's timer.
                mNetworkTimeout = 5 * 1000
                mNetworkRetryCount = 0
                setPlayerConfig(this)
            }
        }


        //设置播放源
        val uriSource = UrlSource()
        uriSource.setUri(pullUrl)
        vPreview?.setDataSource(uriSource)

        //设置自动播放（准备结束后）默认true
        vPreview?.setAutoPlay(true)

        // Resets the counter so that the first error after this prepare starts a fresh retry
        // cycle.
        retryCount = 0
        vPreview?.prepare()

    }

    /**
     * Starts a retry cycle only while retryCount is zero; later calls during the cycle do nothing,
     * because the first tick's prepare increments the counter.
     */
    internal fun retryPlay() {
        if (timer == null) {
            timer = TimerUtil(activity)
        }
        if (retryCount == 0) {
            retryStartTime = System.currentTimeMillis()
            lastRetryTime = 0
            // On the first tick, lastRetryTime is 0, so now minus 0 passes the 5 s check and a
            // prepare runs about 1 s after the cycle starts; later prepares wait for the step
            // interval.
            timer!!.interval(1000) {
                if (retryStartTime == 0L) {
                    timer?.cancel()
                    return@interval
                }
                val now = System.currentTimeMillis()
                val total = now - retryStartTime
                // After 10 minutes, the host-away message is shown and no further prepare is
                // issued.
                if (total > retryMaxTime) {
                    onPreviewChange(-1, "主持人暂时离开，请稍后再试")
                } else if (total > retrySplitTime) {
                    if (now - lastRetryTime >= retryStep2) {
                        retryCount++
                        lastRetryTime = System.currentTimeMillis()
                        vPreview?.prepare()
                    }
                } else {
                    if (now - lastRetryTime >= retryStep1) {
                        retryCount++
                        lastRetryTime = System.currentTimeMillis()
                        vPreview?.prepare()
                    }
                }
            }

        }
    }

    /**
     * Zeroing retryStartTime also makes any tick that is already queued cancel the timer.
     */
    internal fun stopRetryTimer() {
        retryStartTime = 0L
        retryCount = 0
        timer?.cancel()
    }

    /**
     * description：开始预览
     */
    fun startPreview() {
        vPreview?.visibility = View.VISIBLE
        // A paused player is resumed, and prepared, started or initialised players are left as
        // they are; any other state re-prepares from the current data source with a fresh retry
        // count.
        when (mPlayerState) {
            IPlayer.paused -> {
                vPreview?.start()
            }
            IPlayer.prepared, IPlayer.started, IPlayer.initalized -> {

            }
            else -> {
                retryCount = 0
                vPreview?.prepare()
            }
        }
    }

    fun hidePreview() {
        vPreview?.visibility = View.GONE
    }

    /**
     * description：暂停播放
     */
    fun stopPreview() {
        vPreview?.visibility = View.VISIBLE
        stopRetryTimer()
        resetPlayer()
    }

    /**
     * description：停止播放
     */
    fun resetPlayer() {
        // Pauses only a player that is actually playing, then resets it; stopPreview calls this
        // after stopping the retry timer, so no retry re-prepares the reset player.
        if (mPlayerState == IPlayer.started) {
            vPreview?.pause()
        }
        vPreview?.reset()
    }

    /**
     * description：显示预览视图
     */
    override fun showPreview(small: Boolean) {
        if (small) {
            showSmallPreview()
        } else {
            showBigPreview()
        }
    }

    /**
     * description：小窗口显示
     */
    private fun showSmallPreview() {
        if (vPreview == null) return
        vPreview!!.visibility = View.VISIBLE
        if (!smallModel) {
            // Computes the scale against a 375-wide design once and caches it; the small window is
            // 120 by 68 design units, inset 36 from the top and 10 from the right.
            if (autoScale == 0f) {
                autoScale = AutoUtil.calDesignScale(context, 375)
            }
            val layoutParams = vPreview!!.layoutParams
            (layoutParams as FrameLayout.LayoutParams).apply {
                width = AutoUtil.calDesignSize(120, autoScale)
                height = AutoUtil.calDesignSize(68, autoScale)
                topMargin = AutoUtil.calDesignSize(36, autoScale)
                rightMargin = AutoUtil.calDesignSize(10, autoScale)
            }
            vPreview!!.layoutParams = layoutParams
            smallModel = true
        }
    }

    /**
     * description：大窗口模式显示
     */
    fun showBigPreview() {
        if (vPreview == null) return
        vPreview!!.visibility = View.VISIBLE
        // Layout params are rewritten only when the mode actually changes; the smallModel flag
        // keeps repeated calls cheap.
        if (smallModel) {
            val layoutParams = vPreview!!.layoutParams
            (layoutParams as FrameLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                topMargin = 0
                rightMargin = 0
            }
            vPreview!!.layoutParams = layoutParams
            smallModel = false
        }
    }

    override fun onChairmanStateChange(state: String?) {
        if (state.isNullOrEmpty()) return
        // Anchors ignore the host's join and leave events; only viewers in a meeting react to
        // them.
        if (data?.meeting != null && !data!!.isAnchor) {
            when (state) {
                "join" -> {
                    startPreview()
                    requestAnchor()
                }
                "leave" -> {
                    // Playback stops on leave only when videoResource is 0; any other value leaves
                    // the stream running.
                    if (data!!.meeting!!.videoResource == 0) {
                        stopPreview()
                        showLoading("主持人暂时离开")
                    }
                }
            }
        }
    }

    override fun onFullscreenClick(enable: Boolean): Boolean {
        // In document mode, entering fullscreen hides the video and leaving it restores the small
        // window; outside document mode, the default preview is shown. The click is always
        // reported as handled.
        if (toolsUI!!.docMode) {
            if (enable) {
                hidePreview()
            } else {
                showPreview(true)
            }
        } else {
            showPreview()
        }
        return true
    }

    override fun getTagStr(): String {
        return TAG
    }

}
