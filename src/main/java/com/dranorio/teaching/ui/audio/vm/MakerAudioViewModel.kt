package com.dranorio.teaching.ui.audio.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerAudio

class MakerAudioViewModel : BaseViewModel() {

    var data: MutableLiveData<ResultState<MakerAudio>> = MutableLiveData()
    /**
     * Play, click and share results all post here, so an observer cannot tell which report a value
     * answers.
     */
    var report: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun request(id: String?) {
        request({ getOnlineService().getMakerAudioDetail(id) }, data)
    }

    fun reportPlay(id: String?) {
        // A null id sends nothing and leaves report unchanged.
        id ?: return
        request({ getOnlineService().reportMakerAudioPlay(id) }, report)
    }

    fun reportClick(id: String?) {
        id ?: return
        request({ getOnlineService().reportMakerAudioClick(id) }, report)
    }

    fun reportShare(id: String?) {
        id ?: return
        request({ getOnlineService().reportMakerAudioShare(id) }, report)
    }

}
