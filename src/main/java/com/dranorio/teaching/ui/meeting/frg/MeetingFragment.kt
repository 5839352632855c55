package com.dranorio.teaching.ui.meeting.frg

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.NewsUtil
import com.dranorio.core.util.TabUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.FragmentPagerAdapter
import com.dranorio.teaching.ui.meeting.vm.MeetingViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.FMeetingBinding
import com.zy.gardener.model.my.SwitchIdentityActivity
import com.zy.gardener.model.news.NewsActivity

class MeetingFragment() : BaseFragment<FMeetingBinding, MeetingViewModel>() {
    private var meetingUtil: JoinMeetingUtil? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meetingUtil = JoinMeetingUtil(this)
    }

    companion object {
        fun newInstance() = MeetingFragment()
    }

    override fun layoutId(): Int = R.layout.f_meeting
    override fun initViewObservable() {}

    override fun variableId(): Int = 43
    override fun createViewModel(): MeetingViewModel {
        return defaultViewModelProviderFactory.create(MeetingViewModel::class.java)
    }
    private var fragments: MutableList<Fragment>? = null
    override fun initData() {
        //是否沉浸状态
        val isTranslucentStatus =
            if (activity is BaseActivity<*, *>) {
                (activity as BaseActivity<*, *>).isTranslucentStatus()
            } else false


        //设置toolbar
        ToolbarUI(requireContext()).setToolbar(mBinding?.toolBar)
            .setTranslucentStatus(isTranslucentStatus).build()

        mViewModel?.user?.value = user()

        //初始化ViewPager2
        val fragments = ArrayList<Fragment>()
        this.fragments = fragments
        fragments.add(MeetingLiveFragment.newInstance())
        fragments.add(MeetingCloudFragment.newInstance())
        // With two pages, a limit of 2 keeps both children alive, so switching tabs does not
        // recreate them.
        mBinding?.pager?.offscreenPageLimit = fragments.size
        mBinding?.pager?.adapter = FragmentPagerAdapter(this, this.fragments)
        if (mBinding?.tabLayout != null && mBinding?.pager != null) {
            TabLayoutMediator(
                mBinding!!.tabLayout, mBinding!!.pager, true,
                TabLayoutMediator.TabConfigurationStrategy { tab, position -> // 文字
                    val titles = if (position == 1) {
                        getString(R.string.meeting_cloud)
                    } else {
                        getString(R.string.meeting_live)
                    }
                    // 初始化
                    TabUtil.initTab(tab, titles, position == 0, if (position == 0) 16f else 14f)
                }
            ).attach()
        }
        updateNewsUI()
    }

    override fun initListener() {
        mBinding?.tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabUtil.onTabSelected(tab, 16f)
                notifyFragmentRestart()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
               TabUtil.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mViewModel?.click?.set(View.OnClickListener {
            when (it.id) {
                R.id.img_head -> {
                    // C-style users cannot open identity switching, so tapping the head does
                    // nothing for them.
                    if (!user().isCStyle) {
                        startActivity(Intent(requireContext(), SwitchIdentityActivity::class.java))
                    }
                }
                R.id.img_msg -> {
                    startActivity(Intent(requireContext(), NewsActivity::class.java))
                }
                R.id.img_join -> {
                    //直接输入会议号 入会
                    meetingUtil?.fastJoin()
                }
            }
        })
    }

    private fun notifyFragmentRestart() {
        // This is -1 when the binding is gone or no tab is selected. Either case returns.
        val index = mBinding?.tabLayout?.selectedTabPosition ?: -1
        if (index < 0) {
            return
        }
        if (fragments.isNullOrEmpty()) {
            return
        }
        // Tab positions follow adapter order because the mediator builds one tab per adapter page,
        // so index maps straight into fragments.
        val fragment = fragments!![index]
        if (fragment is BaseFragment<*, *>) {
            fragment.onRestart()
        }
    }

    override fun onRestartUI() {
        super.onRestartUI()
        // Only the currently selected child page is told to restart, not both.
        notifyFragmentRestart()
        mViewModel?.user?.value = user()
        updateNewsUI()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    fun updateNewsUI() {
        // This can be called without a view binding, so it returns quietly.
        if (mBinding == null) {
            return
        }

        val count = NewsUtil.getMsgCount()

        if (count > 0) {
            mBinding!!.txtMsgCount.visibility = View.VISIBLE
            // Counts above 99 are capped, e.g. 150 shows "99+". Zero or less hides the badge.
            mBinding!!.txtMsgCount.text = if (count > 99) "99+" else count.toString()
        } else {
            mBinding!!.txtMsgCount.visibility = View.GONE
        }
    }
}
