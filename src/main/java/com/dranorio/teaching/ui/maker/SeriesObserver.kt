/*
 * Receives each series load state and passes it to parse, with a success callback that stores the
 * series and an error callback that shows the failure.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MakerSeries

class SeriesObserver(private val activity: MakerSeriesActivity) : Observer<ResultState<MakerSeries>> {

    override fun onChanged(rst: ResultState<MakerSeries>) {
        parse(
            rst,
            SeriesSuccessCallback(activity),
            SeriesErrorCallback(activity)
        )
    }
}
