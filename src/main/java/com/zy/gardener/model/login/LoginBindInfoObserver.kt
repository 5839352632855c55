/*
 * Reacts to the user-info result that follows a bind login by closing the loading indicator,
 * showing a success message and passing the user to DataUtils.initTeacher. A user with no name is
 * sent to MyInfoActivity; otherwise the activity returns RESULT_OK and finishes. On error, only
 * the error message is shown.
 */
package com.zy.gardener.model.login

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.zy.gardener.bean.UserInfo
import com.zy.gardener.model.my.MyInfoActivity
import com.zy.gardener.utils.DataUtils

/**
 * Handles the user info result: opens the profile screen when the name is missing, otherwise finishes.
 */
class LoginBindInfoObserver(private val activity: LoginBindActivity) : Observer<ResultState<out UserInfo>> {
    override fun onChanged(it: ResultState<out UserInfo>) {
        // Runs before parsing, so the loading indicator closes on the success, null and error
        // paths alike.
        activity.dismissLoading()
        it.parse(
            onSuccess = {user ->
                if (user==null){
                    // A null user ends handling silently, with no message and the activity left
                    // open.
                    return@parse
                }

                    activity.showMessage("登录成功")
                    DataUtils.initTeacher(user)
                    if (user.name.isNullOrEmpty()) {
                        val intent = Intent(activity.mContext, MyInfoActivity::class.java)// 教师资料
                        // Started for a result with request code 100, so the activity stays open.
                        activity.startActivityForResult(intent, 100)
                    } else {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

            },
            onError = {
                activity.showMessage(it.errorMsg)
            }
        )


    }

}
