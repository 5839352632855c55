/*
 * Error callback that ignores every AppException it receives.
 */
package com.zy.gardener.model.yw

import com.dranorio.core.network.AppException

/**
 * 空的错误提示
 */
object EmptyAppExceptionHandler:(AppException)->Unit{
    override fun invoke(p1: AppException) {
    }

}
