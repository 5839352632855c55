package com.dranorio.teaching.ui.meeting.frg

/**
 * Shows the local video error message in a dialog.
 */
internal class LocalVideoErrorRunnable(private val handler: EngineEventHandler, private val msg: String) : Runnable {
    override fun run() {
        handler.fragment.showErrorDialog(msg)
    }
}
