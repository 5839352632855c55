/*
 * Tracks one meeting participant: its flags, an optional SurfaceView preview whose presence marks
 * it online, and its conversion to and from Gson messages. fromMsgJson fills this instance and
 * returns it, update copies selected fields from another member, and stripPreview detaches the
 * preview from its layout.
 */
package com.dranorio.teaching.bean

import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup
import com.google.gson.JsonObject

class MeetingMember() {


    var uId = 0
    var name: String? = null
    var alias: String? = null
    var hand = false
    var viewer = false
    var anchor = false
    var status: Int = 0
    var local = false
    var fullscreen = false

    /**
     * Falls back to "参会人" plus uId when name is null or blank, so uId 7 gives "参会人7".
     */
    val nameStr: String get() = if (name.isNullOrBlank()) "参会人$uId" else name!!

    fun isCalling() = status == 2

    val isViewerCalling get() = viewer && status == 2

    var preview: SurfaceView? = null
    val isOnline get() = preview != null

    /**
     * Judged by the first decimal digit of uId: 2 or 4 means mobile and 1 or 3 means TV, so 2105
     * is mobile; zero or negative ids are neither.
     */
    val isMobileRole: Boolean get() {
        if (uId <= 0) return false
        val str = uId.toString()
        return str.startsWith("2") || str.startsWith("4")
    }

    val isTVRole: Boolean get() {
        if (uId <= 0) return false
        val str = uId.toString()
        return str.startsWith("1") || str.startsWith("3")
    }

    // Detaches the preview from its parent and resets its Z order
    fun stripPreview() {
        if (preview?.parent != null) {
            (preview!!.parent as ViewGroup).removeView(preview)
            preview!!.setZOrderMediaOverlay(false)
            preview!!.setZOrderOnTop(false)
        }
    }

    constructor(uId: Int, name: String?) : this() {
        this.uId = uId
        this.name = name
    }


    constructor(uId: Int, name: String?, preview: TextureView) : this() {
        this.uId = uId
        this.name = name
    }

    constructor(uId: Int, name: String?, preview: SurfaceView) : this() {
        this.uId = uId
        this.name = name
        this.preview = preview
    }

    /**
     * Copies only name, hand, alias, viewer and anchor; uId, status, preview, local and fullscreen
     * keep their current values.
     */
    fun update(d: MeetingMember) {
        name = d.name
        hand = d.hand
        alias = d.alias
        viewer = d.viewer
        anchor = d.anchor
    }

    /**
     * Prefers "uname" over "name" and keeps the old name when both are empty. A missing
     * "isAudience" makes viewer true, and anchor is always reset to false.
     */
    fun fromMsgJson(json: JsonObject): MeetingMember {
        uId = json["uid"]?.asInt ?: 0
        val uName = json["uname"]?.asString
        val bname = json["name"]?.asString
        if (!uName.isNullOrEmpty()) {
            name = uName
        } else if (!bname.isNullOrEmpty()) {
            name = bname
        }
        hand = json["handsUp"]?.asBoolean ?: false
        alias = json["postTypeName"]?.asString
        status = json["auditStatus"]?.asInt ?: 0
        viewer = json["isAudience"]?.asBoolean ?: true
        anchor = false
        return this
    }


    fun fromMsgJson(json: String): MeetingMember {
        return this
    }

    /**
     * Writes the name under both "uname" and "name" and the status under "callStatus", while
     * "auditStatus" is always 0.
     */
    fun toMsgJson(): String {
        val msg = JsonObject()
        try {
            msg.addProperty("uid", uId)
            msg.addProperty("uname", name)
            msg.addProperty("name", name)
            msg.addProperty("handsUp", hand)
            msg.addProperty("callStatus", status)
            msg.addProperty("auditStatus", 0)
            msg.addProperty("postTypeName", alias)
            msg.addProperty("isAudience", viewer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return msg.toString()
    }
}
