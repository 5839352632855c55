/*
 * Defines named LiveEventBus channels and the event payloads sent on them. Each property is a
 * getter, so every read calls LiveEventBus.get with a fixed key and class; senders and observers
 * connect only by using the same property.
 */
package com.dranorio.teaching.util

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object LiveEventBusUtil {

    val makerUnlock: Observable<UnlockEvent> get() = LiveEventBus.get("maker_unlock", UnlockEvent::class.java)
    val makerFavor: Observable<FavorEvent> get() = LiveEventBus.get("maker_favor", FavorEvent::class.java)
    val makerAudio: Observable<AudioEvent> get() = LiveEventBus.get("maker_audio", AudioEvent::class.java)
    /**
     * Uses FavorEvent like makerFavor but with its own key, so meeting and maker favor events
     * reach separate observers.
     */
    val meetingFavor: Observable<FavorEvent> get() = LiveEventBus.get("meeting_favor", FavorEvent::class.java)
    val meetingStart: Observable<StartEvent> get() = LiveEventBus.get("meeting_start", StartEvent::class.java)
    val logout: Observable<LogoutEvent> get() = LiveEventBus.get("user_logout", LogoutEvent::class.java)
    val jPushEvent: Observable<JPushEvent> get() = LiveEventBus.get("push_receive_msg", JPushEvent::class.java)

    /**
     * The optional source field lets a sender tag an event; it defaults to null.
     */
    data class UnlockEvent(val id: String, val locked: Boolean, val source: String? = null)
    data class FavorEvent(val id: String, val favored: Boolean, val source: String? = null)
    data class StartEvent(val id: String, val started: Boolean, val source: String? = null)
    data class LogoutEvent(val hint: Boolean)
    data class AudioEvent(val id: String)

    data class JPushEvent(val id: String?)
}
