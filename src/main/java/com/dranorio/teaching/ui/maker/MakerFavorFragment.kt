/*
 * Shows a pull-to-refresh list of favorited makers and lets the user remove favorites from it.
 * initData builds the loading overlay and list, starts the first load and listens for favor events
 * from other screens. initViewObservable fills the shared list from each result and handles
 * removal results. A successful removal deletes the row and posts a favor event tagged with this
 * class's name, and events from elsewhere set favorChange so onRestartUI reloads.
 */
package com.dranorio.teaching.ui.maker

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.ui.LoadingUI
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.util.AutoUtil
import com.dranorio.core.app.BaseFragment
import com.dranorio.teaching.adapter.MakerAdapter
import com.dranorio.teaching.bean.Maker
import com.dranorio.teaching.ui.maker.vm.MineMakerFavorViewModel
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.FListRefreshBinding

class MakerFavorFragment : BaseFragment<FListRefreshBinding, MineMakerFavorViewModel>() {

    /**
     * The same instance is handed to MakerAdapter, so clear, addAll and removeAt here change what
     * the adapter shows.
     */
    private var datas: MutableList<Maker>? = null

    private var adapter: MakerAdapter? = null

    private var loading: LoadingUI? = null

    companion object {
        fun newInstance() = MakerFavorFragment()
    }

    /**
     * Set by favor events from other sources and cleared after each successful load, so a restart
     * reloads only when something changed.
     */
    private var favorChange = false

    override fun layoutId(): Int = R.layout.f_list_refresh

    override fun variableId(): Int = 0

    override fun createViewModel(): MineMakerFavorViewModel {
        return defaultViewModelProviderFactory.create(MineMakerFavorViewModel::class.java)
    }

    override fun initData() {
        // Created once and only when the binding's container exists; its error click retries
        // through load().
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            loading!!.setErrorClick { load() }
        }

        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        // Scale is taken against a 375-unit design width, so the 8-unit top and bottom gaps grow
        // with the screen.
        val scale = AutoUtil.calDesignScale(context, 375)

        val listItemDecoration =
            LinearItemDecoration(0)
        listItemDecoration.setTop(AutoUtil.calDesignSize(8, scale))
        listItemDecoration.setBottom(AutoUtil.calDesignSize(8, scale))
        mBinding?.rcyList?.addItemDecoration(listItemDecoration)

        load()
        LiveEventBusUtil.makerFavor.observe(this, {
            // Skips events this fragment posted itself in markItemRemoveUI; this literal must
            // match the simple class name used there.
            if (TextUtils.equals("MakerFavorFragment", it.source))
                return@observe
            favorChange = true
        })
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this, { rst ->
            mBinding?.refresh?.finishRefresh()
            parseState(rst, {
                // The list is cleared in place rather than replaced because the adapter keeps the
                // reference.
                if (datas == null) datas = arrayListOf()
                else datas?.clear()
                if (it?.signUpSeries.isNullOrEmpty()) {
                    loading?.showError(R.string.no_data)
                } else {
                    loading?.hide()
                    datas?.addAll(it!!.signUpSeries!!)
                }
                favorChange = false

                // The adapter is built on the first successful result only; later results just
                // refresh it over the updated list.
                if (adapter == null) {
                    adapter =
                        MakerAdapter(mContext!!, datas, loader, object : IAdapterListener<Maker> {
                            override fun onViewClick(view: View, data: Maker, position: Int) {
                                // Tapping vFavor removes the favorite; a tap anywhere else opens
                                // the series screen.
                                if (view.id == R.id.vFavor) {
                                    mViewModel?.removeFavor(data.id)
                                } else {
                                    MakerSeriesActivity.startAct(mContext, data.id, data.pageId)
                                }
                            }
                        })
                    mBinding?.rcyList?.adapter = adapter
                } else adapter?.refresh()
            }, {
                loading?.showError(it.errorMsg)
            })
        })


        // rst.flag is used as the id of the item the removal was for, on both success and failure.
        mViewModel?.disfavor?.observe(this, { rst ->
            parseState(rst, {
                markItemRemoveUI(rst.flag)
            }, {
                resetItemUI(rst.flag)
                showMessage(it.errorMsg ?: "取消收藏失败")
            })
        })

    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener { refresh() }
    }

    override fun onRestartUI() {
        // An empty list reloads through the loading overlay; otherwise the refresh header animates
        // the reload.
        if (favorChange) {
            if (datas.isNullOrEmpty())
                load()
            else
                mBinding?.refresh?.autoRefresh()
        }
    }

    //处理收藏影响的UI显示
    private fun markItemRemoveUI(id: String?) {
        if (datas == null || id == null) return
        val index = findDataIndex(id)
        // The row is removed only once the adapter exists, but the event below is posted even if
        // the id was not found.
        if (index >= 0) {
            adapter?.let {
                datas!!.removeAt(index)
                it.notifyItemRemoved(index)
                if (datas!!.size == 0)
                    loading?.showError(R.string.no_data)
            }
        }
        LiveEventBusUtil.makerFavor.post(
            LiveEventBusUtil.FavorEvent(
                id,
                false,
                MakerFavorFragment::class.java.simpleName
            )
        )
    }

    private fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)
    }

    /**
     * Linear scan with TextUtils.equals, so two null ids match; returns -1 when nothing matches or
     * datas is null.
     */
    private fun findDataIndex(id: String?): Int {
        datas?.let {
            it.forEachIndexed { index, data ->
                if (TextUtils.equals(data.id, id))
                    return index
            }
        }
        return -1
    }

    private fun load() {
        loading?.showLoading()
        mViewModel?.request()
    }

    /**
     * No overlay here, since the refresh header already shows progress and is finished when the
     * result arrives.
     */
    private fun refresh() {
        mViewModel?.request()
    }
}
