// Stand-in for the Agora signalling SDK's NativeAgoraAPI (io.agora), which no registry serves. It
// signals between the clients of this process: logins, channel joins and leaves, channel attributes,
// channel messages, instant messages to a logged-in account and users' attributes reach the other
// clients through their callbacks. Callers pass the channel first to channelSetAttr/channelDelAttr/
// channelClearAttr.
package io.agora;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NativeAgoraAPI implements IAgoraAPI {

    /** Passes every event on to the callback given to setCB; subclasses override what they need. */
    public static class CallBack implements IAgoraAPI.ICallBack {
        private ICallBack cb;

        public void setCB(ICallBack cb) {
            this.cb = cb;
        }

        @Override
        public void onReconnecting(int nretry) {
            if (cb != null) cb.onReconnecting(nretry);
        }

        @Override
        public void onReconnected(int fd) {
            if (cb != null) cb.onReconnected(fd);
        }

        @Override
        public void onLoginSuccess(int uid, int fd) {
            if (cb != null) cb.onLoginSuccess(uid, fd);
        }

        @Override
        public void onLoginFailed(int ecode) {
            if (cb != null) cb.onLoginFailed(ecode);
        }

        @Override
        public void onLogout(int ecode) {
            if (cb != null) cb.onLogout(ecode);
        }

        @Override
        public void onLog(String txt) {
            if (cb != null) cb.onLog(txt);
        }

        @Override
        public void onChannelJoined(String channelID) {
            if (cb != null) cb.onChannelJoined(channelID);
        }

        @Override
        public void onChannelJoinFailed(String channelID, int ecode) {
            if (cb != null) cb.onChannelJoinFailed(channelID, ecode);
        }

        @Override
        public void onChannelLeaved(String channelID, int ecode) {
            if (cb != null) cb.onChannelLeaved(channelID, ecode);
        }

        @Override
        public void onChannelUserList(String[] accounts, int[] uids) {
            if (cb != null) cb.onChannelUserList(accounts, uids);
        }

        @Override
        public void onChannelQueryUserNumResult(String channelID, int ecode, int num) {
            if (cb != null) cb.onChannelQueryUserNumResult(channelID, ecode, num);
        }

        @Override
        public void onChannelUserJoined(String account, int uid) {
            if (cb != null) cb.onChannelUserJoined(account, uid);
        }

        @Override
        public void onChannelUserLeaved(String account, int uid) {
            if (cb != null) cb.onChannelUserLeaved(account, uid);
        }

        @Override
        public void onChannelAttrUpdated(String channelID, String name, String value, String type) {
            if (cb != null) cb.onChannelAttrUpdated(channelID, name, value, type);
        }

        @Override
        public void onInviteReceived(String channelID, String account, int uid, String extra) {
            if (cb != null) cb.onInviteReceived(channelID, account, uid, extra);
        }

        @Override
        public void onMessageInstantReceive(String account, int uid, String msg) {
            if (cb != null) cb.onMessageInstantReceive(account, uid, msg);
        }

        @Override
        public void onMessageChannelReceive(String channelID, String account, int uid, String msg) {
            if (cb != null) cb.onMessageChannelReceive(channelID, account, uid, msg);
        }

        @Override
        public void onMessageAppReceived(String msg) {
            if (cb != null) cb.onMessageAppReceived(msg);
        }

        @Override
        public void onMessageSendError(String messageID, int ecode) {
            if (cb != null) cb.onMessageSendError(messageID, ecode);
        }

        @Override
        public void onMessageSendProgress(String account, String messageID, String type, String progress) {
            if (cb != null) cb.onMessageSendProgress(account, messageID, type, progress);
        }

        @Override
        public void onMessageSendSuccess(String messageID) {
            if (cb != null) cb.onMessageSendSuccess(messageID);
        }

        @Override
        public void onInviteReceivedByPeer(String channelID, String account, int uid) {
            if (cb != null) cb.onInviteReceivedByPeer(channelID, account, uid);
        }

        @Override
        public void onInviteAcceptedByPeer(String channelID, String account, int uid, String extra) {
            if (cb != null) cb.onInviteAcceptedByPeer(channelID, account, uid, extra);
        }

        @Override
        public void onInviteRefusedByPeer(String channelID, String account, int uid, String extra) {
            if (cb != null) cb.onInviteRefusedByPeer(channelID, account, uid, extra);
        }

        @Override
        public void onInviteFailed(String channelID, String account, int uid, int ecode, String extra) {
            if (cb != null) cb.onInviteFailed(channelID, account, uid, ecode, extra);
        }

        @Override
        public void onInviteEndByPeer(String channelID, String account, int uid, String extra) {
            if (cb != null) cb.onInviteEndByPeer(channelID, account, uid, extra);
        }

        @Override
        public void onInviteEndByMyself(String channelID, String account, int uid) {
            if (cb != null) cb.onInviteEndByMyself(channelID, account, uid);
        }

        @Override
        public void onChannelQueryUserIsIn(String channelID, String account, int isIn) {
            if (cb != null) cb.onChannelQueryUserIsIn(channelID, account, isIn);
        }

        @Override
        public void onError(String name, int ecode, String desc) {
            if (cb != null) cb.onError(name, ecode, desc);
        }

        @Override
        public void onInviteMsg(String channelID, String account, int uid, String xml, String sid, String type) {
            if (cb != null) cb.onInviteMsg(channelID, account, uid, xml, sid, type);
        }

        @Override
        public void onQueryUserStatusResult(String name, String status) {
            if (cb != null) cb.onQueryUserStatusResult(name, status);
        }

        @Override
        public void onDbg(String tittle, byte[] content) {
            if (cb != null) cb.onDbg(tittle, content);
        }

        @Override
        public void onMsg(String account, String uid, String msg) {
            if (cb != null) cb.onMsg(account, uid, msg);
        }

        @Override
        public void onInvokeRet(String callID, String err, String fromAccount) {
            if (cb != null) cb.onInvokeRet(callID, err, fromAccount);
        }

        @Override
        public void onBCCall_result(String json, String callID, String result) {
            if (cb != null) cb.onBCCall_result(json, callID, result);
        }

        @Override
        public void onUserAttrResult(String myuid, String uid, String value) {
            if (cb != null) cb.onUserAttrResult(myuid, uid, value);
        }

        @Override
        public void onUserAttrAllResult(String myuid, String value) {
            if (cb != null) cb.onUserAttrAllResult(myuid, value);
        }
    }

    private static final int LOGGED_IN = 2;
    /** Shared by the clients of this process: channel members, channel attributes, clients by account. */
    private static final Map<String, Set<NativeAgoraAPI>> MEMBERS = new HashMap<>();
    private static final Map<String, Map<String, String>> CHANNEL_ATTRS = new HashMap<>();
    private static final Map<String, NativeAgoraAPI> ONLINE = new HashMap<>();

    private ICallBack callback;
    private int status;
    private String account;
    private int uid;
    private final Map<String, String> userAttrs = new HashMap<>();

    public void jniInitGet() {
    }

    public void jniInitCreate() {
    }

    protected int getuid() {
        return uid;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void callbackSet(ICallBack cb) {
        callback = cb;
    }

    @Override
    public ICallBack callbackGet() {
        return callback;
    }

    @Override
    public void dbg(String title, String content) {
    }

    @Override
    public void login2(String appId, String account, String token, int uid, String deviceId, int retrySec, int retryCount) {
        // The stub drops retrySec and retryCount because there is no connection to retry; the SDK
        // uses them to retry the login.
        login(appId, account, token, uid, deviceId);
    }

    /** Every login succeeds, again if already logged in. */
    @Override
    public void login(String appId, String account, String token, int uid, String deviceId) {
        // The stub never checks appId, token or deviceId, and the fd it reports is always 0; the
        // SDK sends the token to its server, which can refuse the login through onLoginFailed.
        synchronized (MEMBERS) {
            this.account = account;
            this.uid = uid;
            status = LOGGED_IN;
            ONLINE.put(account, this);
        }
        if (callback != null) callback.onLoginSuccess(uid, 0);
    }

    @Override
    public void logout() {
        synchronized (MEMBERS) {
            if (status != LOGGED_IN) return;
            for (String channel : new ArrayList<>(MEMBERS.keySet())) leave(channel, ECODE_LEAVECHANNEL_E_LOGOUT);
            status = 0;
            ONLINE.remove(account, this);
        }
        if (callback != null) callback.onLogout(ECODE_LOGOUT_E_USER);
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int isOnline() {
        return status == LOGGED_IN ? 1 : 0;
    }

    /** The joiner learns the member list and the channel's attributes; the others learn of the joiner. */
    @Override
    public void channelJoin(String channel) {
        synchronized (MEMBERS) {
            if (status != LOGGED_IN) {
                if (callback != null) callback.onChannelJoinFailed(channel, ECODE_GENERAL_E_NOT_LOGIN);
                return;
            }
            Set<NativeAgoraAPI> members = members(channel);
            members.add(this);
            if (callback != null) {
                callback.onChannelJoined(channel);
                String[] accounts = new String[members.size()];
                int[] uids = new int[members.size()];
                int i = 0;
                for (NativeAgoraAPI m : members) {
                    accounts[i] = m.account;
                    uids[i++] = m.uid;
                }
                callback.onChannelUserList(accounts, uids);
                for (Map.Entry<String, String> e : attrs(channel).entrySet()) {
                    callback.onChannelAttrUpdated(channel, e.getKey(), e.getValue(), "update");
                }
            }
            for (NativeAgoraAPI m : members) {
                if (m != this && m.callback != null) m.callback.onChannelUserJoined(account, uid);
            }
        }
    }

    @Override
    public void channelLeave(String channel) {
        synchronized (MEMBERS) {
            leave(channel, ECODE_LEAVECHANNEL_E_BYUSER);
        }
    }

    private void leave(String channel, int ecode) {
        if (!members(channel).remove(this)) return;
        if (callback != null) callback.onChannelLeaved(channel, ecode);
        for (NativeAgoraAPI m : members(channel)) {
            if (m.callback != null) m.callback.onChannelUserLeaved(account, uid);
        }
    }

    @Override
    public void channelSetAttr(String channel, String name, String value) {
        synchronized (MEMBERS) {
            attrs(channel).put(name, value);
            attrUpdated(channel, name, value, "update");
        }
    }

    @Override
    public void channelDelAttr(String channel, String name) {
        synchronized (MEMBERS) {
            attrs(channel).remove(name);
            attrUpdated(channel, name, "", "del");
        }
    }

    @Override
    public void channelClearAttr(String channel) {
        synchronized (MEMBERS) {
            attrs(channel).clear();
            attrUpdated(channel, "", "", "clear");
        }
    }

    private static void attrUpdated(String channel, String name, String value, String type) {
        for (NativeAgoraAPI m : members(channel)) {
            if (m.callback != null) m.callback.onChannelAttrUpdated(channel, name, value, type);
        }
    }

    private static Set<NativeAgoraAPI> members(String channel) {
        return MEMBERS.computeIfAbsent(channel, k -> new LinkedHashSet<>());
    }

    private static Map<String, String> attrs(String channel) {
        return CHANNEL_ATTRS.computeIfAbsent(channel, k -> new LinkedHashMap<>());
    }

    /** Every member of the channel, the sender too, receives the message. */
    @Override
    public void messageChannelSend(String channel, String msg, String msgId) {
        synchronized (MEMBERS) {
            if (callback == null) return;
            if (!members(channel).contains(this)) {
                callback.onMessageSendError(msgId, ECODE_SENDMESSAGE_E_OTHER);
                return;
            }
            callback.onMessageSendSuccess(msgId);
            for (NativeAgoraAPI m : members(channel)) {
                if (m.callback != null) m.callback.onMessageChannelReceive(channel, account, uid, msg);
            }
        }
    }

    /** Reaches the client logged in under that account, if there is one. */
    @Override
    public void messageInstantSend(String account, int uid, String msg, String extra) {
        // The sender gets no onMessageSendSuccess or onMessageSendError callback here, unlike in
        // the SDK. The uid and extra arguments are ignored: the peer is found by account alone.
        synchronized (MEMBERS) {
            NativeAgoraAPI peer = ONLINE.get(account);
            if (status == LOGGED_IN && peer != null && peer.callback != null) {
                peer.callback.onMessageInstantReceive(this.account, this.uid, msg);
            }
        }
    }

    @Override
    public void setAttr(String name, String value) {
        synchronized (MEMBERS) {
            userAttrs.put(name, value);
        }
    }

    /** A user's attribute as that user's client set it; empty when the user is not logged in here. */
    @Override
    public void getUserAttr(String account, String name) {
        String value;
        synchronized (MEMBERS) {
            NativeAgoraAPI peer = account == null ? null : ONLINE.get(account);
            value = peer == null ? null : peer.userAttrs.get(name);
        }
        if (callback != null) callback.onUserAttrResult(account, name, value != null ? value : "");
    }

    @Override
    public int getSdkVersion() {
        // The stub always returns this fixed value; the SDK returns the version of its own build.
        return 1;
    }

    // Calls that reach services this process doesn't have.

    @Override
    public void bc_call(String json, String callID, String fromAccount) {
    }

    @Override
    public void getAttrAll() {
    }

    @Override
    public void getUserAttrAll(String uid) {
    }

    @Override
    public void channelInvitePhone(String channelID, String phoneNumber, int uid) {
    }

    @Override
    public void channelInviteUser(String channelID, String account, int uid) {
    }

    @Override
    public void channelInviteUser2(String channelID, String account, String extra) {
    }

    @Override
    public void channelInviteDTMF(String channelID, String phoneNumber, String dtmf) {
    }

    @Override
    public void channelInviteAccept(String channelID, String account, int uid, String extra) {
    }

    @Override
    public void channelInviteRefuse(String channelID, String account, int uid, String extra) {
    }

    @Override
    public void ping() {
    }

    @Override
    public void queryUserStatus(String account) {
    }

    @Override
    public void channelQueryUserIsIn(String channelID, String account) {
    }

    @Override
    public void channelInviteEnd(String channelID, String account, int uid) {
    }

    @Override
    public void messageInstantSend2(String account, int uid, String msg, String extra, String localId) {
    }

    @Override
    public void messageChannelSend2(String channelID, String msg, String extra, String localId) {
    }

    @Override
    public void messageDTMFSend(int uid, String msg, String extra) {
    }

    @Override
    public void invoke(String name, String json, String callID) {
    }

    @Override
    public void setNetworkStatus(int status) {
    }

    @Override
    public void setBackground(int onoff) {
    }

    @Override
    public void channelQueryUserNum(String channelid) {
    }

    @Override
    public void getAttr(String name) {
    }

    @Override
    public void messageAppSend(String uid, String msg) {
    }

    @Override
    public void messagePushSend(String account, int uid, String msg, String extra) {
    }

    @Override
    public void channelInvitePhone2(String channelID, String phoneNumber, String extra) {
    }

    @Override
    public void channelInvitePhone3(String channelID, String phoneNumber, String profile, String extra) {
    }

    @Override
    public void messageChannelSendForce(String channel, String msg, String callid) {
    }

    @Override
    public void messageChatSend(String peer, int uid, String msg, String extra) {
    }
}
