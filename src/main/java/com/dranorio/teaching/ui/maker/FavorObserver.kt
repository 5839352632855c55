/*
 * Receives each favor request state and passes it to parse, with a success callback that holds
 * this same state and an error callback.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse

class FavorObserver(private val activity: MakerSeriesActivity) : Observer<ResultState<String>> {

    override fun onChanged(rst: ResultState<String>) {
        // A new pair of callbacks is built for every state, so the success callback reads the flag
        // of this exact state.
        parse(
            rst,
            FavorSuccessCallback(activity, rst),
            FavorErrorCallback(activity)
        )
    }
}
