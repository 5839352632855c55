package com.zy.gardener.model.news

import cn.jpush.android.api.JPushInterface
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.NewsUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.R
import com.zy.gardener.databinding.VPushSettingBinding

/**
 * 推送设置: one switch for push notifications. The choice is kept by NewsUtil (MainActivity only
 * resumes push when it is on) and applied to the push service at once.
 */
class PushSettingActivity : BaseActivity<VPushSettingBinding, BaseViewModel?>() {

    override fun layoutId(): Int = R.layout.v_push_setting

    override fun variableId(): Int = 0

    override fun createViewModel(): BaseViewModel? = null

    override fun initData() {
        ToolbarUI(this)
            .back()
            .setTitle("推送设置")
            .build(this, mBinding?.container)
        mBinding?.switchPushNotify?.isChecked = NewsUtil.isPushNotifyEnable
    }

    override fun initListener() {
        mBinding?.switchPushNotify?.setOnCheckedChangeListener { _, isChecked ->
            NewsUtil.changePushNotify(isChecked)
            if (isChecked) {
                JPushInterface.resumePush(applicationContext)
            } else {
                JPushInterface.stopPush(applicationContext)
            }
        }
    }
}
