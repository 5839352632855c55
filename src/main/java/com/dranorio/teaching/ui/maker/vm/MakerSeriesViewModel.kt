/*
 * Holds one ResultState LiveData per server action on a maker series: loading it, favoring,
 * unfavoring, unlocking and reporting a share. Each method passes a service call and its target
 * LiveData to the inherited request helper, so observers read outcomes from those fields, not from
 * return values.
 */
package com.dranorio.teaching.ui.maker.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerSeries

class MakerSeriesViewModel : BaseViewModel() {
    var data: MutableLiveData<ResultState<MakerSeries>> = MutableLiveData()
    var favored = MutableLiveData<ResultState<String>>()
    var disfavor = MutableLiveData<ResultState<String>>()
    var unlocked = MutableLiveData<ResultState<JsonObject>>()
    var report = MutableLiveData<ResultState<String?>>()

    fun request(id: String?, seriesId: String?) {
        request({ onlineService.getMakerSeries(id, seriesId) }, data)
    }

    fun addFavor(id: String?) {
        // A null id returns before any call, so favored gets no state at all; the other id methods
        // use the same guard.
        if (id == null) return
        request({ onlineService.addMakerFavor(id) }, favored, false, null, id)
    }

    fun removeFavor(id: String?) {
        if (id == null) return
        request({ onlineService.removeMakerFavor(id) }, disfavor, false, null, id)
    }

    fun unlock(id: String?) {
        if (id == null) return
        request({ onlineService.unlockMakerSeries(id) }, unlocked, true)
    }

    fun reportShare(id: String?) {
        if (id == null) return
        request({ onlineService.reportMakerSeriesShare(id) }, report)
    }
}
