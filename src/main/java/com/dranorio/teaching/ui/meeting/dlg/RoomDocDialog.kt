/*
 * Full-screen dialog that lists meeting documents, previews the chosen one and hands it back
 * through a callback. initView binds the views, and initData fills the list and wires the player
 * listeners. A list click calls showLayout2, which swaps to the detail layout and sets up either
 * the video player or a page pager. Player state lives in mDocPlayerState: the state listener
 * writes it, resetDocPlayer clears it to idle, and startDocPlayer reads it to choose between
 * prepare, reset-then-prepare or start. Leaving the detail layout resets the player, and dismiss
 * releases it and cancels the timer.
 */
package com.dranorio.teaching.ui.meeting.dlg

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.source.UrlSource
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.base.BaseDialog
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.util.AutoUtil
import com.hy.frame.util.LogUtil
import com.hy.frame.util.TimerUtil
import com.dranorio.teaching.adapter.RoomDocAdapter
import com.dranorio.teaching.adapter.RoomDocChildAdapter
import com.dranorio.teaching.bean.MeetingDoc
import com.dranorio.teaching.bean.MeetingDocPage
import com.zy.gardener.R

class RoomDocDialog : BaseDialog {
    companion object {
        private const val TAG = "RoomDocDialog"
    }

    private val cxt: Activity
    /**
     * Source of the list data and the document count shown in the header; when null the list gets
     * null data and the count reads 0.
     */
    private val page: MeetingDocPage?
    private val loader: IImageLoader?
    private val callback: (MeetingDoc?) -> Unit
    private var vLayout1: View? = null
    private var vLayout2: View? = null
    private var txtCount: TextView? = null
    private var rcyList: RecyclerView? = null
    private var vDocPager: ViewPager2? = null
    private var vDocPreview: AliyunRenderView? = null
    private var vDocThumb: ImageView? = null
    private var vDocPlay: ImageView? = null
    private var vDocProgress: ProgressBar? = null
    private var txtDocPage: TextView? = null
    private var txtDocTitle: TextView? = null
    private var txtDocDate: TextView? = null
    /**
     * Set only by showLayout2, and only for a non-null document; it is kept after returning to the
     * list, so the use button still passes the last opened one.
     */
    private var doc: MeetingDoc? = null
    // Last state reported by the player's state listener
    private var mDocPlayerState = IPlayer.idle
    /**
     * Time of the last start or tap on the preview, used by the timer to hide the play button once
     * at least 2500 ms have passed.
     */
    private var mDocPlayTime = 0L

    constructor(
        cxt: Activity,
        page: MeetingDocPage?,
        loader: IImageLoader?,
        callback: (MeetingDoc?) -> Unit
    ) : super(cxt, R.style.AppDialog_Room) {
        this.cxt = cxt
        this.page = page
        this.loader = loader
        this.callback = callback
    }

    override fun initWindow() {
        windowDeploy(1f, 1f, Gravity.TOP)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_doc
    }

    override fun initView() {
        vLayout1 = findViewById(R.id.room_doc_vLayout1)
        vLayout2 = findViewById(R.id.room_doc_vLayout2)
        txtCount = findViewById(R.id.room_doc_txtCount)
        // This list id comes from another module's R class, not the app's own R.
        rcyList = findViewById(com.qiniu.sdk.R.id.rcy_list)
        vDocPager = findViewById(R.id.room_doc_vDocPager)
        vDocPreview = findViewById(R.id.room_doc_vDocPreview)
        vDocThumb = findViewById(R.id.room_doc_vDocThumb)
        // setOnClickListener returns the view, so the play button is both bound and registered in
        // one step.
        vDocPlay = setOnClickListener(R.id.room_doc_vDocPlay) as ImageView?
        vDocProgress = findViewById(R.id.room_doc_vDocProgress)
        txtDocPage = findViewById(R.id.room_doc_txtDocPage)
        txtDocTitle = findViewById(R.id.room_doc_txtDocTitle)
        txtDocDate = findViewById(R.id.room_doc_txtDocDate)
        setOnClickListener(R.id.room_doc_vBack)
        setOnClickListener(R.id.room_doc_btnDocUse)
        setOnClickListener(R.id.room_doc_btnDocExit)
    }

