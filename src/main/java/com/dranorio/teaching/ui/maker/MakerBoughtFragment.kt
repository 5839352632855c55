/*
 * Shows the user's purchased creator series in a pull-to-refresh list and lets each row be favored
 * or unfavored. initData builds the loading overlay and list spacing, then makes the first
 * request. initViewObservable turns view model results into list contents or error states. Favor
 * results update the row and post an event for other screens. Events posted from other screens
 * update rows here without being posted again. The shared datas list is given to the adapter once,
 * then cleared and refilled on each response.
 */
package com.dranorio.teaching.ui.maker

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.state.parse
import com.dranorio.teaching.adapter.MakerAdapter
import com.dranorio.teaching.bean.Maker
import com.dranorio.teaching.ui.maker.vm.MineMakerBoughtViewModel
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.FListRefreshBinding

//已购买的创作者系列列表
class MakerBoughtFragment : BaseFragment<FListRefreshBinding, MineMakerBoughtViewModel>() {


    /**
     * Created on the first successful response and then reused. Later responses clear and refill
     * it, followed by adapter.refresh().
     */
    private var datas: MutableList<Maker>? = null
    private var adapter: MakerAdapter? = null
    private var loading: LoadingUI? = null


    override fun layoutId(): Int {
        return R.layout.f_list_refresh
    }

    override fun createViewModel(): MineMakerBoughtViewModel {
        return defaultViewModelProviderFactory.create(MineMakerBoughtViewModel::class.java)
    }

    override fun initData() {
        // The overlay is built only once, and only if the binding has a container. Tapping its
        // error view retries through load, which shows the spinner again.
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            loading?.setErrorClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    load()
                }
            })
        }
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        // Scale factor for a 375-unit-wide design. The 8-unit top and bottom gaps go through it so
        // spacing follows screen width.
        val font = AutoUtil.calDesignScale(context, 375)
        val decoration = LinearItemDecoration(0)
        decoration.top = AutoUtil.calDesignSize(8, font)
        decoration.bottom = AutoUtil.calDesignSize(8, font)
        mBinding?.rcyList?.addItemDecoration(decoration)

        load()

        LiveEventBusUtil.makerFavor.observe(this, Observer {
            // This fragment posts its events with its simple class name, which matches this
            // literal, so its own posts are skipped here. notify=false stops a repost loop.
            if (!TextUtils.equals("MakerBoughtFragment", it.source))
                markItemFavorUI(it.id, it.favored, false)
        })
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this, Observer {
            // Stops the pull indicator for both success and failure responses.
            mBinding?.refresh?.finishRefresh()
            parseState(it, {
                if (datas == null) {
                    datas = arrayListOf()
                } else {
                    datas!!.clear()
                }
                // A null or empty authSeries leaves the list cleared and shows the no-data text in
                // the overlay's error view.
                if (it?.authSeries.isNullOrEmpty()) {
                    loading?.showError(R.string.no_data)
                } else {
                    loading?.hide()
                    datas!!.addAll(it!!.authSeries!!)
                }
                if (adapter == null) {
                    adapter = MakerAdapter(mContext!!, datas, loader, object : IAdapterListener<Maker> {
                        override fun onViewClick(view: View, data: Maker, position: Int) {
                            // The favor button sends the opposite of the row's current state. Any
                            // other click opens the series screen.
                            if (view.id == R.id.vFavor) {
                                if (data.isFavored) {
                                    mViewModel?.removeFavor(data.id)
                                } else {
                                    mViewModel?.addFavor(data.id)
                                }
                            } else {
                                MakerSeriesActivity.startAct(mContext, data.id, data.pageId)
                            }
                        }
                    })
                    mBinding?.rcyList?.adapter = adapter
                } else {
                    adapter?.refresh()
                }
            }, {
                loading?.showError(it.errorMsg)
            })
        })

        mViewModel?.favored?.observe(this, Observer { rst ->
            rst.parse({
                // rst.flag carries the item id. On success the row is marked and the change is
                // posted to other screens.
                markItemFavorUI(rst.flag, true)
            }, {
                // On failure the row is restored through the adapter. If no message is given, a
                // fixed fallback text is shown.
                resetItemUI(rst.flag)
                showMessage(it.errorMsg ?: "收藏失败")
            })
        })
        mViewModel?.disfavor?.observe(this, Observer { rst ->
            rst.parse({
                markItemFavorUI(rst.flag, false)
            }, {
                resetItemUI(rst.flag)
                showMessage(it.errorMsg ?: "取消收藏失败")
            })
        })
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refresh()
            }
        })
    }

    override fun onRestartUI() {
        // Reloads on restart only if nothing has been shown yet.
        if (datas.isNullOrEmpty())
            load()
    }

    private fun markItemFavorUI(id: String?, favored: Boolean, notify: Boolean = true) {
        // Does nothing before the first successful load or when the id is null.
        if (datas != null && id != null) {
            adapter?.markItemFavorUI(id, favored)
            if (notify) {
                LiveEventBusUtil.makerFavor.post(LiveEventBusUtil.FavorEvent(id, favored, MakerBoughtFragment::class.java.simpleName))
            }
        }
    }

    fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)

    }

    private fun load() {
        // Shows the full overlay spinner. refresh below relies on the pull indicator instead.
        loading?.showLoading()
        mViewModel?.request()
    }

    private fun refresh() {
        mViewModel?.request()
    }

    override fun variableId(): Int {
        return 0
    }

    companion object {
        fun newInstance() = MakerBoughtFragment()
    }




}
