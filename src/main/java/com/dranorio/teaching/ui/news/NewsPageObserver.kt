/*
 * Forwards a paged news result to the activity's showPageUI. On success it passes the page with no
 * error, and on failure it passes null with the error's errorMsg.
 */
package com.dranorio.teaching.ui.news

import androidx.lifecycle.Observer

import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.NewsInfo

/**
 * 消息分页结果
 */
class NewsPageObserver(private val activity: NewsSystemActivity) :
    Observer<ResultState<ApiPage<NewsInfo>>> {
    override fun onChanged(state: ResultState<ApiPage<NewsInfo>>) {
        state.parse({
            activity.apply {
                showPageUI(it, null)
            }
        }, {
            activity.apply {
                showPageUI(null, it.errorMsg)
            }
        })
    }

}
