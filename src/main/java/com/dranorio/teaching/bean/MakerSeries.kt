/*
 * Holds one series with its lecturer details and sub-pages, all as mutable nullable strings.
 * Sub-page items can be passed through a Parcel. The series derives a chapter label and locked and
 * favored states from its string flags, and changeLocked and changeFavor rewrite those flags in
 * place.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class MakerSeries {

    var headUrl: String? = null
    var type: String? = null
    var isSign: String? = null
    var studyNum: String? = null
    var inviteLink: String? = null
    var lecturerId: String? = null
    var name: String? = null
    var seriesIntro: String? = null
    var videoNum: String? = null
    var studyNumStr: String? = null
    var id: String? = null
    var lecturerHeadUrl: String? = null
    var lecturerInfo: String? = null
    var isAuth: String? = null
    var introduceURL: String? = null
    var pictureURL: String? = null
    var resourceURL: String? = null
    var subPages: List<Item>? = null

    data class Item(
        val name: String?,
        val subPageId: String?,
        val subPageURL: String?,
        val resourceTime: String?,
        val type: Int
    ) : Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them, so changing one order without
         * the other mixes up the fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(subPageId)
            parcel.writeString(subPageURL)
            parcel.writeString(resourceTime)
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null videoNum falls back to 0, giving "更新0节".
     */
    val chapterStr: String
        get() = "更新${videoNum ?: 0}节"

    /**
     * Only "1" counts as locked; null or any other value reads as unlocked.
     */
    val isLocked: Boolean
        get() = TextUtils.equals("1", isAuth)

    fun changeLocked(locked: Boolean) {
        // Unlocking writes "2", not "0", and isLocked still reads false because only "1" counts as
        // locked.
        isAuth = if (locked) "1" else "2"
    }

    val isFavored: Boolean
        get() = TextUtils.equals("1", isSign)

    fun changeFavor(favored: Boolean) {
        isSign = if (favored) "1" else "0"
    }
}
