// Stand-in for the RongCloud IM SDK (io.rong), which no registry serves. Conversations are kept in
// memory: a sent message is stored under its target and handed to the registered receive
// listener as the room would deliver it; history pages back through the stored messages.
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    public enum ErrorCode {
        NOT_CONNECTED("not connected"), MESSAGE_NOT_FOUND("message not found");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_CONNECT_TIMEOUT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED(0, "connected"), DISCONNECTED(2, "disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "kicked offline by another client"), CONN_USER_BLOCKED(4, "user blocked");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageListener receiveListener;
    private static OnReceiveMessageWrapperListener receiveWrapperListener;

    private final Map<String, List<Message>> conversations = new HashMap<>();
    private int nextMessageId = 1;
    private boolean connected;
    private String userId;

    /**
     * Does nothing and ignores appKey; connect works here without a prior init, unlike the SDK,
     * which must be initialised first.
     */
    public static void init(Context context, String appKey) {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Any non-empty token connects; the token stands for the user until setCurrentUserInfo. */
    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        // The callbacks and the status change run on the caller's thread before connect returns,
        // and timeLimit is ignored; the SDK connects asynchronously.
        if (TextUtils.isEmpty(token)) {
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        synchronized (INSTANCE) {
            INSTANCE.connected = true;
            if (INSTANCE.userId == null) INSTANCE.userId = token;
        }
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(INSTANCE.userId);
        if (statusListener != null) statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveWrapperListener = listener;
    }

    /** Only remote recalls would reach this listener, and there are none here. */
    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
    }

    public void setCurrentUserInfo(UserInfo info) {
        if (info != null) userId = info.getUserId();
    }

    /**
     * The stub ignores pushContent and pushData, since no push service exists here.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        synchronized (this) {
            if (message.getMessageId() == 0) {
                String sender = message.getContent() != null && message.getContent().getUserInfo() != null
                        ? message.getContent().getUserInfo().getUserId() : userId;
                message.stamp(nextMessageId++, sender, System.currentTimeMillis());
            }
            message.setSentStatus(Message.SentStatus.SENDING);
        }
        if (callback != null) callback.onAttached(message);
        if (!connected) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.NOT_CONNECTED);
            return;
        }
        synchronized (this) {
            List<Message> list = conversation(message.getTargetId());
            list.remove(message);
            list.add(message);
            message.setSentStatus(Message.SentStatus.SENT);
        }
        if (callback != null) callback.onSuccess(message);
        Message copy = message.received();
        // The sender's own receive listeners get this copy; the SDK hands a client's receive
        // listener only messages that other users sent.
        if (receiveListener != null) receiveListener.onReceived(copy, 0);
        if (receiveWrapperListener != null) receiveWrapperListener.onReceived(copy, 0, false, false);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /** Newest first: up to count messages older than oldestMessageId (all, when it is not positive). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> page = new ArrayList<>();
        synchronized (this) {
            // The stub keys conversations by targetId alone and ignores type, so two conversation
            // types with the same target share one history; the SDK keeps them apart.
            List<Message> list = conversation(targetId);
            for (int i = list.size() - 1; i >= 0 && page.size() < count; i--) {
                Message m = list.get(i);
                if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) page.add(m);
            }
        }
        callback.onSuccess(page);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean removed = false;
        synchronized (this) {
            for (List<Message> list : conversations.values()) {
                for (int id : messageIds) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).getMessageId() == id) {
                            list.remove(i);
                            removed = true;
                        }
                    }
                }
            }
        }
        if (callback != null) callback.onSuccess(removed);
    }

    /** The stored message's content becomes the recall notice, which keeps the recalled text. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        Message stored = null;
        synchronized (this) {
            for (Message m : conversation(message.getTargetId())) {
                if (m.getMessageId() == message.getMessageId()) stored = m;
            }
        }
        if (stored == null) {
            if (callback != null) callback.onError(ErrorCode.MESSAGE_NOT_FOUND);
            return;
        }
        String text = stored.getContent() instanceof TextMessage ? ((TextMessage) stored.getContent()).getContent() : "";
        RecallNotificationMessage notice = new RecallNotificationMessage(text);
        notice.setUserInfo(stored.getContent() != null ? stored.getContent().getUserInfo() : null);
        stored.setContent(notice);
        if (callback != null) callback.onSuccess(notice);
    }

    public void disconnect(boolean receivePush) {
        // The stub ignores receivePush.
        connected = false;
        if (statusListener != null) statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void logout() {
        disconnect(false);
        userId = null;
    }

    private List<Message> conversation(String targetId) {
        List<Message> list = conversations.get(targetId);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(targetId, list);
        }
        return list;
    }
}
