/*
 * Handles a mark-as-read result. Success updates the item named by state.flag, then runs the
 * activity's pending readRun and clears it. Failure clears readRun without running it and shows an
 * error text.
 */
package com.dranorio.teaching.ui.news

import androidx.lifecycle.Observer

import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse

/**
 * 已读结果
 */
class NewsReadObserver(private val activity: NewsSystemActivity) :
    Observer<ResultState<String>> {
    override fun onChanged(state: ResultState<String>) {
        state.parse({
            activity.apply {
                markItemReadUI(state.flag)

                //处理后续的流程
                readRun?.run()
                readRun = null
            }
        }, {
            activity.apply {
                readRun = null

                showMessage(it.errorMsg?: "已读失败")
            }
        })
    }

}
