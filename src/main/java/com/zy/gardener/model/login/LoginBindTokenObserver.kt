/*
 * Handles the token result of the bind login. A non-empty access token leads to storing the mobile
 * number and token, then calling requestUser while the loading indicator stays open. An empty
 * token or an error dismisses the loading indicator and shows a message.
 */
package com.zy.gardener.model.login

import androidx.lifecycle.Observer
import com.dranorio.core.bean.UserToken
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.SharedPUtils

/**
 * Handles the token result of the bind login: stores the mobile number and token, then requests the user.
 */
class LoginBindTokenObserver(private val activity: LoginBindActivity) : Observer<ResultState<UserToken>> {
    override fun onChanged(it: ResultState<UserToken>) {
        it.parse(
            onSuccess = { user ->
                if (!user.access_token.isNullOrEmpty()) {
                    // The stored mobile prefers wxMobile and falls back to the text in editMobile,
                    // so it may be null when both are absent.
                    SharedPUtils.getInstance().putTool(
                        "data_mobile", activity.wxMobile ?: activity.mBinding?.editMobile?.text?.toString()
                    )
                    // Stores tokenStr rather than access_token, before requestUser is called.
                    DataUtils.putFuseToken(user.tokenStr)
                    activity.mViewModel?.requestUser()
                } else {
                    activity.dismissLoading()
                    // The fixed text is shown when the response carries no msg.
                    activity.showMessage(user.msg ?: "登录失败")
                }
            },
            onError = {
                activity.dismissLoading()
                activity.showMessage(it.errorMsg)
            })

    }

}
