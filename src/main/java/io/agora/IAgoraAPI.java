/*
 * Declares the signalling client contract. ICallBack lists the events delivered to a registered
 * listener, the ECODE constants give the error codes those events carry, and the methods cover
 * login, channels, invitations, messages, attributes and lifecycle. AgoraAPIOnlySignal and
 * AgoraAPI each override part of it. Callers register a listener with callbackSet, and in those
 * classes start runs the event loop on a background thread.
 */
package io.agora;

public interface IAgoraAPI
{
	/**
	 * This is the listener given to callbackSet. In AgoraAPIOnlySignal it is passed into the
	 * default CallBack, which stays the one registered with the native side.
	 */
	public interface ICallBack
	{
		public void 	onReconnecting      (int nretry);
		public void	onReconnected       (int fd);


		/**
		 * The ecode of onLoginFailed falls in 200 to 209, and the ecode of onLogout in 100 to 108,
		 * the two ranges defined below.
		 */
		public void	onLoginSuccess 	    (int uid, int fd);
		public void	onLoginFailed  	    (int ecode);
		public void	onLogout       	    (int ecode);
		public void	onLog          	    (String txt);

		/**
		 * Join and leave events are reported by channel id; onChannelJoinFailed uses code 300 and
		 * onChannelLeaved uses 600 to 604.
		 */
		public void	onChannelJoined	    (String channelID);
		public void	onChannelJoinFailed	(String channelID, int ecode);
		public void	onChannelLeaved	    (String channelID, int ecode);
		/**
		 * The member list arrives as two separate arrays, one of account names and one of uids.
		 */
		public void	onChannelUserList	(String[] accounts, int[] uids);

		/**
		 * Carries both an error code and the count num for the queried channel.
		 */
		public void	onChannelQueryUserNumResult(String channelID, int ecode, int num);
		public void	onChannelUserJoined	(String account, int uid);
		public void	onChannelUserLeaved	(String account, int uid);

		public void	onChannelAttrUpdated(String channelID, String name, String value, String type);

		public void     onInviteReceived    (String channelID, String account, int uid, String extra);
		public void     onMessageInstantReceive (String account, int uid, String msg);
		public void     onMessageChannelReceive (String channelID, String account, int uid, String msg);

		public void     onMessageAppReceived    (String msg);
		/**
		 * The ecode of onMessageSendError is 400 or 401; the progress and success events are keyed
		 * by messageID in the same way.
		 */
		public void     onMessageSendError  (String messageID, int ecode);
		public void     onMessageSendProgress (String account, String messageID, String type, String progress);
		public void     onMessageSendSuccess    (String messageID);
		public void     onInviteReceivedByPeer  (String channelID, String account, int uid);
		public void     onInviteAcceptedByPeer  (String channelID, String account, int uid, String extra);
		public void     onInviteRefusedByPeer   (String channelID, String account, int uid, String extra);
		/**
		 * onInviteFailed is the only invite event that carries an ecode; the ECODE_INVITE_E_*
		 * values run from 700 to 705.
		 */
		public void     onInviteFailed          (String channelID, String account, int uid, int ecode, String extra);
		public void     onInviteEndByPeer       (String channelID, String account, int uid, String extra);
		public void     onInviteEndByMyself     (String channelID, String account, int uid);

		public void     onChannelQueryUserIsIn (String channelID, String account, int isIn);
		public void     onError                 (String name, int ecode, String desc);
		public void	onInviteMsg	   	(String channelID,String account,int uid,String xml,String sid,String type);
		public void	onQueryUserStatusResult (String name,String status);
		public void	onDbg               (String tittle, byte[] content);
		public void	onMsg             	(String account,String uid,String msg);
		public void     onInvokeRet             (String callID, String err, String fromAccount);
		public void	onBCCall_result       	(String json,String callID,String result);
		public void	onUserAttrResult 	(String myuid,String uid,String value);
		public void	onUserAttrAllResult 	(String myuid,String value);

	}