    override fun initData() {
        // The list layout starts visible and the detail layout hidden; showLayout1 and showLayout2
        // keep exactly one of them shown.
        vLayout1?.run {
            visibility = View.VISIBLE
        }
        vLayout2?.run {
            visibility = View.GONE
        }
        txtCount?.run {
            text = String.format("可使用的资料 * %s个", page?.docCount ?: 0)
        }

        rcyList?.run {
            // A click on any list item opens that document in the detail layout.
            adapter = RoomDocAdapter(this@RoomDocDialog.context, page?.pageData, loader, object : IAdapterListener<MeetingDoc> {
                override fun onViewClick(view: View?, doc: MeetingDoc?, position: Int) {
                    showLayout2(doc)
                }
            })
        }
        // Spacing is scaled from a design value of 24 for a 375-wide design, so it follows the
        // screen size.
        val size = AutoUtil.calDesignSize(24, AutoUtil.calDesignScale(context, 375))
        val decoration = LinearItemDecoration(size)
        decoration.setStartDivider(true)
        decoration.setEndDivider(true)
        rcyList?.run {
            addItemDecoration(decoration)
        }

        vDocPreview?.run {
            // 设置显示模式
            setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW)
            // 设置播放器回调
            setOnCompletionListener(IPlayer.OnCompletionListener {
                LogUtil.d(TAG, "播放完成")
            })
            setOnErrorListener(IPlayer.OnErrorListener { info: ErrorInfo ->
                LogUtil.e(TAG, "出错 code=${info.code},msg=${info.msg},extra=${info.extra}")
            })
            setOnPreparedListener(IPlayer.OnPreparedListener {
                LogUtil.d(TAG, "准备成功")
            })
            setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener { width, height ->
                LogUtil.d(TAG, "视频分辨率 ${width}x${height}")
            })
            setOnRenderingStartListener(IPlayer.OnRenderingStartListener {})
            setOnInfoListener(IPlayer.OnInfoListener {})
            setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                override fun onLoadingBegin() {
                    LogUtil.d(TAG, "onLoadingBegin")
                    // Posting puts the visibility change on the view's message queue, so it runs
                    // on the UI thread.
                    post {
                        vDocProgress?.run {
                            visibility = View.VISIBLE
                        }
                    }
                }

                override fun onLoadingProgress(percent: Int, kbps: Float) {
                    LogUtil.d(TAG, "onLoadingProgress percent=$percent,kbps=$kbps")
                }

