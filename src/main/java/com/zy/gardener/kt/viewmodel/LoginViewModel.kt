/*
 * Backs a login screen with two sign-in paths. login sends mobile and password, while wxLogin
 * sends a WeChat code as the first argument with an empty password and a different client id. Both
 * publish to token, and requestUser loads into user.
 */
package com.zy.gardener.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.UserToken
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.bean.UserInfo

class LoginViewModel : BaseViewModel() {

    var loginEnable = MutableLiveData<Boolean>()

    var token = MutableLiveData<ResultState<UserToken>>()
    var code = MutableLiveData<ResultState<String>>()
    var user = MutableLiveData<ResultState<UserInfo>>()

    fun requestCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) return
        request({ baseService.getCode(mobile) }, code, true, "加载中")
    }

    fun login(mobile: String?, password: String?) {
        if (mobile.isNullOrEmpty() || password.isNullOrEmpty()) return
        requestT({ baseService.login(mobile, password, "online_teacher", "online_teacher", "password", "cdsy", null, null) }, token)
    }

    fun wxLogin(code: String?) {
        // The parameter code shadows the code LiveData field, so inside this method code is the
        // string.
        if (code.isNullOrEmpty()) return
        requestT({ baseService.login(code, "", "weChat_teacher", "weChat_teacher", "password", "cdsy", null, null) }, token)
    }

    fun requestUser() {
        request({ tokenService.getUser() }, user)
    }

}
