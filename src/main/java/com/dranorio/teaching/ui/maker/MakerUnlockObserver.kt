/*
 * Reads the errcode in the unlock response. A code of 0 marks the series unlocked and broadcasts
 * an unlock event. A code of 11022 pulls an optional wechat value out of the nested data object.
 * Every other outcome shows the locked state.
 */
package com.dranorio.teaching.ui.maker

import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.util.LiveEventBusUtil

class MakerUnlockObserver(private val activity: MakerSeriesMediaActivity) : Observer<ResultState<JsonObject>> {
    override fun onChanged(state: ResultState<JsonObject>) {
        activity.parseState(state, { data ->
            var wechat: String? = null
            if (data != null && data.has("errcode")) {
                val errcode = data.get("errcode").asInt
                when (errcode) {
                    0 -> {
                        // Requires mSeriesId to be set, because the event below dereferences it
                        // with !!.
                        activity.updateUnlockUI(true, null, true)
                        // 发送解锁事件
                        LiveEventBusUtil.makerUnlock.post(
                            LiveEventBusUtil.UnlockEvent(
                                activity.mSeriesId!!,
                                false,
                                MakerSeriesActivity::class.java.simpleName
                            )
                        )
                        // Returning here skips the locked-state update below.
                        return@parseState
                    }
                    11022 -> {
                        if (data.has("data") && data.get("data").isJsonObject) {
                            val dataObj = data.get("data").asJsonObject
                            wechat = dataObj.get("wechat")?.takeIf { !it.isJsonNull }?.asString
                        }
                    }
                }
            }
            // Reached for errcode 11022, any other code, a missing errcode or null data; wechat
            // stays null unless 11022 carried a non-null value.
            activity.updateUnlockUI(false, wechat)
        }, {
            activity.showMessage("解锁失败")
        })
    }
}
