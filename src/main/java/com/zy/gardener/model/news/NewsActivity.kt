package com.zy.gardener.model.news

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.NewsUtil
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.ui.news.NewsSystemActivity
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.zy.gardener.R
import com.zy.gardener.databinding.VNewsBinding
import com.zy.gardener.kt.viewmodel.NewsViewModel

/**
 * 消息: the message categories with their unread counts. A row opens its list; the counts are
 * fetched again whenever the screen comes back (and after "read all"), and the stored total feeds
 * the tab badges.
 * Approval and gift messages are shown to teachers only (the badge counts them only for teachers).
 */
class NewsActivity : BaseActivity<VNewsBinding, NewsViewModel>() {

    /**
     * One category: its title, the type its count comes under (also the "type" extra of
     * ApproveActivity) and the screen it opens.
     */
    private class Row(val title: Int, val type: Int, val target: Class<*>) {
        var count = 0
    }

    private val rows = mutableListOf<Row>()
    private var adapter: RowAdapter? = null

    override fun layoutId(): Int = R.layout.v_news

    override fun variableId(): Int = 0

    override fun createViewModel(): NewsViewModel =
        defaultViewModelProviderFactory.create(NewsViewModel::class.java)

    override fun initData() {
        // The right icon marks every message read.
        ToolbarUI(this, null, Runnable { mViewModel?.readMessages() })
            .back()
            .setRightIcon(R.drawable.news_read_all)
            .setTitle("消息")
            .build(this, mBinding?.container)
        rows.add(Row(R.string.news_system, 0, NewsSystemActivity::class.java))
        rows.add(Row(R.string.likes_received, 1, LikesReceivedActivity::class.java))
        rows.add(Row(R.string.comments_received, 2, CommentsReceivedActivity::class.java))
        if (user().isTeacher) {
            rows.add(Row(R.string.approve, 3, ApproveActivity::class.java))
            rows.add(Row(R.string.tool_gift_exchange, 4, ApproveActivity::class.java))
        }
        rows.add(Row(R.string.prompt_message, 5, ApproveActivity::class.java))
        adapter = RowAdapter(this, rows, IAdapterListener { _, item, _ ->
            startActivity(Intent(mContext, item.target).putExtra("type", item.type))
        })
        mBinding?.rcyList?.layoutManager = LinearLayoutManager(this)
        mBinding?.rcyList?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        mViewModel?.getRecipientNoticeNumber()
    }

    override fun initViewObservable() {
        mViewModel?.datas?.observe(this) { state ->
            parseState(state, { list ->
                NewsUtil.putMsgCount(list)
                for (row in rows) {
                    row.count = list.filter { it.type == row.type }.sumOf { it.typeNumber }
                }
                adapter?.refresh()
            })
        }
        mViewModel?.reads?.observe(this) { state ->
            parseState(state, { mViewModel?.getRecipientNoticeNumber() })
        }
    }

    private class RowAdapter(cxt: Context, datas: List<Row>, listener: IAdapterListener<Row>) :
        BaseAdapter<Row>(cxt, datas, listener) {

        override fun getItemLayoutId(): Int = R.layout.item_news

        override fun bindItemData(holder: BaseHolder?, position: Int) {
            val item = getDataItem(position) ?: return
            holder ?: return
            holder.findViewById<TextView>(R.id.txtTitle)?.setText(item.title)
            holder.findViewById<TextView>(R.id.tv_num)?.let {
                it.text = item.count.toString()
                it.visibility = if (item.count > 0) View.VISIBLE else View.GONE
            }
            setOnClickListener(holder.itemView, position)
        }
    }
}
