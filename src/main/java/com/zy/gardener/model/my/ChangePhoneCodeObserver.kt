/*
 * Observes the code request's result state and passes it to the activity's parseState with
 * GetCodeSuccessCallback and ChangePhoneCodeError, each holding this observer.
 */
package com.zy.gardener.model.my

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState

//修改手机号 获取手机验证码
class ChangePhoneCodeObserver constructor(val activity: ChangePhoneActivity) : Observer<ResultState<String>> {
    override fun onChanged(t: ResultState<String>) {
        activity.parseState(t, GetCodeSuccessCallback(this), ChangePhoneCodeError(this))
    }

}
