/*
 * Holds the presenter's room actions as a base for the concrete presenter view models; each method
 * makes one onlineService call through request, whose ResultState is posted to the matching
 * LiveData field for the screen to observe.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.bean.MeetingDocPage

/**
 * 直播间主讲人抽象父类
 */
abstract class BaseAnchorViewModel : BaseRoomViewModel() {

    var docPage = MutableLiveData<ResultState<MeetingDocPage>>()
    /**
     * Receives the result of feignExitRoom.
     */
    var feignExit = MutableLiveData<ResultState<JsonObject>>()
    /**
     * Receives the result of finishRoom.
     */
    var exit = MutableLiveData<ResultState<JsonObject>>()

    /**
     * 获取房间 当前课件 信息
     */
    fun getRoomDocPage(roomId: String) {
        request({ onlineService.getRoomDocPage(roomId) }, docPage)
    }

    /**
     * 主讲人 退出房间
     */
    fun feignExitRoom(roomId: String, uId : Int,userId: String, userName: String?) {
        val map = hashMapOf<String, String>()
        map["clientUid"] = uId.toString()
        map["hostUserId"] = userId
        // The map holds only non-null strings, so a missing name is sent as an empty string.
        map["hostUserName"] = userName ?: ""
        // 2 退出 1 加入  离开房间：2，加入房间：1
        map["status"] = "2"
        request({ onlineService.feignExitRoom(roomId, map) }, feignExit)
    }

    /**
     * 主讲人直接关闭直播间
     */
    fun finishRoom(roomId: String, onlineCount: Int) {
        request({ onlineService.finishRoom(roomId, onlineCount) }, exit)
    }
}
