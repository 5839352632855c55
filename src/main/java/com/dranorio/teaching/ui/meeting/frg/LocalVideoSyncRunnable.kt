/*
 * When run, re-applies the fragment's toolbar mute and beauty settings to the engine. It skips
 * this when toolsUI is null.
 */
package com.dranorio.teaching.ui.meeting.frg

internal class LocalVideoSyncRunnable(private val handler: CameraEventHandler) : Runnable {
    override fun run() {
        if (handler.fragment.toolsUI != null) {
            handler.fragment.changeMute(handler.fragment.toolsUI!!.muteSate > 0)
            handler.fragment.changeBeauty(handler.fragment.toolsUI!!.beauty)
        }
    }

}
