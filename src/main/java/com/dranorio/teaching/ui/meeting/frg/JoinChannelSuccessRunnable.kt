/*
 * Holds the work to run once the engine has joined the channel: from the engine handler it sets up
 * the camera and hides loading; from the camera handler, only publishers set up.
 */
package com.dranorio.teaching.ui.meeting.frg

internal class JoinChannelSuccessRunnable private constructor(private val task: () -> Unit) : Runnable {

    constructor(handler: EngineEventHandler, uid: Int) : this({
        handler.fragment.agoraUI?.setupCamera(uid)
        handler.fragment.dismissLoading()
    })

    constructor(handler: CameraEventHandler, uid: Int) : this({
        if (handler.fragment.data !!.isPublisher) {
            handler.fragment.agoraUI?.setupCamera(uid)
        }
    })

    override fun run() {
        task()
    }
}
