/*
 * Tells the anchor fragment which uid left; any other fragment type ignores the event.
 */
package com.dranorio.teaching.ui.meeting

import com.dranorio.teaching.ui.meeting.frg.AgoraAnchorFragment

class ChannelUserLeavedTask(private val outer: JoinAgoraListener, private val uId: Int) : Runnable {
    override fun run() {
        if (outer.activity.fragment is AgoraAnchorFragment) {
            (outer.activity.fragment as AgoraAnchorFragment).onMemberLeave(uId)
        }
    }
}
