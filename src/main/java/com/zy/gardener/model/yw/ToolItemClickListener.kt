/*
 * Handles taps in a tool row by opening the tapped tool through DataUtils.startToolActivity with
 * the row adapter's fragment context.
 */
package com.zy.gardener.model.yw

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zy.gardener.bean.HomeToolBean
import com.zy.gardener.connector.ItemClikcListener
import com.zy.gardener.utils.DataUtils

/**
 * Description:工具中心item绑定条目点击事件
 */
class ToolItemClickListener(
    private val rowAdapter: YwToolRowAdapter,
    private val item: List<HomeToolBean>
) : ItemClikcListener {
    override fun onItemClick(rcView: RecyclerView?, view: View?, position: Int) {
        // Position must index item, the same list that the row's adapter displays.
        DataUtils.startToolActivity(rowAdapter.fragment.mContext, item[position].id)
    }

}
