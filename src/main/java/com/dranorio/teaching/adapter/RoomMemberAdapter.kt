/*
 * Lists room members, showing each one's raised-hand icon, name, optional alias, device-type icon
 * and call state. Every view's visibility is set on each bind, so recycled rows don't keep another
 * member's state. The raised-hand icon uses INVISIBLE, so it keeps its space. A status of 1 or 2
 * shows a status text; any other status shows a call button, which is the only click target wired
 * for the position.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.MeetingMember
import com.zy.gardener.R

/**
 * recycler view适配器
 * @constructor
 */
class RoomMemberAdapter(cxt: Context, datas: List<MeetingMember>?, listener: IAdapterListener<MeetingMember>?)
    : BaseAdapter<MeetingMember>(cxt, datas, listener) {


    /**
     * 绑定子项holder与数据
     * @param holder BaseHolder?
     * @param position Int
     */
    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder ?: return
        val data = getDataItem(position) ?: return

        // If any expected view is missing, the row is left unbound.
        val mImgHand = holder.findViewById<ImageView>(R.id.room_group_i_imgHand) ?: return
        val mTxtName = holder.findViewById<TextView>(R.id.room_group_i_txtName) ?: return
        val mTxtAlias = holder.findViewById<TextView>(R.id.room_group_i_txtAlias) ?: return
        val mImgClient = holder.findViewById<ImageView>(R.id.room_group_i_imgClient) ?: return
        val mTxtCall = holder.findViewById<TextView>(R.id.room_group_i_txtCall) ?: return
        val mBtnCall = holder.findViewById<Button>(R.id.room_group_i_btnCall) ?: return

        //举手图标
        mImgHand.visibility = if (data.hand) View.VISIBLE else View.INVISIBLE
        //名称
        mTxtName.text = data.nameStr
        //备注名
        if (data.alias.isNullOrBlank()) {
            mTxtAlias.visibility = View.GONE
        } else {
            mTxtAlias.visibility = View.VISIBLE
            mTxtAlias.text = data.alias
        }
        //终端类型图标
        if (data.isTVRole) {
            mImgClient.visibility = View.VISIBLE
            mImgClient.setImageResource(com.qiniu.sdk.R.mipmap.ic_room_group_tv)
        } else if (data.isMobileRole) {
            mImgClient.visibility = View.VISIBLE
            mImgClient.setImageResource(com.qiniu.sdk.R.mipmap.ic_room_group_mobile)
        } else {
            mImgClient.visibility = View.GONE
        }
        // Status 1 shows "正在连麦..." and status 2 shows "连麦中..."; any other value, such as 0, hides
        // the text and offers the call button.
        if (data.status == 1 || data.status == 2) {
            mTxtCall.visibility = View.VISIBLE
            mBtnCall.visibility = View.GONE
            mTxtCall.text = if (data.status == 1) "正在连麦..." else "连麦中..."
        } else {
            mTxtCall.visibility = View.GONE
            mBtnCall.visibility = View.VISIBLE

            // The button is the only view wired for clicks, and only while no call is under way.
            setOnClickListener(mBtnCall, position)
        }
    }

    /**
     * 获取子项布局id
     * @return Int
     */
    override fun getItemLayoutId(): Int {
        // One layout per member row.
        return R.layout.item_room_member
    }

}
