/*
 * Backs a maker-series media screen by running each onlineService call through the base request
 * helper and posting its ResultState into one LiveData per action. The main load goes to data and
 * first cancels any earlier load job, while changeSeries loads into the separate series stream
 * without cancelling anything. Favor, unlock and report calls return early when a required id is
 * null, so nothing is posted for them.
 */
package com.dranorio.teaching.ui.maker.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerSeries
import kotlinx.coroutines.Job

class MakerSeriesMediaViewModel : BaseViewModel() {

    /**
     * Holds only the Job of the latest request(id, seriesId) load; no other call here is tracked.
     */
    var job: Job? = null
    var data: MutableLiveData<ResultState<MakerSeries>> = MutableLiveData()
    var series: MutableLiveData<ResultState<MakerSeries>> = MutableLiveData()
    var favored: MutableLiveData<ResultState<String>> = MutableLiveData()
    var disfavor: MutableLiveData<ResultState<String>> = MutableLiveData()
    var unlocked: MutableLiveData<ResultState<JsonObject>> = MutableLiveData()
    var report: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun request(id: String?,seriesId: String?) {
        // Cancelling first means a new load stops the previous one, so only the newest load keeps
        // running.
        job?.cancel()
        job = request({ onlineService.getMakerSeries(id, seriesId) }, data)
    }

    fun changeSeries(id: String?,seriesId: String?){
        request({onlineService.getMakerSeries(id, seriesId)},series)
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

    fun reportPlay(id: String?,seriesId:String?){
        if(id == null || seriesId == null) return
        // reportPlay and reportShare both post to report, so an observer cannot tell which call
        // produced a result.
        request({  onlineService.reportMakerSeriesPlay(id,seriesId) },report)
    }

    fun reportShare(id:String?){
        if(id == null) return
        request({onlineService.reportMakerSeriesShare(id)},report)
    }
}
