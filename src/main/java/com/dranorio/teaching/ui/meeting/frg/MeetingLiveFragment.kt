/*
 * Shows a paged list of meetings with pull-to-refresh, load-more, reminder toggling and joining.
 * Each request records a PageFlag so that showPageUI knows, when the view model's result arrives,
 * whether to replace the list or append to it. The same list is handed to MeetingAdapter and then
 * changed in place, with notify calls keeping the rows in step. Reminder and start changes also
 * come in over a LiveEventBus channel, and events this fragment posted itself are ignored.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.ui.LoadingUI
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.list.IListPageUI
import com.dranorio.core.list.PageFlag
import com.dranorio.core.state.parse
import com.dranorio.teaching.adapter.MeetingAdapter
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.ui.meeting.MeetingSearchActivity
import com.dranorio.teaching.ui.meeting.vm.MeetingLiveViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.FMeetingListBinding

class MeetingLiveFragment : BaseFragment<FMeetingListBinding, MeetingLiveViewModel>(), IListPageUI<Meeting> {

    private var datas: MutableList<Meeting>? = null
    private var adapter: MeetingAdapter? = null
    /**
     * Set by load, refresh or loadMore before each request and read back in showPageUI to choose
     * between replacing and appending.
     */
    private var flag = PageFlag.IDLE
    /**
     * Set only by load and refresh, not loadMore, so onRestartUI measures the age of the first
     * page.
     */
    private var lastRequestTime = 0L
    /**
     * During load-more this stays put until a non-empty page arrives, so a failed request leaves
     * the next attempt on the same page.
     */
    private var page = 1

    private var loading: LoadingUI? = null
    private var meetingUtil: JoinMeetingUtil? = null

    override fun layoutId(): Int = R.layout.f_meeting_list

    override fun variableId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meetingUtil = JoinMeetingUtil(this)
    }

    override fun createViewModel(): MeetingLiveViewModel {
        return defaultViewModelProviderFactory
            .create(MeetingLiveViewModel::class.java)
    }

    override fun initData() {
        // Built only once, and only when the container exists; tapping the error view retries a
        // full load.
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            loading!!.setErrorClick { load() }
        }
        // Stays off until a first page reports more data in showPageUI.
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.setNestedScrollingEnabled(false)
        mBinding?.txtSearch?.setOnClickListener {
            MeetingSearchActivity.startAct(requireContext(), 1)
        }
        load()

        LiveEventBusUtil.meetingFavor.observe(this) { event ->
            if (!TextUtils.equals(MeetingLiveFragment::class.java.simpleName, event.source)) {
                // notify is false so that a received event is not posted again onto the bus.
                markItemFavorUI(event.id, event.favored, false)
            }
        }
        LiveEventBusUtil.meetingStart.observe(this) { event ->
            if (!TextUtils.equals(MeetingLiveFragment::class.java.simpleName, event.source)) {
                markItemStartUI(event.id, event.started)
            }
        }
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(this) { rst ->
            rst.parse({
                showPageUI(it, null)
            }, {
                showPageUI(null, it.errorMsg)
            })
        }
        // rst.flag carries the meeting id. On failure the row is reset, so a reminder control left
        // in a pending state goes back to match the data.
        mViewModel?.favored?.observe(this) { rst ->
            rst.parse({
                showMessage("开课提醒成功")
                markItemFavorUI(rst.flag, true)
            }, {
                resetItemUI(rst.flag)
                showMessage(it.errorMsg ?: "开课提醒失败")
            })
        }
        mViewModel?.disfavor?.observe(this) { rst ->
            rst.parse({
                showMessage("取消提醒成功")
                markItemFavorUI(rst.flag, false)
            }, {
                resetItemUI(rst.flag)
                showMessage(it.errorMsg ?: "取消提醒失败")
            })
        }
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener {
            refresh()
        }
        mBinding?.refresh?.setOnLoadMoreListener {
            loadMore()
        }
    }

    override fun onRestartUI() {
        if (datas.isNullOrEmpty()) {
            load()
        } else {
            // 3 * 60 * 1000 is 180000 ms, so returning three or more minutes after the last load
            // or refresh starts an automatic refresh.
            if (System.currentTimeMillis() - lastRequestTime >= 3 * 60 * 1000) {
                mBinding?.refresh?.autoRefresh()
            }
        }
    }

    private fun markItemStartUI(id: String?, started: Boolean) {
        if (datas == null || id == null) {
            return
        }
        val index = findDataIndex(id)
        if (index < 0 || adapter == null) {
            return
        }
        // A started meeting is updated in place. One no longer started is dropped from the list,
        // and when the last row goes the empty message is shown.
        if (started) {
            datas!![index].changeStart(started)
            adapter!!.notifyItemChanged(index)
        } else {
            datas!!.removeAt(index)
            adapter!!.notifyItemRemoved(index)
            if (datas!!.size == 0) {
                loading?.showError("暂无教室！")
            }
        }
    }

    internal fun markItemFavorUI(
        id: String?,
        favored: Boolean,
        notify: Boolean = true
    ) {
        if (datas == null || id == null) {
            return
        }
        val index = findDataIndex(id)
        // An id missing from the list still gets broadcast when notify is true, so other screens
        // are updated anyway.
        if (index >= 0 && adapter != null) {
            datas!![index].changeFavor(favored)
            adapter!!.notifyItemChanged(index)
        }
        if (notify) {
            LiveEventBusUtil.meetingFavor.post(
                LiveEventBusUtil.FavorEvent(id, favored, MeetingLiveFragment::class.java.simpleName)
            )
        }
    }

    fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)
    }

    /**
     * Linear scan that returns the first row whose id matches, or -1 when the list is null or
     * holds no match.
     */
    private fun findDataIndex(id: String?): Int {
        if (datas != null) {
            for (i in datas!!.indices) {
                if (TextUtils.equals(datas!![i].id, id)) {
                    return i
                }
            }
        }
        return -1
    }

    override fun load() {
        flag = PageFlag.LOAD
        page = 1
        // Only a full load shows the loading overlay; refresh relies on the pull-to-refresh header
        // instead.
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
        // The page is not advanced here; showPageUI takes it from rst.pageNo once results arrive.
        mViewModel?.request(page + 1)
    }

    override fun showPageUI(rst: ApiPage<Meeting>?, errMsg: String?) {
        if (flag == PageFlag.LOAD || flag == PageFlag.REFRESH) {
            mBinding?.refresh?.finishRefresh()
            // Load-more is enabled only when a page came back with isMoreEnable set, so an error
            // turns it off.
            mBinding?.refresh?.setEnableLoadMore(rst != null && rst.isMoreEnable)
            if (datas == null) {
                datas = ArrayList()
            } else {
                // The list is cleared rather than replaced, so the reference the adapter already
                // holds stays valid.
                datas!!.clear()
            }
            if (rst?.list != null) {
                datas!!.addAll(rst.list)
            }
            showUI(datas, errMsg)
        } else if (flag == PageFlag.LOAD_MORE) {
            mBinding?.refresh?.finishLoadMore()
            mBinding?.refresh?.setEnableLoadMore(rst != null && rst.isMoreEnable)
            // An empty or failed load-more only ends the spinner; page and rows are left
            // unchanged.
            if (rst?.list != null && rst.list.size > 0) {
                page = rst.pageNo
                datas?.addAll(rst.list)
                showUI(datas, null)
            }
        }
    }

    override fun showUI(rst: List<Meeting>?, errMsg: String?) {
        // A null or empty list shows errMsg, or the empty message when errMsg is null; for
        // example, a failed first load with no message shows the empty message.
        if (rst == null || rst.size == 0) {
            loading?.showError(errMsg ?: "暂无教室！")
        } else {
            loading?.hide()
        }
        // The adapter is made on the first result and given datas; later results only call refresh
        // on it.
        if (adapter == null) {
            adapter = MeetingAdapter(
                mContext!!,
                datas,
                loader,
                object : IAdapterListener<Meeting> {
                    override fun onViewClick(view: View, bean: Meeting, position: Int) {
                        // The reminder control toggles according to the current isFavored value,
                        // and any other click joins the meeting, with needToken passed through.
                        if (view.id == R.id.vFavor) {
                            if (bean.isFavored) {
                                mViewModel?.removeFavor(bean.id)
                            } else {
                                mViewModel?.addFavor(bean.id)
                            }
                        } else {
                            meetingUtil?.join(bean.id, bean.needToken())
                        }
                    }
                })
            mBinding?.rcyList?.setAdapter(adapter)
        } else {
            adapter?.refresh()
        }
    }

    companion object {
        fun newInstance(): MeetingLiveFragment {
            return MeetingLiveFragment()
        }
    }
}
