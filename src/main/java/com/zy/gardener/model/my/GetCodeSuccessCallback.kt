/*
 * Reports a successful code request with a toast, then starts the activity's resend countdown.
 */
package com.zy.gardener.model.my

class GetCodeSuccessCallback(private val observer : ChangePhoneCodeObserver) : (String) -> Unit{
    override fun invoke(msg: String) {
        observer.activity.show("获取验证码成功")
        observer.activity.startTimer()
    }
}
