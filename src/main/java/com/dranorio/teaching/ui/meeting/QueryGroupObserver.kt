/*
 * Observes the query-group result and passes success to QueryGroupSuccess. On error it calls
 * joinRCChatError only while queryGroupCount is at most 1: a count of 1 reports, a count of 2
 * stays silent.
 */
package com.dranorio.teaching.ui.meeting

import androidx.lifecycle.Observer

import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingGroup

class QueryGroupObserver<T>(private val activity: RoomActivity) : Observer<ResultState<MeetingGroup>> {
    override fun onChanged(state: ResultState<MeetingGroup>) {
        state.parse(QueryGroupSuccess(this), {
            if (activity.queryGroupCount <= 1) {
                activity.joinRCChatError()
            }
        })
    }
}
