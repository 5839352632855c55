/*
 * Home-tab fragment showing a recommended page followed by one page per course column, with tab
 * titles and an unread-message badge. initData sets up the toolbar, pushes the user into the view
 * model, starts the column request and updates the badge. When the result arrives, the pager is
 * built once, with only the recommended page on error. Selecting a tab or restarting this fragment
 * forwards onRestart to the visible child page; a restart also refreshes the user and the badge.
 */
package com.dranorio.teaching.ui.maker

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.core.util.NewsUtil
import com.dranorio.core.util.TabUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.FragmentPagerAdapter
import com.dranorio.teaching.bean.MakerMenu
import com.dranorio.teaching.ui.maker.vm.MakerViewModel
import com.zy.gardener.BR
import com.zy.gardener.R
import com.zy.gardener.databinding.FMakerBinding
import com.zy.gardener.model.my.SwitchIdentityActivity
import com.zy.gardener.model.news.NewsActivity

/**
 * 首页第一个标签（课程）：推荐页 + 每个课程栏目一页
 */
class MakerFragment : BaseFragment<FMakerBinding, MakerViewModel>() {

    companion object {
        fun newInstance() = MakerFragment()
    }

    /**
     * Null until the pager is built, so it doubles as initPager's build-once flag.
     */
    private var fragments: MutableList<Fragment>? = null
    /**
     * Titles by position, parallel to fragments; index 0 is the recommended page.
     */
    private val titles = ArrayList<String?>()

    override fun layoutId(): Int = R.layout.f_maker

    override fun variableId(): Int = BR.model

    override fun createViewModel(): MakerViewModel {
        return defaultViewModelProviderFactory.create(MakerViewModel::class.java)
    }

    override fun initData() {
        // Takes the host activity's translucent setting so the toolbar matches it. It is false
        // when hosted by any other activity.
        val isTranslucentStatus =
            if (activity is BaseActivity<*, *>) (activity as BaseActivity<*, *>).isTranslucentStatus() else false
        ToolbarUI(requireContext()).setToolbar(mBinding?.toolBar)
            .setTranslucentStatus(isTranslucentStatus).build()
        mViewModel?.user?.value = user()
        mViewModel?.request()
        updateNewsUI()
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this, Observer<ResultState<MakerMenu>> { state ->
            // 栏目取不到时只显示推荐页
            state.parse({ initPager(it.columns) }, { initPager(null) })
        })
    }

    private fun initPager(columns: List<MakerMenu.Item>?) {
        // Later results, such as a repeated emission, neither rebuild the pages nor duplicate the
        // titles.
        if (fragments != null) return
        // Returns before fragments is set when the binding is not ready, so a later result can
        // still build the pager.
        val pager = mBinding?.pager ?: return
        val tabLayout = mBinding?.tabLayout ?: return
        val fragments = ArrayList<Fragment>()
        // Assigned before the pages are added, so the guard above holds from here on.
        this.fragments = fragments
        fragments.add(MakerHotFragment.newInstance())
        titles.add("推荐")
        columns?.forEach {
            fragments.add(MakerMenuFragment.newInstance(it.id))
            titles.add(it.typeName)
        }
        // Keeps every page alive; the recommended page plus 3 columns gives a limit of 4.
        pager.offscreenPageLimit = fragments.size
        pager.adapter = FragmentPagerAdapter(this, fragments)
        // Tab 0 gets 16f and the others 14f, the same 16f used when a tab is selected.
        TabLayoutMediator(tabLayout, pager, true) { tab, position ->
            TabUtil.initTab(tab, titles[position], position == 0, if (position == 0) 16f else 14f)
        }.attach()
    }

    override fun initListener() {
        mBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabUtil.onTabSelected(tab, 16f)
                // Lets the newly shown page refresh itself.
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
                    // Users with isCStyle set are not sent to the identity switch screen.
                    if (!user().isCStyle) {
                        startActivity(Intent(requireContext(), SwitchIdentityActivity::class.java))
                    }
                }
                R.id.img_msg -> startActivity(Intent(requireContext(), NewsActivity::class.java))
            }
        })
    }

    private fun notifyFragmentRestart() {
        // -1 when there is no binding or no selected tab. getOrNull then returns null and nothing
        // happens.
        val index = mBinding?.tabLayout?.selectedTabPosition ?: -1
        val fragment = fragments?.getOrNull(index) ?: return
        // Only child pages based on BaseFragment receive the restart call.
        if (fragment is BaseFragment<*, *>) fragment.onRestart()
    }

    /**
     * Forwards this fragment's restart to the visible child, then refreshes the user and the
     * badge.
     */
    override fun onRestartUI() {
        super.onRestartUI()
        notifyFragmentRestart()
        mViewModel?.user?.value = user()
        updateNewsUI()
    }

    fun updateNewsUI() {
        val binding = mBinding ?: return
        val count = NewsUtil.getMsgCount()
        if (count > 0) {
            binding.txtMsgCount.visibility = View.VISIBLE
            // Counts above 99 are capped in the text, so 120 shows "99+". Zero or a negative count
            // hides the badge.
            binding.txtMsgCount.text = if (count > 99) "99+" else count.toString()
        } else {
            binding.txtMsgCount.visibility = View.GONE
        }
    }
}
