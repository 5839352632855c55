/*
 * Drives the live classroom screen: it binds the loading overlay and document area, wires a
 * RoomTools toolbar whose callbacks reach either the anchor or the viewer fragment, plays document
 * videos through an AliPlayer, and shows the exit dialogs. initTools has to run first so roomTools
 * exists. initAnchor or initViewer then adds the right fragment to room_live_vContainer, and
 * showDocModel and showDocContent switch the document area on and off. mPlayerState mirrors the
 * player's state callback and decides whether startPlayer resumes playback or prepares the video
 * again. Events this screen does not handle itself go out through LiveListener.
 */
package com.dranorio.teaching.ui.template

import android.app.Dialog
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.hy.frame.base.BaseTemplateUI
import com.hy.frame.common.IAppUI
import com.hy.frame.common.IImageLoader
import com.hy.frame.util.LogUtil
import com.dranorio.meet.mobile.R
import com.dranorio.meet.mobile.utils.helper.ImageHelper
import com.dranorio.teaching.ui.LiveAnchorFragment
import com.dranorio.teaching.ui.LiveViewerFragment
import com.dranorio.teaching.util.ChatTools
import com.dranorio.teaching.util.RoomTools
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * loader and listener may be null. Every use goes through a safe call, so a missing loader skips
 * image loading and a missing listener drops events.
 */
class LiveUI(iUI: IAppUI?, private val loader: IImageLoader?, private val listener: LiveListener?) : BaseTemplateUI(iUI) {
    companion object {
        private const val TAG = "LiveUI"
        /**
         * mPlayerState holds the raw integer from the player's state callback, and these constants
         * are compared with it directly. STATE_PLAYING, STATE_PAUSED and STATE_STOPPED are also
         * what LiveListener.onDocMediaStateChange receives.
         */
        const val STATE_IDLE = 0
        const val STATE_PREPARING = 1
        const val STATE_PREPARED = 2
        const val STATE_PLAYING = 3
        const val STATE_PAUSED = 4
        const val STATE_COMPLETED = 5
        const val STATE_STOPPING = 6
        const val STATE_STOPPED = 7
        const val STATE_DESTROY = 8
        const val STATE_SEEKING = 9
        const val STATE_SEEKED = 10
        const val STATE_ERROR = -1
    }

    /**
     * Set back to STATE_IDLE by resetPlayer, by playDocVideo just before prepare, and by
     * onDestroy. Apart from those, only the player's state listener writes it.
     */
    private var mPlayerState = STATE_IDLE
    private var vLoading: View? = null
    private var imgLoadThumb: ImageView? = null
    private var txtLoadMsg: TextView? = null
    private var vDocContainer: View? = null
    private var vDocPreview: SurfaceView? = null
    private var vDocThumb: ImageView? = null
    private var txtDocPag: TextView? = null
    /**
     * Stays null until initTools runs. While it is null, methods that use it either return early
     * or do nothing through safe calls.
     */
    private var roomTools: RoomTools? = null
    private var chatTools: ChatTools? = null
    /**
     * Created the first time playDocVideo runs, then reused for later videos. onDestroy releases
     * it and sets it to null.
     */
    private var mPlayer: AliPlayer? = null
    private var anchorFragment: LiveAnchorFragment? = null
    private var viewerFragment: LiveViewerFragment? = null
    private var roomId: String? = null
    private var mMediaUrl: String? = null
    private var roleType: Int = 0

    /*--------------------------------------------- UI处理方法 -------------------------------------------*/
    override fun initView() {
        //加载状态相关
        vLoading = findViewById(R.id.room_live_vLoading)
        imgLoadThumb = findViewById(R.id.room_live_imgLoadThumb)
        txtLoadMsg = findViewById(R.id.room_live_txtLoadMsg)
        //文档
        vDocContainer = findViewById(R.id.room_live_vDocContainer)
        vDocPreview = findViewById(R.id.room_live_vDocPreview)
        vDocThumb = findViewById(R.id.room_live_vDocThumb)
        txtDocPag = findViewById(R.id.room_live_txtDocPag)
    }

