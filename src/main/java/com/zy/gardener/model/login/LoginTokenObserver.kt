/*
 * Handles the result of a token login request. On success, response code 10005 sends the user to
 * the bind screen. Any other code with a token stores the phone number and token, then asks the
 * view model for user info. On failure, loading is dismissed and the error message is shown.
 * Binding and view model are read through lambdas at each callback, so when either returns null
 * that step is skipped.
 */
package com.zy.gardener.model.login

import android.content.Intent
import androidx.lifecycle.Observer
import com.dranorio.core.bean.UserToken
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.zy.gardener.databinding.ActivityLoginBinding
import com.zy.gardener.kt.viewmodel.LoginViewModel
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.SharedPUtils

// binding 和 viewModel 不能从外部直接读取，由 LoginActivity 以函数形式传入
class LoginTokenObserver(
    private val activity: LoginActivity,
    private val binding: () -> ActivityLoginBinding?,
    private val viewModel: () -> LoginViewModel?
) : Observer<ResultState<UserToken>> {
    override fun onChanged(resultState: ResultState<UserToken>) {
        resultState.parse({
            when (it.responseCode) {
                10005 -> {
                    // 没有绑定用户，跳转到绑定页面
                    activity.dismissLoading()
                    // With an empty msg there is no id to forward, so the bind screen is not
                    // opened.
                    if (it.msg.isNullOrEmpty()) {
                        activity.showMessage("登录失败")
                    } else {
                        // On this path msg carries the id passed as arg_id, and request code 101
                        // tags the result.
                        activity.startActivityForResult(
                            Intent(
                                activity.mContext,
                                LoginBindActivity::class.java
                            ).putExtra("arg_id", it.msg), 101
                        )
                    }
                }
                else -> {
                    // 拿到 token 时请求用户信息，否则提示登录失败
                    if (it.access_token?.isEmpty() == false) {
                        // 保存手机号
                        SharedPUtils.getInstance()
                            .putTool("data_mobile", binding()?.editMobile?.text?.toString())
                        DataUtils.putFuseToken(it.tokenStr)
                        // Loading is not dismissed on this path, unlike the other branches.
                        viewModel()?.requestUser()
                    } else {
                        activity.dismissLoading()
                        activity.showMessage(it.msg ?: "登录失败")
                    }
                }
            }
        }, {
            // The failure path always dismisses loading before showing the error, like the success
            // paths that stop here.
            activity.dismissLoading()
            activity.showMessage(it.errorMsg)
        })
    }
}
