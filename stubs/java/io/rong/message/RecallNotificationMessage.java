// Stand-in for the RongCloud IM SDK (io.rong), which no registry serves.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/** Replaces a recalled message; recallContent is the recalled text. */
public class RecallNotificationMessage extends MessageContent {
    private final String recallContent;

    public RecallNotificationMessage(String recallContent) {
        this.recallContent = recallContent;
    }

    public String getRecallContent() {
        return recallContent;
    }
}
