/*
 * Shows a meeting's video previews: one member fills the big container and the others sit in a
 * one-column list inside the small container. Every known member is kept in datas, and each one's
 * anchor, fullscreen, viewer, status and preview fields decide where its view goes. The camera,
 * anchor and member events change those fields and then move views between the big container and
 * the list adapter. The engine has to be passed through init(engine) before any camera setup,
 * because every engine call is null-safe and is skipped silently while it is unset. A member list
 * without the local user is rebuilt for the member dialog and the count callback.
 */
package com.dranorio.teaching.ui.meeting.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.util.AutoUtil
import com.dranorio.teaching.adapter.RoomPreviewAdapter
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.meeting.dlg.RoomMemberDialog
import com.zy.gardener.utils.ToastUtil
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas

/**
 * The local user is marked local and stored first in datas. If the user is not the anchor, a
 * placeholder anchor with uId 0 is added and flagged fullscreen, so the big view has an owner
 * until updateAnchor fills in the real one.
 */
class AgoraUI(private val bigContainer: ViewGroup, smallContainer: ViewGroup?, val user: MeetingMember) {
    private val cxt: Context = bigContainer.context
    private val rcyList: RecyclerView
    /**
     * Every lookup returns the first match in this list, so the anchor and fullscreen flags are
     * each meant to sit on only one member at a time.
     */
    private val datas: MutableList<MeetingMember>
    private var previewAdapter: RoomPreviewAdapter? = null
    private var engine: RtcEngine? = null
    private var autoScale: Float
    private var chairmanLeaveCallback: ((Boolean) -> Unit)? = null
    var docModel: Boolean = false
    var anchor: MeetingAnchor? = null
    /**
     * Holds datas minus the local user, and only updateMembers rebuilds it.
     */
    private var members: ArrayList<MeetingMember>

    val isAnchor: Boolean
        get() = user.anchor

    /**
     * It is false when no member is flagged as anchor.
     */
    val isAnchorOnline: Boolean
        get() = datas.firstOrNull { it.anchor }?.isOnline ?: false

    init {
        datas = ArrayList()
        smallContainer?.visibility = View.VISIBLE
        autoScale = AutoUtil.calDesignScale(cxt, 375)
        rcyList = RecyclerView(cxt)
        // The margins are scaled from a 375-wide design.
        val previewListParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        previewListParams.gravity = Gravity.END
        // A user who is not the anchor gets a top margin of 36 design units instead of 10.
        previewListParams.topMargin = AutoUtil.calDesignSize(if (isAnchor) 10 else 36, autoScale)
        previewListParams.rightMargin = AutoUtil.calDesignSize(10, autoScale)
        val gridLayoutManager = GridLayoutManager(cxt, 1)
        rcyList.layoutManager = gridLayoutManager
        smallContainer?.addView(rcyList, previewListParams)
        previewAdapter = RoomPreviewAdapter(cxt, object : IAdapterListener<MeetingMember> {
            // Tapping a thumbnail swaps it with the fullscreen member: the old one loses its flag,
            // the tapped one's view moves to the big container, and changeItem replaces it in the
            // list. Nothing happens in doc mode or when no member is fullscreen.
            override fun onViewClick(view: View?, role: MeetingMember?, position: Int) {
                role ?: return
                if (docModel) return
                val fullscreenRole = findFullscreenRole()
                if (fullscreenRole != null) {
                    fullscreenRole.fullscreen = false
                    fullscreenRole.stripPreview()
                    showFullscreen(role)
                    previewAdapter?.changeItem(role, fullscreenRole)
                }
            }
        })
        previewAdapter?.attach(rcyList)
        rcyList.adapter = previewAdapter

        user.local = true
        datas.add(user)
        if (!user.anchor) {
            val anchor = MeetingMember(0, "未知")
            anchor.anchor = true
            anchor.fullscreen = true
            datas.add(anchor)
        }
        members = ArrayList()
    }

    fun init(engine: RtcEngine) {
        this.engine = engine
    }

    private fun showFullscreen(role: MeetingMember?) {
        role?.let {
            it.fullscreen = true
            it.stripPreview()
            showBigPreview(it.preview)
        }
    }

