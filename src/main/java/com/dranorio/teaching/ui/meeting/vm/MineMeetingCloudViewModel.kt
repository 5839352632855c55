/*
 * Loads the current user's favourite meetings into data and removes a favourite into disfavor.
 * Both go through the inherited request helper, and the screen observes both holders.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingFavor
import com.zy.gardener.utils.DataUtils

/**
 * <pre>
 *     @see [ 我的 视图模型 ] :
 * </pre>
 */
class MineMeetingCloudViewModel : BaseViewModel() {

    var data = MutableLiveData<ResultState<MeetingFavor>>()
    var disfavor = MutableLiveData<ResultState<String>>()

    fun request() {
        val userInfo = DataUtils.getUserInfo()
        // When DataUtils.getUserInfo returns null, the safe call passes a null onlineId to the
        // service.
        request({onlineService.getMeetingFavors(userInfo?.onlineId)}, data)
    }
    fun removeFavor(id: String?) {
        // A null id skips the call, leaving disfavor unchanged.
        if (id == null) return
        request({ onlineService.removeMeetingFavor(id)}, disfavor, false, null, id)
    }
}
