/*
 * Shows the service and privacy agreement dialog until the user accepts it, then records
 * acceptance and starts push and analytics setup. Acceptance is stored as a timestamp string
 * through DataUtil. checkAgreementAgree treats any non-empty stored value as agreed. The first
 * refusal reopens the dialog with again = true and a different layout. Only a refusal in that
 * second dialog calls disagreeCallback.
 */
package com.dranorio.core.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.hy.frame.base.BaseDialog
import com.hy.frame.util.ResUtil
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.ui.maker.MakerWebActivity
import com.zy.gardener.MyApplication
import com.zy.gardener.R
import com.zy.gardener.utils.Constants
import com.zy.gardener.view.ClickableSpan

class AgreementDialog constructor(context: Context,
                                  private val disagreeCallback: () -> Unit,   //不同意时的回调
                                  private val again: Boolean = false   //是否是再次显示
) : BaseDialog(context) {

    /**
     * The again flag picks the second-chance layout. Both layouts must provide btn_confirm and
     * btn_disagree, because initView wires those ids.
     */
    override fun getLayoutId() = if (again) R.layout.dialog_agreement_again else R.layout.dialog_agreement

    override fun initWindow() = windowDeploy(0f, 0f, Gravity.CENTER)

    override fun initView() {
        val linkTv = findViewById<TextView>(R.id.tv_link)
        //可点击链接效果
        val service = getString(R.string.agreement_service)
        val privacy = getString(R.string.agreement_privacy)
        val content = String.format(getString(R.string.agreement_format), service, privacy)
        val linkColor = ResUtil.getColor(context, R.color.txt_green)
        val link = SpannableStringBuilder(content)

        //service
        val servicePosition = content.indexOf(service)
        // The span covers the first occurrence of the service text in the formatted string. For
        // example, if service is found at index 5 with length 4, characters 5 to 9 become
        // clickable.
        link.setSpan(ClickableSpan(linkColor, object : View.OnClickListener {
            override fun onClick(v: View) {
                MakerWebActivity.startAct(context, Constants.AGREEMENT_USER_URL, getString(R.string.agreement_service_title))
            }
        }), servicePosition, servicePosition + service.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //privacy
        val privacyPosition = content.indexOf(privacy)
        link.setSpan(ClickableSpan(linkColor, object : View.OnClickListener {
            override fun onClick(v: View) {
                MakerWebActivity.startAct(context, Constants.AGREEMENT_POLICY_URL, getString(R.string.agreement_privacy_title))
            }
        }), privacyPosition, privacyPosition + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // linkTv is nullable, so a layout without tv_link simply shows no link text.
        linkTv?.text = link
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive clicks.
        linkTv?.movementMethod = LinkMovementMethod.getInstance()
        linkTv?.highlightColor = Color.TRANSPARENT //设置点击后的颜色为透明，否则会一直出现高亮

        setOnClickListener(R.id.btn_confirm)
        setOnClickListener(R.id.btn_disagree)
    }

    override fun initData() {
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                dismiss()
                agreeAgreement()
            }
            R.id.btn_disagree -> {
                dismiss()
                // The second dialog gets the same callback, so the caller learns of refusal only
                // after two rejections.
                if (again) { // 如果已经是再次显示，执行不同意回调
                    disagreeCallback()
                } else {
                    showAgreementDialog(context, disagreeCallback, true)
                }
            }
        }
    }

    private fun getString(resId: Int) = context.getString(resId)

    private fun agreeAgreement() {
        // Only the non-emptiness of this value is checked later. The timestamp itself is just a
        // non-empty marker.
        DataUtil.putStr(DATA_AGREEMENT_AGREE, "" + System.currentTimeMillis())
        // Push and analytics start only after explicit agreement, not at app start.
        MyApplication.getInstance().initPushAndUM()
    }

    companion object {
        private const val DATA_AGREEMENT_AGREE = "data_agreement_agree" // 是否同意协议

        fun checkAgreementAgree(): Boolean {
            return !TextUtils.isEmpty(DataUtil.getStr(DATA_AGREEMENT_AGREE))
        }

        /**
         * If agreement is already stored, no dialog is shown and the callback is never called.
         */
        fun checkAgreement(ctx: Context, disagreeCallback: () -> Unit) {
            if (!checkAgreementAgree()) {
                showAgreementDialog(ctx, disagreeCallback, false)
            }
        }

        private fun showAgreementDialog(ctx: Context, disagreeCallback: () -> Unit, again: Boolean) {
            AgreementDialog(ctx, disagreeCallback, again).show()
        }
    }

}
