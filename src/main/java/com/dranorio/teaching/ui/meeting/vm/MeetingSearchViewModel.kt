/*
 * Backs a meeting search screen with three LiveData holders that the screen observes. It fills
 * them through the request helper inherited from BaseViewModel. A paged keyword search goes into
 * data. Adding or removing a favourite goes into favored or disfavor.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.Meeting

/**
 * <pre>
 *     @see [ 会议搜索 视图模型 ] :
 * </pre>
 */
class MeetingSearchViewModel : BaseViewModel() {

    var data = MutableLiveData<ResultState<ApiPage<Meeting>>>()
    var favored = MutableLiveData<ResultState<String>>()

    var disfavor = MutableLiveData<ResultState<String>>()

    fun request(keywords:String, filterType: Int, page: Int) {
        // filterType and page are turned into strings for the service, and the other arguments are
        // fixed.
        request({ onlineService.getMeetings(keywords, "0", "$filterType", 1, "$page","") }, data)
    }

    fun addFavor(id: String?) {
        // A null id returns before any call, so favored gets no new state.
        if (id == null) return
        request({ onlineService.addMeetingFavor(id)}, favored, false, null, id)
    }

    fun removeFavor(id: String?) {
        if (id == null) return
        request({ onlineService.removeMeetingFavor(id)}, disfavor, false, null, id)
    }

}
