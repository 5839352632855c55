/*
 * Fetches meeting room data for the screen. Each method builds the arguments for one onlineService
 * call and passes that call, as a lambda, to the inherited request helper together with one of the
 * six LiveData fields below. The fields are the only state the methods share, and no call order is
 * required.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.network.OnlineService
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingDoc
import com.dranorio.teaching.bean.MeetingDocPage
import com.dranorio.teaching.bean.MeetingGroup

class RoomViewModel : BaseViewModel() {

    var agora: MutableLiveData<ResultState<MeetingAgora>> = MutableLiveData()
    var group: MutableLiveData<ResultState<MeetingGroup>> = MutableLiveData()
    /**
     * Join results go to their own field, apart from group, so lookup and join outcomes don't mix.
     */
    var joinGroup: MutableLiveData<ResultState<MeetingGroup>> = MutableLiveData()
    var anchor: MutableLiveData<ResultState<MeetingAnchor>> = MutableLiveData()
    var docPage: MutableLiveData<ResultState<MeetingDocPage>> = MutableLiveData()
    var doc: MutableLiveData<ResultState<MeetingDoc>> = MutableLiveData()

    fun getAgoraInfo(roomId: String, uId: Int, isPublisher: Boolean) {
        // For example, isPublisher false sends the role "Subscriber".
        val role = if (isPublisher) "Publisher" else "Subscriber"
        // The numeric uid goes out as text, so 42 becomes "42".
        request({ onlineService.getAgoraInfo(roomId, uId.toString(), role) }, agora)
    }

    fun getRoomGroup(roomId: String) {
        val map = HashMap<String, String>()
        // The room id is sent under the key groupId.
        map["groupId"] = roomId
        request({ onlineService.getRoomGroup(map) }, group)
    }

    fun joinRoomGroup(roomId: String, roomName: String?, userId: String) {
        val map = HashMap<String, String?>()
        map["groupId"] = roomId
        // A null roomName becomes an empty string, so no map value is ever null.
        map["groupName"] = roomName ?: ""
        map["userId"] = userId
        request({ onlineService.joinRoomGroup(map) }, joinGroup)
    }

    fun getRoomAnchor(roomId: String) {
        request({ onlineService.getRoomAnchor(roomId) }, anchor)
    }

    /**
     * 获取文档页面信息
     *
     * @param roomId        房间Id
     */
    fun getRoomDocPage(roomId: String) {
        request({ onlineService.getRoomDocPage(roomId) }, docPage)
    }

    /**
     * The result lands in doc, separate from the page info in docPage.
     */
    fun getRoomDoc(id:String){
        request({ onlineService.getRoomDoc(id) }, doc)
    }
}
