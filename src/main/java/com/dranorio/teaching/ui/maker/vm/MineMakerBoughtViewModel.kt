/*
 * Backs the current user's maker favorites list: request loads them for the stored user, while
 * addFavor and removeFavor post their outcomes to separate favored and disfavor LiveData fields.
 */
package com.dranorio.teaching.ui.maker.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerFavor
import com.zy.gardener.utils.DataUtils

class MineMakerBoughtViewModel : BaseViewModel() {
    var data: MutableLiveData<ResultState<MakerFavor>> = MutableLiveData()
    var favored = MutableLiveData<ResultState<String?>>()
    var disfavor = MutableLiveData<ResultState<String?>>()

    fun request() {
        // If no user info is stored, onlineId is null and is still sent to getMakerFavors.
        var user = DataUtils.getUserInfo()
        request({ onlineService.getMakerFavors(user?.onlineId) }, data)
    }

    fun addFavor(id: String?) {
        if (id == null) return
        request({ onlineService.addMakerFavor(id) }, favored, false, null, id)
    }

    fun removeFavor(id: String?) {
        if (id == null) return
        request({ onlineService.removeMakerFavor(id) }, disfavor, false, null, id)
    }
}
