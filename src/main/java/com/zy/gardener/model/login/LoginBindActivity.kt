/*
 * Binds a phone number to an external login account in one of two modes chosen from the intent
 * extras. With an id extra the user types any mobile number; otherwise a masked mobile from the
 * extras is shown along with a union id, until the user picks "bind other". Text watchers keep the
 * view model's loginEnable in step with both fields. Code requests and binding go through the view
 * model: a successful code request starts a 60-second countdown on the code button, and the token
 * and user results go to separate observer classes. Back press, or any non-OK result for request
 * 100, logs out and closes.
 */
package com.zy.gardener.model.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.ToolbarUI
import com.zy.gardener.R
import com.zy.gardener.databinding.ActivityLoginBindBinding
import com.zy.gardener.kt.viewmodel.LoginBindViewModel
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.RegularUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Login-binding activity
 *
 * @property wxId           WeChat ID
 * @property wxMobile       The WeChat bound mobile number
 * @property wxUnionId      WeChat global ID
 * @property timerDisposable 定时器
 * @property mTextWatcher   输入框监听
 */
class LoginBindActivity : BaseActivity<ActivityLoginBindBinding, LoginBindViewModel>() {

    private var wxId: String? = null
    /**
     * When non-null, this number is used instead of the mobile field's text for both the code
     * request and bind(). It is cleared in id mode and by the bind-other button.
     */
    internal var wxMobile: String? = null
    private var wxUnionId: String? = null

    /**
     * Holds the countdown subscription so that onDestroy can dispose it.
     */
    private var timerDisposable: Disposable? = null

    private var mTextWatcher: TextWatcher? = null

    override fun isAutoHideSoftInput() = true

    override fun getStatusBarColor() = R.color.white

    override fun isTranslucentStatus() = true

    override fun variableId() = 4

    override fun layoutId() = R.layout.activity_login_bind

    override fun initData() {
        wxId = intent.getStringExtra(ARG_ID)
        wxMobile = intent.getStringExtra(ARG_MOBILE)
        wxUnionId = intent.getStringExtra(ARG_WECHAT_UNION_ID)
        when {
            // Without an id, the mobile and union id are both required, and the mobile must have
            // exactly 11 characters. The masking below calls substring(7, 11), which would throw
            // on a shorter string. Each failure finishes the activity and returns before any view
            // setup.
            wxId.isNullOrEmpty() -> when {
                wxMobile.isNullOrEmpty() -> {
                    finish()
                    return
                }
                wxUnionId.isNullOrEmpty() -> {
                    finish()
                    return
                }
                wxMobile?.length != 11 -> {
                    finish()
                    return
                }
                else -> {
                }
            }
            else -> {
            }
        }
        ToolbarUI(this).back().setTranslucentStatus(isTranslucentStatus()).build(this, mBinding?.container)
        mBinding?.btnSubmit?.isEnabled = false
        if (!wxId.isNullOrEmpty()) {
            // Id mode discards any mobile extra, so code requests and binding read the editable
            // field.
            wxMobile = null
            mBinding?.btnBindOther?.visibility = View.GONE
            mBinding?.btnSubmit?.text = "绑定手机号"
        } else {
            wxMobile?.let {
                // For example, "13812345678" is shown as "138****5678". The field is disabled
                // because it holds masked text, while wxMobile supplies the real number.
                val start = it.substring(0, 3)
                val end = it.substring(7, 11)
                mBinding?.editMobile?.setText("$start****$end")
                mBinding?.editMobile?.isEnabled = false
                mBinding?.btnBindOther?.visibility = View.VISIBLE
                mBinding?.btnSubmit?.text = "确认绑定此手机号"
            }
        }
    }

    override fun createViewModel() = getDefaultViewModelProviderFactory().create(LoginBindViewModel::class.java)

    override fun initViewObservable() {
        // parseState runs the first lambda on success, showing a message and starting the
        // countdown. On failure it shows the state's errorMsg.
        mViewModel?.code?.observe(this, Observer { state ->
            parseState(state, {
                showMessage("获取验证码成功")
                startTimer()
            }, {
                showMessage(it.errorMsg)
            })
        })

        mViewModel?.token?.observe(this, LoginBindTokenObserver(this))
        mViewModel?.user?.observe(this, LoginBindInfoObserver(this))
    }

