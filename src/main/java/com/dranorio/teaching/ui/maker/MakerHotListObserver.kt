/*
 * Passes a loaded MakerHot list to MakerHotFragment and ends its refresh.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MakerHot

class MakerHotListObserver(val fragment: MakerHotFragment): Observer<ResultState<List<MakerHot>?>> {
    override fun onChanged(state: ResultState<List<MakerHot>?>) {
        // Refresh is finished before parsing, so it stops on both success and failure.
        fragment.mBinding?.refresh?.finishRefresh()
        parse(state, {
            fragment.showUI(it)
        }, {
            // showUI(null) runs on failure only when datas is null, so data loaded earlier stays
            // on screen.
            if (fragment.datas == null) {
                fragment.showUI(null)
            }
        })
    }
}
