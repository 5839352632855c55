/*
 * Runnable that applies one channel attribute change to the room screen, holding the change type,
 * the attribute name and the value. A type of clear is handled first for every name: it closes the
 * document and resets the call state to 0. Otherwise the attribute name picks the handler, and
 * inside it the type chooses between update and del. Unknown names and types do nothing.
 */
package com.dranorio.teaching.ui.meeting

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.dranorio.teaching.ui.meeting.frg.IAgoraAttrCallback

class AttrUpdatedTask(
    private val outer: JoinAgoraListener,
    private val type: String?,
    private val name: String?,
    private val value: String?
) : Runnable {
    override fun run() {
        // This check runs before the name switch, so clear wins over any attribute name.
        if (TextUtils.equals("clear", type)) {
            outer.activity.onAttrDocumentClose()
            if (outer.activity.fragment is IAgoraAttrCallback) {
                (outer.activity.fragment as IAgoraAttrCallback).onAttrCallChange(0)
            }
            return
        }
        when (name) {
            "doc_info" -> {
                if (TextUtils.equals("update", type)) {
                    if (!value.isNullOrEmpty()) {
                        // Parses the value as a JSON object; a missing doc_index gives 0 from
                        // getIntValue.
                        val value = JSON.parseObject(value)
                        val fileId = value.getString("material_id")
                        val docIndex = value.getIntValue("doc_index")
                        outer.activity.showDocContent(fileId, docIndex)
                    }
                }
                if (TextUtils.equals("del", type)) {
                    outer.activity.onAttrDocumentClose()
                }
            }
            "video" -> {
                if (TextUtils.equals("update", type)) {
                    if (!value.isNullOrEmpty()) {
                        // Any other value, such as an unknown command, is ignored.
                        when (value) {
                            "playVideo" -> {
                                outer.activity.playDocMedia()
                            }
                            "pauseVideo" -> {
                                outer.activity.pauseDocMedia()
                            }
                            "stopVideo" -> {
                                outer.activity.stopDocMedia()
                            }
                        }
                    }
                }
                if (TextUtils.equals("del", type)) {
                    outer.activity.stopDocMedia()
                }
            }
            "chairman" -> {
                if (TextUtils.equals("update", type)) {
                    if (!value.isNullOrEmpty()) {
                        outer.activity.onChairmanStateChange(value)
                    }
                }
            }
            "calling_audience" -> {
                if (outer.activity.fragment is IAgoraAttrCallback) {
                    // A null or empty value resets the call state to 0; otherwise the value must
                    // be a decimal number, so "42" becomes 42.
                    if (value.isNullOrEmpty()) {
                        (outer.activity.fragment as IAgoraAttrCallback).onAttrCallChange(0)
                    } else {
                        val userId = Integer.parseInt(value)
                        (outer.activity.fragment as IAgoraAttrCallback).onAttrCallChange(userId)
                    }
                }
            }
            "ClOSE_MIC" -> {
                if (outer.activity.fragment is IAgoraAttrCallback) {
                    (outer.activity.fragment as IAgoraAttrCallback)
                        .onAttrMuteChange(TextUtils.equals("update", type))
                }
            }
        }
    }
}
