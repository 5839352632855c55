/*
 * Parses an instant message as JSON and, for the anchor only, turns a handsUp message into a
 * member update for the anchor fragment. Input that is not a JSON object is skipped.
 */
package com.dranorio.teaching.ui.meeting

import com.google.gson.JsonParser
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.meeting.frg.AgoraAnchorFragment

class MessageInstantReceiveTask(
    private val outer: JoinAgoraListener,
    private val msg: String,
    private val isAnchor: Boolean
) : Runnable {
    override fun run() {
        // Malformed JSON throws from parseString; the catch only prints the stack trace, so the
        // exception stops here.
        try {
            val jsonElement = JsonParser.parseString(msg)
            if (jsonElement != null && jsonElement.isJsonObject) {
                val jsonObject = jsonElement.asJsonObject
                if (isAnchor) {
                    if (jsonObject.has("handsUp")) {
                        // fromMsgJson is called on a fresh MeetingMember, and its return value is
                        // what gets passed on.
                        val member = MeetingMember()
                        val handsUpMember = member.fromMsgJson(jsonObject)
                        if (outer.activity.fragment is AgoraAnchorFragment) {
                            (outer.activity.fragment as AgoraAnchorFragment).updateMember(handsUpMember)
                        }
                    } else if (jsonObject.has("finish")) {
                    }
                } else {
                    if (jsonObject.has("response")) {
                    } else if (jsonObject.has("finish")) {
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