                override fun onLoadingEnd() {
                    LogUtil.d(TAG, "onLoadingEnd")
                    post {
                        vDocProgress?.run {
                            visibility = View.GONE
                        }
                    }
                }
            })
            setOnStateChangedListener(object : IPlayer.OnStateChangedListener {
                override fun onStateChanged(newState: Int) {
                    // The state is stored at once in the callback, while the matching view changes
                    // are posted and run later.
                    mDocPlayerState = newState
                    LogUtil.d(TAG, "OnStateChanged status=$newState")
                    post {
                        when(newState) {
                            IPlayer.started -> {
                                vDocThumb?.visibility = View.GONE
                                vDocPlay?.visibility = View.GONE
                                vDocProgress?.visibility = View.GONE
                                // Entering started restarts the 2500 ms window that the timer
                                // checks before hiding the play button.
                                mDocPlayTime = System.currentTimeMillis()
                            }
                            IPlayer.paused -> {
                                vDocPlay?.visibility = View.VISIBLE
                            }
                            IPlayer.completion -> {
                                vDocThumb?.visibility = View.VISIBLE
                                vDocPlay?.visibility = View.VISIBLE
                            }
                            IPlayer.error -> {
                                vDocThumb?.visibility = View.VISIBLE
                                vDocPlay?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })
            // A tap on a playing video (play button hidden) shows the button, restarts the hide
            // window and pauses; while the button is visible, taps do nothing.
            setOnClickListener {
                vDocPlay?.run {
                    if (visibility == View.GONE) {
                        visibility = View.VISIBLE
                        mDocPlayTime = System.currentTimeMillis()
                        pauseDocPlayer()
                    }
                }
            }
        }
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.room_doc_vBack -> dismiss()
            R.id.room_doc_btnDocUse -> {
                // dismiss releases the player before resetDocPlayer runs, and the callback runs
                // last, after the dialog is closed.
                dismiss()
                resetDocPlayer()
                callback(doc)
            }
            R.id.room_doc_btnDocExit -> showLayout1()
            R.id.room_doc_vDocPlay -> {
                // The play button toggles: IPlayer.started pauses, and every other state goes through
                // startDocPlayer.
                if (mDocPlayerState == IPlayer.started) {
                    pauseDocPlayer()
                } else {
                    startDocPlayer()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back from the detail layout returns to the list instead of closing the dialog.
        if (vLayout2?.visibility == View.VISIBLE) showLayout1()
        else dismiss()
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        vDocPreview?.run {
            release()
        }
        timer?.run {
            cancel()
        }
    }

    private fun showLayout1() {
        vLayout1?.run {
            visibility = View.VISIBLE
        }
        vLayout2?.run {
            visibility = View.GONE
        }
        resetDocPlayer()
    }

    private fun showLayout2(data: MeetingDoc?) {
        // A null item is ignored, so the layouts and doc stay unchanged.
        data ?: return
        vLayout1?.run {
            visibility = View.GONE
        }
        vLayout2?.run {
            visibility = View.VISIBLE
        }
        doc = data

        // Each newly opened document starts its page label at the first page.
        showDocPage(0)
        txtDocTitle?.run {
            text = data.name
        }
        txtDocDate?.run {
            text = String.format("%s创建", data.createDate)
        }
        if (data.isVideo) {
            vDocPreview?.run {
                visibility = View.VISIBLE
            }
            vDocThumb?.run {
                visibility = View.VISIBLE
            }
            vDocPlay?.run {
                visibility = View.VISIBLE
            }
            vDocProgress?.run {
                visibility = View.GONE
            }

            // The same thumb value feeds both the cover image and, below, the video source.
            loader?.load(vDocThumb, IImageLoader.ImageInfo.build(data.thumb, R.mipmap.def_empty2, R.mipmap.def_empty2))

            data.thumb?.run {
                val source = UrlSource()
                // Spaces are escaped as %20 so the value can be used as a URI.
                source.uri = "${this}".replace(" ", "%20")
                vDocPreview?.run {
                    setDataSource(source)
                }
                vDocPreview?.run {
                    // Only the source and auto play are set here, and the state goes back to idle.
                    // Because of that, the first press of the play button reaches the idle branch
                    // of startDocPlayer, which calls prepare.
                    setAutoPlay(true)
                }
                mDocPlayerState = IPlayer.idle
            }
        } else {
            vDocPreview?.visibility = View.GONE
            // The pager adapter and its page listener are created once. Later documents only
            // refresh the data, which avoids stacking a second page callback.
            if (adapter == null) {
                adapter = RoomDocChildAdapter(context, data.meetingMaterialsPublishList, loader)
                vDocPager?.run {
                    adapter = this@RoomDocDialog.adapter
                }
                vDocPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        showDocPage(position)
                    }
                })
            } else {
                adapter?.refresh(data.meetingMaterialsPublishList)
            }
        }
    }

    private var adapter: RoomDocChildAdapter? = null

    fun resetDocPlayer() {
        vDocPreview?.run {
            // Pause is called only in IPlayer.started, before reset. The state then returns to IPlayer.idle so the
            // next start prepares again.
            if (mDocPlayerState == IPlayer.started) {
                vDocPreview?.pause()
            }
            vDocPreview?.reset()
            mDocPlayerState = IPlayer.idle
        }
    }

    private var timer: TimerUtil? = null

    private fun startDocPlayer() {
        // IPlayer.idle (new source or after resetDocPlayer) needs prepare. IPlayer.completion needs a reset before
        // prepare. Any other state resumes with start.
        when (mDocPlayerState) {
            IPlayer.idle -> vDocPreview?.prepare()
            IPlayer.completion -> {
                vDocPreview?.reset()
                vDocPreview?.prepare()
            }
            else -> vDocPreview?.start()
        }

        // The timer is built on the first start only and reused after that. Its task hides the
        // play button only while the player is in started and the button has been visible for at
        // least 2500 ms. For example, a start at t and a check at t+3000 hide it, while a check at
        // t+2000 leaves it visible.
        if (timer == null) {
            timer = TimerUtil(cxt).apply {
                delayed(1000L, Runnable {
                    LogUtil.d(TAG, "mDocPlayerState=$mDocPlayerState,vDocPlay.visibility=${vDocPlay?.visibility}")
                    if (mDocPlayerState == IPlayer.started) {
                        vDocPlay?.run {
                            if (visibility == View.VISIBLE) {
                                val current = System.currentTimeMillis()
                                if (current - mDocPlayTime >= 2500L) {
                                    visibility = View.GONE
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    private fun pauseDocPlayer() {
        // The button is not changed here; the paused branch of the state listener makes it
        // visible.
        vDocPreview?.run { pause() }
    }

    fun showDocPage(page: Int) {
        // The label shows the 0-based position plus one over the document's count. For example,
        // position 2 with a count of 5 shows 3 of 5, and with no document the total is 0.
        val count = doc?.count ?: 0
        txtDocPage?.run {
            text = "第${page + 1}/${count}页"
        }
    }
}
