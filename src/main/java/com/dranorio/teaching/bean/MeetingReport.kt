/*
 * Record for reporting classroom entry and exit, holding only its id.
 */
package com.dranorio.teaching.bean

/**
 * 进出教室统计上报的记录
 */
class MeetingReport {
    var id: String? = null
}
