/*
 * Requests version info with the same fixed appCode and clientType as SplashViewModel and posts
 * the result to version; updateEnable and click are only declared here.
 */
package com.zy.gardener.kt.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.Version
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import java.util.HashMap

class UpdateDetectionModel : BaseViewModel() {
    var updateEnable = MutableLiveData<Boolean>()
    var click = ObservableField<View.OnClickListener>()
    var version = MutableLiveData<ResultState<Version>>()
    fun checkVersion() {
        val params = HashMap<String, String>()
        params["appCode"] = "yoyo_teacher"
        params["clientType"] = "2"
        // The false argument matches the call in SplashViewModel.checkVersion.
        request({ baseService.checkVersion(params) }, version, false)
    }
}
