/*
 * Runs the login screen, which offers SMS-code and WeChat login and ends in the home screen or an
 * app exit. initData clears the earlier session and prefills the phone number, initViewObservable
 * wires view-model results to the UI, and initListener hooks up the fields and buttons. Both login
 * paths call the view model after setting loginModel, and the WeChat path returns through a
 * permission-guarded broadcast. The countdown disposable, the WeChat API handle and the receiver
 * are all released in onDestroy.
 */
package com.zy.gardener.model.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo.IME_ACTION_GO

import androidx.lifecycle.Observer

import cn.jpush.android.api.JPushInterface

import com.hy.frame.util.LogUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.ui.AgreementDialog
import com.dranorio.teaching.audio.AudioManager
import com.dranorio.teaching.ui.maker.MakerWebActivity
import com.zy.gardener.R
import com.zy.gardener.databinding.ActivityLoginBinding
import com.zy.gardener.kt.viewmodel.LoginViewModel
import com.zy.gardener.model.home.MainActivity
import com.zy.gardener.utils.ActivityUtil
import com.zy.gardener.utils.Constants
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.RegularUtil
import com.zy.gardener.utils.SharedPUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    companion object {

        /**
         * Shared-preferences key whose stored value initData copies into the mobile field.
         */
        const val DATA_MOBILE = "data_mobile"

        /**
         * Request codes that onActivityResult accepts as finishing the login flow.
         */
        const val REQUEST_DATA_SET = 100
        const val REQUEST_BIND = 101

        // 登录方式
        const val LOGIN_MODEL_MOBILE = 0 //短信
        const val LOGIN_MODEL_WECHAT = 1 //微信
    }

    /**
     * Records which flow started the pending login: login() sets it to SMS and wxLogin(code) sets
     * it to WeChat.
     */
    var loginModel = LOGIN_MODEL_MOBILE

    override fun variableId() = 4

    override fun layoutId() = R.layout.activity_login

    override fun getStatusBarColor() = R.color.theme

    override fun createViewModel(): LoginViewModel {
        // Calling the factory directly builds the view model without going through a
        // ViewModelProvider.
        return defaultViewModelProviderFactory.create(LoginViewModel::class.java)
    }

    override fun isAutoHideSoftInput() = true

    override fun isTranslucentStatus() = true

    override fun initData() {
        checkAgreement()
        // Stored token and user info are then cleared, so the previous session's data does not
        // carry into a new login.
        ActivityUtil.finishAllActivity(LoginActivity::class.java)
        //清除数据
        DataUtils.putFuseToken(null)
        DataUtils.setUserInfo(null)
        JPushInterface.deleteAlias(this, 1)
        AudioManager.getInstance().destroy()
        regWx()
        // The submit button starts disabled. The watcher in initListener only updates loginEnable
        // from that point on.
        mBinding?.btnSubmit?.isEnabled = false
        val dataMobile = SharedPUtils.getInstance().getTool(DATA_MOBILE) as CharSequence?
        if (!TextUtils.isEmpty(dataMobile))
            mBinding?.editMobile?.setText(dataMobile)
    }

    override fun initViewObservable() {
        // A successful code request starts the 60-tick resend countdown. A failure shows the
        // server's error message.
        mViewModel?.code?.observe(this, Observer { state ->
            parseState(state, {
                showMessage("获取验证码成功")
                startTimer()
            }, {
                showMessage(it.errorMsg)
            })
        })
        mViewModel?.token?.observe(this, LoginTokenObserver(this, { mBinding }, { mViewModel }))
        mViewModel?.user?.observe(this, LoginUserInfoObserver(this))
    }

    override fun initListener() {

        // One watcher instance is shared by both fields, so an edit in either field recomputes the
        // login state from both.
        if (mTextWatcher == null) {
            mTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val mobileText = mBinding?.editMobile?.text
                    val codeText = mBinding?.editCode?.text

                    // True only when both the mobile and code fields contain non-whitespace text.
                    mViewModel?.loginEnable?.value = !mobileText.isNullOrBlank() && !codeText.isNullOrBlank()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        }

        mBinding?.editMobile?.addTextChangedListener(mTextWatcher)
        mBinding?.editCode?.addTextChangedListener(mTextWatcher)

        mBinding?.btnCode?.setOnClickListener {
            val mobileText = mBinding?.editMobile?.text
            // The number must be non-empty and must pass the mobile-number pattern before a code
            // is requested.
            if (!TextUtils.isEmpty(mobileText) && RegularUtil.isMobileNO(mobileText.toString())) {
                mViewModel?.requestCode(mobileText.toString())
                return@setOnClickListener
            }

            show("请输入正确手机号！")
        }

        mBinding?.editCode?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == IME_ACTION_GO) {
                login()
            }
            // Returning false lets the keyboard's default handling of the action continue after
            // login starts.
            false
        }

        mBinding?.btnSubmit?.setOnClickListener {
            login()
        }

        mBinding?.txtAgrService?.setOnClickListener {
            // 用户协议
            MakerWebActivity.startAct(
                this,
                Constants.AGREEMENT_USER_URL,
                getString(R.string.agreement_service_title)
            )
        }

        mBinding?.txtAgrPrivacy?.setOnClickListener {
            // 隐私政策
            MakerWebActivity.startAct(
                this,
                Constants.AGREEMENT_POLICY_URL,
                getString(R.string.agreement_privacy_title)
            )
        }

        mBinding?.imgWechat?.setOnClickListener {
            wxLogin()
        }

    }

    private fun login() {
        val mobileText = mBinding?.editMobile?.text
        // Both a valid mobile number and a non-empty code are required. Each failure shows the
        // same message, so the user is not told which field is wrong.
        if (!TextUtils.isEmpty(mobileText) && RegularUtil.isMobileNO(mobileText.toString())) {
            val codeText = mBinding?.editCode?.text
            if (TextUtils.isEmpty(codeText)) {
                show("请输入正确手机号或验证码")
                return
            }
            loginModel = LOGIN_MODEL_MOBILE
            showLoading("正在登录中")
            mViewModel?.login(mobileText.toString(),codeText.toString())
            return
        }

        show("请输入正确手机号或验证码")
    }

    private fun wxLogin(code: String?) {
        // An empty or null authorization code is ignored, so no login request is sent.
        if (code.isNullOrEmpty()) return
        loginModel = LOGIN_MODEL_WECHAT
        mViewModel?.wxLogin(code)
    }

    fun startTimer() {
        // interval(0, 1s).take(60) gives 60 ticks, the first one immediately. The resend button is
        // disabled on subscribe and enabled again on completion.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .map(LoginTimerMapper(60))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mBinding?.btnCode?.isEnabled = false }
            .subscribe(object : io.reactivex.Observer<Number> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                }

                override fun onNext(aLong: Number) {
                    // Shows one less than the mapped value. A value of 5 shows "4s", and a value
                    // of 1 gives 0, which restores the normal button label.
                    val time = aLong.toLong() - 1
                    if (time == 0L)
                        mBinding?.btnCode?.setText(R.string.get_code)
                    else
                        mBinding?.btnCode?.text = "${time}s"
                }

                override fun onComplete() {
                    mBinding?.btnCode?.isEnabled = true
                }

                // Errors are swallowed, so if the stream fails the button stays disabled.
                override fun onError(e: Throwable) {
                }
            })
    }

    // ===============================微信登录==================================
    private var mWxApi: IWXAPI? = null
    /**
     * Created once by registerBroadcast and reused for every registration of the receiver.
     */
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null

    /**
     * Kept from onSubscribe so onDestroy can stop a countdown that is still running.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Created lazily in initListener so the same instance is attached to both fields.
     */
    private var mTextWatcher: TextWatcher? = null

    private fun regWx() {
        // The API must be created and the app registered before sendReq can reach the WeChat
        // client. The receiver is registered here, during initData, so the reply can be caught.
        mWxApi = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID", false)
        mWxApi?.registerApp("YOUR_WECHAT_APP_ID")
        registerBroadcast()
    }

    private fun wxLogin() {
        LogUtil.d(javaClass, "wxLogin")
        val wxapi = mWxApi ?: return
        // Sends no request when the client app is absent, so the loading indicator is never shown
        // in that case.
        if (!wxapi.isWXAppInstalled) {
            showMessage("您还未安装微信客户端，请先安装")
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "WX_LOGIN"
        // The timestamp makes each request's transaction string unique.
        req.transaction = "LOGIN" + System.currentTimeMillis()
        wxapi.sendReq(req)
        LogUtil.d(javaClass, "跳转微信登录")
        // The loading shown here is only dismissed in this class when the broadcast reports a
        // failure. Success hands off to the view model's wxLogin.
        showLoading("正在登录中")
    }

    private fun registerBroadcast() {
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val resp = SendAuth.Resp()
                    // Rebuilds the auth response from the broadcast's extras. An errCode of 0
                    // carries the code to wxLogin(code).
                    resp.fromBundle(intent.extras)
                    LogUtil.d("LoginActivity", "微信登录 errCode=" + resp.errCode)
                    if (resp.errCode == 0) { //用户同意
                        val code = resp.code
                        wxLogin(code)
                    } else {
                        dismissLoading()
                        showMessage("微信登录失败")
                    }
                }
            }
            filter = IntentFilter("com.dranorio.meet.mobile.ACTION_WECHAT_LOGIN")
            // Priority only affects the order in which ordered broadcasts are delivered.
            filter?.priority = 1000
        }
        // With the permission argument, only senders that hold that permission can deliver to this
        // receiver.
        registerReceiver(receiver, filter, "com.dranorio.meet.mobile.PERMISSION", null)
    }

    private fun unregisterBroadcast() {
        // A local copy lets the nullable field be smart-cast for the unregister call.
        val receiver = this.receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    private fun checkAgreement() {
        // The callback given to the dialog closes this activity and then exits the app through
        // quit.
        AgreementDialog.checkAgreement(this) {
            finish()
            quit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
        mWxApi?.detach()
        unregisterBroadcast()
    }

    /**
     * Back does not navigate away: it wipes the stored data and exits the whole app.
     */
    override fun onBackPressed() {
        quit()
    }

    private fun quit() {
        // Clears all shared preferences and logs out before the app exits.
        SharedPUtils.getInstance().clear()
        DataUtils.logout()
        ActivityUtil.AppExit(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_OK opens the home screen and closes the login screen. Any other result logs
            // out and clears the code field so a fresh code must be entered.
            REQUEST_BIND, REQUEST_DATA_SET -> {
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(Intent(mContext, MainActivity::class.java))
                    finish()
                } else {
                    DataUtils.logout()
                    mBinding?.editCode?.setText(R.string.empty)
                }
            }
        }
    }
}
