/*
 * Adds the audio items from an audio page's day-grouped lesson lists into the shared AudioManager
 * instance.
 */
package com.dranorio.teaching.ui.maker

import com.dranorio.teaching.audio.AudioManager
import com.dranorio.teaching.bean.MakerAudioPage

object MakerHotAudioSaver: (MakerAudioPage?) -> Unit {
    override fun invoke(audioPage: MakerAudioPage?) {
        AudioManager.instance.apply {
            // A null at any level of the nested lists skips that level.
            audioPage?.changeLessonByDayList?.list?.forEach {
                it.list?.forEach {
                    // Only items whose id has() does not report are added.
                    if (!has(it.id)) {
                        add(it)
                    }
                }
            }
        }
    }
}
