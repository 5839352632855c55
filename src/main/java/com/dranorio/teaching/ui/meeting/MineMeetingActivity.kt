/*
 * Hosts a two-tab pager of the user's meetings, live first and cloud second. initData builds the
 * fragment list, pager adapter and tab titles; initListener restyles tabs through TabUtil on
 * selection changes. Both tab selection and the activity's own onRestart call onRestart on the
 * fragment at the selected tab position, so tab index and list index must stay aligned.
 */
package com.dranorio.teaching.ui.meeting

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.TabUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.FragmentPagerAdapter
import com.dranorio.teaching.ui.meeting.frg.MineMeetingCloudFragment
import com.dranorio.teaching.ui.meeting.frg.MineMeetingLiveFragment
import com.dranorio.teaching.ui.meeting.vm.MineMeetingViewModel
import com.zy.gardener.R
import com.zy.gardener.databinding.VTabBinding

class MineMeetingActivity : BaseActivity<VTabBinding, MineMeetingViewModel>() {
    private var fragments: MutableList<Fragment>? = null

    override fun layoutId(): Int {
        return R.layout.v_tab
    }

    override fun createViewModel(): MineMeetingViewModel {
        return defaultViewModelProviderFactory.create(MineMeetingViewModel::class.java)
    }

    override fun initData() {
        ToolbarUI(this)
            .back()
            .setTitle(R.string.mine_meeting)
            .build(this, mBinding?.container)

        fragments = arrayListOf()
        fragments!!.add(MineMeetingLiveFragment.newInstance())
        fragments!!.add(MineMeetingCloudFragment.newInstance())

        // The limit equals the fragment count (2), so both pages stay alive while the other is
        // shown.
        mBinding?.pager?.offscreenPageLimit = fragments!!.size
        mBinding?.pager?.adapter = FragmentPagerAdapter(this, fragments)

        if (mBinding?.tabLayout != null && mBinding?.pager != null) {
            TabLayoutMediator(mBinding!!.tabLayout,
                mBinding!!.pager,
                true,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    var name = if (position == 1) {
                        getString(R.string.meeting_cloud)
                    } else {
                        getString(R.string.meeting_live)
                    }
                    // The third argument is true only for the first tab.
                    TabUtil.initTab(tab, name, position == 0)
                }).attach()
        }
    }

    override fun initListener() {
        mBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabUtil.onTabSelected(tab)
                // Each selection calls onRestart on the newly selected fragment.
                notifyFragmentRestart()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabUtil.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    private fun notifyFragmentRestart() {
        // -1 covers a missing binding or tab layout, and TabLayout's own no-selection value, so
        // nothing is called.
        val curItem = mBinding?.tabLayout?.selectedTabPosition ?: -1
        if (curItem >= 0 && fragments != null && fragments!!.size != 0) {
            // Fragments not derived from BaseFragment are skipped.
            if (fragments!![curItem] is BaseFragment<*, *>) {
                (fragments!![curItem] as BaseFragment<*, *>).onRestart()
            }
        }
    }

    override fun onRestart() {
        // Returning to this activity also restarts the fragment under the selected tab.
        super.onRestart()
        notifyFragmentRestart()
    }

    override fun initViewObservable() {}

    override fun variableId(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

    }
}
