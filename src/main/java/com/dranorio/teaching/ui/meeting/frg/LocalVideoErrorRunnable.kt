/*
 * Shows an engine error message in the room's error dialog, taking the fragment from whichever
 * event handler built it.
 */
package com.dranorio.teaching.ui.meeting.frg

internal class LocalVideoErrorRunnable(private val fragment: BaseRoomFragment<*>, private val msg: String) : Runnable {

    constructor(handler: EngineEventHandler, msg: String) : this(handler.fragment, msg)

    constructor(handler: CameraEventHandler, msg: String) : this(handler.fragment, msg)

    override fun run() {
        fragment.showErrorDialog(msg)
    }
}
