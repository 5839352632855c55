/*
 * Carries a meeting admin's role, ids, name, url and token between Android components as a
 * Parcelable, and builds a link from url whose authorization query value is the URL-encoded JSON
 * of the other fields. toUrlJson relies on toJson, and the Parcel constructor must read fields in
 * the order writeToParcel writes them.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import java.net.URLEncoder

data class MeetingAdmin(
    val role: String?,
    val sysId: String?,
    val name: String?,
    var url: String?,
    val token: String?,
) : Parcelable {
    /**
     * Field order here must match writeToParcel exactly, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }


    /**
     * Returns null for a null or blank url; e.g. url "base/" and action "join" give
     * "base/join?authorization=" plus the encoded JSON.
     */
    fun toUrlJson(action: String? = null): String? {
        if (url.isNullOrBlank()) return null
        val builder = StringBuilder(url!!)
        if (action != null) {
            builder.append(action)
        }
        builder.append("?authorization=")
        val s = toJson()
        builder.append(URLEncoder.encode(s, "UTF-8"))
        return builder.toString()
    }

    /**
     * Null fields are left out instead of written as JSON null, and url is never included.
     */
    fun toJson(): String {
        val obj = JsonObject()
        role?.apply { obj.addProperty("role", role) }
        sysId?.apply { obj.addProperty("sysId", sysId) }
        name?.apply { obj.addProperty("name", name) }
        token?.apply { obj.addProperty("token", token) }
        return obj.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(role)
        parcel.writeString(sysId)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingAdmin> {
        override fun createFromParcel(parcel: Parcel): MeetingAdmin {
            return MeetingAdmin(parcel)
        }

        override fun newArray(size: Int): Array<MeetingAdmin?> {
            return arrayOfNulls(size)
        }
    }


}
