/*
 * Failure callback for requesting the code: shows the error, restores the code button's text and
 * enabled state, and disposes the activity's timer.
 */
package com.zy.gardener.model.my

import com.dranorio.core.network.AppException
import com.zy.gardener.R

//修改手机号 获取手机验证码 失败回调
class ChangePhoneCodeError constructor(val observer: ChangePhoneCodeObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.activity.show(it.errorMsg)
        observer.activity.mBinding?.tvCode?.setText(R.string.get_code)
        observer.activity.mBinding?.tvCode?.isEnabled = true
        observer.activity.timerDisposable?.dispose()
    }

}
