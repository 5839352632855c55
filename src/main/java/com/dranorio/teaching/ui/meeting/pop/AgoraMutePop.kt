/*
 * Shows a drop-down menu under an anchor with a mute-everyone row and one mic row, which is chosen
 * by the mute flag given to show. Sizes come from the design scale at construction. Each show call
 * refills the items and sets the height to fit. A row click only passes that row's id constant to
 * the callback.
 */
package com.dranorio.teaching.ui.meeting.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.hy.frame.util.AutoUtil
import com.zy.gardener.R

class AgoraMutePop(private val cxt:Context,private val callback:(Int)->Unit) :
    PopupWindow(View.inflate(cxt, R.layout.pop_agora_mute_list, null)) {

    private val listView = contentView.findViewById<ListView>(R.id.list)!!
    /**
     * Backs the adapter directly, so show refills this list in place rather than replacing it.
     */
    private val datas = ArrayList<PopItem>()
    private var adapter: ArrayAdapter<PopItem>? = null
    private var itemHeight = 0
    private var arrowHeight = 0

    init {
        val scale = AutoUtil.calDesignScale(cxt, 375)
        val w = AutoUtil.calDesignSize(76, scale)
        itemHeight = AutoUtil.calDesignSize(36, scale)
        arrowHeight = AutoUtil.calDesignSize(16, scale)
        width = w
        // 空背景以便点击外部自动关闭
        setBackgroundDrawable(ColorDrawable())

    }

    /**
     * With mute true the second row is FLAG_MIC_OPEN, otherwise FLAG_MIC_CLOSE; row 0 is always
     * FLAG_MUTE_ALL.
     */
    fun show(anchor:View,mute:Boolean) {
        datas.clear()
        datas.add(PopItem.muted())
        if(mute){
            datas.add(PopItem.micOpened())
        }else{
            datas.add(PopItem.micClosed())
        }
        // The adapter and click listener are attached only on the first call; later calls just
        // notify the existing adapter that the list was refilled.
        if (adapter == null) {
            adapter = ItemAdapter(cxt, datas)
            listView.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val item = datas[position]
                    callback.invoke(item.id)
                }
            }
            listView.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        // Only half the arrow height is added; e.g. itemHeight 36 and arrowHeight 16 with two rows
        // give 36*2 + 16/2 = 80.
        val h = itemHeight * datas.size + arrowHeight / 2
        height = h
        // The x offset centres the popup under the anchor, e.g. anchor width 100 and popup width
        // 76 give 12; this relies on the anchor already being measured.
        showAsDropDown(anchor, (anchor.measuredWidth - width) / 2, 0)
    }
    class ItemAdapter(cxt: Context, data: List<PopItem>) :
        ArrayAdapter<PopItem>(cxt, R.layout.item_pop_list, R.id.text1, data) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            view.findViewById<TextView?>(R.id.text1)?.apply {
                gravity = Gravity.CENTER
                setBackgroundResource(com.qiniu.sdk.R.drawable.item_room_selector)
                setTextColor(Color.WHITE)
                setPadding(0, 0, 0, 0)
            }
            return view
        }
    }
    class PopItem(var id:Int,var title:String?) {
        companion object{
            const val FLAG_MUTE_ALL = 0
            const val FLAG_MIC_OPEN = 1
            const val FLAG_MIC_CLOSE = 2
            fun muted() = PopItem(FLAG_MUTE_ALL,"全员静音")
            fun micOpened() = PopItem(FLAG_MIC_OPEN,"开启话筒")
            fun micClosed() = PopItem(FLAG_MIC_CLOSE,"关闭话筒")
        }

        /**
         * ArrayAdapter shows this string in text1, so a null title gives an empty row.
         */
        override fun toString(): String {
            return title ?: ""
        }
    }
}
