/*
 * Shows the user's favorited live meetings as a pull-to-refresh list, where tapping a row either
 * unfavors it or joins the meeting. initData sets up the loading view and the list, then calls
 * load, which asks the view model for data. The observers in initViewObservable fill the shared
 * datas list, create the adapter on the first success and update rows when an unfavor request
 * finishes. Event-bus observers and favor events keep this list in step with other pages.
 * lastRequestTime lets onRestartUI decide whether the data is stale.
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
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.adapter.MeetingAdapter
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.bean.MeetingFavor
import com.dranorio.teaching.ui.meeting.vm.MineMeetingLiveViewModel
import com.dranorio.teaching.util.JoinMeetingUtil
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.FListRefreshBinding

class MineMeetingLiveFragment : BaseFragment<FListRefreshBinding, MineMeetingLiveViewModel>() {
    var adapter: MeetingAdapter? = null
    /**
     * This same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    var datas: MutableList<Meeting>? = null
    var loading: LoadingUI? = null
    /**
     * Set when a request starts, not when it answers. onRestartUI measures staleness from this
     * value.
     */
    private var lastRequestTime:Long = 0

    //用于加入会议的工具类
    var meetingUtil: JoinMeetingUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化加入会议工具类
        meetingUtil = JoinMeetingUtil(this)
    }

    override fun createViewModel(): MineMeetingLiveViewModel {
        return defaultViewModelProviderFactory.create(MineMeetingLiveViewModel::class.java)
    }

    override fun initData() {
        // Builds the loading view only once, when the container exists. Tapping its error state
        // retries through load.
        if (loading == null && mBinding?.container != null) {
            loading = LoadingUI(mBinding!!.container)
            loading?.setErrorClick(View.OnClickListener { load() })
        }
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.rcyList?.layoutManager = LinearLayoutManager(mContext)
        // Sizes are scaled from a 375-wide design, so each row gets 8 design units of space above
        // and below.
        val scale = AutoUtil.calDesignScale(context, 375)
        val decoration = LinearItemDecoration(0)
        decoration.setTop(AutoUtil.calDesignSize(8, scale))
        decoration.setBottom(AutoUtil.calDesignSize(8, scale))
        mBinding?.rcyList?.addItemDecoration(decoration)
        load()

        //用于观察其他地方对数据的修改，然后对列表进行同步
        LiveEventBusUtil.meetingStart.observe(this) {
            // Skips events whose source is this class's own name, so updates this page started are
            // not applied twice.
            if(TextUtils.equals(MineMeetingLiveFragment::class.java.simpleName,it.source)){
                return@observe
            }
            //同步开课状态
            markItemStartUI(it.id,it.started)
        }
    }

    override fun initViewObservable() {
        // Every result ends the pull-to-refresh animation, whether the request succeeded or
        // failed.
        mViewModel?.data?.observe(this, Observer<ResultState<MeetingFavor>> { rst ->
            mBinding?.refresh?.finishRefresh()
            parseState(
                rst,
                onSuccess = {
                    if (datas == null) {
                        datas = ArrayList()
                    } else {
                        datas!!.clear()
                    }
                    val data = it?.collectLives
                    if (data == null || data.isEmpty()) {
                        loading?.showError("暂无教室！")
                    } else {
                        loading?.hide()
                        datas!!.addAll(data)
                    }
                    if (adapter == null) {
                        // The adapter is built only on the first success. Later successes call
                        // refresh on the same adapter, which reads the refilled datas.
                        adapter = MeetingAdapter(mContext!!, datas,loader, object : IAdapterListener<Meeting> {
                            override fun onViewClick(view: View, t: Meeting, position: Int) {
                                // A tap on the vFavor view unfavors the meeting. A tap on any
                                // other view joins it, passing whether the meeting needs a token.
                                if (view.id == R.id.vFavor) {
                                    //取消收藏
                                    mViewModel?.removeFavor(t.id)

                                } else {
                                    //加入会议
                                    meetingUtil?.join(t.id, t.needToken())
                                }

                            }
                        })
                        mBinding?.rcyList?.adapter = adapter
                    } else {
                        adapter?.refresh()
                    }
                },
                onError = {
                    loading?.showError("暂无教室！")
                })
        })
        //取消课程提醒
        mViewModel?.disfavor?.observe(this, Observer<ResultState<String>> { rst ->
            parseState(
                rst,
                {
                    // rst.flag carries the meeting id. On success that id's row is removed, and on
                    // failure the row is reset instead.
                    showMessage("取消开课提醒")
                    //刷新UI
                    markItemRemoveUI(rst.flag)

                },
                {
                    resetItemUI(rst.flag)
                    showMessage(it.errorMsg?:"取消开课提醒失败")
                })
        })
    }

    override fun initListener() {
        mBinding?.refresh?.setOnRefreshListener { refresh() }
    }

    override fun onRestartUI() {
        if(datas == null || datas!!.isEmpty()){
            load()
        }else{
            //距上次请求超过3分钟时自动刷新
            if(System.currentTimeMillis() - lastRequestTime >= 180000){
                mBinding?.refresh?.autoRefresh()
            }
        }
    }
    //更改会议开启状态ui
    private fun markItemStartUI(id:String?,started:Boolean){
        if(datas == null || id == null){
            return
        }
        val position = findDataIndex(id)
        if(position >=0 && adapter != null){
            // A started meeting is updated in place. A meeting that stopped is dropped from the
            // list, and the empty message is shown once no rows remain.
            if(started){
                datas!![position].changeStart(started)
                adapter!!.notifyItemChanged(position)
            }else{
                datas!!.removeAt(position)
                adapter!!.notifyItemRemoved(position)
                if(datas!!.size == 0){
                    loading?.showError("暂无教室！")
                }
            }
        }
    }
    //更改取消收藏的ui
    private fun markItemRemoveUI(id:String?){
        if(datas == null || id == null){
            return
        }
        val position = findDataIndex(id)
        if(position >=0 && adapter != null){
            // The row is removed from datas before notifyItemRemoved is called with the same
            // position, so the adapter's positions match the list.
            datas!!.removeAt(position)
            adapter!!.notifyItemRemoved(position)
            if(datas!!.size == 0){
                loading?.showError(R.string.no_data)
            }
        }
        //取消收藏同步到其他页面
        LiveEventBusUtil.meetingFavor.post(LiveEventBusUtil.FavorEvent(id,false,MineMeetingLiveFragment::class.java.simpleName))
    }
    //取消收藏失败时，需要将当前ui重置
    private fun resetItemUI(id: String?){
        adapter?.resetItemUI(id)
    }
    /**
     * Linear search by id that returns the first match, or -1 when datas is null or no row has
     * that id.
     */
    private fun findDataIndex(id:String?):Int{
        if(datas == null){
            return -1
        }
        var index = 0
        for (m in datas!!){
            if(TextUtils.equals(m.id,id)){
                return index
            }
            index++
        }
        return -1
    }
    private fun load(){
        // Unlike refresh, load shows the full loading view, because it is used when there is no
        // pull gesture already showing progress.
        loading?.showLoading()
        mViewModel?.request()
        lastRequestTime = System.currentTimeMillis()

    }
    private fun refresh(){
        mViewModel?.request()
        lastRequestTime = System.currentTimeMillis()
    }
    override fun layoutId(): Int {
        return R.layout.f_list_refresh
    }

    override fun variableId(): Int {
        return 0
    }

    companion object {
        fun newInstance(): MineMeetingLiveFragment {
            return MineMeetingLiveFragment()
        }
    }
}
