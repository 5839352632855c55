/*
 * Loads pages of maker audios into data and sends play, click and share reports into one shared
 * report LiveData. Each method hands a service lambda and its target LiveData to the inherited
 * request helper.
 */
package com.dranorio.teaching.ui.audio.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerAudioPage

class MakerAudiosViewModel : BaseViewModel() {

    var data: MutableLiveData<ResultState<MakerAudioPage>> = MutableLiveData()
    var report: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun request(page: Int) {
        // The page number reaches the service as its decimal string, so page 3 is sent as "3".
        request({ onlineService.getMakerAudios(page.toString(), "") }, data)
    }

    fun reportPlay(id: String?) {
        // A null id returns before any request is made.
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
