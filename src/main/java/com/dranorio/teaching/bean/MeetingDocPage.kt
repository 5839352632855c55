/*
 * Materials available to a classroom, with their total count.
 */
package com.dranorio.teaching.bean

/**
 * 教室可用资料列表
 */
class MeetingDocPage {
    var docCount: Int = 0
    var pageData: List<MeetingDoc>? = null
}
