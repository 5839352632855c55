/*
 * Observes the code check's result state and passes it to parseState with ChangePhoneVerifySuccess
 * and ChangePhoneVerifyError, both built around this observer.
 */
package com.zy.gardener.model.my

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState

//修改手机号 验证码校验
class ChangePhoneVerifyObserver constructor(val activity: ChangePhoneActivity) : Observer<ResultState<String>> {
    override fun onChanged(t: ResultState<String>) {
        activity.parseState(t, ChangePhoneVerifySuccess(this), ChangePhoneVerifyError(this))
    }

}
