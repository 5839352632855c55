package com.zy.gardener.model.my

/**
 * 验证码校验 成功回调
 */
class ChangePhoneVerifySuccess constructor(val observer: ChangePhoneVerifyObserver) : (String) -> Unit {
    /**
     * The result string is ignored; only the step switch matters.
     */
    override fun invoke(result: String) {
        //验证码校验成功   进入 手机号重置 模式
        observer.activity.mViewModel?.type?.value = 1
    }

}
