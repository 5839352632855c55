/*
 * When an unfavor request succeeds, marks the item named by the state's flag as not favored in the
 * activity.
 */
package com.dranorio.teaching.ui.maker

import com.dranorio.core.state.ResultState

class UnfavorSuccessCallback(private val activity: MakerSeriesActivity, private val rst: ResultState<String>) : (String?) -> Unit {

    override fun invoke(value: String?) {
        activity.markItemFavorUI(rst.flag, false)
    }
}
