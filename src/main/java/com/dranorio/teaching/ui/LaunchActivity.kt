/*
 * Shows the launch screen, optionally re-validates a stored login token with the server, and then,
 * after a minimum display time, opens login, phone binding, account setup or the main screen.
 * initData picks the token, auth refreshes or clears the cached user, and both paths end in
 * doNext. doNext waits out whatever is left of TIME_LAUNCH before jumpNext chooses the destination
 * and finishes. The destroyed flag and the cancelled timer stop navigation once the activity is
 * gone.
 */
package com.dranorio.teaching.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hy.frame.base.BaseTemplateUI
import com.hy.frame.common.IAppUI
import com.hy.frame.util.TimerUtil
import com.dranorio.meet.mobile.BaseApplication
import com.dranorio.meet.mobile.R
import com.dranorio.meet.mobile.ameeting.network.HttpsRequest
import com.dranorio.meet.mobile.ameeting.network.RxSchedulersHelper
import com.dranorio.meet.mobile.ameeting.network.RxSubscriber
import com.dranorio.meet.mobile.business.BindActivity
import com.dranorio.meet.mobile.mvp.ui.activity.AccountSettingActivity
import com.dranorio.meet.mobile.mvp.ui.activity.IndexActivity
import com.dranorio.meet.mobile.persistence.Preferences
import com.dranorio.meet.mobile.wxapi.LoginActivity
import com.dranorio.teaching.app.BaseActivity
import com.dranorio.teaching.bean.Response
import com.dranorio.teaching.bean.UserInfo
import com.dranorio.teaching.util.DataUtil

class LaunchActivity : BaseActivity<LaunchActivity.TemplateUI>() {

    companion object {
        /**
         * In milliseconds, measured from the start of initData, not from when the screen is first
         * drawn.
         */
        const val TIME_LAUNCH: Long = 1500//启动页延迟加载时间
    }

    private var timer: TimerUtil? = null
    private var lastTime: Long = 0L
    private var destroyed = false

    override fun buildTemplateUI(): TemplateUI {
        return TemplateUI(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, an intent flagged as brought-to-front finishes this
            // instance; execution still continues past finish().
            if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish()
            }
        }
        setFullscreen()
    }

    override fun initData() {
        super.initData()
        lastTime = System.currentTimeMillis()
        // A non-empty history token wins and overwrites the token in DataUtil; otherwise the token
        // already stored there is used.
        var token = Preferences.getHistoryToken()
        if (!TextUtils.isEmpty(token)) {
            DataUtil.putToken(token)
        } else {
            token = DataUtil.getToken()
        }
       if (!token.isNullOrEmpty()) {
            auth()
        } else {
            doNext()
        }
    }

    private fun auth() {
        HttpsRequest.provideClientApi().auth().compose(RxSchedulersHelper.io_main())
                .subscribe(object : RxSubscriber<Response<UserInfo>>() {
                    override fun _onNext(response: Response<UserInfo>) {
                        // Only errcode 0 counts as success; any other code goes through _onError,
                        // so a rejected token clears cached data just as a network failure does.
                        if (response.errcode == 0) {
                            DataUtil.putUser(response.data)
                            DataUtil.putToken(response.data?.user?.token)
                            doNext()
                        } else {
                            _onError(0, response.errmsg)
                        }
                    }

                    override fun _onError(code: Int, msg: String?) {
                        // Failure still continues to doNext, so the launch screen never stalls on
                        // a bad response.
                        DataUtil.clear()
                        doNext()
                    }
                }.setShowLoading(false).setShowError(false))
    }

    private fun doNext() {
        // The network callback may arrive after the activity has closed, and navigating then is
        // skipped.
        if (destroyed || isFinishing) return
        // Elapsed time since initData. If auth returns after 400 ms, the timer waits 1100 ms more.
        // After 2000 ms, jumpNext runs at once.
        val curTime = System.currentTimeMillis() - lastTime
        if (curTime < TIME_LAUNCH) {
            timer = TimerUtil(curContext)
            timer?.delayed(TIME_LAUNCH - curTime, object : TimerUtil.ICallback {
                override fun doNext() {
                    jumpNext()
                }
            })
        } else {
            jumpNext()
        }

    }

    private fun jumpNext() {
        val user = DataUtil.getUser()
        if (user != null) {
            // Checks run in order: missing mobile, then missing profile info, and only a complete
            // user logs into IM and reaches IndexActivity.
            if (user.isMobileEmpty()) {
                BindActivity.actionStart(this, true)
            } else if (user.isInfoEmpty()) {
                startActivity(Intent(this, AccountSettingActivity::class.java).putExtra("isFirst", true))
            } else {
                BaseApplication.getInstance().loginIM()
                startActivity(Intent(this, IndexActivity::class.java))
            }
        } else {
            startAct(LoginActivity::class.java)
        }
        // Runs in every branch, so the launch screen does not stay in the back stack.
        finish()
    }

    override fun onDestroy() {
        destroyed = true
        // Cancels a pending delay so jumpNext cannot fire after destruction.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * back后直接退出应用
     */
    override fun onBackPressed() {
        super.onBackPressed()
        BaseApplication.getInstance().exit()
    }

    /**
     * Provides the launcher layout as a single layout, with no views, data or clicks of its own.
     */
    class TemplateUI(iUI: IAppUI) : BaseTemplateUI(iUI) {
        override fun getLayoutId(): Int {
            return R.layout.activity_launcher
        }

        override fun initView() {
        }

        override fun initData() {
        }
        override fun isSingleLayout(): Boolean {
            return true
        }
        override fun onViewClick(v: View) {
        }

    }

}
