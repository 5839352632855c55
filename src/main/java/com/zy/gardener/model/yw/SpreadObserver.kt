/*
 * On success, stores the MakerSpread on the fragment and calls showSpreadUI; errors go to
 * EmptyAppExceptionHandler and are ignored.
 */
package com.zy.gardener.model.yw

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MakerSpread

/**
 * 园务-MakerSpread观察者ui更新
 */
class SpreadObserver<T>(private val fragment:YwFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as ResultState<MakerSpread>).parse(
            { spread:MakerSpread ->
                fragment.spread = spread
                // This runs after the assignment, so fragment.spread already holds the new value.
                fragment.showSpreadUI()
            },
            EmptyAppExceptionHandler
        )
    }
}
