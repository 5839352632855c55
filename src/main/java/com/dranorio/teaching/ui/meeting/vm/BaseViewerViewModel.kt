/*
 * Extends the room view model with viewer calls for the room document and anchor, each posting to
 * its own LiveData.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingDoc

abstract class BaseViewerViewModel : BaseRoomViewModel() {
    var doc = MutableLiveData<ResultState<MeetingDoc?>>()
    var anchor = MutableLiveData<ResultState<MeetingAnchor?>>()

    fun getRoomAnchor(roomId: String, uId: Int = 0) {
        // A uId of 0 or below gives a null id, and 7 gives "7". The id only goes to request and is
        // not sent to getRoomAnchor.
        val requestId = if (uId > 0) uId.toString() else null
        request({ onlineService.getRoomAnchor(roomId) }, anchor, id = requestId)
    }

    fun getRoomDoc(id: String) {
        request({ onlineService.getRoomDoc(id) }, doc)
    }
}
