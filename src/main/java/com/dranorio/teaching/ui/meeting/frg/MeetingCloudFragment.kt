/*
 * Shows a paged list of meetings and keeps each row's reminder (favor) and started state in step
 * with the view model and with events from other screens. The view model's data results go through
 * showPageUI, which uses the current PageFlag to replace or extend the shared datas list and then
 * has showUI build or refresh the adapter. Row clicks either ask the view model to add or remove a
 * favor, whose results update that row, or join the meeting. Favor changes made here are posted on
 * the event bus, and this fragment ignores events whose source is its own class name.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.ui.LoadingUI
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.list.IListPageUI
import com.dranorio.core.list.PageFlag
import com.dranorio.teaching.adapter.MeetingAdapter
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.ui.meeting.MeetingSearchActivity
import com.dranorio.teaching.ui.meeting.vm.MeetingCloudViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.FMeetingListBinding

class MeetingCloudFragment : BaseFragment<FMeetingListBinding, MeetingCloudViewModel>(), IListPageUI<Meeting> {

    companion object {
        fun newInstance(): MeetingCloudFragment {
            return MeetingCloudFragment()
        }
    }

    private var meetingUtil: JoinMeetingUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before any row click can reach join.
        meetingUtil = JoinMeetingUtil(this)
    }

    override fun createViewModel(): MeetingCloudViewModel {
        return defaultViewModelProviderFactory.create(MeetingCloudViewModel::class.java)
    }

    private var loading: LoadingUI? = null
    private var adapter: MeetingAdapter? = null
    override fun initData() {
        // Built only once, and only if the binding has a container; its error click runs a full
        // load again.
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            loading?.setErrorClick {
                load()
            }
        }


        // Load more stays off until a response reports isMoreEnable.
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.setNestedScrollingEnabled(false)

        mBinding?.txtSearch?.setOnClickListener {
            MeetingSearchActivity.startAct(requireContext(), 2)
        }

        load()


        LiveEventBusUtil.meetingFavor.observe(this, Observer { event ->
            if (TextUtils.equals("MeetingCloudFragment", event.source)) return@Observer
            markItemFavorUI(event.id, event.favored, false)
        })


        LiveEventBusUtil.meetingStart.observe(this, Observer { event ->
            if (TextUtils.equals("MeetingCloudFragment", event.source)) return@Observer
            markItemStartUI(event.id, event.started)
        })


    }

    override fun initViewObservable() {
        // In each observer the first lambda handles success and the second gets an object carrying
        // errorMsg.
        mViewModel?.data?.observe(this, { rst ->
            parseState(rst, {
                showPageUI(it, null)
            }, {
                showPageUI(null, it.errorMsg)
            })
        })

        mViewModel?.favored?.observe(this, { rst ->
            parseState(rst, {
                showMessage("会议提醒成功")
                // The result's flag is used as the meeting id for the row to update or reset.
                markItemFavorUI(rst.flag, true)
            }, {
                resetItemUI(rst.flag)
                showMessage(it.errorMsg ?: "会议提醒失败")
            })
        })

        mViewModel?.disfavor?.observe(this, { rst ->
            parseState(rst, {
                showMessage("会议取消提醒成功")
                markItemFavorUI(rst.flag, false)
            }, {
                resetItemUI(rst.flag)
                showMessage(it.errorMsg ?: "会议取消提醒失败")
            })
        })

    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener {
            refresh()
        }
        mBinding?.refresh?.setOnLoadMoreListener {
            loadMore()
        }
    }

    private var lastRequestTime: Long = 0

    /**
     * Only load and refresh stamp lastRequestTime, not loadMore. For example, a restart 200000 ms
     * after the last refresh passes the 180000 ms limit and starts an auto refresh.
     */
    override fun onRestartUI() {
        // Reload when empty, otherwise refresh once the data is three minutes old
        if (datas.isNullOrEmpty()) {
            load()
        } else if (System.currentTimeMillis() - lastRequestTime >= 3 * 60 * 1000) {
            mBinding?.refresh?.autoRefresh()
        }
    }

    /**
     * Started true updates the row in place, while false drops the row; once the last row is
     * removed the empty-state error is shown.
     */
    private fun markItemStartUI(id: String?, started: Boolean) {
        if (datas == null || id == null) return
        val itemIndex = findDataIndex(id)
        // Before the first response the adapter is null, so events that arrive early change
        // nothing.
        if (itemIndex < 0 || adapter == null) return
        if (started) {
            datas!![itemIndex].changeStart(started)
            adapter!!.notifyItemChanged(itemIndex)
        } else {
            datas!!.removeAt(itemIndex)
            adapter!!.notifyItemRemoved(itemIndex)
            if (datas!!.size == 0) loading?.showError("暂无教室")
        }
    }

    /**
     * The post happens even if the meeting is not in the list, so other screens still learn of the
     * change.
     */
    internal fun markItemFavorUI(id: String?, favored: Boolean, notify: Boolean = true) {
        if (datas == null || id == null) return
        val itemIndex = findDataIndex(id)
        if (itemIndex >= 0 && adapter != null) {
            datas!![itemIndex].changeFavor(favored)
            adapter!!.notifyItemChanged(itemIndex)
        }
        if (notify)
            LiveEventBusUtil.meetingFavor.post(
                LiveEventBusUtil.FavorEvent(
                    id,
                    favored,
                    MeetingCloudFragment::class.java.simpleName
                )
            )
    }

    fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)
    }

    private fun findDataItem(id: String): Meeting? {
        return datas?.find { TextUtils.equals(it.id, id) }
    }

    /**
     * Returns the index of the first matching id, or -1 when there is no list or no match.
     */
    private fun findDataIndex(id: String): Int {
        if (datas != null) {
            datas!!.forEachIndexed { index, item ->
                if (TextUtils.equals(item.id, id)) return index
            }
        }
        return -1
    }

    private var datas: MutableList<Meeting>? = null
    /**
     * Set by each request method and not cleared afterwards, so it tells showPageUI how to treat
     * whichever response arrives next.
     */
    private var flag = PageFlag.IDLE
    private var page = 1
    override fun load() {
        flag = PageFlag.LOAD
        page = 1
        loading?.showLoading()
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
        // page only moves forward when showPageUI gets a non-empty page. An empty or failed load
        // more therefore retries the same page + 1.
        mViewModel?.request(page + 1)
    }

    override fun showPageUI(rst: ApiPage<Meeting>?, errMsg: String?) {
        if (flag == PageFlag.LOAD || flag == PageFlag.REFRESH) {
            mBinding?.refresh?.finishRefresh()
            mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable ?: false)
            // Once created, the list object is cleared and refilled instead of replaced. A failed
            // refresh thus leaves it empty, and showUI shows errMsg.
            if (datas == null) datas = mutableListOf() else datas!!.clear()
            if (rst?.list != null) datas!!.addAll(rst.list!!)
            showUI(datas, errMsg)
        } else if (flag == PageFlag.LOAD_MORE) {
            mBinding?.refresh?.finishLoadMore()
            mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable ?: false)
            // An empty or failed next page leaves the rows and page as they were and skips showUI,
            // so the loading view is not changed.
            if (rst?.list != null && rst.list!!.size > 0) {
                // Takes the page number from the response instead of adding one locally.
                page = rst.pageNo
                datas?.addAll(rst.list!!)
                showUI(datas, null)
            }
        }
    }

    override fun showUI(rst: List<Meeting>?, errMsg: String?) {
        if (rst == null || rst.size == 0)
            loading?.showError(errMsg ?: "暂无教室！")
        else loading?.hide()

        // The adapter is built on the first response and gets the list itself. Later calls only
        // ask it to refresh.
        if (adapter == null) {
            adapter = MeetingAdapter(mContext!!, datas, loader,
                object : IAdapterListener<Meeting> {
                    override fun onViewClick(view: View, model: Meeting, position: Int) {
                        // The favor view switches on the row's current isFavored state, and any
                        // other clicked view joins the meeting.
                        if (view.id == R.id.vFavor) {
                            if (model.isFavored)
                                mViewModel?.removeFavor(model.id)
                            else
                                mViewModel?.addFavor(model.id)

                        } else {
                            meetingUtil?.join(model.id, model.needToken())
                        }
                    }

                }
            )
            mBinding?.rcyList?.adapter = adapter
        } else {
            adapter?.refresh()
        }
    }

    override fun layoutId(): Int {
        return R.layout.f_meeting_list
    }

    override fun variableId(): Int {
        return 0
    }
}
