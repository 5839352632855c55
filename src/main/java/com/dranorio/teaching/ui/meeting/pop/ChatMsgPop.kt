/*
 * Shows a list popup of actions for a chat message: copy and delete always, plus recall when the
 * sender id equals userId and the message was sent under two minutes ago. The chosen row's id
 * constant and the message from the latest show call go to the callback.
 */
package com.dranorio.teaching.ui.meeting.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.hy.frame.util.AutoUtil
import com.zy.gardener.R
import io.rong.imlib.model.Message

class ChatMsgPop(private val cxt:Context,private val userId:String?,private val callback:(Int,Message)->Unit
) : ListPopupWindow(cxt) {

    private val datas = ArrayList<PopItem>()
    private var adapter: ArrayAdapter<PopItem>? = null
    /**
     * Kept so that the click listener, which is created once, acts on the message from the most
     * recent show.
     */
    private var msg:Message? = null
    init {
        val scale = AutoUtil.calDesignScale(cxt, 375)
        val w = AutoUtil.calDesignSize(76, scale)
        setContentWidth(w)
    }
    fun show(anchor:View,msg:Message) {
        this.msg = msg
        anchorView = anchor
        datas.clear()
        datas.add(PopItem.copy())
        datas.add(PopItem.del())
        if(TextUtils.equals(msg.senderUserId,userId)){
            // 2*60*1000 is 120000 ms, so a message sent 90000 ms ago gets recall and one sent
            // 150000 ms ago does not.
            if (System.currentTimeMillis()-msg.sentTime < 2*60*1000) {
                datas.add(PopItem.recall())
            }
        }
        // The adapter and listener are created only on the first call; the adapter wraps datas, so
        // later calls rely on the list refilled above.
        if (adapter == null) {
            adapter = ArrayAdapter(cxt, R.layout.item_pop_list, R.id.text1, datas)
            setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                ) {
                    val item = datas[position]
                    this@ChatMsgPop.msg?.let {
                        callback.invoke(item.id,it)
                    }
                }
            })
            setAdapter(adapter)
        }
        super.show()
    }
    class PopItem(var id:Int,var title:String?) {
        companion object{
            const val FLAG_COPY = 0
            const val FLAG_DEL = 1
            const val FLAG_RECALL = 2
            fun copy() = PopItem(FLAG_COPY,"复制")
            fun del() = PopItem(FLAG_DEL,"删除")
            fun recall() = PopItem(FLAG_RECALL,"撤回")
        }

        override fun toString(): String {
            return title ?: ""
        }
    }
}
