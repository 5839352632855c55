/*
 * Shows a pull-to-refreshable list of MakerHistory items, with a LoadingUI overlay on the
 * binding's container for the loading, empty and error states. initData builds the overlay and
 * list, then calls load, which shows the spinner and asks the view model to request.
 * initViewObservable watches the view model's data, creates the adapter on the first success and
 * refreshes it after that. A pull-to-refresh requests again without the spinner.
 */
package com.dranorio.teaching.ui.maker

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.dranorio.core.app.BaseFragment
import com.dranorio.teaching.adapter.MakerHistoryAdapter
import com.dranorio.teaching.bean.MakerHistory
import com.dranorio.teaching.ui.audio.AudioActivity
import com.dranorio.teaching.ui.maker.vm.MineMakerHistoryViewModel
import com.zy.gardener.R
import com.zy.gardener.databinding.FListRefreshBinding

class MakerHistoryFragment : BaseFragment<FListRefreshBinding, MineMakerHistoryViewModel>() {

    companion object {
        fun newInstance(): MakerHistoryFragment = MakerHistoryFragment()
    }

    private var data: MakerHistory? = null
    private var loading: LoadingUI? = null
    private var adapter: MakerHistoryAdapter? = null

    override fun layoutId(): Int = R.layout.f_list_refresh

    override fun createViewModel(): MineMakerHistoryViewModel {
        return defaultViewModelProviderFactory.create(MineMakerHistoryViewModel::class.java)
    }

    override fun initData() {
        // The overlay is created once. If the container is missing, loading stays null and every
        // later loading call does nothing.
        if (loading == null) {
            mBinding?.container?.let {
                loading = LoadingUI(it)
                loading?.setErrorClick {
                    load()
                }
            }
        }
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        // Top and bottom item spacing is 8, converted by AutoUtil with the scale it derives from
        // 375.
        val scale = AutoUtil.calDesignScale(context, 375)
        val decoration = LinearItemDecoration(0)
        decoration.top = AutoUtil.calDesignSize(8, scale)
        decoration.bottom = AutoUtil.calDesignSize(8, scale)
        mBinding?.rcyList?.addItemDecoration(decoration)

        load()
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this, Observer { state ->
            mBinding?.refresh?.finishRefresh()
            parseState(state, {
                data = it
                // An empty result still reaches the adapter below, so the list is cleared behind
                // the no-data message.
                if (it.isEmpty) {
                    loading?.showError(R.string.no_data)
                } else {
                    loading?.hide()
                }

                // The first success attaches a new adapter. Later results go through refresh,
                // which keeps the same instance.
                if (adapter == null) {
                    adapter = MakerHistoryAdapter(
                        mContext!!,
                        it,
                        loader,
                        object : IAdapterListener<MakerHistory.Item> {
                            override fun onViewClick(
                                view: View?,
                                item: MakerHistory.Item?,
                                position: Int
                            ) {
                                // Clicks are routed by view id, and any other id is ignored. A
                                // null item throws at the !! here.
                                when (view?.id) {
                                    R.id.gCourseItem -> {
                                        MakerSeriesMediaActivity.startAct(
                                            mContext,
                                            item!!.seriesId,
                                            item!!.urlId
                                        )
                                    }
                                    R.id.gMusicItem -> {
                                        AudioActivity.startAct(mContext, item!!.urlId)
                                    }
                                }
                            }
                        })
                    mBinding?.rcyList?.adapter = adapter
                } else {
                    adapter?.refresh(it)
                }
            }, {
                // A failure without errorMsg shows a fixed fallback text.
                loading?.showError(it.errorMsg ?: "暂无记录！")
            })
        })
    }

    override fun variableId(): Int = 0

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener {
            refresh()
        }
    }

    // Reload only when there is nothing to show yet
    override fun onRestartUI() {
        // A null data gives null != false, which is true, so a fragment that never loaded also
        // reloads.
        if (data?.isEmpty != false) {
            load()
        }
    }

    private fun load() {
        loading?.showLoading()
        mViewModel?.request()
    }

    /**
     * Skips showLoading, so the overlay does not cover the list during a pull.
     */
    private fun refresh() {
        mViewModel?.request()
    }
}