    override fun getLayoutId(): Int {
        return R.layout.v_room_live
    }

    override fun initData() {}
    override fun onViewClick(v: View) {
        when (v.id) {
        }
    }

    override fun showLoading(strId: Int) {
        showLoading(resources.getString(strId))
    }

    override fun showLoading(msg: CharSequence?) {
        // In document mode the loading overlay is never shown, so it cannot cover the document. A
        // null msg keeps the text already on screen.
        if (roomTools?.docMode == true) return
        vLoading?.visibility = View.VISIBLE
        if (msg != null) {
            txtLoadMsg?.text = msg
        }
    }

    fun showLoading(msg: CharSequence?, imgUrl: String?) {
        // The thumbnail is still loaded when the call above returned early in document mode; it
        // just stays hidden.
        showLoading(msg)
        loader?.load(imgLoadThumb, IImageLoader.ImageInfo.createConfig(imgUrl, R.color.black, R.mipmap.def_room_thumb, false))
    }

    override fun showCView() {
        // Only hides the overlay. The message text and thumbnail stay as they were for the next
        // showLoading.
        vLoading?.visibility = View.GONE
    }

    override fun isSingleLayout(): Boolean {
        return true
    }

    override fun isTranslucentStatus(): Boolean {
        return false
    }

    /*--------------------------------------- 视图处理方法 ------------------------------------------*/
    fun initTools(roleType: Int, title: String?) {
        // Must run before any toolbar or document method can act. Each callback forwards to the
        // current fragment or to the listener.
        this.roleType = roleType
        roomTools = RoomTools(mainView, roleType)
        roomTools!!.setAnchor(title)
        roomTools!!.init(object : RoomTools.ToolsListener {
            // Mute, camera and beauty only reach anchorFragment. For a viewer it is null, so these
            // calls do nothing but still return true.
            override fun onMuteChange(enable: Boolean): Boolean {
                anchorFragment?.changeMute(enable)
                return true
            }

            override fun onDocument() {
                listener?.onDocument()
            }

            override fun onDocumentPre() {
                listener?.onDocumentPre()
            }

            override fun onDocumentNext() {
                listener?.onDocumentNext()
            }

            override fun onDocumentClose() {
                listener?.onDocumentClose()
            }

            override fun onAttendee() {}
            override fun onCamera(front: Boolean): Boolean {
                anchorFragment?.switchCamera(front)
                return true
            }

            override fun onBeauty(enable: Boolean): Boolean {
                anchorFragment?.changeBeauty(enable)
                return true
            }

            override fun onFullscreen(enable: Boolean): Boolean {
                // Example: an anchor in document mode with enable=true hides the preview, and
                // enable=false calls showPreview(true). Outside document mode, showPreview() runs
                // with no argument whatever enable is. The viewer branch follows the same pattern.
                if (roomTools!!.isAnchor) {
                    if (roomTools!!.docMode) {
                        if (enable) {
                            anchorFragment?.hidePreview()
                        } else {
                            anchorFragment?.showPreview(true)
                        }
                    } else {
                        anchorFragment?.showPreview()
                    }
                } else {
                    if (roomTools!!.docMode) {
                        if (enable) {
                            viewerFragment?.hidePreview()
                        } else {
                            viewerFragment?.showPreview(true)
                        }
                    } else {
                        viewerFragment?.showPreview()
                    }
                }
                return true
            }

            override fun onMediaClick() {
                if (roomTools == null) return
                // mMediaPlay is the toolbar's play flag, set through changeMediaPlay by
                // showMediaPlay, showMediaPause and showMediaStop. The button therefore toggles
                // against the last reported UI state.
                if (roomTools!!.mMediaPlay) {
                    pausePlayer()
                } else {
                    startPlayer()
                }
            }

            override fun onQuit() {
                // An anchor gets the two-step exit with a fake-exit option, while a viewer gets a
                // single confirmation.
                if (roomTools!!.isAnchor) {
                    showExitDialog()
                } else {
                    showViewerExitDialog()
                }
            }
        })
    }

