/*
 * Shows a message being sent in the list. A retry updates its existing item. A new send adds or
 * updates the item and scrolls to the last position.
 */
package com.dranorio.teaching.ui.meeting.widget

import io.rong.imlib.model.Message

internal class SendMessageAttachedRunnable(private val sender: SendMessageCallback,
                                           private val message: Message) : Runnable {

    override fun run() {
        if (sender.retry)
            sender.ui.adapter?.updateItem(message)
        else {
            sender.ui.adapter?.addOrUpdateItem(message)
            if (sender.ui.adapter?.dataCount ?: 0 > 0)
                sender.ui.rcyList?.scrollToPosition(sender.ui.adapter!!.dataCount - 1)
        }
    }
}
