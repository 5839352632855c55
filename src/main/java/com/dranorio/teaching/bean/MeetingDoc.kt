/*
 * Classroom material that is either a video or a set of pages, each page's URL in
 * meetingMaterialsPublishList.
 */
package com.dranorio.teaching.bean

/**
 * 教室资料：图片组或视频，count 为页数
 */
class MeetingDoc {
    var id: String? = null
    var name: String? = null
    var createDate: String? = null
    var thumb: String? = null
    var count: Int = 0
    var isVideo: Boolean = false
    var meetingMaterialsPublishList: List<Item>? = null

    class Item {
        var url: String? = null
    }
}
