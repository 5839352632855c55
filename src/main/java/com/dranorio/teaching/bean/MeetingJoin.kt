/*
 * Wraps a Meeting with its host and the caller's role, and derives the provider, publishing rights
 * and stream URLs from them. writeToParcel and the Parcel constructor handle hostUser, meeting and
 * role in the same order.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable

class MeetingJoin() : Parcelable {
    var hostUser: MeetingAnchor? = null
    var meeting: Meeting? = null
    var role: Int = 0
    val id: String?
        get() = meeting?.id

    val isAnchor get() = role == 0

    val type: Int
        get() = meeting?.type ?: 0

    /**
     * Only type 2 is isAliyun; any other type, even the 0 from a null meeting, counts as isAgora.
     */
    val isAliyun get() = type == 2


    val isAgora get() = !isAliyun

    val isLive get() = meeting?.isMeeting() == 2

    /**
     * Under isAgora, roles 0 and 1 may publish; otherwise only role 0 may.
     */
    val isPublisher : Boolean get() {
        return if (isAgora) {
            role == 0 || role == 1
        }else{
            role == 0
        }
    }

    constructor(parcel: Parcel) : this() {
        hostUser = parcel.readParcelable(MeetingAnchor::class.java.classLoader)
        meeting = parcel.readParcelable(Meeting::class.java.classLoader)
        role = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(hostUser, flags)
        parcel.writeParcelable(meeting, flags)
        parcel.writeInt(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Picks index 1 once pullList has two or more entries and index 0 otherwise, so three URLs
     * give the second; returns null when meeting or pullList is missing or empty.
     */
    val pullUrl: String?
        get() {
            val len = meeting?.pullList?.size ?: 0
            if (len == 0) return null
            val i = if (len > 1) 1 else 0
            return meeting!!.pullList!![i]
        }

    val pushUrl:String? get() = meeting?.push

    companion object CREATOR : Parcelable.Creator<MeetingJoin> {
        override fun createFromParcel(parcel: Parcel): MeetingJoin {
            return MeetingJoin(parcel)
        }

        override fun newArray(size: Int): Array<MeetingJoin?> {
            return arrayOfNulls(size)
        }
    }
}
