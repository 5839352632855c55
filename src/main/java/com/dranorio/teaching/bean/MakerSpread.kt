package com.dranorio.teaching.bean

import android.text.TextUtils

data class MakerSpread(
    val changeLessonByDay: MakerAudio?,
    val chuangkeList: List<Item>?,
) {
    data class Item(
        val id: String?,
        /*标题*/
        val name: String?,
        /*是否是默认图 0不是默认图 1是默认图*/
        val isDefaultImg: String?,
        /*类型小说1 国学4，3项目 5干货秀 7补充课*/
        val type: String?,
        /*0 普通 1 小说 2系列 3关联系列关联课程*/
        val urlType: String?,
        /*绑定小说或者课程的id*/
        val urlId: String?,
        /*图片地址*/
        val pictureURL: String?,
        /*点击断言是否是需要登录的课程 0课程不需要登录 1课程需要登录*/
        val isToken: String?,
        val linkType: Int,
        val pageType: Int,
        /*系列id*/
        val seriesId: String?
    ) {
        /**
         * Nothing to open when the default image flag is "1" or the target id is null or blank.
         */
        fun isEmptyLink() = TextUtils.equals("1", isDefaultImg) || urlId.isNullOrBlank()

        /**
         * Only exactly "1" needs login; null means no login.
         */
        fun needToken() = TextUtils.equals(isToken, "1")
    }
}
