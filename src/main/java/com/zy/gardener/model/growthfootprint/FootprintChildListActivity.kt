/*
 * Shows the students of one class and grade in a RecyclerView and opens FootprintHomeActivity with
 * the tapped row's studentId. initData reads the intent extras and builds the adapter. The click
 * handler in initListener is attached only if that adapter already exists. Each pull-to-refresh
 * asks the view model for the list. The observer then refills the single list that the adapter
 * also renders, toggles the empty-state layout and notifies the adapter.
 */
package com.zy.gardener.model.growthfootprint

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dranorio.core.app.BaseActivity
import com.zy.gardener.R
import com.zy.gardener.base.BaseAdapter
import com.zy.gardener.bean.FileFBean
import com.zy.gardener.connector.ItemClikcListener
import com.zy.gardener.databinding.ActivityFootprintChildListBinding
import com.zy.gardener.databinding.ItemFileBinding
import com.zy.gardener.kt.viewmodel.FootprintChildListModel
import com.zy.gardener.utils.Constants
import com.zy.gardener.utils.Utils

class FootprintChildListActivity : BaseActivity<ActivityFootprintChildListBinding, FootprintChildListModel>() {

    /**
     * Null until initRecyclerView runs, so the safe-call click registration in initListener
     * silently does nothing if it runs first.
     */
    var adapter: BaseAdapter<*, *>? = null
    /**
     * This same instance is handed to the adapter, so it is cleared and refilled in place.
     * Assigning a new list would leave the adapter drawing the old one.
     */
    var list: MutableList<FileFBean> = ArrayList()
    var classId: Long = 0
    var grade: Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_footprint_child_list
    }

    override fun variableId(): Int {
        return 0
    }

    override fun initData() {
        initToolBar(mBinding?.tbg?.toolbar, intent.getStringExtra("titile"))
        // classId may be passed either as a Long or as an Int extra
        classId = intent.getLongExtra("classId", 0)
        // A zero Long means the extra was absent or was stored as an Int, so the Int form is tried
        // next.
        if (classId == 0L) {
            classId = intent.getIntExtra("classId", 0).toLong()
        }
        grade = intent.getIntExtra("grade", 0)
        Utils.setAutoRefresh(mBinding?.refreshLayout)
        initRecyclerView()
    }

    override fun initListener() {
        super.initListener()
        mBinding?.refreshLayout?.setOnRefreshListener { it ->
            mBinding?.layoutNoData?.layoutNoDataBg?.visibility = View.GONE
            mViewModel?.getStudentNameAndTraceNumList(classId, grade)
        }
        adapter?.setOnItemClickListener(object : ItemClikcListener {
            override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
                // Position indexes the activity's list directly, which is valid because the
                // adapter renders that same list.
                val bean = list[position]
                val intent =
                    Intent(mContext, FootprintHomeActivity::class.java).putExtra("studentId", bean.studentId)
                startActivity(intent)
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel?.listData?.observe(this, Observer { state ->
            parseState(state, { it ->
                list.clear()
                mBinding?.refreshLayout?.finishRefresh()
                if (it.getIntValue("code") == 200) {
                    it.getJSONArray("data")?.let {
                        list.addAll(
                            JSONArray.parseArray(
                                it.toJSONString(),
                                FileFBean::class.java
                            )
                        )
                        // Load-more is enabled only for a full page: with a page size of 20, 20
                        // rows enable it and 13 rows disable it.
                        mBinding?.refreshLayout?.setEnableLoadMore(it.size == Constants.pageSize)
                    }
                }
                mBinding?.layoutNoData?.layoutNoDataBg?.visibility =
                    if (list.size == 0) View.VISIBLE else View.GONE
                adapter?.notifyDataSetChanged()
            })
        })
    }

    fun initRecyclerView() {
        mBinding!!.reView.layoutManager = LinearLayoutManager(mContext)
        adapter = object : BaseAdapter<FileFBean, ItemFileBinding>(
            mContext,
            list,
            R.layout.item_file
        ) {
            override fun convert(holder: ItemFileBinding,
                                 item: FileFBean,
                                 position: Int) {
                super.convert(holder, item, position)
                holder.setItem(item)
                // Every row except the last gets true. With 5 items, only position 4 passes false.
                holder.setIsHide(position != list.size - 1)
                holder.executePendingBindings()
            }
        }
        mBinding!!.reView.adapter = adapter
    }

    override fun createViewModel(): FootprintChildListModel {
        return defaultViewModelProviderFactory.create(FootprintChildListModel::class.java)
    }
}
