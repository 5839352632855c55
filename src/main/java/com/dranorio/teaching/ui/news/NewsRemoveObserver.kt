/*
 * Handles a delete result. Success removes the item named by state.flag from the activity's list,
 * and failure shows the error message or a default text.
 */
package com.dranorio.teaching.ui.news

import androidx.lifecycle.Observer

import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse

/**
 * 删除结果
 */
class NewsRemoveObserver(private val activity: NewsSystemActivity) :
    Observer<ResultState<String>> {
    override fun onChanged(state: ResultState<String>) {
        activity.apply {
            state.parse({
                markItemRemoveUI(state.flag)
            }, {
                showMessage(it.errorMsg?: "删除失败")
            })
        }
    }

}
