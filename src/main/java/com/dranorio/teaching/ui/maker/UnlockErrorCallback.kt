/*
 * Every unlock request error shows the same fixed message; the exception's own message is not
 * used.
 */
package com.dranorio.teaching.ui.maker

import com.dranorio.core.network.AppException

class UnlockErrorCallback(private val activity: MakerSeriesActivity) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        activity.showMessage("解锁失败")
    }
}