    fun setAnchor(title: CharSequence?) {
        roomTools?.setAnchor(title)
    }

    fun showDocModel(enable: Boolean = false) {
        if (roomTools == null) return
        // Returning on an unchanged mode avoids resetting the player again and calling showPreview
        // twice.
        if (roomTools!!.docMode == enable) return
        roomTools!!.docMode = enable
        roomTools!!.show()
        // Leaving document mode hides the document area and its media controls and stops any
        // video. Entering it does not show the container; showDocContent does that.
        if (!enable) {
            vDocContainer?.visibility = View.GONE
            roomTools?.hideMediaTools()
            resetPlayer()
        }
        if (roomTools!!.isAnchor) {
            anchorFragment?.showPreview(enable)
        } else {
            viewerFragment?.showPreview(enable)
        }
    }

    fun resetPlayer() {
        // Does nothing before the first video has created a player. It pauses only while playing,
        // then resets and marks the state idle.
        if (mPlayer != null) {
            if (mPlayerState == STATE_PLAYING && mPlayer != null) {
                mPlayer?.pause()
            }
            mPlayer?.reset()
            mPlayerState = STATE_IDLE
        }
    }

    fun startPlayer() {
        // Once the player has reported STATE_STOPPING, a plain start is not used. The player is
        // reset and prepared again with autoplay on.
        if (mPlayerState == STATE_STOPPING) {
            mPlayer?.reset()
            mPlayer?.setAutoPlay(true)
            mPlayer?.prepare()
        } else {
            mPlayer?.start()
        }
        // The toolbar switches to playing right away, before the player confirms any state change.
        showMediaPlay()
    }

    fun pausePlayer() {
        mPlayer?.pause()
        showMediaPause()
    }

    fun showDocContent(url: String?, isVideo: Boolean = false) {
        // A null or empty url changes nothing. Any other url first resets the previous video.
        if (url.isNullOrEmpty()) return
        resetPlayer()
        vDocContainer?.visibility = View.VISIBLE
        // For a video, a still frame is shown over the surface until showMediaPlay hides it. The
        // video is prepared without autoplay, so the user has to press play.
        if (isVideo) {
            vDocPreview?.visibility = View.VISIBLE
            vDocThumb?.visibility = View.GONE
            roomTools?.showMediaTools()
            roomTools?.changeMediaPlay(false)
            mMediaUrl = url
            showVideoThumb(url)
            playDocVideo(url)
        } else {
            roomTools?.hideMediaTools()
            vDocPreview?.visibility = View.GONE
            vDocThumb?.visibility = View.VISIBLE
            // For an image, the picture is loaded into vDocThumb and the media controls are
            // hidden.
            loader?.load(vDocThumb, IImageLoader.ImageInfo(url, R.color.translucence, R.mipmap.def_empty2, false))
        }
    }

    fun showDocPage(page: Int, count: Int) {
        // Example: page 2 of 10 shows "(第2/10页)".
        txtDocPag?.text = "(第${page}/${count}页)"
    }

