/*
 * Handles a failed favor request by resetting the activity's favor UI, then showing the error
 * message or a fixed fallback.
 */
package com.dranorio.teaching.ui.maker

import com.dranorio.core.network.AppException

class FavorErrorCallback(private val activity: MakerSeriesActivity) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        activity.apply {
            resetFavorUI()
            showMessage(exception.errorMsg ?: "收藏失败")
        }
    }
}
