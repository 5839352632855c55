/*
 * Shows the engine's last-mile delay on the tools bar as a float, skipped when there is no tools
 * bar.
 */
package com.dranorio.teaching.ui.meeting.frg

import io.agora.rtc.IRtcEngineEventHandler

internal class RtcStatsRunnable(private val handler: EngineEventHandler, private val stats: IRtcEngineEventHandler.RtcStats) : Runnable {

    override fun run() {
        if (handler.fragment.toolsUI != null) {
            handler.fragment.toolsUI!!.setNetDelay(stats.lastmileDelay.toFloat())
        }
    }
}
