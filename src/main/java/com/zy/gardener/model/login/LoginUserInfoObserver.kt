/*
 * Decides where the user goes once user info arrives. Loading is dismissed first for every result.
 * A WeChat first login with loginModel 1 goes to the bind screen. A missing name goes to the
 * profile screen. Anything else opens the main screen and closes the login screen. A null info
 * does nothing further.
 */
package com.zy.gardener.model.login

import android.content.Intent
import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.zy.gardener.bean.UserInfo
import com.zy.gardener.model.home.MainActivity
import com.zy.gardener.model.my.MyInfoActivity
import com.zy.gardener.utils.DataUtils

class LoginUserInfoObserver(private val activity: LoginActivity) : Observer<ResultState<UserInfo?>> {
    override fun onChanged(resultState: ResultState<UserInfo?>) {
        activity.dismissLoading()
        resultState.parse({ info: UserInfo? ->
            if (info == null)
                // A null payload ends handling silently, with no message, and the login screen
                // stays open.
                return@parse
            // Only loginModel 1 is checked, so other values skip the bind screen even when
            // isWechatFirstLogin is true.
            if (activity.loginModel == 1 && info.isWechatFirstLogin) {
                // 如果是微信首次登录，跳转到绑定手机号页面
                activity.startActivityForResult(
                    Intent(
                        activity.mContext,
                        LoginBindActivity::class.java
                    )
                        .putExtra("arg_wechat_union_id", info.unionId)
                        .putExtra("arg_mobile", info.cellphone), 101
                )
            } else {
                activity.showMessage("登录成功")
                // This runs before the name check, so it also happens when the profile screen
                // opens.
                DataUtils.initTeacher(info)
                // 如果姓名为空，跳转到个人信息界面，完善个人信息
                if (info.name.isNullOrEmpty()) {
                    activity.startActivityForResult(Intent(activity.mContext, MyInfoActivity::class.java), 100)
                    return@parse
                }
                // 跳转到首页
                activity.startActivity(Intent(activity.mContext, MainActivity::class.java))
                // Finishing removes the login screen, so Back from the main screen does not return
                // to it.
                activity.finish()
            }
        }, {
            activity.showMessage(it.errorMsg)
        })
    }
}
