/*
 * Observes a meeting-admin result for MainActivity: on success it opens the meeting management
 * screen with the returned bean, and otherwise it shows a no-permission message.
 */
package com.zy.gardener.model.home

import androidx.lifecycle.Observer

import com.dranorio.core.state.ResultState
import com.dranorio.teaching.bean.MeetingAdmin
import com.dranorio.teaching.ui.meeting.MeetingManageActivity

internal class MeetingAdminObserver<T>(val activity: MainActivity) : Observer<ResultState<MeetingAdmin>> {

    override fun onChanged(it: ResultState<MeetingAdmin>) {
        activity.parseState(it, { bean ->
            if (bean == null) return@parseState
            MeetingManageActivity.startAct(activity.mContext, bean, true)
        }, {
            activity.showMessage("抱歉，您无权限管理教室，请联系我们。")
        })
    }


}
