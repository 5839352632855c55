/*
 * Builds meeting-join requests from the stored user's uid, a meeting id and a code, and runs them
 * through the inherited request helper. Both join methods report into the same data LiveData, so
 * observers see one stream whichever method ran.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingJoin
import com.zy.gardener.utils.DataUtils
import java.util.HashMap

class JoinViewModel : BaseViewModel() {

    var data: MutableLiveData<ResultState<MeetingJoin>> = MutableLiveData()

    fun joinMeeting(meetingId: String, code: String) {
        // Without a stored user or uid, nothing is sent and data stays unchanged.
        val uid = DataUtils.getUserInfo()?.uid ?: return
        val params = HashMap<String, String>()
        params["clientUid"] = uid.toString()
        params["meetingId"] = meetingId
        params["token"] = code
        request({ onlineService.joinMeeting(params) }, data, true)
    }

    fun quickJoinMeeting(code: String) {
        val uid = DataUtils.getUserInfo()?.uid ?: return
        val params = HashMap<String, String>()
        params["clientUid"] = uid.toString()
        params["meetingId"] = ""
        params["token"] = code
        params["platform"] = "1"
        request({ onlineService.quickJoinMeeting(params) }, data, true)
    }
}
