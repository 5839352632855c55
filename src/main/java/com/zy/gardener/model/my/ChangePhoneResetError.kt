/*
 * Failure callback for resetting the phone number; it only shows the error message on the
 * activity.
 */
package com.zy.gardener.model.my

import com.dranorio.core.network.AppException

//修改手机号 手机号重置 失败回调
class ChangePhoneResetError constructor(val observer: ChangePhoneResetObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.activity.show(it.errorMsg)
    }

}
