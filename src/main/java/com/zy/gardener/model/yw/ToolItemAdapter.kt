/*
 * Adapter for one tool cell in a tool-center row: each HomeToolBean is bound into an
 * ItemToolWorkbenchBinding through its homeToolBean variable after the base convert runs.
 */
package com.zy.gardener.model.yw

import android.content.Context
import com.zy.gardener.base.BaseAdapter
import com.zy.gardener.bean.HomeToolBean
import com.zy.gardener.databinding.ItemToolWorkbenchBinding

/**
 * Description:工具中心子条目
 */
class ToolItemAdapter(
    private val rowAdapter: YwToolRowAdapter,
    private val item: List<HomeToolBean>,
    context: Context,
    itemData: List<HomeToolBean>,
    layoutId: Int
) : BaseAdapter<HomeToolBean, ItemToolWorkbenchBinding>(context, itemData, layoutId) {
    override fun convert(holder: ItemToolWorkbenchBinding?, item: HomeToolBean?, position: Int) {
        super.convert(holder, item, position)
        // Nothing is bound when holder is null.
        holder?.homeToolBean = item
    }

}
