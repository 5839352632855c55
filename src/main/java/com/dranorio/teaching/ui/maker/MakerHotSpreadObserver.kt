/*
 * Stores a loaded MakerSpread on MakerHotFragment and redraws the spread section.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MakerSpread

class MakerHotSpreadObserver(val fragment: MakerHotFragment): Observer<ResultState<MakerSpread?>> {
    override fun onChanged(state: ResultState<MakerSpread?>) {
        // Refresh is finished on every result, so this response can end it as well as the list
        // response.
        fragment.mBinding?.refresh?.finishRefresh()
        parse(state, {
            // A null value is stored too, replacing any earlier spread.
            fragment.spread = it
            fragment.showSpreadUI()
        }, {
            // errors are ignored here
        })
    }
}
