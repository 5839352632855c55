/*
 * Loads pages of makers for the id set on this view model, ten per page, and adds or removes
 * favorites, with each result going to its own LiveData.
 */
package com.dranorio.teaching.ui.maker.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.Maker

class MakerMenuViewModel : BaseViewModel() {
    /**
     * Set this before request(page), because it is passed through unchanged, even when null.
     */
    var id: String? = null
    var data = MutableLiveData<ResultState<ApiPage<Maker>>>()
    var favored = MutableLiveData<ResultState<String>>()
    var disfavor = MutableLiveData<ResultState<String>>()

    fun request(page: Int) {
        request({ onlineService.getMakerMenuPage(id, page.toString(), "10") }, data)
    }

    fun addFavor(id: String?) {
        // A null id sends nothing, so favored keeps its last state.
        if (id == null) {
            return
        }
        request({ onlineService.addMakerFavor(id) }, favored, id = id)
    }

    fun removeFavor(id: String?) {
        if (id == null) {
            return
        }
        request({ onlineService.removeMakerFavor(id) }, disfavor, id = id)
    }
}
