/*
 * Builds the system settings screen: initData sets the toolbar title, a fixed version label and
 * the current cache size read from CacheUtil, and initListener wires each row to open its own
 * settings, about or update screen. The cache row clears the cache and resets the size label. The
 * logout button clears the SharedPUtils store before it sends the user back to login.
 */
package com.zy.gardener.model.my

import android.content.Intent
import android.view.View
import com.dranorio.core.app.BaseActivity
import com.dranorio.teaching.ui.meeting.MeetingSettingActivity
import com.zy.gardener.R
import com.zy.gardener.databinding.ActivitySystemSetUpBinding
import com.zy.gardener.kt.viewmodel.SystemSetUpModel
import com.zy.gardener.model.login.LoginActivity
import com.zy.gardener.model.news.PushSettingActivity
import com.zy.gardener.utils.CacheUtil
import com.zy.gardener.utils.SharedPUtils

/**
 * 系统设置
 */
class SystemSetUpActivity : BaseActivity<ActivitySystemSetUpBinding, SystemSetUpModel>() {

    override fun layoutId() = R.layout.activity_system_set_up

    override fun variableId() = 4

    override fun createViewModel(): SystemSetUpModel =
        defaultViewModelProviderFactory.create(SystemSetUpModel::class.java)

    override fun initData() {
        initToolBar(mBinding?.tbg?.toolbar, "系统设置")
        mBinding?.tvVersion?.text = "当前版本：v3.0.2"
        // The size text comes from CacheUtil.getTotalCacheSize, and mContext!! throws if the
        // context is still null at this point.
        mBinding?.tvSize?.text = CacheUtil.getTotalCacheSize(mContext!!)
    }

    override fun initListener() {
        super.initListener()
        mBinding?.layoutChagePhone?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(mContext,ChangePhoneActivity::class.java))
            }
        })
        mBinding?.layoutRoomSetting?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@SystemSetUpActivity,MeetingSettingActivity::class.java))
            }
        })
        mBinding?.layoutPushSetting?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@SystemSetUpActivity,PushSettingActivity::class.java))
            }
        })
        mBinding?.layoutAbout?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(mContext,VersionInfoActivity::class.java))
            }
        })
        mBinding?.layoutUpdate?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(mContext,UpdateDetectionActivity::class.java))
            }
        })

        mBinding?.layoutSize?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Once the label reads "0.0MB", for example after an earlier tap, clearAllCache is
                // skipped and the label alone is reset.
                if (mBinding?.tvSize?.text != "0.0MB"){
                    CacheUtil.clearAllCache(mContext!!)
                }
                // The label and the success toast are set on every tap, even when nothing was
                // cleared.
                mBinding?.tvSize?.text = "0.0MB"
                show("清除缓存成功！")
            }
        })

        mBinding?.btOutlogin?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The stored preferences are cleared before LoginActivity starts, and finish()
                // then drops this screen so Back does not return to the logged-out settings.
                SharedPUtils.getInstance().clear()
                startActivity(Intent(mContext,LoginActivity::class.java))
                finish()
            }
        })
    }
}
