// Stand-in for the RongCloud IM SDK (io.rong), which no registry serves.
package io.rong.imlib.model;

public class Message {
    public enum MessageDirection { SEND, RECEIVE }

    public enum SentStatus { SENDING, FAILED, SENT }

    private int messageId;
    private String uId;
    private String senderUserId;
    private long sentTime;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageDirection messageDirection;
    private SentStatus sentStatus;
    private MessageContent content;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.content = content;
        return m;
    }

    /** A copy as another member of the conversation receives it. */
    public Message received() {
        Message m = obtain(targetId, conversationType, content);
        m.messageId = messageId;
        m.uId = uId;
        m.senderUserId = senderUserId;
        m.sentTime = sentTime;
        m.sentStatus = sentStatus;
        m.messageDirection = MessageDirection.RECEIVE;
        return m;
    }

    public void stamp(int messageId, String senderUserId, long sentTime) {
        this.messageId = messageId;
        this.uId = "msg-" + messageId;
        this.senderUserId = senderUserId;
        this.sentTime = sentTime;
        this.messageDirection = MessageDirection.SEND;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getUId() {
        return uId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    /** The content class's simple name stands for the wire type. */
    public String getObjectName() {
        return content == null ? null : content.getClass().getSimpleName();
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }
}
