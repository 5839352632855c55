package com.dranorio.core.util

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.hy.frame.util.AutoUtil
import com.zy.gardener.R

object TabUtil {

    @JvmOverloads
    fun init(layout: TabLayout?, position: Int = 0) {
        layout ?: return
        val count = layout.tabCount
        if (count <= 0) return
        for (i in 0 until count) {
            val itemTab = layout.getTabAt(i) ?: continue
            val txtTitle: TextView? = itemTab.customView?.findViewById(R.id.txtTitle)
            txtTitle?.text = itemTab.text
            txtTitle?.setTextColor(layout.tabTextColors)
        }
        onTabSelected(layout.getTabAt(position))
    }

    @JvmOverloads
    fun initTab(
        tab: TabLayout.Tab?,
        text: String?,
        selected: Boolean = false,
        sp: Float? = null
    ) {
        tab ?: return
        // Replaces any existing custom view, so txtTitle below comes from item_tab.
        tab.setCustomView(R.layout.item_tab)
        val txtTitle: TextView? = tab.customView?.findViewById(R.id.txtTitle)
        txtTitle ?: return
        txtTitle.text = text
        // Throws if the tab is not yet attached to a TabLayout.
        txtTitle.setTextColor(tab.parent!!.tabTextColors)
        if (selected) {
            onTabSelected(tab, sp)
        } else {
            onTabUnselected(tab, sp)
        }
    }


    @JvmOverloads
    fun onTabUnselected(tab: TabLayout.Tab?, sp: Float? = null) {
        tab ?: return
        val txtTitle: TextView? =
            tab.customView?.findViewById(R.id.txtTitle)
        txtTitle?.let {
            txtTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getTextSize(txtTitle.context, sp ?: 14f)
            )
            txtTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }


    @JvmOverloads
    fun onTabSelected(tab: TabLayout.Tab?, sp: Float? = null) {
        tab ?: return
        val txtTitle: TextView? =
            tab.customView?.findViewById(R.id.txtTitle)
        txtTitle?.let {
            txtTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getTextSize(txtTitle.context, sp ?: 15f)
            )
            txtTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    fun getTextSize(cxt: Context, sp: Float): Float {
        // The result is used with COMPLEX_UNIT_PX, so sp is scaled against a 375-wide design
        // instead of the system sp unit.
        return sp * AutoUtil.calDesignScale(cxt, 375)
    }
}
