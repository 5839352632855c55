/*
 * Failure callback for checking the code; it only shows the error message.
 */
package com.zy.gardener.model.my

import com.dranorio.core.network.AppException

//修改手机号 验证码校验 失败回调
class ChangePhoneVerifyError constructor(val observer: ChangePhoneVerifyObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.activity.show(it.errorMsg)
    }

}
