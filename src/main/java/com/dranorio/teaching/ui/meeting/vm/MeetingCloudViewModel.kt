/*
 * Loads pages of meetings and adds or removes favorites, with each call going through the
 * inherited request helper into its own LiveData.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.Meeting

/**
 * 云会议列表
 */
class MeetingCloudViewModel : BaseViewModel() {

    var data: MutableLiveData<ResultState<ApiPage<Meeting>>> = MutableLiveData<ResultState<ApiPage<Meeting>>>()

    fun request(page: Int) {
        // This differs from the live list's call only in the third argument, and the page number
        // is sent as a string.
        request({ onlineService.getMeetings("", "0", "1", 1, page.toString(), "") }, data)
    }

    var favored: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun addFavor(id: String?) {
        // A null id returns quietly, so favored is not updated.
        id ?: return
        request({ onlineService.addMeetingFavor(id) }, favored, false, null, id)
    }

    var disfavor: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun removeFavor(id: String?) {
        id ?: return
        request({ onlineService.removeMeetingFavor(id) }, disfavor, false, null, id)
    }
}