    private fun playDocVideo(url: String?) {
        if (url.isNullOrEmpty()) return
        // The player and its listeners are set up only once. Every listener is empty except the
        // state listener.
        if (mPlayer == null) {
            mPlayer = AliPlayerFactory.createAliListPlayer(curContext.applicationContext)
            mPlayer!!.setOnCompletionListener { }
            mPlayer!!.setOnErrorListener { }
            mPlayer!!.setOnPreparedListener { }
            mPlayer!!.setOnVideoSizeChangedListener { _, _ -> }
            mPlayer!!.setOnRenderingStartListener { }
            mPlayer!!.setOnInfoListener { }
            mPlayer!!.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {}

                override fun onLoadingProgress(percent: Int, netSpeed: Float) {}

                override fun onLoadingEnd() {}
            })
            // Copies each state into mPlayerState. Only STATE_STOPPING causes a UI update, through
            // showMediaStop.
            mPlayer!!.setOnStateChangedListener { state ->
                mPlayerState = state
                LogUtil.d(TAG, "OnStateChanged status=$state")
                when (state) {
                    STATE_STOPPING -> {
                        showMediaStop()
                    }
                }
            }
            // Attaches the display when the surface is created, redraws when it changes and
            // detaches when it is destroyed, so the player never draws to a dead surface.
            vDocPreview?.holder?.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    mPlayer?.setDisplay(holder)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    mPlayer?.redraw()
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    mPlayer?.setDisplay(null)
                }
            })
        }
        val source = UrlSource()
        // Only spaces are encoded, for example "a b.mp4" becomes "a%20b.mp4". Other characters
        // pass through unchanged.
        source.uri = url.replace(" ", "%20")
        mPlayer?.setDataSource(source)
        mPlayer?.setAutoPlay(false)
        // Resetting to idle before prepare means startPlayer calls start() for a freshly loaded
        // video instead of preparing it again.
        mPlayerState = STATE_IDLE
        mPlayer?.prepare()
    }

    private fun showMediaStop() {
        roomTools?.changeMediaPlay(false)
        // Although this runs on the player's STATE_STOPPING, the listener is told STATE_STOPPED.
        listener?.onDocMediaStateChange(STATE_STOPPED)
    }

    private fun showMediaPause() {
        roomTools?.changeMediaPlay(false)
        listener?.onDocMediaStateChange(STATE_PAUSED)
    }

    private fun showMediaPlay() {
        roomTools?.changeMediaPlay(true)
        // Hides the still frame so the video surface underneath becomes visible.
        vDocThumb?.visibility = View.GONE
        listener?.onDocMediaStateChange(STATE_PLAYING)
    }

    private fun showVideoThumb(url: String?) {
        // The null check on vDocThumb keeps the forced unwrap below from throwing.
        if (url.isNullOrEmpty() || vDocThumb == null) return
        vDocThumb?.visibility = View.VISIBLE
        // Asks ImageHelper for a frame URL sized 500x280 dp, converted to pixels for the current
        // screen.
        val url2 = ImageHelper.videoFrameUrl(url, AutoSizeUtils.dp2px(curContext, 500f), AutoSizeUtils.dp2px(curContext, 280f))
        Glide.with(curContext).load(url2).into(vDocThumb!!)
    }

    fun initAnchor(pushUrl: String?) {
        if (pushUrl.isNullOrEmpty()) return
        // iUI must be a FragmentActivity, or this cast throws ClassCastException. A null or empty
        // pushUrl adds no fragment.
        anchorFragment = LiveAnchorFragment.newFragment((iUI as FragmentActivity).supportFragmentManager, pushUrl)
        showFragment(LiveAnchorFragment.tagStr, anchorFragment)
    }

    fun initViewer(pullUrl: String?) {
        if (pullUrl.isNullOrEmpty()) return
        viewerFragment = LiveViewerFragment.newFragment((iUI as FragmentActivity).supportFragmentManager, pullUrl)
        showFragment(LiveViewerFragment.tagStr, viewerFragment)
    }

    private fun showFragment(tag: String, fragment: Fragment?) {
        if (fragment == null) return
        val manager: FragmentManager = (iUI as FragmentActivity).supportFragmentManager
        val transaction = manager.beginTransaction()
        // A fragment that is already added is shown instead of being added a second time under the
        // same tag.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.room_live_vContainer, fragment, tag)
        }
        // commitAllowingStateLoss avoids an exception when this runs after the activity saved its
        // state, but the change may be lost if that state is restored.
        transaction.commitAllowingStateLoss()
    }

    fun onResume() {}
    fun onPause() {}
    fun showTools() {}
    fun startViewerPreview() {
        viewerFragment?.startPreview()
    }

    fun stopViewerPreview() {
        viewerFragment?.stopPreview()
    }

    fun initChat(roomId: String?) {
        // roomId is stored even when it is empty, but the chat is only created for a non-empty id.
        this.roomId = roomId
        if (roomId.isNullOrEmpty()) return
        chatTools = ChatTools(mainView)
        chatTools!!.init(iUI as FragmentActivity, roomId)
    }

    fun changeRoomOnlineCountUI(count: Int) {
        roomTools?.setOnlineCount(count)
    }

    override fun onDestroy() {
        super.onDestroy()
        roomTools?.onDestroy()
        mPlayer?.release()
        // After this, a new playDocVideo would create a fresh player.
        mPlayerState = STATE_IDLE
        mPlayer = null
    }

    /**
     * All three dialogs share this field. Each new dialog overwrites it, so cancel buttons close
     * the most recently shown dialog.
     */
    private var exitDialog: Dialog? = null
    fun showExitDialog() {
        val view = View.inflate(curContext, R.layout.dialog_room_exit, null)
        // Fake exit notifies the listener but leaves this dialog open.
        view.findViewById<View>(R.id.vFeignExit).setOnClickListener {
            listener?.onFeignExit()
        }
        view.findViewById<View>(R.id.vExit).setOnClickListener {
            if (exitDialog != null) {
                exitDialog!!.cancel()
            }
            // The first dialog is cancelled before the second confirmation opens, and exitDialog
            // then points to the new one.
            showExitDialogAgain()
        }
        view.findViewById<View>(R.id.vCancel).setOnClickListener {
            if (exitDialog != null) {
                exitDialog!!.cancel()
            }
        }
        exitDialog = Dialog(curContext, R.style.MyDialog)
        exitDialog!!.setContentView(view)
        exitDialog!!.show()
    }

    private fun showExitDialogAgain() {
        val view = View.inflate(curContext, R.layout.dialog_room_exit_again, null)
        view.findViewById<View>(R.id.vExit).setOnClickListener {
            if (exitDialog != null) {
                exitDialog!!.cancel()
            }
            // Real exit is reported only after the user confirms twice.
            listener?.onExit()
        }
        view.findViewById<View>(R.id.vCancel).setOnClickListener {
            if (exitDialog != null) {
                exitDialog!!.cancel()
            }
        }
        exitDialog = Dialog(curContext, R.style.MyDialog)
        exitDialog!!.setContentView(view)
        exitDialog!!.show()
    }

    fun showViewerExitDialog() {
        val view = View.inflate(curContext, R.layout.dialog_selector, null)
        val txtTitle = view.findViewById<TextView>(R.id.title)
        val btnLeft = view.findViewById<Button>(R.id.left)
        val btnRight = view.findViewById<Button>(R.id.right)
        // If the layout lacks any of these views, no dialog is shown and the tap does nothing.
        if (txtTitle == null || btnLeft == null || btnRight == null) return
        txtTitle.text = "确定退出教室吗？"
        btnLeft.text = "取消"
        btnRight.text = "确定"
        btnLeft.setOnClickListener {
            if (exitDialog != null) {
                exitDialog!!.cancel()
            }
        }
        btnRight.setOnClickListener {
            if (exitDialog != null) {
                exitDialog!!.cancel()
            }
            listener?.onExit()
        }
        exitDialog = Dialog(curContext, R.style.MyDialog)
        exitDialog!!.setContentView(view)
        exitDialog!!.show()
    }

    /*-------------------------------------- 系统回调接口 ------------------------------------*/
    interface LiveListener {
        fun onExit() //真实退出

        fun onFeignExit() //伪退出 展现小助手

        fun onPreviewChange(state: Int, msg: String?) //预览的状态 也可能为空

        fun onDocument() //展开文档列表

        fun onDocumentPre()   //上一页

        fun onDocumentNext()  //下一页

        fun onDocumentClose() //关闭展示

        /**
         * This class sends only STATE_PLAYING, STATE_PAUSED and STATE_STOPPED here.
         */
        fun onDocMediaStateChange(state: Int) //文档视频状态
    }
}
