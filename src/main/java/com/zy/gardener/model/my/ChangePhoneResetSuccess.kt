/*
 * Success callback for resetting the phone number: clears the stored token, saves the new number
 * for the login screen, opens login and finishes the activity.
 */
package com.zy.gardener.model.my

import android.content.Intent
import com.zy.gardener.model.login.LoginActivity
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.SharedPUtils

/**
 * 手机号重置 成功回调
 */
class ChangePhoneResetSuccess constructor(val observer: ChangePhoneResetObserver) : (String) -> Unit {
    /**
     * The saved number is the phone field's text, read through a non-null binding and trimmed of
     * spaces and control characters at both ends.
     */
    override fun invoke(result: String) {
        observer.activity.show("修改成功")
        //清除token 跳转至登录界面
        DataUtils.putFuseToken(null)
        //把登录的手机号替换成新的
        SharedPUtils.getInstance().putTool(
            "data_mobile", observer.activity.mBinding!!.edPhone.text.toString().trim { it <= ' ' }
        )
        observer.activity.startActivity(Intent(observer.activity.mContext, LoginActivity::class.java))
        //销毁此界面
        observer.activity.finish()
    }

}
