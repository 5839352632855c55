/*
 * Applies a remote user's video state: 0 removes their camera view, 1 sets it up, other values are
 * ignored, and for the invited user the call timeout is cancelled.
 */
package com.dranorio.teaching.ui.meeting.frg

internal class RemoteVideoStateRunnable(private val handler: EngineEventHandler, private val uid: Int, private val state: Int) : Runnable {
    override fun run() {
        if (uid == handler.fragment.callId) {
            handler.fragment.removeCallBreakCallback()
        }
        when (state) {
            0 -> handler.fragment.agoraUI?.removeRemoteCamera(uid)
            1 -> handler.fragment.agoraUI?.setupRemoteCamera(uid)
            else -> {
            }
        }
    }
}
