/*
 * Reads an unlock response by its errcode. Errcode 0 marks the series as unlocked and posts an
 * unlock event carrying the series id. Every other outcome, including a null body or a missing
 * errcode, updates the UI as still locked. For errcode 11022, a wechat string found under data is
 * passed along as the unlock code.
 */
package com.dranorio.teaching.ui.maker

import com.google.gson.JsonObject
import com.dranorio.teaching.util.LiveEventBusUtil

class UnlockSuccessCallback(private val activity: MakerSeriesActivity) : (JsonObject?) -> Unit {

    override fun invoke(json: JsonObject?) {
        var unlockCode: String? = null
        if (json != null && json.has("errcode")) {
            val errcode = json.get("errcode").asInt
            if (errcode == 0) {
                // 解锁成功
                activity.updateUnlockUI(true, null, true)
                // mSeriesId must be set here, or the !! throws; the return skips the locked update
                // below.
                LiveEventBusUtil.makerUnlock.post(LiveEventBusUtil.UnlockEvent(activity.mSeriesId!!, false, MakerSeriesActivity::class.java.simpleName))
                return
            } else if (errcode == 11022) {
                // 解锁失败
                if (json.has("data") && json.get("data").isJsonObject) {
                    val data = json.get("data")
                    // A JSON null wechat value leaves the code null instead of making asString
                    // throw.
                    unlockCode = data.asJsonObject.get("wechat")?.takeIf { !it.isJsonNull }?.asString
                }
            }
        }

        // 更新UI
        activity.updateUnlockUI(false, unlockCode)
    }
}