	/**
	 * Codes are grouped by hundreds per family: logout 100s, login 200s, channel join 300, message
	 * send 400s, user-count query 500s, channel leave 600s, invite 700s and general errors from
	 * 1000; 0 means success.
	 */
	public static final int ECODE_SUCCESS                   = 0;

	// callback==> onLoginFailed --ecode
	public static final int ECODE_LOGIN_E_OTHER             = 200;
	public static final int ECODE_LOGIN_E_NET               = 201;
	public static final int ECODE_LOGIN_E_FAILED            = 202;
	public static final int ECODE_LOGIN_E_CANCEL            = 203;
	public static final int ECODE_LOGIN_E_TOKENEXPIRED      = 204;
	public static final int ECODE_LOGIN_E_OLDVERSION        = 205;
	public static final int ECODE_LOGIN_E_TOKENWRONG        = 206;
	public static final int ECODE_LOGIN_E_TOKEN_KICKED      = 207;
	public static final int ECODE_LOGIN_E_ALREADY_LOGIN     = 208;
	public static final int ECODE_LOGIN_E_INVALID_USER      = 209;

	// callback==> onLogout --ecode
	public static final int ECODE_LOGOUT_E_OTHER             = 100;
	public static final int ECODE_LOGOUT_E_USER              = 101;
	public static final int ECODE_LOGOUT_E_NET               = 102;
	public static final int ECODE_LOGOUT_E_KICKED            = 103;
	public static final int ECODE_LOGOUT_E_PACKET            = 104;
	public static final int ECODE_LOGOUT_E_TOKENEXPIRED      = 105;
	public static final int ECODE_LOGOUT_E_OLDVERSION        = 106;
	public static final int ECODE_LOGOUT_E_TOKENWRONG        = 107;
	public static final int ECODE_LOGOUT_E_ALREADY_LOGOUT    = 108;

	// callback==> onChannelJoinFailed --ecode
	public static final int ECODE_JOINCHANNEL_E_OTHER        = 300;

	// callback==> onMessageSendError --ecode
	public static final int ECODE_SENDMESSAGE_E_OTHER        = 400;
	public static final int ECODE_SENDMESSAGE_E_TIMEOUT      = 401;

	/**
	 * These 500 codes have no callback note; they share the QUERYUSERNUM name with
	 * channelQueryUserNum and onChannelQueryUserNumResult.
	 */
	public static final int ECODE_QUERYUSERNUM_E_OTHER        = 500;
	public static final int ECODE_QUERYUSERNUM_E_TIMEOUT      = 501;
	public static final int ECODE_QUERYUSERNUM_E_BYUSER       = 502;

	// callback==> onChannelLeaved --ecode
	public static final int ECODE_LEAVECHANNEL_E_OTHER        = 600;
	public static final int ECODE_LEAVECHANNEL_E_KICKED       = 601;
	public static final int ECODE_LEAVECHANNEL_E_BYUSER       = 602;
	public static final int ECODE_LEAVECHANNEL_E_LOGOUT       = 603;
	public static final int ECODE_LEAVECHANNEL_E_DISCONN      = 604;

	public static final int ECODE_INVITE_E_OTHER              = 700;
	public static final int ECODE_INVITE_E_REINVITE           = 701;
	public static final int ECODE_INVITE_E_NET                = 702;
	public static final int ECODE_INVITE_E_PEEROFFLINE        = 703;
	public static final int ECODE_INVITE_E_TIMEOUT            = 704;
	public static final int ECODE_INVITE_E_CANTRECV           = 705;

	/**
	 * General codes run from 1000 to 1005, apart from the family ranges above.
	 */
	public static final int ECODE_GENERAL_E                   = 1000;
	public static final int ECODE_GENERAL_E_FAILED            = 1001;
	public static final int ECODE_GENERAL_E_UNKNOWN           = 1002;
	public static final int ECODE_GENERAL_E_NOT_LOGIN         = 1003;
	public static final int ECODE_GENERAL_E_WRONG_PARAM       = 1004;
	public static final int ECODE_GENERAL_E_LARGE_PARAM       = 1005;


