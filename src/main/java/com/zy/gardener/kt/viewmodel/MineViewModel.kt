/*
 * Holds observable state for a view: requestUser asks tokenService for the user and passes rst to
 * the inherited request helper to receive the result, while user, msgCount and click are only
 * declared here.
 */
package com.zy.gardener.kt.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.bean.UserInfo

class MineViewModel : BaseViewModel() {
    var rst = MutableLiveData<ResultState<UserInfo>>()
    var user = MutableLiveData<UserInfo>()
    var msgCount = MutableLiveData<Int>()
    var click = ObservableField<View.OnClickListener>()
    fun requestUser() {
        request({ tokenService.getUser() }, rst)
    }
}
