/*
 * Loads the current user's maker browsing history through the base view model's request helper,
 * with data as the LiveData passed to it.
 */
package com.dranorio.teaching.ui.maker.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerHistory
import com.zy.gardener.utils.DataUtils

/**
 *<pre>
 *    desc   : 官网 优创 浏览
</pre> */
class MineMakerHistoryViewModel : BaseViewModel() {
    var data = MutableLiveData<ResultState<MakerHistory>>()

    fun request() {
        // userInfo may be null; then a null onlineId is passed to the service call.
        val userInfo = DataUtils.getUserInfo()
        request({ onlineService.getMakerHistories(userInfo?.onlineId) }, data)
    }
}
