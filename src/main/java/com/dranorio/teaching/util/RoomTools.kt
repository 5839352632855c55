/*
 * Drives an in-room toolbar. The constructor finds the views under the parent, and init then
 * chooses which tool buttons show for the role and sends their clicks back to this class. Each
 * click is debounced and then forwarded to the ToolsListener. Mic, beauty, camera and fullscreen
 * flip their local state only when the listener returns true, and mic, beauty and camera are then
 * saved through RoomUtil. Property setters redraw button labels and icons, a timer started in init
 * hides the container after five seconds without a touch, and onDestroy cancels that timer.
 */
package com.dranorio.teaching.util

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.hy.frame.util.TimerUtil
import com.dranorio.meet.mobile.R

/**
 * roleType 0 is treated as the anchor; init also has branches for roles 1 and 2.
 */
class RoomTools(
    private val parent: View?,
    private val roleType: Int
) : View.OnClickListener {
    /**
     * The Boolean callbacks act as a veto: the toolbar changes its own state only when they return
     * true. The others are plain notifications.
     */
    interface ToolsListener {
        fun onMuteChange(enable: Boolean): Boolean
        fun onCamera(front: Boolean): Boolean
        fun onBeauty(enable: Boolean): Boolean
        fun onAttendee()
        fun onDocument()
        fun onDocumentPre()
        fun onDocumentNext()
        fun onDocumentClose()
        fun onMediaClick()
        fun onFullscreen(enable: Boolean): Boolean
        fun onQuit()
    }

    /**
     * Created in init and released in onDestroy; while it runs, its callback drives auto-hide.
     */
    private var timer: TimerUtil? = null
    private var isCloud = true//是否是开启云的房间
    /**
     * Stays null until init runs with a non-null parent, and onClick ignores every click while it
     * is null.
     */
    private var mListener: ToolsListener? = null

    //所有界面
    private var vToolParent: View? = null
    private var vToolContainer: View? = null
    private var vTools1: View? = null
    /**
     * Secondary panel that vToolMore toggles; show, init and most layout changes force it back to
     * GONE.
     */
    private var vTools2: View? = null
    private var vToolMoreGroup: View? = null
    private var vNetTools: View? = null
    private var txtRoomTitle: TextView? = null
    private var txtOnlineCount: TextView? = null
    private var vMediaTools: View? = null
    private var vMediaPlay: ImageView? = null

    //状态
    var mMediaPlay = false
    /**
     * The private setter updates both beauty buttons, vToolBeauty and vToolBeauty2, so they always
     * show the same icon.
     */
    var beauty = false
        private set(value) {
            field = value
            if (value) {
                changeTextAndDraw(R.id.vToolBeauty,"美颜",R.mipmap.ic_room_tool_beauty)
                changeTextAndDraw(R.id.vToolBeauty2,"美颜",R.mipmap.ic_room_tool_beauty)
            } else {
                changeTextAndDraw(R.id.vToolBeauty,"美颜",R.mipmap.ic_room_tool_beauty_close)
                changeTextAndDraw(R.id.vToolBeauty2,"美颜",R.mipmap.ic_room_tool_beauty_close)
            }
        }
    /**
     * Unlike the other toggles, this setter changes no view, so the camera button keeps its look.
     */
    var cameraFront = false
        set(value) {
            field = value
        }
    /**
     * True means the mic is off; init sets it from the negation of RoomUtil.isMicEnable().
     */
    var mute = false
        private set(value) {
            field = value
            if (value) {
                changeTextAndDraw(R.id.vToolMic,"开启话筒",R.mipmap.ic_room_tool_mic_close)
            } else {
                changeTextAndDraw(R.id.vToolMic,"话筒",R.mipmap.ic_room_tool_mic)
            }
        }
    var fullscreen = false
        /**
         * Entering fullscreen leaves only fullscreen and quit in vTools1 for any role. Leaving it
         * rebuilds the anchor layout by reassigning docMode, which reruns that setter.
         */
        private set(value) {
            field = value
            if (value) {
                changeTextAndDraw(R.id.vToolFullscreen,"缩放",R.mipmap.ic_room_tool_fullscreen_close)
                changeTextAndDraw(R.id.vToolFullscreen2,"缩放",R.mipmap.ic_room_tool_fullscreen_close)
                vTools2?.visibility = View.GONE
                showChild(vTools1, R.id.vToolFullscreen,R.id.vToolQuit)
            } else {
                changeTextAndDraw(R.id.vToolFullscreen,"全屏",R.mipmap.ic_room_tool_fullscreen)
                changeTextAndDraw(R.id.vToolFullscreen2,"全屏",R.mipmap.ic_room_tool_fullscreen)
                if (isAnchor) {
                    docMode = docMode
                }
            }
        }
    /**
     * Has an effect only for the anchor. Document mode adds the page navigation, close and more
     * buttons and drops beauty and fullscreen. Leaving it also hides the media tools.
     */
    var docMode = false
        set(value) {
            field = value
            if (isAnchor) {
                if (value) {
                    showChild(vTools1,
                        R.id.vToolMic,
                        R.id.vToolDocument,
                        R.id.vToolDocumentPre,
                        R.id.vToolDocumentNext,
                        R.id.vToolDocumentClose,
                        R.id.vToolCamera,
                        R.id.vToolMore,
                        R.id.vToolQuit)
                    vTools2?.visibility = View.GONE
                } else {
                    showChild(vTools1,
                        R.id.vToolMic,
                        R.id.vToolDocument,
                        R.id.vToolCamera,
                        R.id.vToolBeauty,
                        R.id.vToolFullscreen,
                        R.id.vToolQuit)
                    vTools2?.visibility = View.GONE
                    vMediaTools?.visibility = View.GONE
                }
            }
        }

    //工具
    private var lastTouchTime = 0L//最后一次触摸的时间，控制隐藏的变量

    // 快速点击校验
    private var mLastTime: Long = 0
    /**
     * A click within 500 ms of the last accepted click is rejected. mLastTime moves only on
     * acceptance, so clicks at 1000, 1300 and 1600 ms give accepted, rejected, accepted (1600 -
     * 1000 = 600).
     */
    private fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mLastTime < 500) {
            return true
        }
        mLastTime = currentTime
        return false
    }

    /**
     * Views are looked up once here, so a null parent leaves every view reference null and all
     * later view updates do nothing.
     */
    init {
        vToolParent = parent?.findViewById(R.id.vToolParent)
        vToolContainer = parent?.findViewById(R.id.vToolContainer)
        vTools1 = parent?.findViewById(R.id.vTools1)
        vTools2 = parent?.findViewById(R.id.vTools2)
        vToolMoreGroup = parent?.findViewById(R.id.vToolMoreGroup)
        vNetTools = parent?.findViewById(R.id.vNetTools)
        txtRoomTitle = parent?.findViewById(R.id.txtRoomTitle)
        txtOnlineCount = parent?.findViewById(R.id.txtOnlineCount)
        vMediaTools = parent?.findViewById(R.id.vMediaTools)
        vMediaPlay = parent?.findViewById(R.id.vMediaPlay)
    }

    val isAnchor: Boolean
        get() = roleType == 0

    /**
     * The play state is stored for every role, but only the anchor's play button icon changes.
     */
    fun changeMediaPlay(isPlay: Boolean) {
        mMediaPlay = isPlay
        if (!isAnchor) return
        if (isPlay) vMediaPlay?.setImageResource(R.drawable.jz_click_pause_selector)
        else vMediaPlay?.setImageResource(R.drawable.jz_click_play_selector)
    }

    /**
     * Must run before clicks do anything, because it stores the listener. A null parent returns
     * early and leaves the toolbar inert.
     */
    fun init(listener: ToolsListener) {
        if (parent == null) return
        mListener = listener
        vToolParent?.visibility = View.VISIBLE
        vToolContainer?.visibility = View.VISIBLE
        vTools1?.visibility = View.VISIBLE
        vTools2?.visibility = View.GONE
        vNetTools?.visibility = View.GONE
        vMediaTools?.visibility = View.GONE
        if (isAnchor) {
            txtOnlineCount?.visibility = View.GONE
        }
        if (isCloud) {
            // With the cloud flag set, the anchor gets the full toolbar and roles 1 and 2 get only
            // fullscreen and quit.
            when (roleType) {
                0 -> {
                    showChild(vTools1, R.id.vToolMic, R.id.vToolDocument, R.id.vToolCamera, R.id.vToolBeauty, R.id.vToolFullscreen, R.id.vToolQuit)
                }
                1, 2 -> {
                    showChild(vTools1, R.id.vToolFullscreen, R.id.vToolQuit)
                }
            }
        } else {
            when (roleType) {
                0 -> {
                    showChild(vTools1, R.id.vToolMic, R.id.vToolDocument, R.id.vToolCamera, R.id.vToolAttendee, R.id.vToolMore, R.id.vToolQuit)
                }
                2 -> {
                    showChild(vTools1, R.id.vToolSpeak, R.id.vToolFullscreen, R.id.vToolQuit)
                }
            }
        }
        // Listeners are attached after the layout is chosen. Hidden children are wired too, so the
        // docMode and fullscreen switches need no rewiring.
        initClickListener(vTools1)
        initClickListener(vToolMoreGroup)
        vToolParent?.setOnClickListener(this)
        vMediaPlay?.setOnClickListener(this)

        // Assigning through the setters paints the mic and beauty buttons from the saved RoomUtil
        // state.
        beauty = RoomUtil.isBeautyEnable()
        cameraFront = RoomUtil.isCameraFrontEnable()
        mute = !RoomUtil.isMicEnable()
        // Starts the idle clock now, so the toolbar stays up for five seconds after init.
        lastTouchTime = System.currentTimeMillis()
        timer = TimerUtil(parent.context)
        timer?.interval(500L, object : TimerUtil.ICallback {
            override fun doNext() {
                // The idle check runs on each timer tick; a click or show() moves lastTouchTime
                // forward and postpones the hide.
                if (System.currentTimeMillis() - lastTouchTime >= 5000) {
                    hide()
                }
            }
        })
    }

    /**
     * Only direct children are considered. Listed ids become VISIBLE and all others GONE, so each
     * call fully replaces the previous layout.
     */
    private fun showChild(parent: View?, vararg ids: Int) {
        if (parent !is ViewGroup) return
        for (index in 0 until parent.childCount) {
            val childAt = parent.getChildAt(index)
            if (ids.contains(childAt.id)) {
                childAt.visibility = View.VISIBLE
            } else {
                childAt.visibility = View.GONE
            }
        }
    }

    /**
     * Direct children without an id get no listener, since onClick dispatches on the id.
     */
    private fun initClickListener(parent: View?) {
        if (parent !is ViewGroup) return
        for (index in 0 until parent.childCount) {
            val childAt = parent.getChildAt(index)
            if (childAt.id != View.NO_ID) {
                childAt.setOnClickListener(this)
            }
        }
    }

    fun hide() {
        vToolContainer?.visibility = View.GONE
    }

    /**
     * Resets the idle clock even when the views are missing, and always collapses the secondary
     * panel.
     */
    fun show() {
        lastTouchTime = System.currentTimeMillis()
        if (vTools1 == null) return
        vToolContainer?.visibility = View.VISIBLE
        vTools2?.visibility = View.GONE
    }

    fun onDestroy() {
        timer?.cancel()
        timer = null
    }

    /**
     * Searches only under vToolContainer and puts the drawable above the text.
     */
    private fun changeTextAndDraw(id: Int, str: String, redId: Int) {
        if (vToolContainer == null)return
        vToolContainer?.findViewById<TextView>(id)?.apply {
            text = str
            setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, redId), null, null)
        }
    }

    //业务
    fun setAnchor(title: CharSequence?) {
        // A null title leaves the previous text in place.
        if (title != null) txtRoomTitle?.text = "主持人：$title"
    }

    @SuppressLint("SetTextI18n")
    fun setOnlineCount(count: Int) {
        txtOnlineCount?.text = "观看人数：$count"
    }

    fun setNetDelay(delay: Float) {
        if (vNetTools == null) return
        val text = vNetTools?.findViewById<TextView>(R.id.txtNetDelay)
        if (text != null) {
            // delay：延时时间ms
            if (vNetTools != null) {
                val img = vNetTools?.findViewById<ImageView>(R.id.imgNetDelay)
                if (img != null) {
                    // Picks the icon by delay in ms: 0–50 gives a, up to 100 gives b, up to 200
                    // gives c, and anything else (negative or above 200) gives d. For example,
                    // 150.7 gives c and the label "150ms", because toInt truncates.
                    val iconId: Int = if (delay >= 0 && delay <= 50) {
                        R.drawable.icon_network_a
                    } else if (delay > 50 && delay <= 100) {
                        R.drawable.icon_network_b
                    } else if (delay > 100 && delay <= 200) {
                        R.drawable.icon_network_c
                    } else {
                        R.drawable.icon_network_d
                    }
                    text.text = "${delay.toInt()}ms"
                    img.setImageResource(iconId)
                }
            }
        }
    }
    
    override fun onClick(v: View) {
        // The listener check comes before the debounce, so clicks before init do not move
        // mLastTime.
        if (mListener == null) return
        if (isFastClick()) return
        // Any accepted click counts as a touch and restarts the five-second auto-hide window.
        lastTouchTime = System.currentTimeMillis()
        when (v.id) {
            R.id.vToolParent -> {
                show()
            }
            R.id.vToolMic -> {
                // The listener receives the requested mute state. On approval, mute flips and
                // RoomUtil is told the mic is enabled when mute is now false.
                if (mListener!!.onMuteChange(!mute)) {
                    mute = !mute
                    RoomUtil.changeMic(!mute)
                }
            }
            R.id.vToolBeauty, R.id.vToolBeauty2 -> {
                if (mListener!!.onBeauty(!beauty)){
                    beauty = !beauty
                    RoomUtil.changeBeauty(beauty)
                }
            }
            R.id.vToolCamera -> {
                if (mListener!!.onCamera(!cameraFront)) {
                    cameraFront = !cameraFront
                    RoomUtil.changesCameraFront(cameraFront)
                }
            }
            R.id.vToolFullscreen, R.id.vToolFullscreen2 -> {
                if (mListener!!.onFullscreen(!fullscreen)) {
                    // The listener does not veto state here; the setter redraws both fullscreen
                    // buttons and relays out vTools1.
                    fullscreen = !fullscreen
                }
            }
            R.id.vToolMore -> {
                if (vTools2 != null) {
                    if (vTools2!!.visibility == View.VISIBLE) {
                        vTools2!!.visibility = View.GONE
                    } else {
                        vTools2!!.visibility = View.VISIBLE
                    }
                }
            }
            R.id.vToolQuit -> {
                mListener!!.onQuit()
            }
            R.id.vToolDocument -> {
                mListener!!.onDocument()
            }
            R.id.vToolDocumentPre -> {
                mListener!!.onDocumentPre()
            }
            R.id.vToolDocumentNext -> {
                mListener!!.onDocumentNext()
            }
            R.id.vToolDocumentClose -> {
                mListener!!.onDocumentClose()
            }
            R.id.vMediaPlay -> {
                mListener!!.onMediaClick()
            }
        }
    }

    fun showMediaTools() {
        // Media tools appear only for the anchor, while hiding applies to every role.
        if (isAnchor) vMediaTools?.visibility = View.VISIBLE
    }

    fun hideMediaTools() {
        vMediaTools?.visibility = View.GONE
    }
}
