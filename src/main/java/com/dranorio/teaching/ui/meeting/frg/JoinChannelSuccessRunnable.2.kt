package com.dranorio.teaching.ui.meeting.frg

class JoinChannelSuccessRunnable(private val handler: CameraEventHandler, private val uid: Int) : Runnable {
    override fun run() {
        // Only publishers attach the local camera after joining. data must be non-null.
        if (handler.fragment.data !!.isPublisher) {
            handler.fragment.agoraUI?.setupCamera(uid)
        }
    }

}
