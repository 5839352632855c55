/*
 * System message with a read state, and a type that decides whether it opens a classroom or an
 * article.
 */
package com.dranorio.teaching.bean

import android.text.TextUtils

/**
 * 系统消息：type 1 教室，2 课程文章
 */
class NewsInfo {
    var id: String? = null
    var title: String? = null
    var appNotice: String? = null
    var dateStr: String? = null
    var isRead: Boolean = false
    /**
     * Only 1 and 2 allow opening details; any other value shows no detail, even when urlId is set.
     */
    var type: Int = 0
    /** 教室 id 或课程系列 id */
    var urlId: String? = null
    var pageId: String? = null
    /** 教室入会码 */
    var token: String? = null

    fun changeRead(read: Boolean) {
        isRead = read
    }

    /** 是否可查看详情：教室或文章，且带有 id */
    fun canWatchDetail(): Boolean = (type == 1 || type == 2) && !TextUtils.isEmpty(urlId)

    /** 是否带有入会码 */
    fun needCode(): Boolean = !TextUtils.isEmpty(token)
}
