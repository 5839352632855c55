/*
 * Runs a keyword search over meetings and shows the paged results in a list. Typing switches the
 * action button between cancel and search; submitting stores the trimmed keywords and calls load,
 * which asks the view model for page one, while loadMore asks for the page after the current one.
 * Results come back through showPageUI, which uses the current page flag to replace or extend the
 * datas list before showUI updates the loading view and the adapter. Favor and start events from
 * the view model and the event bus update single rows in place. Favor changes made here are
 * rebroadcast with this class's simple name as the source, so this screen's own observer skips
 * them.
 */
package com.dranorio.teaching.ui.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.ui.LoadingUI
import com.hy.frame.util.AutoUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.list.IListPageUI
import com.dranorio.core.list.PageFlag
import com.dranorio.core.state.ResultState
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.adapter.MeetingAdapter
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.ui.meeting.vm.MeetingSearchViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.databinding.VMeetingSearchBinding

class MeetingSearchActivity : BaseActivity<VMeetingSearchBinding, MeetingSearchViewModel>(),
        IListPageUI<Meeting> {

    companion object {

        private const val ARG_TYPE = "arg_type"

        /**
         * The flag passed to startAct picks the request type sent in load and loadMore: FLAG_LIVE
         * sends 2, and any other value sends 1.
         */
        const val FLAG_LIVE  = 1
        const val FLAG_CLOUD = 2

        /**
         *
         * @param flag FLAG_LIVE / FLAG_CLOUD
         */
        fun startAct(cxt: Context?, flag: Int) {
            // With a null context nothing is started and the call returns quietly.
            if (cxt == null) {
                return
            }
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, flag)

            cxt.startActivity(
                Intent(
                    cxt,
                    MeetingSearchActivity::class.java
                ).putExtras(bundle)
            )
        }
    }


    /**
     * Tells showPageUI whether the next result replaces the list (LOAD or REFRESH) or extends it
     * (LOAD_MORE).
     */
    private var flag = PageFlag.IDLE
    /**
     * Last page number the server reported as loaded; it is reset to 1 by load and only advances
     * after a non-empty load-more result.
     */
    private var page = 1

    private var adapter: MeetingAdapter? = null
    private var loading: LoadingUI? = null

    private var datas: MutableList<Meeting>? = null

    private var meetingUtil: JoinMeetingUtil? = null

    private var favorChange = false

    /**
     * Time of the last full load in milliseconds, used by onRestart to judge whether the data is
     * stale.
     */
    private var lastRequestTime = 0L

    private var keywords: String? = null
    private var filterType = 0

    //搜索次数
    private var searchCount = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        meetingUtil = JoinMeetingUtil(this)
    }

    override fun createViewModel() = defaultViewModelProviderFactory.create(MeetingSearchViewModel::class.java)

    /**
     * Returns true only until the first search has been submitted.
     */
    override fun isAutoHideSoftInput() = searchCount == 0

    override fun initData() {
        // A missing extra makes getInt return 0, which matches neither flag and is sent as request
        // type 1, the same as FLAG_CLOUD.
        filterType = intent?.extras?.getInt(ARG_TYPE) ?: 0

        val ctx: Context = this
        ToolbarUI(ctx)
            .back()
            .setToolbar(mBinding?.toolBar)
            .build(this)

        mBinding?.txtAction?.setText(com.hy.frame.R.string.cancel)

        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            loading!!.setErrorClick(object : View.OnClickListener {
                override fun onClick(v: View) {
                    load()
                }

            })
        }

        // Pull-to-refresh stays off, and load-more is turned on later by showPageUI only when the
        // server reports more pages.
        mBinding?.refresh?.setEnableRefresh(false)
        mBinding?.refresh?.setEnableLoadMore(false)

        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        val scale = AutoUtil.calDesignScale(ctx, 375)
        val decoration = LinearItemDecoration(0)
        decoration.setTop(AutoUtil.calDesignSize(8, scale))
        decoration.setBottom(AutoUtil.calDesignSize(8, scale))
        mBinding?.rcyList?.addItemDecoration(decoration)

        loading?.hide()

        // The focus and keyboard request wait 50 ms after layout starts, so the search field can
        // take focus once the view is attached.
        mBinding?.root?.postDelayed(object : Runnable {
            override fun run() {
                mBinding?.editSearch?.requestFocus()
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                manager?.showSoftInput(
                    mBinding?.editSearch, 0
                )
            }
        }, 50)

        //收藏状态变化
        LiveEventBusUtil.meetingFavor
            .observe(this, object : Observer<LiveEventBusUtil.FavorEvent> {
                override fun onChanged(it: LiveEventBusUtil.FavorEvent) {
                    // This literal must equal this class's simple name, which markItemFavorUI
                    // posts as the source; otherwise this screen would react to its own events.
                    if (TextUtils.equals("MeetingSearchActivity", it.source)) {
                        return
                    }
                    //手动标记该item的收藏状态
                    markItemFavorUI(it.id, it.favored, false)
                }
            })

        //直播状态变化
        LiveEventBusUtil.meetingStart
            .observe(this, object : Observer<LiveEventBusUtil.StartEvent> {
                override fun onChanged(it: LiveEventBusUtil.StartEvent) {
                    if (TextUtils.equals("MeetingLiveFragment", it.source)) {
                        return
                    }
                    //手动标记该item变成开始或结束
                    markItemStartUI(it.id, it.started)
                }

            })
    }

    override fun initViewObservable() {
        mViewModel?.data?.observe(
            this,
            object : Observer<ResultState<ApiPage<Meeting>>> {
                override fun onChanged(state: ResultState<ApiPage<Meeting>>) {
                    // Other result states are ignored, so the loading view keeps whatever it last
                    // showed.
                    if (state is ResultState.Success) {
                        showPageUI(state.data, null)
                    } else if (state is ResultState.Error) {
                        showPageUI(null, state.error.errorMsg)
                    }
                }
            }
        )

        mViewModel?.favored?.observe(
            this,
            object : Observer<ResultState<String>> {
                override fun onChanged(state: ResultState<String>) {
                    if (state is ResultState.Success) {
                        // The success state's flag is used as the meeting id.
                        markItemFavorUI(state.flag, true)
                    }
                }
            }
        )
        mViewModel?.disfavor?.observe(
            this,
            object : Observer<ResultState<String>> {
                override fun onChanged(state: ResultState<String>) {
                    if (state is ResultState.Success) {
                        markItemFavorUI(state.flag, false)
                    }
                }
            }
        )
    }

    override fun initListener() {
        mBinding?.editSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    mBinding?.txtAction?.setText(com.hy.frame.R.string.cancel)
                    mBinding?.imgClear?.visibility = View.GONE
                } else {
                    mBinding?.txtAction?.setText(com.zy.gardener.R.string.search)
                    mBinding?.imgClear?.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mBinding?.editSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                // Returning false does not mark the editor action as consumed.
                return false
            }
        })
        mBinding?.txtAction?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val input = mBinding?.editSearch?.text
                // With blank input the button is labelled cancel, so a tap leaves the screen
                // instead of searching.
                if (input.isNullOrBlank()) {
                    onBackPressed()
                } else {
                    hideSoft()
                    search()
                }
            }

        })

        mBinding?.imgClear?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBinding?.editSearch?.setText(com.qiniu.sdk.R.string.empty)
            }

        })

        mBinding?.refresh?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                loadMore()
            }

        })
    }

    override fun layoutId(): Int = com.zy.gardener.R.layout.v_meeting_search

    override fun variableId(): Int = 0

    override fun refresh() {

    }

    private fun hideSoft() {
        if (mBinding?.editSearch == null) {
            return
        }
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(mBinding?.editSearch?.windowToken, 0)
    }

    private fun search() {
        // The keywords are kept in a field so later loadMore calls reuse the same query; a null
        // value is sent as an empty string.
        keywords = mBinding?.editSearch?.text?.trim()?.toString()

        searchCount += 1

        load()

    }

    override fun onRestart() {
        super.onRestart()

        // Without a favor change, returning to this screen keeps the current list and sends no
        // request.
        if (!favorChange) {
            //没有收藏数据更改直接顶层列表不再重新请求数据
            return
        }

        // An empty list triggers a full load, and otherwise data at least 180000 ms old (3 × 60 ×
        // 1000) triggers an auto refresh; for example, a load made 4 minutes earlier qualifies.
        if (datas.isNullOrEmpty()) {
            //错误 触发重新请求
            load()
        } else if (System.currentTimeMillis() - lastRequestTime >= 3 * 60 * 1000) {
            //数据超过3分钟 自动下拉刷新
            mBinding?.refresh?.autoRefresh()
        }
    }

    /**
     * A started meeting is updated in place, while one that is no longer started is removed from
     * the list, and removing the last row shows the empty-state message.
     */
    private fun markItemStartUI(id: String?, started: Boolean) {
        if (datas == null || id == null) {
            return
        }

        val index = findDataIndex(id)
        // An unknown id returns -1 here and changes nothing.
        if (index < 0 || adapter == null) {
            return
        }

        if (started) {
            datas!![index].changeStart(started)
            adapter!!.notifyItemChanged(index)
        } else {
            datas!!.removeAt(index)
            adapter!!.notifyItemRemoved(index)

            if (datas!!.size == 0) {
                loading?.showError("暂无教室哦～")
            }
        }
    }

    /**
     * Updates the row through the adapter and, when notify is true, broadcasts the change so other
     * screens can update; the observer in initData skips events with this class as the source.
     */
    internal fun markItemFavorUI(id: String?, favored: Boolean, notify: Boolean = true) {
        if (datas == null || id == null) {
            return
        }
        adapter?.markItemFavorUI(id, favored)

        if (notify) {
            LiveEventBusUtil.meetingFavor
                .post(
                    LiveEventBusUtil.FavorEvent(
                        id,
                        favored,
                        MeetingSearchActivity::class.java.simpleName
                    )
                )
        }
    }

    fun resetItemUI(id: String?) {
        adapter?.resetItemUI(id)
    }

    /**
     * Returns the first meeting whose id matches, or null when none matches or datas is null; the
     * return inside forEach exits the whole function, because the lambda is inlined.
     */
    fun findDataItem(id: String?): Meeting? {
        var search: Meeting? = null
        datas?.forEach {
            if (TextUtils.equals(id, it.id)) {
                search = it
                return search
            }
        }
        return search
    }

    /**
     * Returns the position of the first matching meeting, or -1 if there is none or datas is null.
     */
    private fun findDataIndex(id: String?): Int {
        datas?.forEachIndexed { index, meeting ->
            if (TextUtils.equals(id, meeting.id)) {
                return index
            }
        }

        return -1
    }

    override fun load() {
        flag = PageFlag.LOAD

        // A new search always starts again from page one.
        page = 1

        loading?.showLoading()
        mViewModel?.request(
            keywords ?: "",
            if (filterType == FLAG_LIVE) 2 else 1,
            page
        )

        // The time is recorded when the request is sent, not when it returns.
        lastRequestTime = System.currentTimeMillis()
    }

    /**
     * Asks for page + 1 but does not change page, so a failed or empty load-more asks for the same
     * page again; for example, with page 1 it asks for 2, and page becomes 2 only after a
     * non-empty reply.
     */
    override fun loadMore() {
        flag = PageFlag.LOAD_MORE

        mViewModel?.request(
            keywords ?: "",
            if (filterType == FLAG_LIVE) 2 else 1,
            page + 1
        )
    }

    override fun showPageUI(rst: ApiPage<Meeting>?, errMsg: String?) {
        if (flag == PageFlag.LOAD || flag == PageFlag.REFRESH) {
            mBinding?.refresh?.finishRefresh()
            mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable == true)

            // The list is cleared in place rather than replaced, so it stays the same object that
            // was passed to the adapter when the adapter was created.
            if (datas == null) {
                datas = ArrayList()
            } else {
                datas!!.clear()
            }
            if (rst?.list != null) {
                datas!!.addAll(rst.list)
            }

            // On a first-page error the list is now empty, so showUI shows errMsg.
            showUI(datas, errMsg)
        } else if (flag == PageFlag.LOAD_MORE) {
            mBinding?.refresh?.finishLoadMore()
            mBinding?.refresh?.setEnableLoadMore(rst?.isMoreEnable == true)

            // A load-more error or an empty page leaves the list and the page number unchanged,
            // and the error message is not shown.
            if (rst?.list != null && rst.list.size > 0) {
                // The page number comes from the server's pageNo, not from a local counter.
                page = rst.pageNo

                datas?.addAll(rst.list)
                showUI(datas, null)
            }
        }
    }

    override fun showUI(rst: List<Meeting>?, errMsg: String?) {
        // A null or empty list shows the error message if there is one, else the empty-state
        // message.
        if (rst.isNullOrEmpty()) {
            loading?.showError(errMsg ?: "暂无教室哦～")
        } else {
            loading?.hide()
        }
        // Clearing this flag means onRestart skips reloading until a favor change sets it again.
        favorChange = false

        // The adapter is created on the first result and bound to the shared datas list; later
        // results only ask it to refresh.
        if (adapter == null) {
            adapter = MeetingAdapter(mContext!!, datas, loader,
                object : IAdapterListener<Meeting> {
                    override fun onViewClick(v: View, item: Meeting, position: Int) {
                        // A tap on the favor view toggles the favor state through the view model,
                        // and its result arrives through the favored or disfavor observers; a tap
                        // anywhere else joins the meeting.
                        if (v.id == com.zy.gardener.R.id.vFavor) {
                            if (item.isFavored) {
                                mViewModel?.removeFavor(item.id)
                            } else {
                                mViewModel?.addFavor(item.id)
                            }
                        } else {
                            meetingUtil?.join(item.id, item.needToken())
                        }
                    }

                })
            mBinding?.rcyList?.adapter = adapter
        } else {
            adapter?.refresh()
        }
    }

}
