/*
 * Opens the meeting management screen when the meeting-admin lookup returns an admin record, and
 * otherwise tells the user they lack permission.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.bean.MeetingAdmin
import com.dranorio.teaching.ui.meeting.MeetingManageActivity

class MakerHotMeetingAdminObserver(val fragment: MakerHotFragment): Observer<ResultState<MeetingAdmin?>> {
    override fun onChanged(value: ResultState<MeetingAdmin?>) {
        fragment.parseState(value, {
            // A successful but null result does nothing.
            if (it == null) return@parseState
            MeetingManageActivity.startAct(fragment.mContext, it)
        }, {
            // Any failure is reported as missing permission, whatever the actual error.
            fragment.showMessage("抱歉，您无权限管理教室，请联系我们。")
        })
    }
}
