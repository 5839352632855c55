/*
 * Shows a pull-to-refresh list of history items, or an empty view when there are none. A
 * MyCoursePresenter is handed in through setPrasenterOne, which loads at once. Pull-to-refresh and
 * a ColloctionEvent on RxBus both call getHistory on it again. Results are pushed in through
 * setData(HistoryRst?), and finshRefush stops the refresh spinner. The adapter is built on the
 * first non-empty result and only refreshed after that.
 */
package com.dranorio.meet.mobile.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hy.frame.adapter.IAdapterListener
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dranorio.meet.mobile.R
import com.dranorio.meet.mobile.adapter.HistoryAdapter
import com.dranorio.meet.mobile.entiy.HistoryRst
import com.dranorio.meet.mobile.event.ColloctionEvent
import com.dranorio.meet.mobile.mvp.presenter.MyCoursePresenter
import com.dranorio.meet.mobile.mvp.ui.activity.MakerMediaActivity
import com.dranorio.meet.mobile.mvp.ui.activity.MoreDetailsActivity

import rx.functions.Action1

class HistoryFragment : BaseLazyLoadFragment<IPresenter>() {
    private var adapter: HistoryAdapter? = null
    private var data: HistoryRst? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    /**
     * Ignores any argument; history results arrive through the typed setData(HistoryRst?) overload
     * below instead.
     */
    override fun setData(data: Any?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(mContext)
        // The listener does nothing until setPrasenterOne has stored a presenter, because the call
        // is null-safe.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.setOnRefreshListener { mCollectionPresenter?.getHistory() }
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.setEnableLoadMore(false)

        // Only a ColloctionEvent with isFrush set reacts, by starting autoRefresh, which in turn
        // fires the refresh listener above.
        RxBus.handleMessage(Action1<Any> {
            when (it) {
                is ColloctionEvent -> {
                    if (it.isFrush) requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.autoRefresh()
                }
            }
        })
    }

    private var mCollectionPresenter: MyCoursePresenter? = null
    /**
     * Stores the presenter and starts a load straight away, so the history appears without a pull
     * gesture.
     */
    fun setPrasenterOne(mPresenter: MyCoursePresenter?) {
        this.mCollectionPresenter = mPresenter
        mCollectionPresenter?.getHistory()
    }

    fun finshRefush() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.finishRefresh()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list_refresh, container, false)
    }

    /**
     * requireView throws if the fragment has no view, so this must only be called while the view
     * exists.
     */
    fun setData(rst: HistoryRst?) {
        // On a null or empty result only the visibility is switched; the stored data and the
        // adapter keep their previous contents.
        if (rst == null || rst.isEmpty()) {
            requireView().findViewById<TextView>(R.id.emptyView)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycler)?.visibility = View.GONE
            return
        }
        requireView().findViewById<TextView>(R.id.emptyView)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycler)?.visibility = View.VISIBLE
        data = rst
        setAdapters()
    }

    override fun lazyLoadData() {

    }

    fun refreshData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.autoRefresh()
    }

    fun reMoveDatas(position: Int) {

    }


    private fun setAdapters() {

        // The first call creates the adapter and attaches it to the RecyclerView; later calls pass
        // the new data to refresh instead.
        if (adapter == null) {
            adapter = HistoryAdapter(requireContext(), data, Glide.with(this),
                    object : IAdapterListener<HistoryRst.Item> {
                        override fun onViewClick(view: View?, item: HistoryRst.Item?, i: Int) {
                            // Type 1 opens MakerMediaActivity with the series and url ids, and
                            // type 2 opens MoreDetailsActivity with the url id. Any other type, or
                            // a null item, does nothing.
                            when (item?.type) {
                                1 -> {
                                    MakerMediaActivity.jump(requireContext(), item.seriesId, item.urlId)
                                }
                                2 -> {
                                    MoreDetailsActivity.jump(requireContext(), item.urlId)
                                }
                            }
                        }

                    })
            requireView().findViewById<RecyclerView>(R.id.recycler)?.adapter = adapter
        } else {
            adapter?.refresh(data)
        }
    }

    companion object {

        fun newInstance() = HistoryFragment()


    }
}
