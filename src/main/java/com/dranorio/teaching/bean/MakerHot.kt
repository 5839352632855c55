/*
 * Holds one column of linked pages. Each Item derives a chapter label and a favored state from its
 * string fields, and changeFavor rewrites the isSign flag in place.
 */
package com.dranorio.teaching.bean

import android.text.TextUtils

data class MakerHot(
    val id: String?,
    val columnId: String?,
    val columnName: String?,
    val homeLinkPages: List<Item>?,
    val sort: String?
) {

    data class Item(
        val id: String?,
        val homeId: String?,
        val imageUrl: String?,
        var isSign: String?,
        val lecturerInfo: String?,
        val pageId: String?,
        val pageName: String?,
        val pageType: Int,
        val seriesId: String?,
        val sort: String?,
        val studyNum: String?,
        val studyNumStr: String?,
        val videoNum: String?
    ) {

        /**
         * A null videoNum falls back to 0, giving "更新0节".
         */
        val chapterStr: String
            get() = "更新${videoNum ?: 0}节"

        /**
         * Only "1" counts as favored; a null or any other value reads false.
         */
        val isFavored: Boolean
            get() = TextUtils.equals("1", isSign)

        fun changeFavor(favored: Boolean) {
            this.isSign = if (favored) "1" else "0"
        }

    }
}
