/*
 * Drives binding a phone login to WeChat ids: callers ask requestCode for a code, call bind to log
 * in with the ids attached, then call requestUser. Each call passes a service lambda and one
 * LiveData field to request or requestT, and observers watch those fields.
 */
package com.zy.gardener.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.UserToken
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.bean.UserInfo

class LoginBindViewModel : BaseViewModel() {

    var loginEnable = MutableLiveData<Boolean>()

    var token = MutableLiveData<ResultState<UserToken>>()
    var code = MutableLiveData<ResultState<String>>()
    var user = MutableLiveData<ResultState<UserInfo>>()

    fun requestCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) return
        request({ baseService.getCode(mobile) }, code, true, "加载中")
    }

    fun bind(mobile: String?, password: String?, wxId: String?, unionId: String?) {
        // at least one of the WeChat ids is required for binding
        if (mobile.isNullOrEmpty() || password.isNullOrEmpty()
            || (wxId.isNullOrEmpty() && unionId.isNullOrEmpty())
        ) {
            // Invalid input returns without a request, so token emits nothing and observers get no
            // error.
            return
        }
        requestT(
            { baseService.login(mobile, password, "online_teacher", "online_teacher", "password", "cdsy", wxId, unionId) },
            token
        )
    }

    fun requestUser() {
        request({ tokenService.getUser() }, user)
    }

}
