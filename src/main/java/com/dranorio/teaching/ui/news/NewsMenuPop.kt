/*
 * Shows a two-entry popup menu (delete message, cancel) beside a news item and reports the chosen
 * entry's id, together with the item id, to the callback. The window is sized once in init. show()
 * stores the anchor and item id and marks the anchor selected until the popup is dismissed. It
 * then picks a vertical offset that keeps the popup on the visible screen.
 */
package com.dranorio.teaching.ui.news

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

import com.hy.frame.util.AutoUtil
import com.hy.frame.util.ResUtil
import com.zy.gardener.R

import java.util.ArrayList

/**
 * 新闻菜单弹框
 */
class NewsMenuPop(private val cxt: Context, private val callback: (Int, String) -> Unit) :
    PopupWindow(View.inflate(cxt, R.layout.pop_news_menu, null)) {

    private val datas = ArrayList<PopItem>()
    private val listView: ListView = contentView.findViewById(R.id.list)!!
    private var adapter: ArrayAdapter<PopItem>? = null
    private var anchor: View? = null
    private var id: String? = null

    init {
        val scale = AutoUtil.calDesignScale(cxt, 375)
        val w = AutoUtil.calDesignSize(120, scale)
        val h = AutoUtil.calDesignSize(110, scale)

        // The same 6dp margin is added to both the scaled width and the scaled height.
        val wm = ResUtil.dip2px(cxt, 6f)

        width = w + wm
        height = h + wm
        // A non-null background together with outside touch lets taps outside the window dismiss
        // it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true

        datas.add(PopItem.del())
        datas.add(PopItem.cancel())
    }

    /**
     * 显示
     */
    fun show(anchor: View, id: String) {
        this.anchor = anchor
        this.id = id

        // The adapter and listeners are created only on the first call, so the click handler reads
        // the id field rather than a parameter and always sees the most recent item id.
        if (adapter == null) {
            adapter = ItemAdapter(cxt, datas)

            listView.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
                    dismiss()

                    callback(datas[position].id, this@NewsMenuPop.id!!)
                }

            }
            listView.adapter = adapter

            setOnDismissListener {
                this@NewsMenuPop.anchor?.isSelected = false
            }
        }

        this.anchor?.isSelected = true

        val h = anchor.height
        val w = anchor.width
        val arr = IntArray(2)
        anchor.getLocationOnScreen(arr)
        // The horizontal offset is 48% of the anchor width; an anchor 200 wide gives 96.
        val xOff: Int = (w * 0.48f).toInt()
        val rect = Rect()
        (anchor.parent.parent as View).getWindowVisibleDisplayFrame(rect)
        //屏幕高度
        val screenHeight = rect.height()
        //anchor的y坐标位置
        val y = arr[1] - rect.top
        //anchor中心的y坐标位置
        val bottom = y + h/2

        //弹框y坐标
        val finalY = if (bottom + this.height > screenHeight) {
            // When the popup would run past the screen bottom, it goes above the anchor's center
            // if that center is still on screen. Example: screenHeight 800, y 700, h 60 and popup
            // height 200 give bottom 730, and 930 > 800, so the offset is -230.
            if (bottom > screenHeight) {
                screenHeight - y
            } else {
                //弹出框往上移
                -(this.height + h / 2)
            }
        } else {
            -h / 2
        }

        // showAsDropDown measures offsets from the anchor's bottom edge, so an offset of -h/2 puts
        // the popup top at the anchor's center.
        this.showAsDropDown(anchor, xOff, finalY, Gravity.LEFT)
    }

    /**
     * toString supplies the text that ArrayAdapter shows in text1, with null titles shown as
     * empty.
     */
    class PopItem(var id: Int, var title: String?) {
        companion object {
            const val FLAG_DEL = 0
            const val FLAG_CANCEL = 1

            fun del(): PopItem {
                return PopItem(FLAG_DEL, "删除消息")
            }

            fun cancel(): PopItem {
                return PopItem(FLAG_CANCEL, "取消")
            }
        }

        override fun toString(): String {
            return title ?: ""
        }
    }

    class ItemAdapter(cxt: Context, data: List<PopItem>) :
        ArrayAdapter<PopItem>(cxt, R.layout.item_pop_news_menu, R.id.text1, data) {

    }
}
