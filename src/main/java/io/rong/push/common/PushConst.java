/*
 * Holds shared constants for the push code: key names, intent action strings, a server URL, a
 * preference file name, and intervals in milliseconds. The class has no state or methods. Every
 * field is a static final String or int with a constant initializer, so Java inlines each value
 * into the code that reads it at compile time. Changing a value therefore requires recompiling
 * every class that uses it.
 */
package io.rong.push.common;

public class PushConst {

    public static final String PushDomain = "pushDomain";
    public static final String AppKey = "appKey";
    public static final String DeviceId = "deviceId";
    public static final String RESULT_CODE = "resultCode";
    public static final String IS_SHOW_DEAIL = "isShowDetail";
    public static final String MESSAGE = "message";
    public static final String URL_PUSH_SERVER = "http://nav.push-service.example/navipush.json";
    /**
     * These action values all begin with the io.rong.push.intent.action prefix, so anything
     * matching on them must use the full string exactly.
     */
    public static final String ACTION_INIT_PUSH = "io.rong.push.intent.action.INIT";
    public static final String ACTION_UNINIT_PUSH = "io.rong.push.intent.action.UNINIT";
    public static final String ACTION_HEARTBEAT = "io.rong.push.intent.action.HEART_BEAT";
    public static final String ACTION_CUSTOM_PUSH_HEARTBEAT = "io.rong.push.intent.action.CUSTOM_HEART_BEAT";
    public static final String ACTION_CANCEL_PUSH_HEARTBEAT = "io.rong.push.intent.action.CANCEL_HEART_BEAT";
    public static final String ACTION_REDIRECT = "io.rong.push.intent.action.REDIRECT";
    public static final String ACTION_SEND_REGISTRATION_INFO = "io.rong.push.intent.action.REGISTRATION_INFO";
    public static final String ACTION_STOP_PUSH = "io.rong.push.intent.action.STOP_PUSH";
    public static final String ACTION = "action";
    /**
     * 10 * 1000 gives 10,000 milliseconds, or ten seconds.
     */
    public static final int PING_ACTION_INTERVAL = 10 * 1000;
    public static final String PING_STRING_EXTRA = "PING";
    /**
     * 240 * 1000 gives 240,000 milliseconds, or four minutes, which fits easily in an int.
     */
    public static final int HEARTBEAT_INTERVAL = 240 * 1000;
    public static final String IS_MULTI = "isMulti";
    public static final String LEFT = "left";

    /**
     * These three action values use the io.rong.push.intent prefix without the .action segment
     * that the actions above have, so they are not interchangeable with those values.
     */
    public static final String ACTION_NOTIFICATION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";

    public static final String ACTION_NOTIFICATION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    public static final String ACTION_THIRD_PARTY_PUSH_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";

    public static final String PUSH_DOMAIN_IN_IM_TOKEN = "domainInIMToken";

    public static final String PUSH_TYPE = "pushType";

    public static final String PUSH_ACTION_QUERY_TYPE = "queryType";
    public static final String PUSH_ACTION_CHECK_PLAYER_SERVICE = "checkPlayServices";

    public static final String PUSH_ACTION_REQUEST_TOKEN = "request_token";

    /**
     * rong push 文件名
     */
    public static final String PUSH_SHARE_PREFERENCE = "RongPush";

    /**
     * 收到语音通话离线消息
     */
    public static final String PUSH_ACTION_VOIP_CALLINVITEMESSAGE = "action.push.CallInviteMessage";
    /**
     * This value is the call invite action with ".CLICKED" appended; unlike the intent actions
     * above, neither value has the io.rong.push prefix.
     */
    public static final String PUSH_ACTION_VOIP_CALLINVITEMESSAGE_CLICKED = "action.push.CallInviteMessage.CLICKED";

}
