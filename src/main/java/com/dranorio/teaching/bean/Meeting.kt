/*
 * Classroom model filled from JSON using the Gson names, and passed between screens as a
 * Parcelable. Flags stored as raw ints or strings are exposed through computed checks, and
 * changeFavor and changeStart update them in place. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * 教室（会议 / 直播）
 */
class Meeting() : Parcelable {
    var id: String? = null
    var title: String? = null
    /** 2 阿里云，其他为声网 */
    var type: Int = 0
    /** 1 会议，2 直播 */
    @SerializedName("isMeeting")
    var meetingType: Int = 0
    /** 进行状态：1 进行中 */
    var meetingProcess: Int = 0
    /** 是否已预约（收藏） */
    @SerializedName("isFavored")
    var favored: Boolean = false
    /** 是否需要入会码，"1" 为是 */
    var isToken: String? = null
    var playUrl: String? = null
    var lecturerName: String? = null
    var lecturerHeadUrl: String? = null
    var meetingStartTime: String? = null
    /** 推流地址 */
    var push: String? = null
    /** 拉流地址 */
    var pullList: List<String>? = null
    /** 清晰度：3 为 1280x720，其他 640x360 */
    var resolvingPower: Int = 0
    /** 0 时离开/等待提示显示 */
    var videoResource: Int = 0

    /**
     * Returns the raw meetingType code, not a boolean.
     */
    fun isMeeting(): Int = meetingType

    /**
     * Any value other than 2, including 0 when the field is absent, counts as not live.
     */
    val isLive: Boolean
        get() = meetingType == 2

    val isDoing: Boolean
        get() = meetingProcess == 1

    val isFavored: Boolean
        get() = favored

    fun changeFavor(favored: Boolean) {
        this.favored = favored
    }

    fun changeStart(started: Boolean) {
        // Maps back to the process code: true sets 1, false sets 0.
        meetingProcess = if (started) 1 else 0
    }

    /**
     * TextUtils.equals accepts null, so a missing isToken means no code is required.
     */
    fun needToken(): Boolean = TextUtils.equals("1", isToken)

    /**
     * The read order must match writeToParcel exactly. A new field has to be added at the same
     * position in both.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
        type = parcel.readInt()
        meetingType = parcel.readInt()
        meetingProcess = parcel.readInt()
        // The boolean travels as an int, 1 for true.
        favored = parcel.readInt() == 1
        isToken = parcel.readString()
        playUrl = parcel.readString()
        lecturerName = parcel.readString()
        lecturerHeadUrl = parcel.readString()
        meetingStartTime = parcel.readString()
        push = parcel.readString()
        // createStringArrayList returns null when a null list was written, so a null pullList
        // stays null.
        pullList = parcel.createStringArrayList()
        // videoResource is written before resolvingPower, so these two reads must keep that order.
        videoResource = parcel.readInt()
        resolvingPower = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(meetingType)
        parcel.writeInt(meetingProcess)
        parcel.writeInt(if (favored) 1 else 0)
        parcel.writeString(isToken)
        parcel.writeString(playUrl)
        parcel.writeString(lecturerName)
        parcel.writeString(lecturerHeadUrl)
        parcel.writeString(meetingStartTime)
        parcel.writeString(push)
        parcel.writeStringList(pullList)
        parcel.writeInt(videoResource)
        parcel.writeInt(resolvingPower)
    }

    /**
     * 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the static creator field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Meeting> {
        override fun createFromParcel(parcel: Parcel): Meeting = Meeting(parcel)

        override fun newArray(size: Int): Array<Meeting?> = arrayOfNulls(size)
    }
}
