/*
 * Outer adapter whose items are lists of tools; binding a row builds a four-column grid whose
 * nested ToolItemAdapter and ToolItemClickListener share that row's list.
 */
package com.zy.gardener.model.yw

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.zy.gardener.R
import com.zy.gardener.base.BaseAdapter
import com.zy.gardener.bean.HomeToolBean
import com.zy.gardener.databinding.YwToolItemBinding

/**
 * Description:工具中心横版条目
 */
class YwToolRowAdapter(
    val fragment: YwFragment,
    context: Context,
    itemData: List<List<HomeToolBean>>,
    layoutId: Int
) : BaseAdapter<List<HomeToolBean>, YwToolItemBinding>(context, itemData, layoutId) {
    override fun convert(
        holder: YwToolItemBinding,
        item: List<HomeToolBean>,
        position: Int
    ) {
        super.convert(holder, item, position)
        // With four columns, a row of 6 tools lays out as 4 then 2.
        holder.rcView.layoutManager = GridLayoutManager(fragment.mContext, 4)
        // Needs fragment.mContext to be non-null, and a new adapter is made on every bind.
        val toolItemAdapter = ToolItemAdapter(this, item, fragment.mContext!!, item, R.layout.item_tool_workbench)
        toolItemAdapter.setOnItemClickListener(ToolItemClickListener(this, item))
        holder.rcView.adapter = toolItemAdapter
    }

}
