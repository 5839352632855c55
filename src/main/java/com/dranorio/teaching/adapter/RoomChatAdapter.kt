/*
 * Renders a classroom chat as a list of rong Message rows, drawing each one as a join or quit
 * notice, a recall notice, or a text bubble. The content type picks the section, and comparing
 * senderUserId with the local user's onlineId decides whether a bubble goes on the right (own) or
 * the left (others). The list starts empty and grows only through the methods below. addFirstItems
 * appends a batch, addHistoryItems prepends one, and the update, change and remove calls find rows
 * by messageId. notifyUpdateUser rewrites the sender info on a user's messages, so the next bind
 * shows the new name and avatar.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hy.frame.adapter.IAdapterLongListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.zy.gardener.R
import com.zy.gardener.bean.UserInfo
import io.rong.imlib.model.Message
import io.rong.message.GroupNotificationMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

/**
 * recycler view适配器
 * @property user UserInfo
 * @property userId String?
 * @property loader IImageLoader?
 * @constructor
 */
class RoomChatAdapter(cxt: Context, private val user: UserInfo, private val loader: IImageLoader?, listener: IAdapterLongListener<Message>?)
    : BaseAdapter<Message>(cxt, ArrayList(), listener) {

    /**
     * Read once when the adapter is built; every "is this my message" check in bindItemData
     * compares senderUserId with this value.
     */
    private val userId = user.onlineId

    /**
     * 绑定子项holder与数据
     * @param holder BaseHolder?
     * @param position Int
     */
    override fun bindItemData(holder: BaseHolder?, position: Int) {
        // If the holder, the item or any expected view is missing, the row is left as it was last
        // bound.
        if (holder == null) return
        val data = getDataItem(position) ?: return

        val mDate = holder.findViewById<TextView>(R.id.txt_date) ?: return
        val mGroup = holder.findViewById<TextView>(R.id.txt_group_hint) ?: return
        val mRecallLay = holder.findViewById<View>(R.id.lay_recall_hint) ?: return
        val mRecallTxt = holder.findViewById<TextView>(R.id.txt_recall) ?: return
        val mRecallEdit = holder.findViewById<TextView>(R.id.txt_recall_edit) ?: return
        val mLeftLay = holder.findViewById<View>(R.id.lay_left) ?: return
        val mLeftView = holder.findViewById<View>(R.id.lay_left_content) ?: return
        val mLeftImg = holder.findViewById<ImageView>(R.id.img_left_avatar) ?: return
        val mLeftName = holder.findViewById<TextView>(R.id.txt_left_name) ?: return
        val mLeftTxt = holder.findViewById<TextView>(R.id.txt_left_content) ?: return
        val mRightLay = holder.findViewById<View>(R.id.lay_right) ?: return
        val mRightView = holder.findViewById<View>(R.id.lay_right_content) ?: return
        val mRightImg = holder.findViewById<ImageView>(R.id.img_right_avatar) ?: return
        val mRightTxt = holder.findViewById<TextView>(R.id.txt_right_content) ?: return
        val mRightLoad = holder.findViewById<View>(R.id.pb_right_loading) ?: return
        val mRightWarn = holder.findViewById<View>(R.id.img_right_warn) ?: return
        // Hide all four sections first, because rows are recycled; each branch below turns on
        // exactly one, and unsupported content leaves the row blank.
        mGroup.visibility = View.GONE
        mRecallLay.visibility = View.GONE
        mLeftLay.visibility = View.GONE
        mRightLay.visibility = View.GONE

        // A message with null content stays fully hidden.
        val content = data.content ?: return

        //群加入、退出消息
        if (content is GroupNotificationMessage) {
            mGroup.visibility = View.VISIBLE

            // The local user's own join or leave notice uses the local chat name. Other users' notices use
            // the name carried in the notification.
            val name = if (data.senderUserId == userId) user.chatName else content.userInfo?.name
            // Any operation other than GROUP_OPERATION_QUIT is shown as a join; a null name is
            // formatted into the text as "null".
            if (content.operation == GroupNotificationMessage.GROUP_OPERATION_QUIT) {
                mGroup.text = String.format("%s退出了教室", name)
            } else {
                mGroup.text = String.format("%s加入了教室", name)
            }
            return
        }

        //撤消消息
        if (content is RecallNotificationMessage) {
            mRecallLay.visibility = View.VISIBLE
            mRecallEdit.visibility = View.GONE
            //我的操作
            if (data.senderUserId == userId) {
                mRecallTxt.text = "你撤回了一条消息"
                //5分钟内可编辑
                if (System.currentTimeMillis() - data.sentTime < 300000) {
                    mRecallEdit.visibility = View.VISIBLE
                    // The click target is wired only while the edit link is visible.
                    setOnClickListener(mRecallEdit, position)
                }
            }
            //他人操作
            else {
                // Recalls by others name the sender through getNickname, so a missing profile name
                // falls back to a shortened id.
                mRecallTxt.text = String.format("%s撤回了一条消息", getNickname(data))
            }
            return
        }

        //文本消息
        if (content !is TextMessage) return
        // Content that is neither of the two notices nor a TextMessage returns with everything
        // hidden. Own messages use the local user's chatAvatar, while others use the portrait
        // carried in the message's userInfo.
        if (data.senderUserId == userId) {
            mRightLay.visibility = View.VISIBLE
            mRightTxt.text = content.content
            loader?.load(mRightImg, IImageLoader.ImageInfo.build(user.chatAvatar, R.mipmap.def_empty1, R.mipmap.def_empty1))
            setOnLongClickListener(mRightView, position)
            // Both status indicators are reset before applying sentStatus, since a recycled row
            // may still show one; statuses other than SENDING and FAILED show neither.
            mRightLoad.visibility = View.GONE
            mRightWarn.visibility = View.GONE
            //发送状态
            if (data.sentStatus == Message.SentStatus.SENDING) {
                mRightLoad.visibility = View.VISIBLE
            } else if (data.sentStatus == Message.SentStatus.FAILED) {
                mRightWarn.visibility = View.VISIBLE
                // Only a failed send makes the warning icon clickable for this position.
                setOnClickListener(mRightWarn, position)
            }
        } else {
            mLeftLay.visibility = View.VISIBLE
            mLeftTxt.text = content.content
            mLeftName.text = getNickname(data)
            loader?.load(mLeftImg, IImageLoader.ImageInfo.build(content.userInfo?.portraitUri?.toString(), R.mipmap.def_empty1, R.mipmap.def_empty1))
            setOnLongClickListener(mLeftView, position)
        }
    }

    //region 辅助函数
    /**
     * 获取消息中的昵称
     * @param msg Message
     * @return String?
     */
    private fun getNickname(msg: Message): String? {
        // Prefers a non-blank userInfo name. Otherwise it shortens the sender id to its last 10
        // characters: "abcd0123456789" becomes "0123456789", a 10-character or shorter id is kept
        // whole, and a null or blank id yields "unknown".
        return if (!msg.content?.userInfo?.name.isNullOrBlank()) {
            msg.content?.userInfo?.name
        } else {
            //修改id为短名称
            when {
                msg.senderUserId.isNullOrBlank() -> "unknown"
                msg.senderUserId.length > 10 -> msg.senderUserId.substring(msg.senderUserId.length - 10)
                else -> msg.senderUserId
            }
        }
    }

    /**
     * 获取第一项数据
     * @return Message?
     */
    fun getFirstItem(): Message? {
        // Returns the top row, or null when the list is empty.
        return if (dataCount > 0) datas[0] else null
    }

    /**
     * 将上一次搜索结果加入数据表，并通知更新
     * @param rows List<Message>?
     */
    fun addFirstItems(rows: List<Message>?) {
        rows ?: return
        // The batch is reversed and then appended after the existing rows: existing [x] plus rows
        // [c, b, a] gives [x, a, b, c]. The whole list is then redrawn.
        datas.addAll(rows.reversed())
        notifyDataSetChanged()
    }

    /**
     * 往数据表顶部加入历史搜索结果, 并通知更新
     * @param rows List<Message>?
     */
    fun addHistoryItems(rows: List<Message>?) {
        rows ?: return
        // The reversed batch goes in at index 0: existing [d, e] plus rows [c, b, a] gives [a, b,
        // c, d, e]. Every position shifts, so the full list is refreshed.
        datas.addAll(0, rows.reversed())
        notifyDataSetChanged()
    }

    /**
     * 将一条数据表项存进消息表, 并通知更新
     * @param data Message
     */
    fun addOrUpdateItem(data: Message) {
        // Rows match on messageId and only the first match is touched; when nothing matches, the
        // message is appended.
        val index = datas.indexOfFirst { it.messageId == data.messageId }
        //update
        if (index >= 0) {
            val last = datas[index]
            //修复content中的userinfo无字段
            if (data.content?.userInfo == null) {
                data.content?.userInfo = last.content?.userInfo
            }
            datas[index] = data
            notifyItemChanged(index)
        }
        //insert
        else {
            datas.add(data)
            // The new row is appended at the end, so only its position is announced.
            notifyItemInserted(datas.size - 1)
        }
    }

    /**
     * 更新列表中的一项
     * @param data Message
     */
    fun updateItem(data: Message) {
        // Unlike addOrUpdateItem, this does nothing when no row matches and does not carry over
        // the old userInfo.
        val index = datas.indexOfFirst { it.messageId == data.messageId }
        if (index >= 0) {
            datas[index] = data
            notifyItemChanged(index)
        }
    }

    /**
     * 替换列表中的一项
     * @param data1 Message
     * @param data2 Message
     */
    fun changeItem(data1: Message, data2: Message) {
        // Looks up the row by data1's messageId but stores data2, so the row can take a message
        // with a different id while keeping its position.
        val index = datas.indexOfFirst { it.messageId == data1.messageId }
        if (index >= 0) {
            datas[index] = data2
            notifyItemChanged(index)
        }
    }

    /**
     * 删除指定列表的一项
     * @param data Message
     */
    fun removeItem(data: Message) {
        // Removes only the first row with a matching messageId; an unknown message is ignored.
        val index = datas.indexOfFirst { it.messageId == data.messageId }
        if (index >= 0) {
            datas.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * 通知适配器更新用户信息
     * @param row UserInfo?
     */
    fun notifyUpdateUser(row: io.rong.imlib.model.UserInfo?) {
        if (row == null) return
        // Every message from row.userId gets this same UserInfo instance, and messages with null
        // content are skipped. Any row may change, so the whole list is refreshed.
        datas.forEach {
            //更新用户昵称
            if (TextUtils.equals(row.userId, it.senderUserId)) {
                it.content?.userInfo = row
            }
        }
        notifyDataSetChanged()
    }
    //endregion

    /**
     * 获取子项布局id
     * @return Int
     */
    override fun getItemLayoutId(): Int {
        // One layout holds all four sections; bindItemData toggles their visibility per message.
        return R.layout.item_room_chat
    }

}
