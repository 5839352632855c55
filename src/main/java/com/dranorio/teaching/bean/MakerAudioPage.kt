/*
 * Paged daily audio data: a header image plus a page of per-day items, each holding that day's
 * audio.
 */
package com.dranorio.teaching.bean

import com.dranorio.core.bean.ApiPage

/**
 * 每日音频分页，每项为一天的音频
 */
class MakerAudioPage {
    /** 顶部图片 */
    var url: String? = null
    var changeLessonByDayList: ApiPage<Item>? = null

    class Item {
        var date: String? = null
        var list: MutableList<MakerAudio>? = null

        /**
         * Zero when the list is absent.
         */
        val count: Int
            get() = list?.size ?: 0
    }
}
