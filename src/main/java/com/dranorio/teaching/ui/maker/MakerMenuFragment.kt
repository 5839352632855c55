/*
 * Shows a pull-to-refresh list of Maker items for the id passed in its arguments, loading pages
 * through the view model and letting the user favorite or unfavorite each item. initData reads the
 * id, builds the loading overlay and list, starts the first load and listens for favorite changes
 * on a shared event bus. initViewObservable sends page results to showPageUI and favorite results
 * to the adapter. The flag field records which kind of request was started last, which tells
 * showPageUI whether to replace or append. Favorite changes made here are posted tagged with this
 * class name, and events carrying that tag are ignored when they come back.
 */
package com.dranorio.teaching.ui.maker

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.list.IListPageUI
import com.dranorio.core.list.PageFlag
import com.dranorio.core.network.AppException
import com.dranorio.core.state.parse
import com.dranorio.teaching.adapter.MakerAdapter
import com.dranorio.teaching.bean.Maker
import com.dranorio.teaching.ui.maker.vm.MakerMenuViewModel
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.FListRefreshBinding

class MakerMenuFragment : BaseFragment<FListRefreshBinding, MakerMenuViewModel>(),
    IListPageUI<Maker> {
    /**
     * The last page that loaded. load and refresh reset it to 1, and only a non-empty LOAD_MORE
     * result moves it forward.
     */
    private var page = 1
    /**
     * The adapter is built over this same list, so changing it and then calling the adapter's
     * refresh updates the rows. It stays null until the first result arrives.
     */
    private var datas: MutableList<Maker>? = null
    private var adapter: MakerAdapter? = null
    /**
     * Set by load, refresh and loadMore before each request, then read in showPageUI.
     */
    private var flag = PageFlag.IDLE
    private var loading: LoadingUI? = null
    override fun createViewModel(): MakerMenuViewModel {
        return getDefaultViewModelProviderFactory().create(MakerMenuViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.f_list_refresh
    }

    override fun variableId(): Int {
        return 0
    }

    override fun initData() {
        mViewModel?.id = arguments?.getString(ARG_ID)
        // The overlay is created only once, and only if the binding has a container. Tapping its
        // error state retries the first-page load.
        if (loading == null) {
            if (mBinding?.container != null) {
                loading = LoadingUI(mBinding?.container!!)
                loading?.errorClick = View.OnClickListener { load() }
            }
        }
        // Load-more stays off until a first-page response reports that more pages exist.
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        // The 8-unit gaps are scaled against a 375-wide design, so on a screen twice that width
        // they come out about 16.
        val scale = AutoUtil.calDesignScale(context, 375)
        val itemDecoration = LinearItemDecoration(RecyclerView.HORIZONTAL)
        itemDecoration.top = AutoUtil.calDesignSize(8, scale)
        itemDecoration.bottom = AutoUtil.calDesignSize(8, scale)
        mBinding?.rcyList?.addItemDecoration(itemDecoration)
        load()
        LiveEventBusUtil.makerFavor
            .observe(this, Observer<LiveEventBusUtil.FavorEvent> { favorEvent ->
                // ignore events posted by this fragment itself
                if (TextUtils.equals(
                        MakerMenuFragment::class.simpleName,
                        favorEvent.source
                    )
                ) return@Observer
                // Passing notify as false updates the row without posting again, so events do not
                // bounce back and forth.
                markItemFavorUI(favorEvent.id, favorEvent.favored, false)
            })
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this, Observer { resultState ->
            parse<ApiPage<Maker>>(
                resultState,
                { rst -> showPageUI(rst, null) },
                { e -> showPageUI(null, e.errorMsg) })
        })
        mViewModel?.favored?.observe(this, Observer { resultState ->
            parse<String>(resultState, {
                // The result state's flag carries the item id. On success the row is marked and
                // the change is broadcast.
                markItemFavorUI(resultState?.flag, true, true)
            }, { e: AppException ->
                resetItemUI(resultState?.flag)
                // On failure the row is restored and the server message is shown, or a fixed
                // fallback text when the server sent none.
                showMessage(e.errorMsg ?: "收藏失败")
            })
        })
        mViewModel?.disfavor?.observe(this, Observer { resultState ->
            parse<String>(resultState, {
                markItemFavorUI(resultState?.flag, false, true)

            }, { e: AppException ->
                resetItemUI(resultState?.flag)
                showMessage(e.errorMsg ?: "取消收藏失败")
            })
        })
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener { refresh() }
        mBinding?.refresh?.setOnLoadMoreListener { loadMore() }
    }

    override fun onRestartUI() {
        // A new request is made only when nothing has been shown yet, so returning to a filled
        // list does not reload it.
        if (datas == null || datas!!.isEmpty()) {
            load()
        }
    }

    private fun markItemFavorUI(id: String?, favored: Boolean, notify: Boolean = true) {
        if (datas == null || id == null) return
        adapter?.markItemFavorUI(id, favored)
        if (notify) {
            LiveEventBusUtil.makerFavor.post(
                LiveEventBusUtil.FavorEvent(
                    id,
                    favored,
                    MakerMenuFragment::class.java.simpleName
                )
            )
        }

    }

    private var lastRequestTime: Long = 0
    override fun load() {
        flag = PageFlag.LOAD
        page = 1
        loading?.showLoading()
        // Unlike refresh, this also shows the loading overlay.
        mViewModel?.request(page)
        lastRequestTime = System.currentTimeMillis()
    }

    override fun refresh() {
        flag = PageFlag.REFRESH
        page = 1
        mViewModel?.request(page)
        lastRequestTime = System.currentTimeMillis()
    }

    override fun loadMore() {
        flag = PageFlag.LOAD_MORE
        // 分页加载时，page取成功加载的值，而不是当前page值，避免快速滑动及网络原因导致连续 加载多次 page值++
        mViewModel?.request(page + 1)
    }

    override fun showPageUI(rst: ApiPage<Maker>?, errMsg: String?) {
        // LOAD and REFRESH replace the whole list; a failed one keeps it. LOAD_MORE appends to it.
        if (flag === PageFlag.LOAD || flag === PageFlag.REFRESH) {
            mBinding?.refresh?.finishRefresh()
            mBinding?.refresh?.setEnableLoadMore(rst != null && rst.isMoreEnable)
            // The first response creates the list even when it failed, so showUI gets an empty
            // list and shows no-data.
            if (datas == null) {
                datas = ArrayList()
            } else if (rst != null) {
                datas!!.clear()
            }
            if (rst?.list != null) datas!!.addAll(rst.list)
            showUI(datas, errMsg)
        } else if (flag === PageFlag.LOAD_MORE) {
            mBinding?.refresh?.finishLoadMore()
            mBinding?.refresh?.setEnableLoadMore(rst != null && rst.isMoreEnable)
            // An empty or failed next page leaves page unchanged. For example, if page 2 has
            // loaded and page 3 fails, the next load-more asks for page 3 again. Its error message
            // is not passed on to showUI.
            if (rst?.list != null && rst.list.size > 0) {
                page = rst.pageNo
                datas?.addAll(rst.list)
                showUI(datas, null)
            }
        }
    }

    override fun showUI(rst: List<Maker>?, errMsg: String?) {
        // An empty list puts the overlay into the no-data state, and any error message is also
        // shown as a message.
        if (rst == null || rst.size == 0) {
            loading?.showError(R.string.no_data)
        } else {
            loading?.hide()
        }
        if (errMsg != null) showMessage(errMsg)
        if (adapter == null) {
            // The adapter is created on the first result. Later calls only refresh it, because it
            // already holds datas.
            adapter = MakerAdapter(mContext!!, datas, loader, object : IAdapterListener<Maker> {
                override fun onViewClick(v: View, item: Maker, position: Int) {
                    if (v.id == R.id.vFavor) {
                        // The current favorite state decides whether to remove or add. The row
                        // changes only when the view model's result arrives.
                        if (item.isFavored) {
                            mViewModel?.removeFavor(item.id)
                        } else {
                            mViewModel?.addFavor(item.id)
                        }
                    } else {
                        MakerSeriesActivity.startAct(mContext, item.id, item.pageId)
                    }
                }
            })
            mBinding?.rcyList?.adapter = adapter
        } else {
            adapter!!.refresh()
        }
    }

    internal fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)
    }

    companion object {
        private const val ARG_ID = "arg_id"
        /**
         * The id travels in the arguments Bundle and is read back in initData.
         */
        fun newInstance(id: String?): MakerMenuFragment {
            val args = Bundle()
            args.putString(ARG_ID, id)
            val fragment = MakerMenuFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
