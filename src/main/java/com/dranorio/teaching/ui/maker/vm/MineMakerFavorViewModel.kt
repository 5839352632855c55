/*
 * Loads the current user's maker favorites into data and removes a favorite by id, with disfavor
 * as the LiveData for the removal; both calls go through the base view model's request helper.
 */
package com.dranorio.teaching.ui.maker.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerFavor
import com.zy.gardener.utils.DataUtils

/**
 *<pre>
 *    desc   : 官网 优创 收藏
</pre> */
class MineMakerFavorViewModel : BaseViewModel() {
    var data = MutableLiveData<ResultState<MakerFavor>>()
    var disfavor = MutableLiveData<ResultState<String>>()

    fun request() {
        val userInfo = DataUtils.getUserInfo()
        request({ onlineService.getMakerFavors(userInfo?.onlineId) }, data)
    }

    fun removeFavor(id: String?) {
        // A null id returns early, so no removal call is made and disfavor is left unchanged.
        if (id == null) return
        request({ onlineService.removeMakerFavor(id) }, disfavor, false, null, id)
    }
}
