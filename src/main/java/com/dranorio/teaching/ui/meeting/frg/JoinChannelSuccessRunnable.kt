package com.dranorio.teaching.ui.meeting.frg

/**
 * Shows the local camera for the joined uid and clears loading.
 */
internal class JoinChannelSuccessRunnable(private val handler: EngineEventHandler, private val uid: Int) : Runnable {
    override fun run() {
        handler.fragment.agoraUI?.setupCamera(uid)
        handler.fragment.dismissLoading()
    }
}
