/*
 * Mirrors the cancel observer for adding a favorite: success marks the state.flag item as
 * favorited.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse

class MakerHotFavorObserver(val fragment: MakerHotFragment): Observer<ResultState<String>>{
    override fun onChanged(state: ResultState<String>) {
        parse(state, {
            fragment.markItemFavorUI(state.flag, true)
        }, {
            // Failure resets the item and shows errorMsg or a fixed fallback.
            fragment.resetItemUI(state.flag)
            fragment.showMessage(it.errorMsg ?: "收藏失败")
        })
    }
}
