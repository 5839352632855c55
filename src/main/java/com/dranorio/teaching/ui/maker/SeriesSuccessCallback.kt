/*
 * Stores the loaded series on the activity, even when it is null, and then calls updateUI so that
 * updateUI reads the new data.
 */
package com.dranorio.teaching.ui.maker

import com.dranorio.teaching.bean.MakerSeries

class SeriesSuccessCallback(private val activity: MakerSeriesActivity) : (MakerSeries?) -> Unit {

    override fun invoke(series: MakerSeries?) {
        activity.apply {
            data = series
            updateUI()
        }
    }
}