	/**
	 * AgoraAPIOnlySignal runs the parent start on an AgoraSDKLoop thread, so the call returns at
	 * once. AgoraAPI.getInstance calls it, but AgoraAPIOnlySignal.getInstance does not.
	 */
	public void     start               ();
	public void     bc_call             (String json, String callID, String fromAccount);
	/**
	 * AgoraAPIOnlySignal keeps its own CallBack registered and forwards the listener given here
	 * into it.
	 */
	public void     callbackSet         (ICallBack cb);
	public ICallBack callbackGet         ();
	public void     dbg                 (String title, String content);
	public void     getAttrAll          ();
	public void     getUserAttrAll      (String uid);
	public void     channelClearAttr    (String key);
	public void     channelDelAttr      (String name, String channelID);
	public void     channelSetAttr      (String name, String value, String channelID);
	public void     channelInvitePhone  (String channelID, String phoneNumber, int uid);
	public void     channelInviteUser   (String channelID, String account, int uid);
	public void     channelInviteUser2  (String channelID, String account, String extra);
	public void     channelInviteDTMF   (String channelID, String phoneNumber, String dtmf);
	public void     channelInviteAccept (String channelID, String account, int uid, String extra);
	public void     channelInviteRefuse (String channelID, String account, int uid, String extra);
	public void     ping                ();
	public void     queryUserStatus     (String account);
	public void     channelQueryUserIsIn (String channelID, String account);
	public void     stop                ();
	public int      getStatus           ();
	public void     channelInviteEnd    (String channelID, String account, int uid);
	public void     messageInstantSend  (String account, int uid, String msg, String extra);
	public void     messageChannelSend  (String channelID, String msg, String extra);
	/**
	 * The 2 variants add a local_id argument to messageInstantSend and messageChannelSend.
	 */
	public void     messageInstantSend2 (String account, int uid, String msg, String extra, String local_id);
	public void     messageChannelSend2 (String channelID, String msg, String extra, String local_id);

	public void     messageDTMFSend     (int uid, String msg, String extra);
	public void     invoke              (String name, String json, String callID);
	public void     setNetworkStatus    (int status);
	public void     setBackground       (int onoff);
	public void     channelQueryUserNum(String channelid);
	public int      getSdkVersion();

	public void     setAttr             (String name, String value);
	public void     getAttr             (String name);
	public void     getUserAttr         (String uid, String name);
	public void     messageAppSend      (String uid, String msg);

	/**
	 * login2 takes the same arguments as login plus joinedChannelId and expireAfterSeconds.
	 */
	public void     login2              (String key, String account, String token, int uid, String extra, int joinedChannelId, int expireAfterSeconds);
	public void     login               (String key, String account, String token, int uid, String extra);
	public void     messagePushSend     (String account, int uid, String msg, String extra);
	public void     channelInvitePhone2 (String channelID, String phoneNumber, String extra);
	public void     channelInvitePhone3 (String channelID, String phoneNumber, String profile, String extra);
	/**
	 * AgoraAPI also queues a media leave and then a join for the channel, after the signalling
	 * join.
	 */
	public void     channelJoin         (String channel);

	public void     logout              ();
	public int     isOnline            ();
    /**
     * AgoraAPI also queues a media leave after the signalling leave.
     */
    public void channelLeave(String channel);
    public void messageChannelSendForce(String channel, String msg, String callid);
    public void messageChatSend(String peer, int uid, String msg, String extra);

	/**
	 * In AgoraAPIOnlySignal this returns the client to the free pool for createInstance to reuse,
	 * unless it is the shared instance or already pooled.
	 */
	public void destroy();
}
