/*
 * Shows a pull-to-refresh list of the user's favorited meetings and keeps it in step with the view
 * model and with app-wide meeting events. load() or a pull on the refresh layout calls request(),
 * and the data observer refills the shared datas list, creating the adapter on the first result
 * and only refreshing it afterwards. Tapping the favor view asks the view model to remove the
 * favorite, and the disfavor observer then drops or resets that row. Start and end events from
 * other screens mark or remove rows, and a LoadingUI overlay covers the loading, empty and error
 * states.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dranorio.core.app.BaseFragment
import com.dranorio.teaching.adapter.MeetingAdapter
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.ui.meeting.vm.MineMeetingCloudViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.FListRefreshBinding
import java.util.ArrayList

class MineMeetingCloudFragment : BaseFragment<FListRefreshBinding, MineMeetingCloudViewModel>() {

    var datas: MutableList<Meeting>? = null
    var adapter: MeetingAdapter? = null
    var meetingUtil: JoinMeetingUtil? = null
    var loading: LoadingUI? = null
    /**
     * Stamped by every request. onRestartUI compares against it to decide whether the list is
     * stale.
     */
    private var lastRequestTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it already exists before any row click can call join.
        meetingUtil = JoinMeetingUtil(this)
    }

    override fun variableId(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.f_list_refresh
    }

    override fun createViewModel(): MineMeetingCloudViewModel {
        return defaultViewModelProviderFactory.create(MineMeetingCloudViewModel::class.java)
    }

    override fun initData() {
        // Built only once, and only when the binding has a container. Its error click retries
        // through load(), which shows the loading state again.
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            loading!!.setErrorClick(View.OnClickListener { v -> load() })
        }

        mBinding?.refresh?.setEnableLoadMore(false) //不要加载更多

        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        // Scales against a 375-wide design, so the item spacing is 8 design units above and below
        // each row.
        val scale = AutoUtil.calDesignScale(context, 375)
        val decoration = LinearItemDecoration(0)
        decoration.setTop(AutoUtil.calDesignSize(8, scale))
        decoration.setBottom(AutoUtil.calDesignSize(8, scale))
        mBinding?.rcyList?.addItemDecoration(decoration)
        load()

        LiveEventBusUtil.meetingStart.observe(this, Observer { startEvent ->
            if (TextUtils.equals("MineMeetingCloudFragment", startEvent.source)) return@Observer
            markItemStartUI(startEvent.id, startEvent.started)
        })
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this, Observer { data ->
            mBinding?.refresh?.finishRefresh() //刷新结束

            parseState(data, {
                // The list is cleared in place rather than replaced, so the list object handed to
                // the adapter stays the one that gets filled.
                if (datas == null) datas = ArrayList()
                else datas?.clear()
                
                val meetings = it?.collectMeetings
                
                // An empty result shows the empty message but still falls through to create or
                // refresh the adapter, so no stale rows remain.
                if (meetings.isNullOrEmpty()) {
                    loading?.showError("暂无教室！")
                } else {
                    loading?.hide()
                    datas?.addAll(meetings)
                }

                // The adapter is built only on the first successful result. Later results only
                // call refresh() on it.
                if (adapter == null) {
                    val listener = object : IAdapterListener<Meeting> {
                        override fun onViewClick(view: View, data: Meeting, position: Int) {
                            if (view.id == R.id.vFavor) {
                                //取消收藏
                                mViewModel?.removeFavor(data.id)
                            } else {
                                //点击了
                                meetingUtil?.join(data.id, data.needToken())
                            }
                        }
                    }
                    adapter = MeetingAdapter(mContext!!, datas, loader, listener)
                    mBinding?.rcyList?.adapter = adapter
                } else {
                    adapter?.refresh()
                }

            }, {
                loading?.showError("暂无教室！")
            })
        })

        mViewModel?.disfavor?.observe(this, Observer { data ->
            parseState(data, {
                showMessage("取消会议提醒")
                // The flag carries the meeting id whose favorite was removed, so the same id is
                // used to find the row.
                markItemRemoveUI(data.flag)
            }, {
                resetItemUI(data.flag)
                showMessage(it.errorMsg ?: "取消会议提醒失败")
            })
        })
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener(OnRefreshListener { refreshLayout -> refresh() })
    }

    override fun onRestartUI() {
        // A null or empty list means loading never succeeded, so it reloads with the overlay.
        // Otherwise it refreshes only after 180000 ms: a request at 0 ms resumed at 200000 ms
        // refreshes, while one resumed at 100000 ms does nothing.
        if (datas.isNullOrEmpty()) {
            //未正常加载
            load()
        } else if (System.currentTimeMillis() - lastRequestTime >= 3 * 60 * 1000) {
            //刷新
            mBinding?.refresh?.autoRefresh()
        }
    }

    /**
     * 标记是否开始会议
     */
    private fun markItemStartUI(id: String?, started: Boolean) {
        if (datas == null || adapter == null || id == null) return
        val dataIndex = findDataIndex(id)
        if (dataIndex < 0 || adapter == null) return
        // A started meeting keeps its row and is redrawn. An ended meeting is removed from the
        // list.
        if (started) {
            //开始了
            datas?.get(dataIndex)?.changeStart(started)
            adapter?.notifyItemChanged(dataIndex)
        } else {
            //结束了
            datas?.removeAt(dataIndex)
            adapter?.notifyItemRemoved(dataIndex)
            if (datas?.size == 0) {
                loading?.showError("暂无教室！")
            }
        }
    }

    /**
     * 标记一个item正在移除
     */
    fun markItemRemoveUI(id: String?) {
        if (datas == null || id == null) return
        val dataIndex = findDataIndex(id)
        if (dataIndex >= 0 && adapter != null) {
            datas?.removeAt(dataIndex)    //移除数据
            adapter?.notifyItemRemoved(dataIndex)
            if (datas?.size == 0) {
                loading?.showError("暂无教室！")
            }
        }

        //收藏废除
        LiveEventBusUtil.meetingFavor.post(
                LiveEventBusUtil.FavorEvent(id, false, MineMeetingCloudFragment::class.java.simpleName))
    }

    /**
     * 重置item
     */
    fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)
    }

    private fun findDataIndex(id: String?): Int {
        if (datas == null) return -1
        // A linear scan returns the first matching index, or -1 when there is no match or datas is
        // null.
        for (i in datas!!.indices) {
            if (datas!![i].id == id) {
                return i
            }
        }
        return -1
    }

    private fun load() {
        loading?.showLoading()
        mViewModel?.request()
        lastRequestTime = System.currentTimeMillis()
    }

    /**
     * Unlike load(), this skips the loading overlay because the refresh header already shows
     * progress.
     */
    private fun refresh() {
        mViewModel?.request()
        lastRequestTime = System.currentTimeMillis()
    }

    companion object {
        fun newInstance(): MineMeetingCloudFragment {
            return MineMeetingCloudFragment()
        }
    }
}
