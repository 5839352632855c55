/*
 * Shows a paginated, pull-to-refresh list of classes and opens a different screen for a tapped
 * class depending on the "type" extra. Refresh and load-more listeners set the page number in
 * current and ask the view model for that page. The listData observer then replaces or extends the
 * shared list, toggles the empty view and redraws the adapter. Item clicks read from that same
 * list, so positions match what the adapter shows.
 */
package com.zy.gardener.model.classmanagement

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.dranorio.core.app.BaseActivity
import com.zy.gardener.R
import com.zy.gardener.base.BaseAdapter
import com.zy.gardener.bean.ChildClassListBean
import com.zy.gardener.databinding.ActivityFClassListBinding
import com.zy.gardener.databinding.ItemFclassListBinding
import com.zy.gardener.kt.viewmodel.FClassListModel
import com.zy.gardener.model.giftredemption.GiftRedemptionActivity
import com.zy.gardener.model.growthfootprint.FootprintChildListActivity
import com.zy.gardener.model.photo.PhotoActivity
import com.zy.gardener.model.task.TaskActivity
import com.zy.gardener.model.upmessage.GrowingMessageActivity
import com.zy.gardener.utils.Constants
import com.zy.gardener.utils.Utils

class FClassListActivity : BaseActivity<ActivityFClassListBinding, FClassListModel>() {

    var adapter: BaseAdapter<*, *>? = null
    var list = mutableListOf<ChildClassListBean>()
    /**
     * Page number for the next request; page 1 means the results replace the list instead of being
     * appended.
     */
    var current = 1
    /**
     * Chooses the destination screen on item click (1 to 5); defaults to 1 when the extra is
     * absent.
     */
    var type = 1
    override fun initData() {
        initToolBar(mBinding?.tbg?.toolbar, getString(R.string.growing_class_list))
        type = intent.getIntExtra("type", 1)
        Utils.setAutoRefresh(mBinding?.refreshLayout)
        initRecyclerView()
    }

    override fun variableId(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.activity_f_class_list
    }

    override fun createViewModel(): FClassListModel {
        return defaultViewModelProviderFactory.create(FClassListModel::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel?.listData?.observe(this) {
            parseState(it, {
                // Only a first-page result clears the list, so a refresh starts fresh while later
                // pages append.
                if (current == 1) {
                    list.clear()
                    mBinding?.refreshLayout?.finishRefresh()
                } else {
                    mBinding?.refreshLayout?.finishLoadMore()
                }
                val jsonArray = it.getJSONArray("list")
                // If the response has no "list" array, the current rows and the load-more setting
                // are left as they were.
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ChildClassListBean::class.java))
                    // A page shorter than Constants.pageSize is treated as the last one, which
                    // turns load-more off until the next refresh.
                    mBinding?.refreshLayout?.setEnableLoadMore(jsonArray.size == Constants.pageSize)
                }
                // The empty view is decided after merging, so it appears only when the whole list,
                // not just this page, is empty.
                mBinding?.layoutNoData?.layoutNoDataBg?.visibility = if (list.size == 0) View.VISIBLE else View.GONE
                adapter?.notifyDataSetChanged()
            })

        }
    }


    override fun initListener() {
        super.initListener()
        mBinding?.refreshLayout.let {
            it?.setOnRefreshListener {
                // Hides the empty view while the first page reloads; the observer shows it again
                // if the result is still empty.
                mBinding?.layoutNoData?.layoutNoDataBg?.visibility = View.GONE
                current = 1
                mViewModel?.getClassesPage(current)
            }
            it?.setOnLoadMoreListener {
                // Advances the page before requesting it, so the observer sees current != 1 and
                // appends.
                current += 1
                mViewModel?.getClassesPage(current)
            }
        }

        // The listener is attached only if the adapter already exists at this point.
        adapter?.setOnItemClickListener { parent: RecyclerView, view: View, position: Int ->
            val bean = list[position]
            // A type outside 1 to 5 makes a tap do nothing.
            if (type == 1) {
                startActivity(
                    Intent(
                        mContext, GiftRedemptionActivity::class.java
                    ).putExtra("classId", bean.id)
                )
            } else if (type == 2) {
                startActivity(
                    Intent(
                        mContext, FootprintChildListActivity::class.java
                    ).putExtra("titile", bean.name).putExtra("classId", bean.id)
                        .putExtra("grade", bean.grade)
                )
            } else if (type == 3) {
                startActivity(
                    Intent(
                        mContext, TaskActivity::class.java
                    ).putExtra("classId", bean.id).putExtra("grade", bean.grade)
                )
            } else if (type == 4) {
                startActivity(
                    Intent(
                        mContext, PhotoActivity::class.java
                    ).putExtra("classId", bean.id).putExtra("grade", bean.grade)
                )
            } else if (type == 5) {
                startActivity(
                    Intent(
                        mContext, GrowingMessageActivity::class.java
                    ).putExtra("classId", bean.id)
                )
            }
        }
    }


    fun initRecyclerView() {
        mBinding!!.reView.layoutManager = LinearLayoutManager(mContext)
        // The list passed here is the one the observer fills, so notifyDataSetChanged shows the
        // new rows.
        adapter = object : BaseAdapter<ChildClassListBean, ItemFclassListBinding>(
            mContext,
            list,
            R.layout.item_fclass_list
        ) {
            override fun convert(holder: ItemFclassListBinding, item: ChildClassListBean, position: Int) {
                super.convert(holder, item, position);
                holder.item = item;
                // isHide is true on every row except the last; with 3 rows, positions 0 and 1 get
                // true and position 2 gets false.
                holder.isHide = (position != list.size - 1)
                // Applies the bindings at once so a recycled row does not briefly show the
                // previous item.
                holder.executePendingBindings();
            }

        }
        mBinding!!.reView.adapter = adapter

    }
}