    /**
     * A null view leaves the big container empty and reports true to the callback, except in doc
     * mode. A real view fills the container and reports false.
     */
    private fun showBigPreview(v: View?) {
        bigContainer.removeAllViews()
        if (v == null) {
            if (!docModel) {
                chairmanLeaveCallback?.invoke(true)
            }
        } else {
            bigContainer.addView(v, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            chairmanLeaveCallback?.invoke(false)
        }
    }

    /**
     * Doc mode moves the fullscreen member into the thumbnail list. Otherwise, if nobody is
     * fullscreen, a member is promoted in this order: the anchor if it has a preview, then the
     * local user, then the first list item. For example, an anchor without video while the local
     * camera is on puts the local user fullscreen.
     */
    fun showPreview(docModel: Boolean) {
        this.docModel = docModel
        rcyList.visibility = View.VISIBLE
        val fullscreenMember = findFullscreenRole()
        if (docModel) {
            fullscreenMember ?: return
            fullscreenMember.stripPreview()
            fullscreenMember.fullscreen = false
            previewAdapter?.addOrUpdateItem(fullscreenMember)
        } else {
            if (fullscreenMember != null) return
            var anchor: MeetingMember? = datas.firstOrNull { it.anchor }
            val m: MeetingMember = this.user
            val u = previewAdapter?.datas?.firstOrNull()
            if (anchor?.preview == null) {
                if (m.preview != null) {
                    anchor = m
                } else if (u?.preview != null) {
                    anchor = u
                } else {
                    anchor = null
                }
            }
            anchor ?: return
            // The member is removed from the list before it goes fullscreen, so its view is not
            // shown in both places.
            previewAdapter?.removeItem(anchor)
            showFullscreen(anchor)
        }
    }

    fun hidePreview() {
        rcyList.visibility = View.GONE
    }

    fun setOnChairmanLeaveCallback(callback: (Boolean) -> Unit) {
        this.chairmanLeaveCallback = callback
    }

    /**
     * This does nothing when the anchor is the local user or no anchor entry exists. If the new
     * uid is unknown, a uId-0 placeholder takes over its id and name; a real old anchor is turned
     * into a viewer instead and a new anchor member is added. If the uid is known, a different old
     * anchor is dropped when it is a placeholder, or turned into a viewer otherwise.
     */
    fun updateAnchor(data: MeetingAnchor?) {
        data ?: return
        this.anchor = data
        val uId = data.uid
        if (uId == this.user.uId) return
        var p = findAnchorRole() ?: return
        var role = findRole(uId)
        if (role == null) {
            if (p.uId == 0) {
                p.uId = uId
                p.name = data.hostUserName
            } else {
                p.anchor = false
                p.viewer = true
                p.fullscreen = false
                previewAdapter?.removeItem(p)
                role = MeetingMember(uId, data.hostUserName)
                role.anchor = true
                datas.add(role)
            }
        } else {
            if (p.uId != uId) {
                if (p.uId == 0) {
                    datas.remove(p)
                    previewAdapter?.removeItem(p)
                } else {
                    p.anchor = false
                    p.viewer = true
                    p.fullscreen = false
                    previewAdapter?.removeItem(p)
                }
            }

            role.anchor = true
            role.viewer = false
            role.name = data.hostUserName
        }

        // The fullscreen choice is made again under the new anchor.
        showPreview(docModel)
    }

    /**
     * A known member is merged and refreshed in the list. A new member only joins datas and first
     * shows a view through setupCamera.
     */
    fun updateMember(d: MeetingMember?) {
        d ?: return
        var p: MeetingMember? = findRole(d.uId)
        if (p != null) {
            p.update(d)
            previewAdapter?.updateItem(p)
        } else {
            datas.add(d)
        }
        updateMembers()
    }

    fun removeMember(uId: Int) {
        val m = findRole(uId) ?: return
        removeRemoteCamera(uId)
        // The anchor entry stays in datas after it leaves, so the anchor slot survives; any other
        // member is dropped.
        if (!m.anchor) {
            datas.remove(m)
        }
        updateMembers()
    }

    fun findRole(uId: Int): MeetingMember? {
        return datas.firstOrNull { it.uId == uId }
    }

    fun hasRole(uId: Int): Boolean {
        return findRole(uId) != null
    }

    fun findCallRole(): MeetingMember? {
        // This matches status 1 or 2. findSpeakRole matches only 2, the value that setupCamera
        // sets.
        return datas.firstOrNull { it.viewer && it.status >= 1 }
    }

    fun findSpeakRole(): MeetingMember? {
        return datas.firstOrNull { it.viewer && it.status == 2 }
    }

    fun findFullscreenRole(): MeetingMember? {
        return datas.firstOrNull { it.fullscreen }
    }

    fun findAnchorRole(): MeetingMember? {
        return datas.firstOrNull { it.anchor }
    }

    /**
     * An unknown uid gets a new member with a null name. The renderer view is created only once
     * per member. A local camera for a viewer switches the engine to broadcaster before local
     * video starts.
     */
    private fun setupCamera(uId: Int, remote: Boolean) {
        var member = findRole(uId)
        if (member == null) {
            member = MeetingMember(uId, null)
            datas.add(member)
        }
        member.local = !remote
        if (member.preview == null) {
            val preview = RtcEngine.CreateRendererView(cxt)
            member.preview = preview
            member.status = 2
            if (remote) {
                engine?.setupRemoteVideo(VideoCanvas(preview, VideoCanvas.RENDER_MODE_FIT, uId))
            } else {
                if (user.viewer) {
                    engine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                }
                engine?.setupLocalVideo(VideoCanvas(preview, VideoCanvas.RENDER_MODE_HIDDEN, uId))
                engine?.startPreview()
            }
        }

        val fullscreenMember = findFullscreenRole()
        // Example: the uId-0 placeholder is fullscreen when remote uid 5 starts its camera, so uid
        // 5 goes into the list and not into the big view.
        if (!docModel && (fullscreenMember == null || fullscreenMember.uId == uId)) {
            showFullscreen(member)
        } else {
            previewAdapter?.addOrUpdateItem(member)
        }
    }

    fun setupCamera(uId: Int) {
        setupCamera(uId, false)
    }

    fun removeCamera(uId: Int) {
        removeCamera(uId, false)
    }

    fun setupRemoteCamera(uId: Int) {
        setupCamera(uId, true)
    }

    fun removeRemoteCamera(uId: Int) {
        removeCamera(uId, true)
    }

    // 移除预览窗口
    private fun removeCamera(uId: Int, remote: Boolean) {
        // When a viewer stops the local camera, the engine drops back to audience.
        if (!remote && user.viewer) {
            engine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        }
        val p = findRole(uId)
        if (p != null) {
            p.status = 0
            p.hand = false
            p.stripPreview()
            p.preview = null

            // The anchor keeps its place without video: shown fullscreen, its null preview empties
            // the big container and fires the callback with true.
            if (p.anchor) {
                if (p.fullscreen) {
                    showFullscreen(p)
                } else {
                    previewAdapter?.updateItem(p)
                }
            } else {
                if (p.fullscreen) {
                    // When a fullscreen non-anchor stops its camera, the anchor moves from the
                    // list back to fullscreen. With no anchor, nothing is shown in its place.
                    p.fullscreen = false
                    val anchor = findAnchorRole() ?: return
                    previewAdapter?.removeItem(anchor)
                    showFullscreen(anchor)
                } else {
                    previewAdapter?.removeItem(p)
                }
            }
        }
    }

    private var memberDlg: RoomMemberDialog? = null
    /**
     * The list is rebuilt first, then the dialog opens 50 ms later. With no other members, a toast
     * is shown instead. The dialog is made once and reused, and its uId and mute choice are passed
     * on to callMemberCallback.
     */
    fun showMembers() {
        updateMembers()
        bigContainer.postDelayed({
            if (members.size == 0) {
                ToastUtil.show(cxt, "没有参会人")
                return@postDelayed
            }
            if (memberDlg == null) {
                memberDlg = RoomMemberDialog(cxt) { uId, remoteMute ->
                    callMemberCallback?.invoke(uId, remoteMute)
                }
            }
            memberDlg?.show(members)
        }, 50)
    }

    fun setOnCallMemberCallback(callback: (Int, Boolean) -> Unit) {
        this.callMemberCallback = callback
    }

    private var callMemberCallback: ((Int, Boolean) -> Unit)? = null
    private fun updateMembers() {
        members.clear()
        datas.forEach {
            if (it.uId != user.uId) {
                members.add(it)
            }
        }
        // An open dialog is refreshed in place, and the count callback fires on every rebuild.
        memberDlg?.let {
            if (it.isShowing) it.updateUI(members)
        }
        memberCountChangeCallback?.invoke(members.size)
    }

    private var memberCountChangeCallback: ((Int) -> Unit)? = null
    fun getMemberCount(): Int {
        return members.size
    }

    fun setOnMemberCountChange(callback: (Int) -> Unit) {
        memberCountChangeCallback = callback
    }
}
