/*
 * Observes the meeting-token request and logs the ChatUI into IM with the returned token only when
 * parse gives a non-null, successful result.
 */
package com.dranorio.teaching.ui.meeting.widget

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingToken

internal class MeetingTokenObserver(private val chat: ChatUI) : Observer<ResultState<MeetingToken>> {
    override fun onChanged(t: ResultState<MeetingToken>) {
        t.parse({
            if (it!=null&&it.isSuccess)chat.loginIM(it.token)
        })
    }
}
