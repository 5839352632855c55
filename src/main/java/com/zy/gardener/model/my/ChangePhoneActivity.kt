/*
 * Runs a two-stage phone number change screen, with the stage held in the view model's type value:
 * 0 verifies the stored old number and any other value binds a new one. The type observer sets up
 * the fields for each stage, the text watchers decide when submit is enabled, and the two click
 * listeners send code requests and submissions to the view model, using the stored old number in
 * stage 0. Results come back through the observer classes registered in initViewObservable, and
 * GetCodeSuccessCallback calls startTimer. The timer's disposable is shared with the stage switch
 * and onDestroy, so either can cancel a running countdown.
 */
package com.zy.gardener.model.my

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.dranorio.core.app.BaseActivity
import com.zy.gardener.R
import com.zy.gardener.databinding.ActivityChangePhoneBinding
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.viewmodel.ChangePhoneModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding, ChangePhoneModel>() {
    /**
     * Read once when the activity is created; the old number and the id sent on submit both come
     * from this snapshot.
     */
    private val userInfo = DataUtils.getUserInfo()
    /**
     * Set in onSubscribe so that the stage switch and onDestroy can cancel the countdown; it is
     * null until startTimer subscribes.
     */
    var timerDisposable: Disposable? = null
    override fun createViewModel(): ChangePhoneModel {
        return defaultViewModelProviderFactory.create(ChangePhoneModel::class.java)
    }

    override fun initData() {
        // A missing number becomes an empty string, so the masking step sees a blank builder and
        // skips it.
        mViewModel!!.oldPhone = userInfo?.cellphone ?: ""
        mViewModel?.type?.value = 0
        initToolBar(mBinding!!.tbg.toolbar, getString(R.string.replace_phone))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel!!.type.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                if (t == 0) {
                    mBinding?.tvTopTip?.setText(getString(R.string.verify_old_phone_number))
                    mBinding?.tvTip?.visibility = View.INVISIBLE

                    // Mask the middle digits of the old number
                    var sb = StringBuilder(mViewModel!!.oldPhone)
                    // Only non-blank numbers are masked: replace changes sb in place, swapping
                    // characters 3 to 6 for asterisks, so 13812345678 is shown as 138****5678.
                    if (!sb.isBlank()) {
                        sb.replace(3, 7, "****").substring(7, 11)
                    }

                    mBinding?.edPhone?.setText(sb.toString())
                    // Locked because stage 0 sends the stored old number, not this masked text.
                    mBinding?.edPhone?.isEnabled = false
                } else {
                    mBinding?.edPhone?.isEnabled = true
                    // A disposed subscription never reaches onComplete, so the next two lines
                    // reset the code button's label and enabled state by hand.
                    timerDisposable?.dispose()
                    mBinding?.tvCode?.setText(R.string.get_code)
                    mBinding?.tvCode?.isEnabled = true
                    mBinding?.tvTopTip?.setText(getString(R.string.bind_phone))
                    mBinding?.tvTip?.visibility = View.VISIBLE
                    mBinding?.edPhone?.setText("")
                    mBinding?.edPhone?.requestFocus()

                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
                }
                // Runs for both stages, so a code typed for one number is not carried over to the
                // other.
                mBinding!!.edCode.setText("")
            }

        })

        mViewModel!!.code.observe(this, ChangePhoneCodeObserver(this))
        mViewModel?.verificationData?.observe(this, ChangePhoneVerifyObserver(this))
        mViewModel!!.data.observe(this, ChangePhoneResetObserver(this))
    }

    /**
     * In the bind stage, back returns to stage 0 instead of leaving the screen; the base handling
     * runs only from stage 0.
     */
    override fun leftClikc() {
        if (mViewModel?.type?.value != 0) {
            mViewModel?.type?.value = 0
        } else {
            super.leftClikc()
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding!!.edPhone.addTextChangedListener(TextWatcherListener(1))
        mBinding!!.edCode.addTextChangedListener(TextWatcherListener(2))
        mBinding!!.tvCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var mobile: String? = mBinding!!.edPhone.text.toString().trim { it <= ' ' }
                // In stage 0 the field holds masked text, so the stored old number is used
                // instead.
                if (mViewModel!!.type.value == 0) {
                    mobile = mViewModel!!.oldPhone
                }
                // An empty number, such as a missing stored one in stage 0, shows a prompt and
                // sends no request.
                if (TextUtils.isEmpty(mobile)) {
                    show("请输入手机号码")
                    return
                } else {
                    mViewModel!!.getMessage(mobile!!)
                }
            }
        })

        mBinding!!.tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Both fields must be non-blank; in stage 0 the phone field passes because it
                // holds the masked old number.
                if (mBinding?.edPhone?.text?.toString().isNullOrBlank()) {
                    show("请输入手机号")
                    return
                }
                if (mBinding?.edCode?.text?.toString().isNullOrBlank()) {
                    show("请输入验证码")
                    return
                }

                var mobile: String? = mBinding!!.edPhone.text.toString().trim { it <= ' ' }

                if (mViewModel!!.type.value == 0) {
                    mobile = mViewModel!!.oldPhone
                }
                // Stage 0 checks the code against the old number, and other stages submit the new
                // number with its code, both under the cached user's id.
                if (mViewModel?.type?.value == 0) {
                    mViewModel?.checkTeacherMobile(userInfo.id, mobile!!, mBinding!!.edCode.text.toString())
                } else {
                    mViewModel?.updateTeacherMobile(userInfo.id, mobile!!, mBinding!!.edCode.text.toString())
                }
            }
        })
    }

    fun startTimer() {
        // interval emits 0, 1, 2 and so on, starting at once and then every second, and take(60)
        // stops it after sixty ticks; ChangePhoneTimerTick maps each tick before it reaches onNext
        // on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60).map(ChangePhoneTimerTick(60)).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable?) {
                    // The code button stays disabled from subscription until onComplete enables it
                    // again.
                    mBinding?.tvCode?.isEnabled = false
                }
            })
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onComplete() {
                    mBinding?.tvCode?.isEnabled = true
                }

                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                }

                override fun onNext(t: Long) {
                    // Shows the mapped value minus one with an s suffix, so 5 shows 4s; when that
                    // difference is 0 the original label comes back.
                    if (t - 1 == 0L) {
                        mBinding?.tvCode?.setText(R.string.get_code)
                    } else {
                        mBinding?.tvCode?.text = (t - 1).toString() + "s"
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to a destroyed activity's views.
        timerDisposable?.dispose()
    }

    /**
     * A type of 1 watches the phone field and any other value watches the code field; each watcher
     * reads the other field's current text so it can judge both.
     */
    private inner class TextWatcherListener internal constructor(private val type: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val mPhone: String
            val mCode: String
            if (type == 1) {
                mPhone = s.toString()
                mCode = mBinding!!.edCode.text.toString()
                // Enabled only with at least 11 phone characters and 4 code characters:
                // 138****5678 with 1234 passes.
                mBinding!!.tvSubmit.isEnabled = mPhone.length >= 11 && mCode.length >= 4
            } else {
                mCode = s.toString()
                mPhone = mBinding!!.edPhone.text.toString()
                mBinding!!.tvSubmit.isEnabled = mPhone.length >= 11 && mCode.length >= 4
            }
            // The background follows the enabled state, switching between the full drawable and
            // the alpha one.
            if (mBinding!!.tvSubmit.isEnabled) {
                mBinding!!.tvSubmit.setBackgroundResource(R.drawable.drawoble_45a738_)
            } else {
                mBinding!!.tvSubmit.setBackgroundResource(R.drawable.drawoble_45a738_alpha)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_change_phone
    }

    override fun variableId(): Int {
        return 6
    }
}
