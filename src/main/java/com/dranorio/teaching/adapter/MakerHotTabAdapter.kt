/*
 * Binds a list of navigation tabs, each showing its logo resource, its title, and a no-access
 * marker when the tab is not authorized, with the whole row as the click target.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.TabInfo
import com.zy.gardener.R

/**
 * 导航列表适配器
 */
class MakerHotTabAdapter(cxt : Context, datas: List<TabInfo>?, listener: IAdapterListener<TabInfo>?) : BaseAdapter<TabInfo>(cxt, datas, listener) {
    override fun getItemLayoutId(): Int = R.layout.item_maker_hot_tab

    override fun getItemHolder(v: View): BaseHolder {
        return BaseHolder(v, -1, -1)
    }

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder?.run {
            val item = getDataItem(position) ?: return
            val imgLogo = findViewById<ImageView>(R.id.img_logo) ?: return
            val imgNoAccess = findViewById<ImageView>(R.id.img_no_access) ?: return
            val txtTitle = findViewById<TextView>(R.id.txt_title) ?: return
            imgLogo.setImageResource(item.logo)
            txtTitle.text = item.title
            // The marker is only visual, and the row stays clickable, so the listener receives
            // unauthorized tabs as well.
            imgNoAccess.visibility = if (item.authorized) View.GONE else View.VISIBLE
            setOnClickListener(itemView, position)
        }
    }
}
