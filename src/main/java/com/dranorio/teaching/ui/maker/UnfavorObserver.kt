/*
 * Receives each unfavor request state and passes it to parse, with a success callback that holds
 * this same state and an error callback.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse

class UnfavorObserver(private val activity: MakerSeriesActivity) : Observer<ResultState<String>> {

    override fun onChanged(rst: ResultState<String>) {
        parse(
            rst,
            UnfavorSuccessCallback(activity, rst),
            UnfavorErrorCallback(activity)
        )
    }
}
