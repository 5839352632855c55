/*
 * Pages through meetings for the live list and toggles favorites, with each result posted by the
 * inherited request helper to its own LiveData.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.Meeting

/**
 * 直播列表
 */
class MeetingLiveViewModel : BaseViewModel() {

    var data: MutableLiveData<ResultState<ApiPage<Meeting>>> = MutableLiveData<ResultState<ApiPage<Meeting>>>()

    fun request(page: Int) {
        // This matches the cloud list's call except that the third argument is "2"; page is passed
        // as text.
        request({ onlineService.getMeetings("", "0", "2", 1, page.toString(), "") }, data)
    }

    var favored: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun addFavor(id: String?) {
        id ?: return
        request({ onlineService.addMeetingFavor(id) }, favored, false, null, id)
    }

    var disfavor: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun removeFavor(id: String?) {
        // The id also goes to request as its last argument; a null id sends nothing.
        id ?: return
        request({ onlineService.removeMeetingFavor(id) }, disfavor, false, null, id)
    }
}
