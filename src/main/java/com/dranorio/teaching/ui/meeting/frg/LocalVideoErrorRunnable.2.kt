package com.dranorio.teaching.ui.meeting.frg

class LocalVideoErrorRunnable(private val handler: CameraEventHandler, private val msg: String) : Runnable {
    override fun run() {
        // Shows the engine's error message through the fragment's error dialog.
        handler.fragment.showErrorDialog(msg)
    }
}
