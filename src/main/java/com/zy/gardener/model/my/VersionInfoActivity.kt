/*
 * About screen with a toolbar and two agreement buttons that open web pages. The logo has a hidden
 * rapid-tap sequence that switches on log output through LogUtil.
 */
package com.zy.gardener.model.my

import com.hy.frame.util.LogUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.ui.maker.MakerWebActivity
import com.zy.gardener.R
import com.zy.gardener.base.BaseActivity
import com.zy.gardener.base.BaseViewModel
import com.zy.gardener.databinding.ActivityVersionInfoBinding
import com.zy.gardener.utils.Constants

class VersionInfoActivity : BaseActivity<ActivityVersionInfoBinding?, BaseViewModel?>() {
    override fun initContentView(): Int {
        return R.layout.activity_version_info
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        ToolbarUI(this)
            .back()
            .setTitle(R.string.about)
            .build(this, mBinding?.container)
    }

    /**
     * This screen works without a view model.
     */
    override fun initViewModel(): BaseViewModel? {
        return null
    }

    override fun initListener() {
        super.initListener()
        mBinding?.btnAgreementService?.setOnClickListener {
            MakerWebActivity.startAct(this, Constants.AGREEMENT_USER_URL, getString(R.string.agreement_service_title))
        }
        mBinding?.btnAgreementPrivacy?.setOnClickListener {
            MakerWebActivity.startAct(this, Constants.AGREEMENT_POLICY_URL, getString(R.string.agreement_privacy_title))
        }
        mBinding?.imgLogo?.setOnClickListener { onLogoClick() }
    }

    /**
     * 开启日志打印
     */
    private var lastClickTime = 0L
    /**
     * Counts taps made less than one second apart; onLogoClick resets it after a longer gap.
     */
    private var lastClickCount = 0
    private fun onLogoClick() {
        LogUtil.d("lastClickCount=$lastClickCount")
        val currentTime = System.currentTimeMillis()
        // A gap of more than 1000 ms starts a new sequence, so the taps must be continuous.
        if (currentTime - lastClickTime > 1000) {
            lastClickCount = 0
        }
        lastClickTime = currentTime
        lastClickCount++
        if (lastClickCount <= 5) return
        // Taps 1–5 do nothing, taps 6–10 show the number of taps left, and tap 11 and later turn
        // logging on.
        if (lastClickCount > 10) {
            // enableLog is called only when logging is not already on; otherwise the user is just
            // told it is on.
            if (LogUtil.isLoggable()) show("已经开启日志打印") else {
                LogUtil.enableLog(true)
                show("开启日志打印成功")
            }
        } else {
            val format = "再次点击%s次开启日志打印"
            // At the 6th tap this shows 10 − 6 + 1 = 5 taps left; at the 10th it shows 1, and the
            // 11th enables logging.
            show(String.format(format, 10 - lastClickCount + 1))
        }
    }
}
