/*
 * Binds notice records to list rows, filling title, content and date, showing an unread marker for
 * unread items and a watch button only when the item allows a detail view. Every view lookup is
 * optional, so a layout missing one of these views still binds the rest. The row registers click
 * and long-press listeners with its position, and the watch button registers a click listener when
 * it is shown.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.NewsInfo
import com.zy.gardener.R

class NewsSystemAdapter(
        cxt: Context,
        datas: List<NewsInfo>?,
        listener: IAdapterListener<NewsInfo>?
) : BaseAdapter<NewsInfo>(cxt, datas, listener) {

    override fun getItemLayoutId(): Int {
        return R.layout.item_news_system
    }

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        if (holder == null) {
            return
        }
        val item = getDataItem(position) ?: return
        val vItem: View? = holder.findViewById(R.id.vItem)
        val txtTitle = holder.findViewById<TextView>(R.id.txtTitle)
        val txtContent = holder.findViewById<TextView>(R.id.txtContent)
        val txtDate = holder.findViewById<TextView>(R.id.txtDate)
        val btnWatch: View? = holder.findViewById(R.id.btnWatch)
        val vReadFlag: View? = holder.findViewById(R.id.vReadFlag)
        txtTitle?.let {
            it.text = item.title
        }
        txtContent?.let {
            it.text = item.appNotice
        }
        txtDate?.let {
            it.text = item.dateStr
        }
        if (item.isRead) {
            vReadFlag?.let {
                it.visibility = View.GONE
            }
        } else {
            vReadFlag?.let {
                it.visibility = View.VISIBLE
            }
        }
        // The watch button gets its click listener only when a detail view is allowed; otherwise
        // it is just hidden.
        if (item.canWatchDetail()) {
            btnWatch?.let {
                it.visibility = View.VISIBLE
            }
            setOnClickListener(btnWatch, position)
        } else {
            btnWatch?.let {
                it.visibility = View.GONE
            }
        }
        // Selection is cleared on every bind so a recycled row does not carry it over from another
        // item.
        vItem?.let {
            it.isSelected = false
        }
        setOnClickListener(vItem, position)
        setOnLongClickListener(vItem, position)
    }
}
