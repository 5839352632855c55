/*
 * Contact screen: it builds a toolbar with a back button and the title, then handles taps on the
 * phone and WeChat entries through one click listener stored in the view model. A phone tap opens
 * the dialer with the configured number. A WeChat tap copies the configured ID to the clipboard
 * and tells the user to add the contact in WeChat.
 */
package com.zy.gardener.model.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.ToolbarUI
import com.zy.gardener.R
import com.zy.gardener.databinding.ActivityContactUsBinding
import com.zy.gardener.kt.viewmodel.ContactUsViewModel

//联系我们
class ContactUsActivity : BaseActivity<ActivityContactUsBinding, ContactUsViewModel>() {
    override fun createViewModel(): ContactUsViewModel {
        return defaultViewModelProviderFactory.create(ContactUsViewModel::class.java)
    }

    override fun initData() {
        ToolbarUI(this).back().setTitle(R.string.contact_us).build(this, mBinding?.container)
    }

    override fun initListener() {
        // Items are told apart by view id, and taps on any other id are ignored.
        mViewModel?.click?.set(View.OnClickListener {
            when (it.id) {
                R.id.txt_link_phone -> {
                    //电话
                    callPhone()
                }

                R.id.txt_link_wechat -> {
                    //复制微信
                    copyWechat()
                }
            }
        })
    }

    /**
     * 点击了电话选项 拨号
     */
    private fun callPhone() {
        var phone = getString(R.string.contact_us_phone)
        var intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills the number into the dialer; the user still has to place the call.
        var data = Uri.parse("tel:" + phone)
        intent.setData(data)
        startActivity(intent)              //调用dialer程序
    }

    /**
     * 复制微信号 以后提示去微信搜索
     */
    private fun copyWechat() {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (cm == null) {
            showMessage("获取剪切板出错")
            return
        }
        val weChat = getString(R.string.contact_us_wechat)
        cm.setPrimaryClip(ClipData.newPlainText("wechat", weChat))
        showMessage("复制成功 请去微信添加好友")
    }

    override fun layoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun variableId(): Int {
        return 43
    }
}
