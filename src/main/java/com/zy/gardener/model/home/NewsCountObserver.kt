/*
 * Observes a news-count result for MainActivity: on success it stores the counts through NewsUtil
 * and refreshes the news UI, and either way it calls checkNews(true).
 */
package com.zy.gardener.model.home

import androidx.lifecycle.Observer

import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.core.util.NewsUtil
import com.zy.gardener.bean.NewsNumber

internal class NewsCountObserver<T>(val activity: MainActivity) : Observer<ResultState<List<NewsNumber>>> {

    override fun onChanged(it: ResultState<List<NewsNumber>>) {
        it.parse({ list ->
            NewsUtil.putMsgCount(list)
            activity.updateNewsUI()
            activity.checkNews(true)
        }, {
            // Failure skips storing counts and the UI refresh.
            activity.checkNews(true)
        })
    }


}
