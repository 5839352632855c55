/*
 * Holds four nullable string settings for a meeting session and passes them between Android
 * components as a Parcelable. writeToParcel writes isTest, appID, token and signalingKey in that
 * order, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class MeetingAgora() : Parcelable {

    var isTest: String? = null//是否为测试版
    var appID: String? = null
    var token: String? = null
    var signalingKey: String? = null

    /**
     * True only when isTest is exactly "true"; null or any other text, including "True", gives
     * false.
     */
    val isDebug get() = TextUtils.equals("true", isTest)

    constructor(parcel: Parcel) : this() {
        isTest = parcel.readString()
        appID = parcel.readString()
        token = parcel.readString()
        signalingKey = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isTest)
        parcel.writeString(appID)
        parcel.writeString(token)
        parcel.writeString(signalingKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingAgora> {
        override fun createFromParcel(parcel: Parcel): MeetingAgora {
            return MeetingAgora(parcel)
        }

        override fun newArray(size: Int): Array<MeetingAgora?> {
            return arrayOfNulls(size)
        }
    }
}
