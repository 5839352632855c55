/*
 * Loads a maker series and runs favor, disfavor and unlock calls, posting each call's ResultState
 * into its own LiveData through the base request helper. Loads here are neither tracked nor
 * cancelled, so repeated calls can run side by side.
 */
package com.dranorio.teaching.ui.maker.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerSeries

class MakerSeriesThumbViewModel : BaseViewModel() {

    var data: MutableLiveData<ResultState<MakerSeries>> = MutableLiveData()
    var favored: MutableLiveData<ResultState<String>> = MutableLiveData()
    var disfavor: MutableLiveData<ResultState<String>> = MutableLiveData()
    var unlocked: MutableLiveData<ResultState<JsonObject>> = MutableLiveData()

    fun request(id: String?,seriesId: String?) {
        // id and seriesId, even when null, go straight to getMakerSeries; only the favor and
        // unlock methods return early on a null id.
        request({ onlineService.getMakerSeries(id, seriesId) }, data)
    }

    fun addFavor(id: String?){
        if(id == null) return
        request({ onlineService.addMakerFavor(id) },favored,false, null, id)
    }

    fun removeFavor(id: String?){
        if(id == null) return
        request({ onlineService.removeMakerFavor(id) },disfavor,false, null, id)
    }

    fun unlock(id:String?){
        if(id == null) return
        request({onlineService.unlockMakerSeries(id)},unlocked,true)
    }
}
