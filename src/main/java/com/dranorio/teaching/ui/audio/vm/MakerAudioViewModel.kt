/*
 * Fetches one maker audio's detail into data and sends play, click and share reports. All three
 * reports write their results to the one report LiveData, so an observer cannot tell which report
 * a result came from.
 */
package com.dranorio.teaching.ui.audio.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerAudio

class MakerAudioViewModel : BaseViewModel() {

    var data: MutableLiveData<ResultState<MakerAudio>> = MutableLiveData()
    var report: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun request(id: String?) {
        request({ onlineService.getMakerAudioDetail(id) }, data)
    }

    fun reportPlay(id: String?) {
        // A null id returns before any request is made, so report keeps its last value.
        id ?: return
        request({ onlineService.reportMakerAudioPlay(id) }, report)
    }

    fun reportClick(id: String?) {
        id ?: return
        request({ onlineService.reportMakerAudioClick(id) }, report)
    }

    fun reportShare(id: String?) {
        id ?: return
        request({ onlineService.reportMakerAudioShare(id) }, report)
    }

}
