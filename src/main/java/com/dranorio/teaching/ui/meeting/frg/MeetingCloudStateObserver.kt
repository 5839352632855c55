package com.dranorio.teaching.ui.meeting.frg

import androidx.lifecycle.Observer
import com.dranorio.core.network.AppException
import com.dranorio.core.state.ResultState

/**
 * 云会议 关注状态 变化观察器
 */
internal class MeetingCloudStateObserver(private val fragment: MeetingCloudFragment) :
    Observer<ResultState<String>> {
    override fun onChanged(resultState: ResultState<String>) {
        fragment.parseState(resultState, {
            fragment.showMessage("取消会议提醒")
            // flag identifies which item this result belongs to. Success clears its favour mark,
            // and failure restores the item's previous look.
            fragment.markItemFavorUI(resultState.flag, false)
        }, { it: AppException ->
            fragment.resetItemUI(resultState.flag)
            fragment.showMessage(it.errorMsg ?: "取消会议提醒失败")
        })
    }

}