    override fun initListener() {
        if (mTextWatcher == null) {
            mTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val mobile = mBinding?.editMobile?.text
                    val code = mBinding?.editCode?.text
                    // This is true only when both fields are non-blank. In prefilled mode the
                    // mobile field holds the masked text, so only the code field decides the
                    // value.
                    mViewModel?.loginEnable?.value = (!mobile.isNullOrBlank() && !code.isNullOrBlank())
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

            // Prefers wxMobile so the masked display text is never sent.
            val mobile = wxMobile ?: mBinding?.editMobile?.text
            if (mobile.isNullOrEmpty() || !RegularUtil.isMobileNO(mobile.toString())) {
                show("请输入正确手机号！")
                return@setOnClickListener
            }
            mViewModel?.requestCode(mobile.toString())
        }

        mBinding?.editCode?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                bind()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            false
        }

        mBinding?.btnSubmit?.setOnClickListener { bind() }

        // Switches from prefilled to manual mode. Clearing wxMobile makes the code request and
        // bind() read the now-enabled, emptied field.
        mBinding?.btnBindOther?.setOnClickListener {
            mBinding?.editMobile?.isEnabled = true
            mBinding?.editMobile?.setText(R.string.empty)
            mBinding?.btnSubmit?.text = "绑定手机号"
            it.visibility = View.GONE
            wxMobile = null
        }
    }

    private fun bind() {
        val mobile = wxMobile ?: mBinding?.editMobile?.text
        if (mobile.isNullOrEmpty() || !RegularUtil.isMobileNO(mobile.toString())) {
            show("请输入正确手机号或验证码")
            return
        }
        val code = mBinding?.editCode?.text
        if (code.isNullOrEmpty()) {
            show("请输入正确手机号或验证码")
            return
        }
        showLoading("正在登录中")
        // Exactly one identifier is sent: wxId with a null union id in id mode, otherwise a null
        // id with wxUnionId.
        when {
            !wxId.isNullOrEmpty() -> mViewModel?.bind(mobile.toString(), code.toString(), wxId, null)
            else -> mViewModel?.bind(mobile.toString(), code.toString(), null, wxUnionId)
        }
    }

    /**
     *开始定时
     */
    internal fun startTimer() {
        // The interval emits 0 to 59, starting immediately, and map turns them into 60 down to 1.
        // onNext subtracts 1, so the button reads 59s down to 1s, and the last tick (0) restores
        // the get_code text. doOnSubscribe disables the button, and onComplete enables it again
        // after the 60th emission.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60.toLong())
                // counts down from 60
                .map { 60L - it }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBinding?.btnCode?.isEnabled = false }
                .subscribe(object : io.reactivex.Observer<Long> {
                    override fun onComplete() {
                        mBinding?.btnCode?.isEnabled = true
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                        timerDisposable = d
                    }

                    override fun onNext(t: Long) {
                        val aLong = t - 1
                        if (aLong == 0.toLong()) {
                            mBinding?.btnCode?.setText(R.string.get_code)
                        } else {
                            mBinding?.btnCode?.text = aLong.toString() + "s"
                        }
                    }
                })
    }


    override fun onDestroy(){
        super.onDestroy()
        // Disposing stops ticks that would otherwise keep touching the binding after the activity
        // is destroyed.
        timerDisposable?.dispose()
    }

    override fun onBackPressed() {
        quit()
    }

    /**
     * 退出登录并关闭页面
     */
    private fun quit() {
        // Logs out through DataUtils before finishing, so leaving without binding does not keep
        // the session.
        DataUtils.logout()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 100 is handled. RESULT_OK passes the result to this activity's
            // caller and closes; any other result logs out through quit().
            100 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    setResult(resultCode)
                    finish()
                }
                else -> quit()
            }
        }
    }


    companion object {
        /**
         * Intent extra keys read in initData: the id, the prefilled mobile and the union id.
         */
        const val ARG_ID = "arg_id"
        const val ARG_MOBILE = "arg_mobile"
        const val ARG_WECHAT_UNION_ID = "arg_wechat_union_id"
    }
}
