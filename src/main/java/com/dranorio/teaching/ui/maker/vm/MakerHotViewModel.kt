/*
 * Exposes one LiveData per server call; each method starts an onlineService call through
 * BaseViewModel.request and delivers a ResultState to the matching field. request() loads the
 * spread and hot lists together, while the other methods load a page of audios, add or remove a
 * favorite, or fetch the meeting admin.
 */
package com.dranorio.teaching.ui.maker.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerAudioPage
import com.dranorio.teaching.bean.MakerHot
import com.dranorio.teaching.bean.MakerSpread
import com.dranorio.teaching.bean.MeetingAdmin

class MakerHotViewModel : BaseViewModel() {

    var spread: MutableLiveData<ResultState<MakerSpread>> = MutableLiveData()
    var data: MutableLiveData<ResultState<List<MakerHot>>> = MutableLiveData()
    var audios: MutableLiveData<ResultState<MakerAudioPage>> = MutableLiveData()

    var favored: MutableLiveData<ResultState<String>> = MutableLiveData()
    var disfavor: MutableLiveData<ResultState<String>> = MutableLiveData()

    var admin: MutableLiveData<ResultState<MeetingAdmin>> = MutableLiveData()

    fun request() {
        // Both calls start independently, so spread and data may arrive in either order.
        request({ onlineService.getMakerSpread(3) }, spread)
        request({ onlineService.getMakerHots() }, data)
    }

    fun requestMakerAudios(page: Int) {
        // The page number goes to the service as a string.
        request({ onlineService.getMakerAudios(page.toString(), "") }, audios)
    }

    fun addFavor(id: String?, flag: String?) {
        // A null id returns without a request, so favored gets no value.
        id ?: return
        // Passes false as the third argument where requestAdmin passes true, and forwards flag as
        // the last argument.
        request({ onlineService.addMakerFavor(id) }, favored, false, null, flag)
    }

    fun removeFavor(id: String?, flag: String?) {
        // A null id returns without a request, so disfavor gets no value.
        id ?: return
        request({ onlineService.removeMakerFavor(id) }, disfavor, false, null, flag)
    }

    fun requestAdmin() {
        request({ onlineService.getMeetingAdmin() }, admin, true)
    }
}
