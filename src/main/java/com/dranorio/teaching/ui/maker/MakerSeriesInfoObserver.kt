/*
 * Merges a refreshed series into the activity's existing data, then shows the share button,
 * updates the thumbnail page and reloads the player with the new resource; errors only show a
 * message.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MakerSeries

class MakerSeriesInfoObserver(private val activity: MakerSeriesMediaActivity) :
    Observer<ResultState<MakerSeries>> {

    override fun onChanged(state: ResultState<MakerSeries>) {
        state.parse(
            onSuccess = { series ->
                series?.let { ms ->
                    activity.data?.resourceURL = ms.resourceURL
                    activity.data?.seriesIntro = ms.seriesIntro
                    activity.data?.inviteLink = ms.inviteLink
                    activity.data?.introduceURL = ms.introduceURL

                    // 更新头部分享按钮
                    activity.showHeaderShare(true)

                    // 更新刷新 UI
                    if (activity.fragments?.size == 2 && activity.fragments!![0] is MakerSeriesThumbFragment) {
                        (activity.fragments!![0] as MakerSeriesThumbFragment).changeThumbUI(ms.introduceURL)
                    }

                    activity.mBinding?.vPlayer?.setUp(ms.resourceURL, ms.name)
                }
            },
            onError = {
                activity.showMessage(it.errorMsg ?: "加载失败")
            }
        )
    }
}
