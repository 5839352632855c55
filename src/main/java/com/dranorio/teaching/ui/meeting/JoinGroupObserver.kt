/*
 * Observes the join-group result: a non-null, successful group goes on to joinAgora, while a null
 * or unsuccessful group, or an error state, ends in joinRCChatError.
 */
package com.dranorio.teaching.ui.meeting

import androidx.lifecycle.Observer

import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingGroup

class JoinGroupObserver<T>(private val activity: RoomActivity) : Observer<ResultState<MeetingGroup>> {
    override fun onChanged(state: ResultState<MeetingGroup>) {
        state.parse({
            if (it != null && it.isSuccess) {
                activity.joinAgora()
            } else {
                activity.joinRCChatError()
            }
        }, {
            activity.joinRCChatError()
        })
    }
}
