/*
 * Applies a loaded series to the media activity: success stores it and redraws the UI, while an
 * error resets the header style and shows a message.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MakerSeries
import com.zy.gardener.R

class MakerSeriesDataObserver(private val activity: MakerSeriesMediaActivity) :
    Observer<ResultState<MakerSeries>> {

    override fun onChanged(state: ResultState<MakerSeries>) {
        state.parse(
            onSuccess = { data ->
                activity.data = data
                activity.updateUI()
            },
            onError = {
                activity.updateHeaderStyle(false)
                activity.loading?.showError(it.errorMsg ?: activity.getString(R.string.no_data))
            }
        )
    }
}
