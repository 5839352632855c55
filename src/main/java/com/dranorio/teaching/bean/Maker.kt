/*
 * Mutable data holder for one series, with every value stored as a nullable string, including
 * flags written as "0"/"1" text. Two read-only properties derive display or state values.
 * changeFavor writes the same flag that isFavored reads, so isFavored always reflects the latest
 * call.
 */
package com.dranorio.teaching.bean

import android.text.TextUtils

/**
 * 述职 季度数据明细
 */
class Maker {
    /** 述职id  */
    var id: String? = null

    /** 季度id  */
    var typeId: String? = null

    /** 名称  */
    var name: String? = null

    /** 图片URL  */
    var pictureURL: String? = null

    /** 排序（升序）  */
    var sort: String? = null

    /** 是否删除（默认0不删）  */
    var delFlag: String? = null

    /** 是否关注（0否1是）  */
    var isSign: String? = null

    /** 是否已发布（0否1是）  */
    var isUp: String? = null

    /** 更新时间  */
    var upTime: String? = null

    /** 讲师id  */
    var lecturerId: String? = null

    /** 上课次数  */
    var studyNum: String? = null

    /** 报名人数  */
    var singUpNum: String? = null

    /** 播放次数  */
    var clickCount: String? = null

    /** 是否允许报名(0否1是）  */
    var isSignUp: String? = null
    /** 课程类型  */
    var type: String? = null
    /** 讲师简介  */
    var lecturerInfo: String? = null

    /** 讲师名字  */
    var pageName: String? = null

    /** 系列介绍  */
    var seriesIntro: String? = null

    var pageId: String? = null

    /** 是否认证  */
    var isAuth: String? = null

    /** 讲师头像  */
    var lecturerHeadUrl: String? = null

    /** 已更新节数  */
    var videoNum: String? = null

    /**
     * A null videoNum is replaced by the Int 0 before concatenation, so it shows as "更新0节".
     * videoNum "12" gives "更新12节". The text is not checked to be numeric.
     */
    val chapterStr: String
        get() = "更新" + (videoNum ?: 0) + "节"

    var typeName: String? = null

    /** 观看人数 直播  */
    var studyNumStr: String? = null

    /** 转发人数 直播  */
    var shareCount: String? = null

    /** 直播报名时间  */
    var signUpTime: String? = null

    /**
     * Only the exact string "1" counts as favored. Null, "0" or any other text gives false.
     */
    val isFavored: Boolean
        get() = TextUtils.equals("1", isSign)

    /**
     * Stores "1" or "0" in isSign, the field isFavored compares against.
     */
    fun changeFavor(isAttention: Boolean) {
        isSign = if (isAttention) "1" else "0"
    }
}
