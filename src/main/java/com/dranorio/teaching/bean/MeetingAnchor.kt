/*
 * Describes the host of a meeting and travels as a Parcelable. CREATOR rebuilds it through the
 * Parcel constructor, which reads the three strings and then status in the order writeToParcel
 * writes them.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable

class MeetingAnchor() : Parcelable {
    var clientUid: String? = null
    var hostUserId: String? = null
    var hostUserName: String? = null
    var status: Int = 0
    /**
     * Parses clientUid as a decimal Int, so "1024" gives 1024; null gives 0, and any non-null
     * value must be numeric.
     */
    val uid: Int
        get() = clientUid?.toInt() ?: 0

    /**
     * Leaves status at its default 0.
     */
    constructor(clientUid: String?, hostUserId: String?, hostUserName: String?) : this() {
        this.clientUid = clientUid
        this.hostUserId = hostUserId
        this.hostUserName = hostUserName
    }

    constructor(parcel: Parcel) : this() {
        clientUid = parcel.readString()
        hostUserId = parcel.readString()
        hostUserName = parcel.readString()
        status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientUid)
        parcel.writeString(hostUserId)
        parcel.writeString(hostUserName)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingAnchor> {
        override fun createFromParcel(parcel: Parcel): MeetingAnchor {
            return MeetingAnchor(parcel)
        }

        override fun newArray(size: Int): Array<MeetingAnchor?> {
            return arrayOfNulls(size)
        }
    }
}
