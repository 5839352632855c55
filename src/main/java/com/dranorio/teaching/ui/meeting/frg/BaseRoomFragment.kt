/*
 * Base screen for a meeting room. It reads a MeetingJoin from its arguments in initData, shows a
 * loading overlay until subclasses report preview state, and hosts a tools bar, a chat panel and a
 * document area. A document shows either as an image or, for video, through an AliyunRenderView
 * whose state listener keeps mDocPlayerState current. startDocPlayer and resetDocPlayer read that
 * state to choose between start, re-prepare, pause and reset, and playback changes are reported
 * through onDocMediaStateChange. The online count is the size of a string set kept in MMKV for
 * each room id, and subclasses supply room setup, preview, error display and overrides of the
 * ToolsUI callbacks.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.aliyun.player.source.UrlSource
import com.hy.frame.common.IImageLoader
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingDoc
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingJoin
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.RoomActivity
import com.dranorio.teaching.ui.meeting.vm.BaseRoomViewModel
import com.dranorio.teaching.ui.meeting.widget.ChatUI
import com.dranorio.teaching.ui.meeting.widget.ToolsUI
import com.zy.gardener.databinding.FMeetingRoomBinding
import io.agora.NativeAgoraAPI

/**
 * initData must run before the loading, tools and stats helpers because they read data with !!,
 * and initTools must run before toolsUI is used with !! in showDocModel.
 */
