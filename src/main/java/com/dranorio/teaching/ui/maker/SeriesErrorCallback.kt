/*
 * When the series load fails, shows an error on the activity's loading view, using the error
 * message or the no-data string.
 */
package com.dranorio.teaching.ui.maker

import com.dranorio.core.network.AppException
import com.zy.gardener.R

class SeriesErrorCallback(private val activity: MakerSeriesActivity) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        activity.apply {
            // If loading is null, the failure is not shown.
            loading?.showError(exception.errorMsg ?: getString(R.string.no_data))
        }
    }
}
