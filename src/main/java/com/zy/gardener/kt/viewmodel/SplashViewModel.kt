/*
 * Offers two independent requests: checkVersion sends a fixed appCode and clientType to
 * baseService, and requestUser asks tokenService for the user, with each result going to its own
 * LiveData.
 */
package com.zy.gardener.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.Version
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.bean.UserInfo
import java.util.HashMap

class SplashViewModel : BaseViewModel() {
    var user = MutableLiveData<ResultState<UserInfo>>()
    var version = MutableLiveData<ResultState<Version>>()
    fun checkVersion() {
        val params = HashMap<String, String>()
        params["appCode"] = "yoyo_teacher"
        params["clientType"] = "2"
        request({ baseService.checkVersion(params) }, version, false)
    }

    fun requestUser() {
        request({ tokenService.getUser() }, user)
    }
}
