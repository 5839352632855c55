/*
 * Wraps the meeting-room service calls, where each method builds its parameters, calls
 * onlineService through the inherited request helper and posts the outcome to one LiveData field.
 * The report field is shared state: reportJoinStats reads its last value before sending, so a
 * leave report can only carry a trace id after a successful earlier report.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingReport
import com.dranorio.teaching.bean.MeetingToken
import com.dranorio.teaching.bean.MeetingUser
import com.zy.gardener.bean.UserInfo

abstract class BaseRoomViewModel : BaseViewModel() {
    var agora = MutableLiveData<ResultState<MeetingAgora?>?>()

    var group = MutableLiveData<ResultState<MeetingGroup?>?>()
    var joinGroup = MutableLiveData<ResultState<MeetingGroup?>?>()

    var report = MutableLiveData<ResultState<MeetingReport?>?>()

    var chatToken = MutableLiveData<ResultState<MeetingToken>>()
    var chatUser = MutableLiveData<ResultState<MeetingUser>>()

    fun getAgoraInfo(roomId: String, uId: Int, isPublisher: Boolean) {
        // The role is picked from the flag, so true sends "Publisher" and false sends
        // "Subscriber", with the numeric uId sent as a string.
        val role: String = if (isPublisher) "Publisher" else "Subscriber"
        request({ onlineService.getAgoraInfo(roomId, uId.toString(), role) }, agora)
    }

    fun getRoomToken(user: UserInfo) {
        val params = HashMap<String, String>()
        params["userId"] = user.onlineId
        params["nickname"] = user.chatName
        params["avatar"] = user.chatAvatar
        request({ onlineService.getRoomToken(params) }, chatToken)
    }

    fun getRoomGroup(roomId: String) {
        val params = HashMap<String, String>()
        params["groupId"] = roomId
        request({ onlineService.getRoomGroup(params) }, group)
    }

    fun getRoomUser(userId: String) {
        val params = HashMap<String, String?>()
        params["userId"] = userId
        request({ onlineService.getRoomGroupUser(params) }, chatUser, false, null, userId)
    }

    fun joinRoomGroup(roomId: String, roomName: String?, userId: String) {
        val params = HashMap<String, String?>()
        params["groupId"] = roomId
        // A null room name is sent as an empty string, so the groupName key is always present.
        params["groupName"] = roomName ?: ""
        params["userId"] = userId
        request({ onlineService.joinRoomGroup(params) }, joinGroup)
    }

    fun reportJoinStats(isJoin: Boolean, isAnchor: Boolean, roomId: String, uId: Int) {
        val params = HashMap<String, String?>()
        params["status"] = if (isJoin) "1" else "2" //"1:进入；2：退出；"
        // "1" marks an anchor and "2" any other participant.
        params["type"] = if (isAnchor) "1" else "2"
        params["meetingId"] = roomId
        // Reuse the trace id returned by the previous successful report
        if (report.value is ResultState.Success<*>) {
            // The cast is unchecked because the generic type is erased at runtime, and it relies
            // on report only ever holding MeetingReport results.
            @Suppress("UNCHECKED_CAST")
            val success = report.value!! as ResultState.Success<MeetingReport?>
            // The trace id is added only when the earlier success has data and a non-blank id;
            // otherwise the key is left out.
            if (success.data != null) {
                if (!success.data!!.id.isNullOrBlank()) {
                    params["meetingJoinTraceId"] = success.data!!.id!!
                }
            }
        }
        params["uId"] = uId.toString()
        // Only leave reports get leaveType, fixed at "1".
        if (!isJoin) {
            params["leaveType"] = "1"
        }
        // The response replaces report, so the next call reuses this response's id if it succeeds.
        request({ onlineService.reportRoomJoinStats(params) }, report)
    }
}
