/*
 * Handles the result of setting a reminder on a searched meeting: success shows a confirmation and
 * marks the item, failure resets it and reports the error.
 */
package com.dranorio.teaching.ui.meeting

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse

class MeetingSearchFavorObserver(val activity: MeetingSearchActivity) :
    Observer<ResultState<String>> {
    override fun onChanged(state: ResultState<String>) {
        val meeting = activity.findDataItem(state.flag)
        // A missing item gets the non-live wording.
        val prefix = if (meeting?.isLive == true) "开课" else "会议"

        state.parse({
            activity.showMessage("${prefix}提醒成功")
            activity.markItemFavorUI(state.flag, true)
        }, {
            activity.resetItemUI(state.flag)
            activity.showMessage(it.errorMsg ?: "${prefix}提醒失败")
        })
    }
}
