/*
 * Drives the meeting-room toolbar overlay. It looks up the tool views under the given parent once,
 * at construction, registers itself as their click handler and forwards taps to a ToolsListener.
 * For the camera, beauty, fullscreen, speak and plain mic toggles, it changes local state only
 * when the listener returns true. The state properties redraw their button's label and icon in
 * their setters, and the speak, doc and fullscreen setters rerun resetToolsVisibility, which picks
 * the visible buttons from isAgora, roleType and those flags. init must run first: onClick ignores
 * taps until it sets the listener, and it starts the five-second auto-hide timer.
 */
package com.dranorio.teaching.ui.meeting.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.hy.frame.util.TimerUtil
import com.qiniu.sdk.R
import com.dranorio.teaching.ui.meeting.pop.AgoraMutePop
import com.dranorio.teaching.util.RoomUtil

/**
 * roleType 0 is treated as the anchor by isAnchor and resetToolsVisibility, and 1 gets its own
 * button set in the Agora layout. Every other value falls into the remaining branch.
 */
class ToolsUI(private val parent: View,
              private val roleType: Int,
              private val isAgora: Boolean = false
              //默认不是网络电话
) : View.OnClickListener {
    /**
     * The methods that return Boolean act as a veto: ToolsUI flips its own state and persists it
     * through RoomUtil only when they return true.
     */
    interface ToolsListener {
        fun onMediaClick()
        fun onSpeakClick(): Boolean
        fun onMuteClick(enable: Boolean, all: Boolean): Boolean
        fun onAttendeeClick()
        fun onCameraClick(front: Boolean): Boolean
        fun onBeautyClick(enable: Boolean): Boolean
        fun onDocumentClick()
        fun onDocumentPreClick()
        fun onDocumentNextClick()
        fun onDocumentCloseClick()
        fun onFullscreenClick(enable: Boolean): Boolean
        fun onQuitClick()
    }

    /**
     * Time of the last accepted click, used only by isFastClick. It is separate from
     * lastTouchTime, which drives auto-hide.
     */
    private var mLastTime: Long = 0

    private var mListener: ToolsListener? = null

    var beauty = false
        /**
         * The setter redraws the beauty button in both the main bar and the secondary bar, since
         * that button can sit in either one depending on the layout.
         */
        private set(value) {
            field = value
            if (field) {
                changeTextAndDraw(vTools1, R.id.tools_vToolBeauty, "美颜", R.mipmap.ic_room_tool_beauty)
                changeTextAndDraw(vTools2, R.id.tools_vToolBeauty, "美颜", R.mipmap.ic_room_tool_beauty)
            } else {
                changeTextAndDraw(vTools1, R.id.tools_vToolBeauty, "美颜", R.mipmap.ic_room_tool_beauty_close)
                changeTextAndDraw(vTools2, R.id.tools_vToolBeauty, "美颜", R.mipmap.ic_room_tool_beauty_close)
            }
        }

    var cameraFront = false
    /**
     * The setter redraws only the mic button in vTools1. Value 2 shows the forbid icon, and any
     * value other than 1 or 2 falls back to the normal mic look.
     */
    var muteSate = 0//0开启1自己关 2全体禁
        set(value) {
            field = value
            when (field) {
                1 -> changeTextAndDraw(vTools1, R.id.tools_vToolMic, "开启话筒", R.mipmap.ic_room_tool_mic_close)
                2 -> changeTextAndDraw(vTools1, R.id.tools_vToolMic, "全员静音", R.mipmap.ic_room_tool_speak_forbid)
                else -> changeTextAndDraw(vTools1, R.id.tools_vToolMic, "话筒", R.mipmap.ic_room_tool_mic)
            }
        }

    //0 未申请  1 申请中  2 发言中
    var speakState = 0
        set(value) {
            field = value
            when (field) {
                1 -> changeTextAndDraw(vTools1, R.id.tools_vToolSpeak, "取消申请", R.mipmap.ic_room_tool_speak_apply)
                2 -> changeTextAndDraw(vTools1, R.id.tools_vToolSpeak, "结束发言", R.mipmap.ic_room_tool_speak_close)
                else -> changeTextAndDraw(vTools1, R.id.tools_vToolSpeak, "申请发言", R.mipmap.ic_room_tool_speak_apply)
            }
            // Visibility is recomputed because the Agora anchor shows the speak button only while
            // speakState > 0, and the other Agora roles get mic, camera and beauty only when
            // speakState == 2.
            resetToolsVisibility(docMode, fullscreen)
        }
    var mMediaPlay = false

    /**
     * The flag is always stored, but the play or pause icon is changed only for the anchor, the
     * only role for which showMediaTools reveals the media bar.
     */
    fun changeMediaPlay(isPlay: Boolean) {
        mMediaPlay = isPlay
        if (!isAnchor())return
        if (isPlay) {
            vMediaPlay?.setImageResource(R.drawable.room_pause_selector)
        } else {
            vMediaPlay?.setImageResource(R.drawable.room_play_selector)
        }
    }

    fun isAnchor() = roleType == 0

    /**
     * Ignored clicks do not move mLastTime. For example, with clicks at 1000, 1300 and 1600 ms,
     * the one at 1300 is dropped and the one at 1600 is accepted, because 600 ≥ 500.
     */
    private fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        if (time - mLastTime < 500) {
            return true
        }
        mLastTime = time
        return false
    }

    var docMode = false
        set(value) {
            field = value
            // The current fullscreen flag is passed along so that toggling doc mode while
            // fullscreen keeps the reduced button set.
            resetToolsVisibility(field, fullscreen)
        }

    var fullscreen = false
        private set(value) {
            field = value
            // Visibility is recomputed before the label is redrawn. In fullscreen, only the
            // fullscreen and quit buttons stay in vTools1.
            resetToolsVisibility(docMode, field)
            if (field) {
                changeTextAndDraw(vTools1, R.id.tools_vToolFullscreen, "缩放", R.mipmap.ic_room_tool_fullscreen_close)
            } else {
                changeTextAndDraw(vTools1, R.id.tools_vToolFullscreen, "全屏", R.mipmap.ic_room_tool_fullscreen)
            }
        }

    private val cxt: Context = parent.context

    /**
     * All lookups happen once, at construction, so the parent must already contain the inflated
     * toolbar layout. Each result is nullable, and every later use goes through a null-safe call.
     */
    private val vContainer: View? = parent.findViewById(R.id.tools_vContainer)
    private val txtRoomTitle: TextView? = parent.findViewById(R.id.tools_txtRoomTitle)
    private val txtOnlineCount: TextView? = parent.findViewById(R.id.tools_txtOnlineCount)
    private val txtDocPage: TextView? = parent.findViewById(R.id.tools_txtDocPage)
    private val vTools1 = vContainer?.findViewById<View>(R.id.tools_vTools1)
    private val vTools2 = vContainer?.findViewById<View>(R.id.tools_vTools2)
    /**
     * The group inside the secondary bar whose children resetToolsVisibility fills with the
     * overflow ("more") tools.
     */
    private val vTool2Group = vTools2?.findViewById<View>(R.id.tools_vTool2Group)
    private val vNetTools: View? = parent.findViewById(R.id.tools_vNetTools)

    private val vMediaTools = vContainer?.findViewById<View>(R.id.tools_vMediaTools)
    private val vMediaPlay = vMediaTools?.findViewById<ImageView>(R.id.tools_vMediaPlay)

    private var lastTouchTime = 0L
    private var timer: TimerUtil? = null

    /**
     * Sets every panel to its starting visibility and wires click handling on the direct children
     * of both tool groups, the parent and the play button. It then loads the stored beauty, camera
     * and mic settings before computing which buttons to show.
     */
    fun init(listener: ToolsListener) {
        mListener = listener
        parent.visibility = View.VISIBLE
        vContainer?.visibility = View.VISIBLE
        vTools1?.visibility = View.VISIBLE
        vTools2?.visibility = View.GONE
        vNetTools?.visibility = View.GONE
        vMediaTools?.visibility = View.GONE
        txtDocPage?.visibility = View.GONE

        if (isAnchor()) {
            //老师
            txtOnlineCount?.visibility = View.GONE
        }
        initClickListener(vTools1)
        initClickListener(vTool2Group)
        // A tap on the parent itself falls through to the else branch of onClick, which calls
        // show() and restarts the idle countdown.
        parent.setOnClickListener(this)
        vMediaPlay?.setOnClickListener(this)

        beauty = RoomUtil.isBeautyEnable()
        cameraFront = RoomUtil.isCameraFrontEnable()
        // Only the muted case is applied here; otherwise muteSate keeps its default of 0.
        if (!RoomUtil.isMicEnable()) {
            muteSate = 1
        }
        lastTouchTime = System.currentTimeMillis()
        // The block passed to interval(500) hides the container once 5000 ms or more have passed
        // since lastTouchTime. Any accepted click, or any call to show(), resets that clock.
        timer = TimerUtil(parent.context).apply {
            interval(500) {
                val space = System.currentTimeMillis() - lastTouchTime
                if (space >= 5000) {
                    hide()
                }
            }
        }
        // Called with the defaults (false, false), so the first layout ignores any docMode or
        // fullscreen value set before init.
        resetToolsVisibility()
    }

    /**
     * Builds two id lists and applies them with showChild: groupViews for the main bar vTools1 and
     * popViews for the overflow group. The fullscreen path returns early and leaves vNetTools and
     * the overflow group as they were; it only hides vTools2.
     */
    private fun resetToolsVisibility(doc: Boolean = false, fullscreen: Boolean = false) {
        if (!doc) {
            txtDocPage?.visibility = View.GONE
        }
        vTools2?.visibility = View.GONE
        if (fullscreen) {
            // In fullscreen, every other child of vTools1 is set to GONE.
            showChild(vTools1, arrayListOf(R.id.tools_vToolFullscreen,  R.id.tools_vToolQuit))
            return
        }
        val groupViews = mutableListOf<Int>()
        val popViews = mutableListOf<Int>()
        // Only the Agora layout reveals the network-delay panel; the non-Agora branch never
        // changes it here.
        if (isAgora) {
            vNetTools?.visibility = View.VISIBLE
            when (roleType) {
                0 -> {
                    if (doc) {
                        groupViews.addAll(listOf(
                                R.id.tools_vToolMic, R.id.tools_vToolDocument, R.id.tools_vToolDocumentPre,
                                R.id.tools_vToolDocumentNext, R.id.tools_vToolDocumentClose,//老师正在使用文档
                                R.id.tools_vToolAttendee, R.id.tools_vToolMore, R.id.tools_vToolQuit))
                        popViews.addAll(listOf(
                                R.id.tools_vToolBeauty, R.id.tools_vToolFullscreen, R.id.tools_vToolCamera))
                    } else {
                        groupViews.addAll(listOf(
                                R.id.tools_vToolMic, R.id.tools_vToolDocument, R.id.tools_vToolCamera,
                                R.id.tools_vToolAttendee, R.id.tools_vToolMore, R.id.tools_vToolQuit))
                        popViews.addAll(listOf(
                                R.id.tools_vToolBeauty, R.id.tools_vToolFullscreen))
                    }
                    // For the anchor, the speak button appears only while a speak request is
                    // pending or active.
                    if (speakState > 0) {
                        groupViews.add(R.id.tools_vToolSpeak)
                    }
                }
                1 -> {
                    groupViews.addAll(listOf(
                            R.id.tools_vToolMic, R.id.tools_vToolCamera,
                            R.id.tools_vToolBeauty, R.id.tools_vToolFullscreen,
                            R.id.tools_vToolQuit))
                }
                else -> {
                    groupViews.addAll(listOf(
                            R.id.tools_vToolSpeak,
                            R.id.tools_vToolFullscreen,
                            R.id.tools_vToolQuit))
                    if (speakState == 2) {
                        groupViews.addAll(listOf(
                                R.id.tools_vToolMic, R.id.tools_vToolCamera, R.id.tools_vToolBeauty))
                    }
                }
            }
        } else {
            // The non-Agora anchor without doc mode leaves popViews empty, so every child of the
            // overflow group is hidden.
            if (roleType == 0) {
                if (doc) {
                    groupViews.addAll(listOf(
                            R.id.tools_vToolMic, R.id.tools_vToolDocument, R.id.tools_vToolDocumentPre,
                            R.id.tools_vToolDocumentNext, R.id.tools_vToolDocumentClose,//老师正在使用文档
                            R.id.tools_vToolCamera, R.id.tools_vToolMore, R.id.tools_vToolQuit))
                    popViews.addAll(listOf(
                            R.id.tools_vToolBeauty, R.id.tools_vToolFullscreen))
                } else {
                    groupViews.addAll(listOf(
                            R.id.tools_vToolMic, R.id.tools_vToolDocument, R.id.tools_vToolCamera,
                            R.id.tools_vToolBeauty, R.id.tools_vToolFullscreen, R.id.tools_vToolQuit))
                }
            } else {
                groupViews.addAll(listOf(
                        R.id.tools_vToolFullscreen,
                        R.id.tools_vToolQuit))
            }
        }
        showChild(vTools1, groupViews)
        showChild(vTool2Group, popViews)
    }

    /**
     * Checks only direct children by id. A child whose id is not in the list is set to GONE, so
     * the list fully defines what is visible in that group.
     */
    private fun showChild(parent: View?, ids: List<Int>) {
        if (parent == null || parent !is ViewGroup) return
        for (i in 0 until parent.childCount) {
            val childAt = parent.getChildAt(i)
            if (ids.contains(childAt.id)) {
                childAt.visibility = View.VISIBLE
            } else {
                childAt.visibility = View.GONE
            }
        }
    }

    private fun initClickListener(parent: View?) {
        // Children without an id get no listener, since onClick dispatches on the view id.
        if (parent == null || parent !is ViewGroup) return
        for (i in 0 until parent.childCount) {
            val childAt = parent.getChildAt(i)
            if (childAt.id != View.NO_ID)
                childAt.setOnClickListener(this)
        }
    }

    fun hide() {
        vContainer?.visibility = View.GONE
        // The mute popup is dismissed too, so that it does not stay on screen after the bar is
        // hidden.
        mutePop?.dismiss() //关闭popWindow
    }

    fun show() {
        lastTouchTime = System.currentTimeMillis()
        // lastTouchTime is still refreshed when the bar views are missing. Showing the container
        // also collapses the overflow bar.
        if (vTools1 == null) return
        vContainer?.visibility = View.VISIBLE
        vTools2?.visibility = View.GONE
    }

    fun onDestroy() {
        // Once the timer is cancelled, the bar no longer hides itself automatically.
        timer?.cancel()
        timer = null
    }

    /**
     * Puts the drawable above the text and uses its intrinsic bounds. Nothing happens if the
     * parent or the TextView with that id is missing.
     */
    private fun changeTextAndDraw(parent: View?, id: Int, str: String, redId: Int) {
        if (parent == null) return
        parent.findViewById<TextView>(id)?.apply {
            text = str
            setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, redId), null, null)
        }
    }

    fun setAnchor(title: CharSequence?) {
        // A null or empty title leaves the previous title text unchanged.
        if (title != null && title.isNotEmpty()) {
            txtRoomTitle?.text = "主持人：$title"
        }
    }

    fun setOnlineCount(count: Int) {
        txtOnlineCount?.text = "观看人数：$count"
    }

    fun setNetDelay(delay: Float) {
        //网络延迟
        vNetTools?.findViewById<TextView>(R.id.tools_txtNetDelay)?.also {
            vNetTools?.findViewById<ImageView>(R.id.tools_imgNetDelay)?.apply {
                val imgId = when {
                    delay <= 50 -> R.mipmap.ic_room_net_a
                    delay <= 100 -> R.mipmap.ic_room_net_b
                    delay <= 200 -> R.mipmap.ic_room_net_c
                    else -> R.mipmap.ic_room_net_d
                }
                it.text = delay.toInt().toString() + "ms"
                setImageResource(imgId)
            }
        }
    }

    fun showDocPage(page: Int, count: Int) {
        // The page label stays visible until resetToolsVisibility runs with doc false. For
        // example, page 3 of 10 shows "(第3/10页)".
        txtDocPage?.visibility = View.VISIBLE
        txtDocPage?.text = "(第${page}/${count}页)"
    }

    fun showAttendeeCount(count: Int) {
        vTools1?.findViewById<TextView>(R.id.tools_txtAttendeeCount)?.let {
            // A zero or negative count hides the badge, and any count above 99, such as 150, is
            // shown as "99+".
            if (count > 0) {
                it.visibility = View.VISIBLE
                it.text = if (count > 99) "99+" else count.toString()
            } else {
                it.visibility = View.GONE
            }
        }

    }

    fun showMediaTools() {
        // Only the anchor gets the media controls; hideMediaTools hides them for every role.
        if (isAnchor()) {
            vMediaTools?.visibility = View.VISIBLE
        }
    }

    fun hideMediaTools() {
        vMediaTools?.visibility = View.GONE
    }


    /**
     * Created lazily on the first Agora anchor mic tap and reused afterwards.
     */
    private var mutePop: AgoraMutePop? = null

    /**
     * A tap while the popup is showing closes it instead of reopening it. Choice 0 asks the
     * listener to mute everyone and leaves muteSate unchanged, while 1 and 2 unmute or mute only
     * this user. On this path, the listener's return value is not checked.
     */
    private fun showAgoraMutePop(v: View) {
        if (mutePop == null) {
            mutePop = AgoraMutePop(cxt) {
                mutePop!!.dismiss() //关闭popWindow
                when (it) {
                    0 -> mListener?.onMuteClick(true, true)
                    1 -> {
                        muteSate = 0
                        mListener?.onMuteClick(false, false)
                        RoomUtil.changeMic(true)
                    }
                    2 -> {
                        muteSate = 1
                        mListener?.onMuteClick(true, false)
                        RoomUtil.changeMic(false)
                    }
                }
            }
        } else if (mutePop!!.isShowing) {
            mutePop?.dismiss()
            return
        }
        // The popup is given whether this user is currently muted, meaning muteSate is non-zero.
        mutePop?.show(v, muteSate != 0)
    }

    override fun onClick(v: View) {
        // Taps are ignored until init has set the listener, and fast repeats are dropped before
        // lastTouchTime is refreshed.
        if (mListener == null) return
        if (isFastClick()) return
        lastTouchTime = System.currentTimeMillis()
        when (v.id) {
            R.id.tools_vMediaPlay -> if (docMode) mListener?.onMediaClick()
            // On success, speakState goes from 0 to 1, and from any other value (a pending 1 or an
            // active 2) back to 0.
            R.id.tools_vToolSpeak -> if (mListener?.onSpeakClick() == true) speakState = if (speakState == 0) 1 else 0
            R.id.tools_vToolMic -> {
                if (isAgora && isAnchor()) {
                    //网络电话老师特殊处理
                    showAgoraMutePop(v)
                } else {
                    // From the forbid state 2, a tap always asks to unmute, with enable false, and
                    // returns to 0 on success. Otherwise, enable is true when moving from open (0)
                    // to self-muted (1).
                    if (muteSate == 2) {
                        if (mListener?.onMuteClick(false, false) == true) {
                            muteSate = 0
                            RoomUtil.changeMic(true)
                        }
                    } else {
                        if (mListener?.onMuteClick(muteSate == 0, false) == true) {
                            if (muteSate == 0) {
                                muteSate = 1
                                RoomUtil.changeMic(false)
                            } else {
                                muteSate = 0
                                RoomUtil.changeMic(true)
                            }
                        }
                    }
                }
            }
            R.id.tools_vToolAttendee -> mListener?.onAttendeeClick()
            R.id.tools_vToolCamera -> {
                // The listener receives the target facing. On success, the new facing is stored
                // through RoomUtil, while the label and icon are redrawn unchanged.
                if (mListener?.onCameraClick(!cameraFront) == true) {
                    cameraFront = !cameraFront
                    changeTextAndDraw(vTools1, R.id.tools_vToolCamera, "镜头切换", R.mipmap.ic_room_tool_camera)
                    RoomUtil.changeCameraFront(cameraFront)
                }
            }
            R.id.tools_vToolBeauty -> {
                if (mListener?.onBeautyClick(!beauty) == true) {
                    beauty = !beauty
                    RoomUtil.changeBeauty(beauty)
                }
            }
            // The fullscreen setter handles the relayout and the label change, so the only thing
            // done here is flipping the flag.
            R.id.tools_vToolFullscreen -> if (mListener?.onFullscreenClick(!fullscreen) == true) {
                fullscreen = !fullscreen
            }
            R.id.tools_vToolDocument -> mListener?.onDocumentClick()
            // The page and close actions are forwarded only while docMode is set, even if their
            // buttons are visible.
            R.id.tools_vToolDocumentPre -> if (docMode) mListener?.onDocumentPreClick()
            R.id.tools_vToolDocumentNext -> if (docMode) mListener?.onDocumentNextClick()
            R.id.tools_vToolDocumentClose -> if (docMode) mListener?.onDocumentCloseClick()
            R.id.tools_vToolMore -> {
                // Toggles the overflow bar. resetToolsVisibility, show() and init all force it
                // back to GONE.
                vTools2?.also {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }


                }
            }
            R.id.tools_vToolQuit -> mListener?.onQuitClick()
            else -> show()
        }
    }
}
