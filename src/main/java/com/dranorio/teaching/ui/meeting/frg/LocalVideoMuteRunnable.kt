/*
 * Reapplies tools-bar state to the engine: a mute state above 0 mutes local audio, and the beauty
 * flag sets effects.
 */
package com.dranorio.teaching.ui.meeting.frg

internal class LocalVideoMuteRunnable(private val handler: EngineEventHandler) : Runnable {

    override fun run() {
        if (handler.fragment.toolsUI != null) {
            handler.fragment.changeMute(handler.fragment.toolsUI!!.muteSate > 0)
            handler.fragment.changeBeauty(handler.fragment.toolsUI!!.beauty)
        }
    }
}
