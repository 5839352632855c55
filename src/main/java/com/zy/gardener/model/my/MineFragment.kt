/*
 * Profile tab: on first load and on restart it asks the view model for fresh user data, shows the
 * locally stored user at once, and refreshes the unread message count. When the request's result
 * arrives, it is written to local storage and the shown user is reread from there. Menu taps are
 * routed by view id to the matching screens.
 */
package com.zy.gardener.model.my

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.state.parse
import com.dranorio.core.util.NewsUtil
import com.dranorio.teaching.ui.maker.MineMakerActivity
import com.dranorio.teaching.ui.meeting.MineMeetingActivity
import com.zy.gardener.R
import com.zy.gardener.base.Event
import com.zy.gardener.databinding.FMineBinding
import com.zy.gardener.kt.viewmodel.MineViewModel
import com.zy.gardener.model.news.NewsActivity
import com.zy.gardener.utils.Constants
import com.zy.gardener.utils.DataUtils

//tab 我的
class MineFragment : BaseFragment<FMineBinding, MineViewModel>() {


    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }


    override fun createViewModel(): MineViewModel {
        return defaultViewModelProviderFactory.create(MineViewModel::class.java)
    }

    override fun initData() {
        // These are the same steps as onRestartUI: ask for fresh user data, show the stored user,
        // then refresh the message count.
        mViewModel?.requestUser()
        mViewModel?.user?.value = DataUtils.getUserInfo()
        updateNewsUI()
    }

    override fun onRestartUI() {
        mViewModel?.requestUser()
        mViewModel?.user?.value = DataUtils.getUserInfo()
        updateNewsUI()
    }

    override fun initViewObservable() {
        mViewModel?.rst?.observe(this, Observer {
            it.parse({ result ->
                result ?: return@parse
                DataUtils.updateUser(result)
                mViewModel?.user?.value = DataUtils.getUserInfo()
            })
        })
    }

    override fun initListener() {
        mViewModel?.click?.set(View.OnClickListener {
            when (it.id) {
                R.id.txt_menu_setting -> {
                    //设置
                    startActivity(Intent(mContext, SystemSetUpActivity::class.java))
                }

                R.id.txt_menu_data -> {
                    //资料
                    startActivity(Intent(mContext, MyInfoActivity::class.java))
                }

                R.id.txt_menu_meeting -> {
                    //会议
                    startActivity(Intent(mContext, MineMeetingActivity::class.java))
                }

                R.id.txt_menu_maker -> {
                    //我的制作
                    startActivity(Intent(mContext, MineMakerActivity::class.java))
                }
                R.id.img_head -> {
                    //头像 如果当前不是C端用户 跳转到切换界面
                    if (!user().isCStyle()) {
                        startActivity(Intent(mContext, SwitchIdentityActivity::class.java))
                    }
                }
                R.id.txt_menu_contact_us -> {
                    startActivity(Intent(mContext, ContactUsActivity::class.java))
                }
                R.id.txt_menu_msg -> {
                    //消息
                    startActivity(Intent(mContext, NewsActivity::class.java))
                }
            }
        })
    }

    override fun dealWithAction(event: Event) {
        super.dealWithAction(event)
        when (event.action) {
            Constants.USERINFO_CHANGE_CODE -> {

            }
        }
    }


    /**
     * 刷新消息UI
     */
    fun updateNewsUI() {
        // The count is read from NewsUtil and pushed into msgCount for the view to show.
        val count = NewsUtil.getMsgCount()
        mViewModel?.msgCount?.value = count
    }

    override fun layoutId(): Int {
        return R.layout.f_mine
    }

    override fun variableId(): Int {
        return 43
    }
}
