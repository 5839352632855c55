/*
 * Handles the outcome of cancelling a class-start reminder by updating the flagged item in the
 * meeting fragment and showing a message.
 */
package com.dranorio.teaching.ui.meeting.frg

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse

class InitViewObservableObserver(
    private val fragment: MeetingLiveFragment
) : Observer<ResultState<String>> {
    override fun onChanged(state: ResultState<String>) {
        // state.flag picks the item; failure resets it and shows a fallback message when errorMsg
        // is null.
        state.parse(onSuccess = {
            fragment.showMessage("取消开课提醒")
            fragment.markItemFavorUI(state.flag, false)
        }, onError = {
            fragment.resetItemUI(state.flag)
            fragment.showMessage(it.errorMsg ?: "取消开课提醒失败")
        })
    }
}
