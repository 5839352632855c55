/*
 * Handles group-query replies for RoomActivity: a failure ends the room only on the first query,
 * while a success refreshes the online count and, on the first query, goes to Agora if the user is
 * listed or joins the group first.
 */
package com.dranorio.teaching.ui.meeting

import android.text.TextUtils
import com.dranorio.teaching.bean.MeetingGroup

internal class GroupResultHandler(private val activity: RoomActivity) : Function1<MeetingGroup?, Unit> {
    override fun invoke(rsp: MeetingGroup?) {
        if (rsp == null || !rsp.isSuccess) {
            if (activity.queryGroupCount <= 1) activity.joinRCChatError()
            return
        }
        activity.changeRoomOnlineCountUI(rsp.users)
        if (activity.queryGroupCount <= 1) {
            val canNext = rsp.users?.find {
                TextUtils.equals(it.id, activity.userId)
            } != null
            if (canNext) activity.joinAgora()
            else activity.joinRCChat2()
        }
    }
}