abstract class BaseRoomFragment<VM : BaseRoomViewModel> : BaseFragment<FMeetingRoomBinding, VM>(),
    ToolsUI.ToolsListener {
    abstract fun getTagStr(): String

    /**
     * Null until initData reads the fragment arguments; onPreviewChange is the only method here
     * that checks for null before using it.
     */
    internal var data: MeetingJoin? = null
    protected fun curContext(): Context = requireContext()
    protected var uId = 0
    protected var onlineCount = 0
    internal var toolsUI: ToolsUI? = null
    /**
     * For a live meeting the meeting's play URL is passed as the image for the loading thumbnail;
     * otherwise null is passed.
     */
    private fun initLoading() {
        if (data!!.isLive) {
            initLoading(data!!.meeting?.playUrl)
        } else {
            initLoading(null)
        }
    }

    private fun initLoading(imgUrl: String?) {
        // Anchors see a call-starting message, everyone else a waiting-for-host message.
        showLoading(if (data!!.isAnchor) "通话启动中..." else "等待主持人进入...")
        loader?.load(
            mBinding?.vLoading?.findViewById<ImageView>(com.qiniu.sdk.R.id.loading_imgLoadThumb),
            IImageLoader.ImageInfo.build(
                imgUrl,
                com.hy.frame.R.color.black,
                com.qiniu.sdk.R.mipmap.def_meeting_thumb,
                false
            )
        )
    }

    fun showLoading(strId: Int) = showLoading(getString(strId))
    /**
     * In doc mode this does nothing, so the overlay never covers a shown document; a null message
     * keeps whatever text the overlay already had.
     */
    override fun showLoading(message: String?) {
        if (isDocMode()) {
            return
        }
        mBinding?.vLoading?.isVisible = true
        if (message != null) {
            mBinding?.vLoading?.findViewById<TextView>(com.qiniu.sdk.R.id.loading_txtMessage)
                ?.text = message
        }
    }

    override fun dismissLoading() {
        showCView()
    }

    private fun showCView() {
        mBinding?.vLoading?.isVisible = false
    }

    /**
     * ToolsUI is created once and reused; if vTools is missing on the first call, toolsUI stays
     * null and the next line throws.
     */
    fun initTools(roleType: Int, title: String?) {
        if (toolsUI == null && mBinding?.vTools != null) {
            toolsUI = ToolsUI(mBinding!!.vTools, roleType, data!!.isAgora)
        }
        toolsUI!!.setAnchor(title)
        toolsUI!!.init(this)
    }

    protected fun isDocMode(): Boolean {
        return toolsUI?.docMode == true
    }

    /**
     * Group ids accumulate in MMKV under a per-room key, so the count only grows: stored {a,b}
     * plus groups [b,c] saves {a,b,c} and sets the count to 3. Null groups re-save the stored set
     * unchanged. A null roomId gives the key "room_group_null".
     */
    fun changeRoomOnlineCountUI(groups: List<MeetingGroup.Item>?) {
        val sKey = "room_group_$roomId"
        val ids = DataUtil.getMMKV().decodeStringSet(sKey) ?: mutableSetOf()
        groups?.forEach { ids.add(it.id) }
        DataUtil.getMMKV().encode(sKey, ids)
        onlineCount = ids.size
        toolsUI?.setOnlineCount(onlineCount)
    }


    fun showDocPage(page: Int, count: Int) {
        toolsUI?.showDocPage(page, count)
    }

    /**
     * Only PLAYING, ERROR and PREPARING are handled; any other state is ignored. PREPARING shows
     * the overlay with empty text, and only for non-anchors.
     */
    fun onPreviewChange(state: Int, msg: String?) {
        if (data == null) {
            return
        }
        when (state) {
            STATE_PLAYING -> {
                showCView()
            }
            STATE_ERROR -> {
                showErrorDialog(msg)
            }
            STATE_PREPARING -> {
                if (!data!!.isAnchor) {
                    showLoading("")
                }
            }
        }
    }

    abstract fun showErrorDialog(msg: String?)

    private var errorDlg: ConfirmDialog? = null

    abstract fun initRoom(agora: MeetingAgora?)
    abstract fun showPreview(docModel: Boolean = false)
    /**
     * data must be read before initLoading, which dereferences it; a missing ARG_DATA argument
     * leaves data null and initLoading then throws.
     */
    override fun initData() {
        data = arguments?.getParcelable(ARG_DATA)
        roomId = data?.id
        userId = user().onlineId
        uId = user().uid
        initLoading()
    }

    override fun initViewObservable() {}

    /**
     * Releases the document player and chat panel after the base teardown; both calls are skipped
     * if they were never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        vDocPreview?.release()
        chatUI?.destroy()
    }

    override fun variableId(): Int = 0

    override fun layoutId(): Int = com.zy.gardener.R.layout.f_meeting_room


    protected var curDoc: MeetingDoc? = null
    protected var curDocChildIndex = 0

    /**
     * Subclasses that track the shown document call through here to forget it and its child index.
     */
    open fun onAttrDocumentClose() {
        curDoc = null
        curDocChildIndex = 0
    }

    /**
     * Null or empty URLs are ignored. The player is reset first so a previous video stops. The
     * video path shows the render view and the media tools in the paused state, loads the URL into
     * the video thumbnail and prepares without auto-play. The image path hides the media tools and
     * loads the URL into roomDocThumb.
     */
    fun showDocContent(url: String?, isVideo: Boolean = false) {
        if (url.isNullOrEmpty()) {
            return
        }
        resetDocPlayer()
        mBinding?.roomDocContainer?.isVisible = true
        if (isVideo) {
            mBinding?.roomDocPreview?.isVisible = true
            mBinding?.roomDocThumb?.isVisible = false
            toolsUI?.showMediaTools()
            toolsUI?.changeMediaPlay(false)
            mMediaUrl = url
            showDocVideoThumb(url)
            playDocVideo(url)
        } else {
            toolsUI?.hideMediaTools()
            mBinding?.roomDocPreview?.isVisible = false
            mBinding?.roomDocThumb?.isVisible = true
            loader?.load(
                mBinding?.roomDocThumb,
                IImageLoader.ImageInfo(
                    url,
                    com.hy.frame.R.color.transparent,
                    com.zy.gardener.R.mipmap.def_empty2,
                    false
                )
            )
        }
    }

    protected var vDocPreview: AliyunRenderView? = null

    private fun playDocVideo(url: String) {
        if (url.isNullOrEmpty()) {
            return
        }
        // Listeners are attached only when the render view is first bound; later calls reuse it
        // and only swap the source.
        if (vDocPreview == null) {
            vDocPreview = mBinding?.roomDocPreview
            vDocPreview?.run {
                // 设置渲染视图类型
                setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW)
                //设置播放准备ok监听器
                setOnPreparedListener { }
                //设置完成播放监听器
                setOnCompletionListener { }
                //设置错误监听器
                setOnErrorListener { }
                //设置大小改变监听器
                setOnVideoSizeChangedListener { _, _ -> }
                setOnRenderingStartListener { }
                setOnInfoListener { }
                // Buffering shows the progress bar over the video
                setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                    override fun onLoadingBegin() {
                        mBinding?.roomDocVideoProgress?.isVisible = true
                    }

                    override fun onLoadingProgress(percent: Int, netSpeed: Float) {}

                    override fun onLoadingEnd() {
                        mBinding?.roomDocVideoProgress?.isVisible = false
                    }
                })
                // Keeps mDocPlayerState in step with the player, so startDocPlayer and
                // resetDocPlayer can choose their action.
                setOnStateChangedListener { newState ->
                    mDocPlayerState = newState
                }
            }
        }
        val source = UrlSource()
        // Only spaces are encoded, e.g. "a b.mp4" becomes "a%20b.mp4"; other characters pass
        // through unchanged.
        val bUrl = url.replace(" ", "%20")
        source.uri = bUrl
        vDocPreview?.setDataSource(source)
        // With auto-play off, the video waits for startDocPlayer; the state is set to idle before
        // prepare so stale completion or started values are not used.
        vDocPreview?.setAutoPlay(false)
        mDocPlayerState = IPlayer.idle
        vDocPreview?.prepare()
    }

    private fun showDocVideoThumb(url: String) {
        if (url.isNullOrEmpty()) {
            return
        }
        // The block runs only when roomDocThumb is bound, although it acts on roomDocVideoThumb
        // and the progress bar.
        mBinding?.roomDocThumb?.apply {
            mBinding?.roomDocVideoThumb?.isVisible = true
            mBinding?.roomDocVideoProgress?.isVisible = false
            loader?.load(mBinding?.roomDocVideoThumb, url)
        }
    }

    protected var mMediaUrl: String? = null
    internal var mDocPlayerState = IPlayer.idle
    /**
     * Pauses only a started player, then resets it; does nothing if no video has ever been played.
     */
    fun resetDocPlayer() { // 清空翻页的视频
        vDocPreview?.apply {
            if (mDocPlayerState == IPlayer.started) {
                pause()
            }
            reset()
            mDocPlayerState = IPlayer.idle
        }
    }

    fun startDocPlayer() {
        // mDocPlayerState holds the IPlayer state last reported by the player's state listener.
        // After IPlayer.completion the source is reset and prepared again with
        // auto-play on, instead of being resumed with start().
        if (mDocPlayerState == IPlayer.completion) { // 到末尾停止后，点击会继续播放
            vDocPreview?.reset()
            vDocPreview?.setAutoPlay(true)
            vDocPreview?.prepare()
        } else {
            vDocPreview?.start()
        }
        // The toolbar and subclasses are told the video is playing even when no player exists yet.
        showDocMediaPlay()
    }

    fun pauseDocPlayer() {
        vDocPreview?.pause()
        showDocMediaPause()
    }

    /**
     * Unlike pauseDocPlayer, this leaves the player alone and reports STATE_STOPPED.
     */
    internal fun showDocMediaStop() {
        toolsUI?.changeMediaPlay(false)
        onDocMediaStateChange(STATE_STOPPED)
    }

    private fun showDocMediaPause() {
        toolsUI?.changeMediaPlay(false)
        onDocMediaStateChange(STATE_PAUSED)
    }

    /**
     * Hiding roomDocThumb keeps the image view from covering the playing video.
     */
    private fun showDocMediaPlay() {
        toolsUI?.changeMediaPlay(true)
        mBinding?.roomDocThumb?.isVisible = false
        onDocMediaStateChange(STATE_PLAYING)
    }

    open fun onDocMediaStateChange(state: Int) {}
    /**
     * Does nothing without toolsUI or when the mode is unchanged. Leaving doc mode also hides the
     * document area and media tools and resets the player; entering it only sets the flag and
     * refreshes the tools.
     */
    open fun showDocModel(enable: Boolean = false) {
        if (toolsUI == null || toolsUI!!.docMode == enable) {
            return
        }
        toolsUI!!.docMode = enable
        toolsUI!!.show()
        if (!enable) {
            mBinding?.roomDocContainer?.isVisible = false
            toolsUI?.hideMediaTools()
            resetDocPlayer()
        }
    }

    /**
     * 聊天
     */
    protected var chatUI: ChatUI? = null

    /**
     * Returns early when the layout has no chat view; ChatUI is built once, but init runs on every
     * call with the current roomId.
     */
    fun initChat() {
        if (mBinding?.vChat == null) {
            return
        }
        if (chatUI == null && mBinding?.vChat != null) {
            chatUI = ChatUI(mBinding!!.vChat, loader)
        }
        chatUI?.init(roomId, mViewModel as BaseRoomViewModel, this)
    }

    protected var roomId: String? = null
    protected var userId: String? = null

    /**
     * agora 加入/离开频道 统计
     */
    protected fun doTEnterChannel() {
        // Reports joining the channel with the anchor flag and uid; it throws if data or roomId is
        // still null.
        mViewModel?.reportJoinStats(true, data!!.isAnchor, roomId!!, uId)
    }

    /**
     * The leave counterpart of the join report, with the same non-null requirements.
     */
    protected fun doTLeaveChannel() {
        mViewModel?.reportJoinStats(false, data!!.isAnchor, roomId!!, uId)
    }

    /**
     * Does nothing when the host activity is not a RoomActivity.
     */
    protected fun onExitRoom() {
        if (activity is RoomActivity) {
            (activity as RoomActivity).onExitRoom()
        }
    }

    /**
     * Null whenever the host activity is not a RoomActivity, so callers must handle a missing API.
     */
    internal val agoraAPI: NativeAgoraAPI?
        get() {
            if (activity is RoomActivity) {
                return (activity as RoomActivity).agoraAPI
            }
            return null
        }

    /**
     * Default ToolsUI callbacks do nothing, and those returning Boolean report false, until a
     * subclass overrides them.
     */
    override fun onAttendeeClick() {}
    open fun onChairmanStateChange(state: String?) {}
    override fun onMediaClick() {}
    override fun onSpeakClick() = false
    override fun onMuteClick(enable: Boolean, all: Boolean) = false
    override fun onCameraClick(front: Boolean) = false
    override fun onBeautyClick(enable: Boolean) = false
    override fun onFullscreenClick(enable: Boolean) = false
    override fun onDocumentClick() {}
    override fun onDocumentPreClick() {}
    override fun onDocumentNextClick() {}
    override fun onDocumentCloseClick() {}
    override fun onQuitClick() {}

    /**
     * The STATE_* codes are the values compared in onPreviewChange and passed to
     * onDocMediaStateChange.
     */
    companion object {
        const val STATE_ERROR = -1
        const val STATE_IDLE = 0
        const val STATE_PREPARING = 1
        const val STATE_PREPARED = 2

        /**
         * 播放中
         */
        const val STATE_PLAYING = 3

        /**
         * 暂停
         */
        const val STATE_PAUSED = 4

        /**
         * 播放完成
         */
        const val STATE_COMPLETED = 5

        /**
         * 停止
         */
        const val STATE_STOPPING = 6

        /**
         * 停止
         */
        const val STATE_STOPPED = 7

        /**
         * 销毁
         */
        const val STATE_DESTROY = 8

        /**
         * 正在拖动，快进
         */
        const val STATE_SEEKING = 9

        /**
         * 快进完成
         */
        const val STATE_SEEKED = 10
        const val AGORA_ATTR_MIC_CLOSE = "ClOSE_MIC"
        const val AGORA_ATTR_CALL = "calling_audience"
        const val AGORA_ATTR_CHAIRMAN = "chairman"
        const val AGORA_ATTR_CHAIRMAN_JOIN = "join"
        const val AGORA_ATTR_CHAIRMAN_LEAVE = "leave"
        const val AGORA_ATTR_DOC = "doc_info"
        const val AGORA_ATTR_DOC_ID = "material_id"
        const val AGORA_ATTR_DOC_INDEX = "doc_index"
        const val AGORA_ATTR_VIDEO = "video"
        const val AGORA_ATTR_USER_NAME = "uname"
        const val AGORA_ATTR_VIDEO_PLAY = "playVideo"
        const val AGORA_ATTR_VIDEO_PAUSE = "pauseVideo"
        const val AGORA_ATTR_VIDEO_STOP = "stopVideo"
        const val AGORA_TYPE_DEL = "del"
        const val AGORA_TYPE_UPDATE = "update"
        const val AGORA_TYPE_CLEAR = "clear"
        private const val TAG = "BaseRoomFragment"
        private const val ARG_DATA = "arg_data"
        private const val ARG_URL = "arg_url"
        private const val DOC_TAG = "Doc"
        /**
         * Stores the MeetingJoin under ARG_DATA, the key initData reads back.
         */
        fun newArguments(data: MeetingJoin): Bundle = Bundle().apply {
            putParcelable(ARG_DATA, data)
        }
    }
}
