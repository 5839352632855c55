package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.bean.MeetingReport

/**
 * 观察者 vm 声网
 */
class AgoraViewerViewModel : BaseViewerViewModel() {
    var speakReport = MutableLiveData<ResultState<MeetingReport>>()

    /**
     * 上麦/下麦统计
     * @param isJoin Boolean true 上麦 false 下麦
     */
    fun reportSpeakStats(isJoin: Boolean, roomId: String) {
        val map = HashMap<String, String?>()
        map["meetingId"] = roomId
        // Status 1 marks going on mic and 2 marks leaving it.
        map["status"] = if (isJoin) "1" else "2"
        if (!isJoin) {
            //下麦
            //当 status = 2 时，trackId 不能为null或空字符串[上麦接口返回的id]
            val trackId = (speakReport.value as? ResultState.Success)?.data?.id
            // Leaving needs the trace id from a successful join report. If there is none, nothing
            // is sent and speakReport keeps its old value.
            if (trackId.isNullOrBlank()) return
            map["meetingHostJoinTraceId"] = trackId
            //status 为2时 type 传 2, leaveType 0 端异常退出；1 主动退出
            map["type"] = "2"
            map["leaveType"] = "1"
        }

        request({ onlineService.reportRoomSpeakStats(map) }, speakReport)
    }
}
