/*
 * Builds a three-page tabbed screen: a toolbar with a back action, a pager holding the history,
 * favor and bought fragments, and tab labels tied to pages through TabLayoutMediator. initData
 * creates the fragment list, and notifyFragmentRestart later reads it, so until initData runs a
 * tab selection or restart does nothing. Each time a tab becomes selected or the activity
 * restarts, the fragment on the selected page gets onRestart if it is a BaseFragment.
 */
package com.dranorio.teaching.ui.maker

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.TabUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.FragmentPagerAdapter
import com.dranorio.teaching.ui.maker.vm.MineMakerViewModel
import com.zy.gardener.R
import com.zy.gardener.databinding.VTabBinding

class MineMakerActivity : BaseActivity<VTabBinding, MineMakerViewModel>() {

    companion object {

    }

    private var fragments: MutableList<Fragment>? = null

    override fun createViewModel(): MineMakerViewModel {
        return defaultViewModelProviderFactory.create(MineMakerViewModel::class.java)
    }

    override fun layoutId(): Int = R.layout.v_tab

    override fun variableId() = 0

    override fun initData() {
        ToolbarUI(this)
                .back()
                .setTitle(R.string.my_maker)
                .build(this, mBinding?.container)

        fragments = ArrayList<Fragment>().also {
            it.add(MakerHistoryFragment.newInstance())
            it.add(MakerFavorFragment.newInstance())
            it.add(MakerBoughtFragment.newInstance())
        }

        // With three fragments the limit is 3, which keeps every page alive instead of recreating
        // it when the user swipes away.
        mBinding?.pager?.offscreenPageLimit = fragments?.size ?: 0

        mBinding?.pager?.adapter = FragmentPagerAdapter(this, fragments)
        if (mBinding?.tabLayout != null && (mBinding?.pager) != null) {
            // The true argument makes the mediator rebuild the tabs when the adapter's data
            // changes.
            TabLayoutMediator(mBinding!!.tabLayout, mBinding!!.pager, true) { tab, position ->
                val title = when (position) {
                    1 -> getString(R.string.favor)
                    2 -> getString(R.string.bought)
                    else -> getString(R.string.history)
                }
                // Passes true only for the first tab, the page shown when the screen opens.
                TabUtil.initTab(tab, title, position == 0)
            }.attach()
        }
    }

    override fun initListener() {
        if (mBinding != null) {
            mBinding!!.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    TabUtil.onTabUnselected(tab)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    TabUtil.onTabSelected(tab)

                    notifyFragmentRestart()
                }
            })
        }
    }

    private fun notifyFragmentRestart() {
        // Falls back to -1 when the binding or tab layout is missing or no tab is selected, which
        // skips the notification.
        val position = mBinding?.tabLayout?.selectedTabPosition ?: -1
        if (position >= 0) {
            val fragments = fragments
            if (fragments != null && fragments.size != 0) {
                // Assumes tab positions match the list order built in initData: tab 1 is the favor
                // fragment.
                val fragment = fragments[position]
                if (fragment is BaseFragment<*, *>) {
                    fragment.onRestart()
                }
            }
        }
    }

    /**
     * Brings the visible page up to date when the user returns to this activity, as a tab
     * selection does.
     */
    override fun onRestart() {
        super.onRestart()

        notifyFragmentRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViewObservable() {
    }
}
