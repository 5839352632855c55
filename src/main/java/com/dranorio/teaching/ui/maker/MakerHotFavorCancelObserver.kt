/*
 * Updates the MakerHotFragment item named by state.flag when a cancel-favorite result arrives.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse

class MakerHotFavorCancelObserver(val fragment: MakerHotFragment): Observer<ResultState<String>>{
    override fun onChanged(state: ResultState<String>) {
        parse(state, {
            fragment.markItemFavorUI(state.flag, false)
        }, {
            // On failure the item is reset and errorMsg is shown, or a fixed text if it is null.
            fragment.resetItemUI(state.flag)
            fragment.showMessage(it.errorMsg ?: "取消收藏失败")
        })
    }
}
