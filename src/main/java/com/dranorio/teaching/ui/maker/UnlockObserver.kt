/*
 * Passes each unlock state to the activity's parseState, not to parse, with a success callback
 * that reads the response's errcode and an error callback.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.dranorio.core.state.ResultState

class UnlockObserver(private val activity: MakerSeriesActivity) : Observer<ResultState<JsonObject>> {

    override fun onChanged(rst: ResultState<JsonObject>) {
        activity.parseState(
            rst,
            UnlockSuccessCallback(activity),
            UnlockErrorCallback(activity)
        )
    }
}
