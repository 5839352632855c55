/*
 * Loads one maker series by two ids, favors or unfavors a maker and unlocks a series, with each
 * result going to its own LiveData.
 */
package com.dranorio.teaching.ui.maker.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerSeries

class MakerSeriesListViewModel : BaseViewModel() {
    var data = MutableLiveData<ResultState<MakerSeries>>()
    var favored = MutableLiveData<ResultState<String>>()
    var disfavor = MutableLiveData<ResultState<String>>()
    var unlocked = MutableLiveData<ResultState<JsonObject>>()

    fun request(id: String?, seriesId: String?) {
        // Unlike the other calls, both ids are passed even when null.
        request({ onlineService.getMakerSeries(id, seriesId) }, data)
    }

    fun addFavor(id: String?) {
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

    fun unlock(id: String?) {
        // A null id returns early, so unlocked gets no new state.
        if (id == null) {
            return
        }
        // Only this call sets isViewState = true, and unlike the favor calls it passes no id.
        request({ onlineService.unlockMakerSeries(id) }, unlocked, isViewState = true)
    }
}
