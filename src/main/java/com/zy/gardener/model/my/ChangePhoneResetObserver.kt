/*
 * Observes the reset request's result state and passes it to parseState with
 * ChangePhoneResetSuccess and ChangePhoneResetError, both built around this observer.
 */
package com.zy.gardener.model.my

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState

//修改手机号 手机号重置
class ChangePhoneResetObserver constructor(val activity: ChangePhoneActivity) : Observer<ResultState<String>> {
    override fun onChanged(t: ResultState<String>) {
        activity.parseState(t, ChangePhoneResetSuccess(this), ChangePhoneResetError(this))
    }

}
