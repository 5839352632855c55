/*
 * Handles the result of cancelling a reminder, mirroring the favor observer: success clears the
 * item's favored mark, failure resets the item and reports the error.
 */
package com.dranorio.teaching.ui.meeting

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse

class MeetingSearchUnfavorObserver(val activity: MeetingSearchActivity) :
    Observer<ResultState<String>> {
    override fun onChanged(state: ResultState<String>) {
        val meeting = activity.findDataItem(state.flag)
        val prefix = if (meeting?.isLive == true) "开课" else "会议"

        state.parse({
            activity.showMessage("取消" + "${prefix}提醒")
            activity.markItemFavorUI(state.flag, false)
        }, {
            activity.resetItemUI(state.flag)
            // The server message wins; the fallback applies only when it is null.
            activity.showMessage(it.errorMsg ?: "取消" + "${prefix}提醒失败")
        })
    }
}
