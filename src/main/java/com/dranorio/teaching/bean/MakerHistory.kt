/*
 * Groups history items into a today list and a recent list, either of which may be null. isEmpty,
 * the size getters and list all treat a null list as having no items. list puts today's items
 * before recent ones, so indices below todaySize belong to today and the rest to recent. Each Item
 * builds its speaker/anchor line by the same rule as the audio bean.
 */
package com.dranorio.teaching.bean

import android.text.TextUtils

import com.hy.frame.util.FormatUtil

/**
 * 美刊 历史记录
 */
class MakerHistory {
    //今日
    var todayList: List<Item>? = null
    //最近
    var latelyList: List<Item>? = null

    /**
     * Counts as empty only when both lists pass FormatUtil.isEmpty.
     */
    val isEmpty: Boolean
        get() = FormatUtil.isEmpty(todayList) && FormatUtil.isEmpty(latelyList)

    /**
     * A null list counts as size 0.
     */
    val todaySize: Int
        get() = if (todayList == null) 0 else todayList!!.size

    val latelySize: Int
        get() = if (latelyList == null) 0 else latelyList!!.size

    /**
     * Builds a new ArrayList on every access, so changes to the result don't reach todayList or
     * latelyList. For example, 2 today and 3 recent items give 5 entries, with indices 0–1 from
     * today.
     */
    val list: MutableList<Item>
        get() {
            val list = ArrayList<Item>()
            if (FormatUtil.isNoEmpty(todayList)) {
                list.addAll(todayList!!)
            }
            if (FormatUtil.isNoEmpty(latelyList)) {
                list.addAll(latelyList!!)
            }
            return list
        }

    class Item {
        var id: String? = null
        var userId: String? = null
        /**
         * 系列id/直播id
         */
        var urlId: String? = null
        /**
         * 类型（0直播 1录播）
         */
        var type: Int = 0
        /**
         * 播放时间
         */
        var resourceTime: String? = null
        /**
         * 图片
         */
        var pictureUrl: String? = null
        /**
         * 系列url
         */
        var imgUrl: String? = null
        /**
         * 音频url
         */
        var resourceUrl: String? = null
        /**
         * 标题
         */
        var title: String? = null
        /**
         * 讲者
         */
        var speaker: String? = null
        /**
         * 主播
         */
        var anchorName: String? = null
        /**
         * 所属刊
         */
        var belongTime: String? = null
        /**
         * 场景服务网址
         */
        var commandUrl: String? = null
        /**
         * 系列课id
         */
        var seriesId: String? = null
        /**
         * 浏览时间
         */
        var browseTime: String? = null

        /**
         * Skips null or empty parts and adds " : " only after a non-empty speaker. With only an
         * anchor, the result is just the anchor name.
         */
        val speakTitle: String
            get() {
                val stringBuilder = StringBuilder()
                if (!TextUtils.isEmpty(speaker)) {
                    stringBuilder.append(speaker)
                    stringBuilder.append(" : ")
                }
                if (!TextUtils.isEmpty(anchorName)) {
                    stringBuilder.append(anchorName)
                }
                return stringBuilder.toString()
            }
    }
}
