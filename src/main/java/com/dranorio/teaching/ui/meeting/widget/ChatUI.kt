/*
 * Runs a meeting room's group chat panel. It binds views under parent, logs in to the RongIMClient
 * with a token from the view model, and sends, lists, deletes and recalls messages for the room.
 * The call order is: constructor, then init, which opens RcChatDao, wires the input and calls
 * initRC. initRC registers client listeners, observes the token and user LiveData, builds the
 * adapter and requests the token, and a token triggers loginIM, the daily join notice and the
 * first history page. Sender names resolve through a memory cache, then the database, then a view
 * model request answered via ChatUserObserver. imState gates sending, and destroy unregisters and
 * closes everything.
 */
package com.dranorio.teaching.ui.meeting.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.hy.frame.adapter.IAdapterLongListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.util.DateUtil
import com.hy.frame.util.LogUtil
import com.qiniu.sdk.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dranorio.core.state.ResultState
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.adapter.RoomChatAdapter
import com.dranorio.teaching.bean.MeetingToken
import com.dranorio.teaching.bean.MeetingUser
import com.dranorio.teaching.ui.meeting.db.RcChatDao
import com.dranorio.teaching.ui.meeting.pop.ChatMsgPop
import com.dranorio.teaching.ui.meeting.vm.BaseRoomViewModel
import com.zy.gardener.utils.DataUtils
import com.zy.gardener.utils.ToastUtil
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.GroupNotificationMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

/**
 * parent must contain the chat_* views and the panel with refresh and rcy_list; loader is only
 * passed on to RoomChatAdapter.
 */
class ChatUI(val parent: View, private val loader: IImageLoader?) : View.OnClickListener {

    companion object {
        /**
         * Keys are suffixed with the user's onlineId: the first stores the yyyy-MM-dd date of the
         * last join notice, the second the set of room ids joined on that date.
         */
        private const val DATA_CHAT_JOIN = "data_chat_join"
        private const val DATA_CHAT_JOIN_SETS = "data_chat_join_sets"

        /**
         * loginIM refuses only while STATE_LOGGING, so IDLE, LOGGED and the kicked or blocked
         * STATE_LOGOUT state can all start a new connect.
         */
        private const val STATE_IDLE = 0
        private const val STATE_LOGGING = 1
        private const val STATE_LOGGED = 2

        private const val STATE_OFFLINE = -1
        private const val STATE_LOGOUT = STATE_OFFLINE
    }

    /**
     * Only STATE_LOGGED lets sendChatMsg send; the connect callback and connection listener are
     * the only writers besides loginIM.
     */
    internal var imState = STATE_IDLE

    val cxt: Context
    /**
     * Read once at construction; onlineId doubles as the IM user id and as the storage key suffix.
     */
    private val user: com.zy.gardener.bean.UserInfo
    private var llyChatInput: View?
    private var closeChat: View?
    private var vChatPanel: FrameLayout?
    val refresh: SmartRefreshLayout?
    val rcyList: RecyclerView?
    private var editChatMsg: EditText?
    private var btnChatSend: View?

    private var vm: BaseRoomViewModel? = null
    private var owner: LifecycleOwner? = null
    private var db: RcChatDao? = null
    /**
     * Built in initRC only when both vm and owner are non-null; otherwise it stays null and every
     * adapter call is skipped through the safe calls.
     */
    internal var adapter: RoomChatAdapter? = null

    //进行中的历史消息请求数
    private var requestHistoryCount: Int = 0


    private var imm: InputMethodManager? = null

    /**
     * Only resolves views; no listener or IM work happens until init is called.
     */
    init {
        cxt = parent.context
        user = DataUtils.getUserInfo()

        vChatPanel = parent.findViewById(R.id.chat_vChatPanel)
        refresh = vChatPanel?.findViewById(R.id.refresh)
        rcyList = vChatPanel?.findViewById(R.id.rcy_list)
        llyChatInput = parent.findViewById(R.id.chat_llyChatInput)
        closeChat = parent.findViewById(R.id.chat_closeChat)
        editChatMsg = parent.findViewById(R.id.chat_editChatMsg)
        btnChatSend = parent.findViewById(R.id.chat_btnChatSend)
    }

    /**
     * Must run after construction and before any login, because roomId set here is the send
     * target, history conversation id and receive filter. Each call opens a new RcChatDao and adds
     * one more TextWatcher.
     */
    fun init(roomId: String?, vm: BaseRoomViewModel?, owner: LifecycleOwner?) {
        this.vm = vm
        this.owner = owner
        this.roomId = roomId

        val db = RcChatDao()
        this.db = db
        db.open(cxt)

        parent.visibility = View.VISIBLE

        imm = cxt.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        closeChat?.setOnClickListener(this)
        // Keeps the send button tied to the field: any text shows it, clearing the field (as
        // sendChatMsg does) hides it again.
        editChatMsg?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    btnChatSend?.visibility = View.VISIBLE
                } else {
                    btnChatSend?.visibility = View.GONE
                }
            }
        })
        // Returning false leaves the action unconsumed, so the IME still performs its default
        // handling after the send.
        editChatMsg?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                sendChatMsg()
            }
            false
        }
        btnChatSend?.setOnClickListener(this)
        // Starts hidden; the watcher reveals it once typing produces text.
        btnChatSend?.visibility = View.GONE
        initRC()
    }

    fun hide() {
        // Uses the edit field's window token, so it only closes a keyboard opened for that window.
        imm?.hideSoftInputFromWindow(editChatMsg?.windowToken, 0) //隐藏键盘
        editChatMsg?.clearFocus()
    }

    /**
     * The close button toggles the panel and the input bar together; a panel that is VISIBLE or
     * GONE counts as not INVISIBLE and becomes INVISIBLE.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.chat_btnChatSend -> {
                sendChatMsg()
            }

            R.id.chat_closeChat -> {
                vChatPanel?.let {
                    if (it.visibility == View.INVISIBLE) {
                        it.visibility = View.VISIBLE
                        llyChatInput?.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.INVISIBLE
                        llyChatInput?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Blank input sends nothing but still hides the keyboard; a not-logged-in state shows a toast
     * and returns before hide. The field is cleared as soon as the message is queued, and a failed
     * send only surfaces as SendMessageCallback's toast.
     */
    private fun sendChatMsg() {
        val msg = editChatMsg?.text?.toString()
        if (!msg.isNullOrBlank()) {
            if (imState != STATE_LOGGED) {
                ToastUtil.show("教室聊天室未登录，请重新进入教室")
                return
            }
            val textMessage = TextMessage.obtain(msg)
            // Sender name and avatar travel inside the content so receivers can render it without
            // a user lookup.
            textMessage.userInfo = UserInfo(
                user.onlineId, user.chatName, Uri.parse(user.chatAvatar)
            )

            val rm = Message.obtain(
                roomId, Conversation.ConversationType.GROUP, textMessage
            )
            sendMessage(rm)
            editChatMsg?.setText("")
        }
        hide()
    }

    //当天是否已在该教室发送过加入消息
    private fun hasSendJoinChatMsg(): Boolean {
        // True only when the stored date equals today's yyyy-MM-dd string and today's room set
        // contains roomId; a missing date, null roomId or missing set all give false, which lets
        // the notice be sent.
        val date = DataUtil.getStr(DATA_CHAT_JOIN + user.onlineId) ?: return false
        val nowDate = DateUtil.getNowDateStr("yyyy-MM-dd")
        if (roomId == null) {
            return false
        }
        if (!TextUtils.equals(nowDate, date)) {
            return false
        }
        val kv = DataUtil.getMMKV()
        val roomSets = kv.decodeStringSet(DATA_CHAT_JOIN_SETS + user.onlineId)
        if (roomSets != null) {
            return roomSets.contains(roomId!!)
        }

        return false
    }

    //记录当天已在该教室发送加入消息
    private fun putSendJoinChatMsg() {
        // On a new day the old set is removed and today's date written, so the set only ever holds
        // rooms joined today. Example: rooms A then B on one day give {A, B}; joining C the next
        // day resets it to {C}.
        val date = DataUtil.getStr(DATA_CHAT_JOIN + user.onlineId)
        val nowDate = DateUtil.getNowDateStr("yyyy-MM-dd")
        val roomId = this.roomId ?: return

        var joinedRooms: MutableSet<String>? = null

        if (!TextUtils.equals(nowDate, date)) {
            DataUtil.getMMKV().remove(DATA_CHAT_JOIN_SETS + user.onlineId)
            DataUtil.putStr(DATA_CHAT_JOIN + user.onlineId, nowDate)
        } else {
            joinedRooms = DataUtil.getMMKV().decodeStringSet(DATA_CHAT_JOIN_SETS + user.onlineId)
        }
        // decodeStringSet can return null, and a new day never reads it, so both cases start from
        // an empty HashSet.
        val roomSets = joinedRooms ?: HashSet()
        roomSets.add(roomId)
        DataUtil.getMMKV().encode(DATA_CHAT_JOIN_SETS + user.onlineId, roomSets)
    }

    /**
     * The room is recorded before sending, so a notice that fails to send is not attempted again
     * in this room that day.
     */
    fun sendJoinChatMsg() {
        if (hasSendJoinChatMsg()) {
            LogUtil.d("RC", "当天已经发送加入群消息")
            return
        }
        LogUtil.d("RC", "发送加入群消息")
        putSendJoinChatMsg()
        // Operator and the single target are both the current user, sent as an "Add" group
        // notification with "加入了教室" as its text.
        val map = JSONObject()

        map["operatorNickname"] = user.chatName
        map["targetUserIds"] = arrayOf(user.onlineId)
        map["targetUserDisplayNames"] = arrayOf(user.chatName)
        val gnMessage = GroupNotificationMessage.obtain(
            user.onlineId, "Add", map.toString(), "加入了教室"
        )
        gnMessage.userInfo = UserInfo(user.onlineId, user.chatName, Uri.parse(user.chatAvatar))

        val rm = Message.obtain(
            roomId, Conversation.ConversationType.GROUP, gnMessage
        )
        sendMessage(rm)
    }

    /**
     * Only errors are surfaced, as a toast of the error code or a fallback text; attach and
     * success do nothing here.
     */
    private class SendMessageCallback(private val ui: ChatUI, private val msg: Message, private val isReConn: Boolean) :
        IRongCallback.ISendMessageCallback {
        override fun onAttached(p0: Message?) {
        }

        override fun onSuccess(p0: Message?) {
        }

        override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
            ToastUtil.show(ui.cxt, p1?.toString() ?: "发送错误")
        }
    }

    /**
     * Sends with null push content and push data; isReConn is true only when the adapter's warning
     * icon resends an existing message.
     */
    private fun sendMessage(msg: Message, isReConn: Boolean = false) {
        RongIMClient.getInstance().sendMessage(msg, null, null, SendMessageCallback(this, msg, isReConn))
    }

    /**
     * After the client deletes the message by messageId, the same Message object is removed from
     * the adapter.
     */
    private class RemoveMessageCallback(private val ui: ChatUI, private val msg: Message) : RongIMClient.ResultCallback<Boolean?>() {

        override fun onSuccess(p0: Boolean?) {
            LogUtil.d("RC", "移除消息成功 ${msg.messageId}:${p0.toString()}")
            ui.adapter?.removeItem(msg)
        }

        override fun onError(p0: RongIMClient.ErrorCode?) {
            ToastUtil.show(ui.cxt, p0?.message ?: "移除消息错误")
        }
    }

    private fun removeMessage(msg: Message) {
        RongIMClient.getInstance().deleteMessages(
            intArrayOf(msg.messageId), RemoveMessageCallback(this, msg)
        )
    }

    /**
     * On success the original message's content is swapped for the recall notice, which is
     * labelled with the current user's id and the name "你".
     */
    private class RecallMessageCallback(private val ui: ChatUI, private val msg: Message) : RongIMClient.ResultCallback<RecallNotificationMessage?>() {
        override fun onSuccess(p0: RecallNotificationMessage?) {
            LogUtil.d("RC", "撤回消息成功 ${msg.messageId}:${p0.toString()}")

            p0?.userInfo = UserInfo(
                ui.user.onlineId, "你", Uri.parse(ui.user.chatAvatar)
            )

            msg.content = p0
            ui.adapter?.updateItem(msg)
        }

        override fun onError(p0: RongIMClient.ErrorCode?) {
            ToastUtil.show(ui.cxt, p0?.message ?: "撤回消息错误")
        }
    }

    /**
     * Recall is refused once 120000 ms (2 minutes) have passed since msg.sentTime: a message sent
     * 119 s ago can be recalled, one sent 120 s ago cannot.
     */
    private fun recallMessage(msg: Message) {
        if (System.currentTimeMillis() - msg.sentTime >= 120000L) {
            ToastUtil.show(cxt, "超过2分钟不可撤回")
            return
        }
        val messageContent = String.format("%s撤回了一条消息", user.chatName)
        RongIMClient.getInstance().recallMessage(msg, null, RecallMessageCallback(this, msg))
    }

    private var pop: ChatMsgPop? = null
    /**
     * The pop is built once and reused; each show passes the pressed item, and the callback's type
     * picks 0 copy (text messages only), 1 delete, 2 recall.
     */
    private fun showMsgPop(v: View, item: Message) {
        if (pop == null) {
            pop = ChatMsgPop(cxt, user.onlineId) { type, it ->
                pop!!.dismiss()
                when (type) {
                    0 -> {
                        if (it.content is TextMessage) {
                            copyStrToClip((it.content as TextMessage).content)
                        }
                    }

                    1 -> {
                        removeMessage(it)
                    }

                    2 -> {
                        recallMessage(it)
                    }
                }
            }
        }
        pop?.show(v, item)
    }

    /**
     * Blank text does nothing; any clipboard exception is printed and swallowed without a toast.
     */
    private fun copyStrToClip(text: String?) {
        if (text.isNullOrBlank()) {
            return
        }
        try {
            val clipboard = cxt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
            ToastUtil.show(cxt, "复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used by the recall notice's edit action to put recalled text back in the input; setText also
     * fires the watcher, so the send button appears.
     */
    private fun copyStrToEdit(text: String?) {
        if (text.isNullOrBlank()) {
            return
        }
        editChatMsg?.setText(text)
    }

    /**
     * Both outcomes decrement requestHistoryCount and stop the refresh spinner, so a pending first
     * load never blocks later ones after it ends.
     */
    private class LoadHistoriesCallback(private val ui: ChatUI, private val first: Boolean) :
        RongIMClient.ResultCallback<List<Message>?>() {
        override fun onError(p0: RongIMClient.ErrorCode?) {
            ui.refresh?.finishRefresh()
            ui.requestHistoryCount--
        }

        override fun onSuccess(list: List<Message>?) {
            ui.requestHistoryCount--
            ui.refresh?.finishRefresh()
            // An empty or null page is taken as no older history, so pull-to-refresh is switched
            // off.
            if (list == null || list.isEmpty()) {
                ui.refresh?.setEnableRefresh(false)
                return
            }
            ui.adapter?.addHistoryItems(list)
            // The first page scrolls to the last item so the newest messages are in view.
            if (first) {
                ui.rcyList?.scrollToPosition(ui.adapter!!.itemCount - 1)
            }
            ui.refresh?.setEnableRefresh(true)
        }
    }

    /**
     * The first load uses -1 as the starting id and is skipped while any request is pending; later
     * pages start from the adapter's first item's messageId, 20 at a time. Non-first calls are not
     * deduplicated by the counter.
     */
    fun loadHistories(first: Boolean = false) {
        //首次加载时已有请求在进行则忽略
        if (first && requestHistoryCount > 0) {
            return
        }
        val oldestMessageId = if (!first && adapter != null) {
            adapter!!.getFirstItem()?.messageId ?: -1
        } else -1
        // No shown item, or an id of 0 or less, ends the refresh and disables it without asking
        // the client.
        if (!first && oldestMessageId <= 0) {
            refresh?.finishRefresh()
            refresh?.setEnableRefresh(false)
            return
        }
        requestHistoryCount++
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.GROUP, roomId, oldestMessageId, 20, LoadHistoriesCallback(this, first)
        )
    }

    /**
     * Success marks the state logged and always loads the first history page; user info and the
     * join notice are set only when a user id is returned. Error resets to IDLE so loginIM can try
     * again.
     */
    private class LoginImCallback(private val ui: ChatUI) : RongIMClient.ConnectCallback() {
        override fun onSuccess(p0: String?) {
            ui.imState = STATE_LOGGED
            LogUtil.d("RC", "登录融云成功")
            if (p0 != null) {
                LogUtil.d("RC", "当前用户id: $p0")
                val info = UserInfo(ui.user.onlineId, ui.user.chatName, Uri.parse(ui.user.chatAvatar))
                RongIMClient.getInstance().setCurrentUserInfo(info)
                ui.sendJoinChatMsg()
            }
            ui.loadHistories(true)
        }

        override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
            LogUtil.d("RC", "登录融云错误:" + p0.toString())
            ui.imState = STATE_IDLE
            ToastUtil.show(ui.cxt, "登录融云错误:" + p0.toString())
        }

        override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
        }
    }

    /**
     * Empty tokens and a connect already in progress are ignored; a new attempt enters
     * STATE_LOGGING before connecting.
     */
    fun loginIM(token: String?) {
        if (token.isNullOrEmpty()) {
            return
        }
        if (imState == STATE_LOGGING) {
            return
        }
        imState = STATE_LOGGING
        RongIMClient.connect(token, 5, LoginImCallback(this))
    }

    /**
     * caches has no size limit and maps userId to UserInfo; queries holds ids with a view model
     * request in flight so a miss is requested only once.
     */
    private var caches: MutableMap<String, UserInfo>? = null
    private var queries: MutableSet<String>? = null

    internal var roomId: String? = null

    private fun findCacheUser(id: String?): UserInfo? {
        if (id.isNullOrBlank()) {
            return null
        }
        return caches?.get(id)
    }

    private fun putCacheUser(row: UserInfo?) {
        if (row == null) {
            return
        }
        if (caches == null) {
            caches = LinkedHashMap(256)
        }
        caches!![row.userId] = row
    }

    private fun hasQuery(id: String?): Boolean {
        if (id.isNullOrBlank()) {
            return false
        }
        return queries?.contains(id) ?: false
    }

    private fun putQuery(id: String?) {
        if (id.isNullOrBlank()) {
            return
        }
        if (queries == null) {
            queries = LinkedHashSet(16)
        }
        queries!!.add(id)
    }

    fun removeQuery(id: String?) {
        if (id.isNullOrBlank()) {
            return
        }
        if (queries != null) {
            queries!!.remove(id)
        }
    }

    /**
     * Lookup order is memory cache, then RcChatDao, then a view model request. Example: id X
     * missing everywhere is marked in queries, requested, and null is returned; repeated calls
     * return null without a new request until ChatUserObserver clears the mark and updateUser
     * caches, stores and redraws. Returns null before init opens the database.
     */
    fun findUserById(id: String?): UserInfo? {
        if (id.isNullOrBlank()) {
            return null
        }
        if (db == null) {
            return null
        }
        //先缓存
        val c = findCacheUser(id)
        if (c != null) {
            return c
        }
        //再sqlite
        val r = db?.findUser(id)
        //如果sqlite空，就请求user
        if (r == null) {
            if (hasQuery(id)) {
                return null
            }
            putQuery(id)
            vm?.getRoomUser(id)
            return null
        }
        putCacheUser(r)
        return r
    }

    /**
     * Writes to both cache tiers before notifying the adapter, so redraws that call findUserById
     * hit the cache.
     */
    fun updateUser(row: UserInfo?) {
        if (row == null) {
            return
        }
        putCacheUser(row)
        db?.putUser(row)
        notifyUpdateUser(row)
    }

    private fun notifyUpdateUser(row: UserInfo) {
        adapter?.notifyUpdateUser(row)
    }

    /**
     * Only messages whose targetId equals roomId are shown; posting to the list runs the adapter
     * update on the view's thread. The remaining-count argument is only logged, and false is
     * returned.
     */
    private class OnReceiveMessageListener(private val ui: ChatUI) : RongIMClient.OnReceiveMessageListener {
        override fun onReceived(p0: Message?, p1: Int): Boolean {
            LogUtil.d(
                "RC", "接收消息onReceive：msg=${p0.hashCode()}， left=$p1，content=${p0?.objectName}"
            )
            if (p0 != null && p0.targetId == ui.roomId) ui.rcyList?.post { ui.adapter?.addOrUpdateItem(p0) }
            return false
        }
    }

    /**
     * Replaces the original message's content with the recall notice, labelled with the original
     * sender's cached or stored info, else the content's own userInfo. A miss in both tiers also
     * starts a user request through findUserById.
     */
    private class OnRecallMessageListener(private val ui: ChatUI) : RongIMClient.OnRecallMessageListener {
        override fun onMessageRecalled(msg: Message?, recall: RecallNotificationMessage?): Boolean {
            LogUtil.d(
                "RC", "接收到撤回消息onRecall：msg=${msg.hashCode()}，recall=${recall.hashCode()}，content=${recall?.recallContent}"
            )
            val right = msg ?: return false
            val left = recall ?: return false

            left.userInfo = ui.findUserById(right.senderUserId) ?: right.content?.userInfo

            right.content = left
            ui.adapter?.updateItem(right)

            return false
        }
    }

    /**
     * Only a Success carrying a non-null token starts a login; loading and error states are
     * ignored.
     */
    private class ChatTokenObserver(private val ui: ChatUI) : Observer<ResultState<MeetingToken>> {
        override fun onChanged(state: ResultState<MeetingToken>) {
            if (state is ResultState.Success) {
                state.data.token?.let { ui.loginIM(it) }
            }
        }
    }

    /**
     * The pending mark is cleared before updateUser, so a later miss for the same id can request
     * again; replies without rongCloudId change nothing.
     */
    private class ChatUserObserver(private val ui: ChatUI) : Observer<ResultState<MeetingUser>> {
        override fun onChanged(state: ResultState<MeetingUser>) {
            if (state !is ResultState.Success) {
                return
            }
            val it = state.data
            it.rongCloudId?.let { cloudId ->
                ui.removeQuery(cloudId)
                ui.updateUser(
                    UserInfo(cloudId, it.name, Uri.parse(it.middleAvatar))
                )
            }
        }
    }

    /**
     * A single stateless runnable, posted to parent so the toast shows from the view's thread.
     */
    private object KickedOfflineRunnable : Runnable {
        override fun run() {
            ToastUtil.show("您的账号已在其他设备登录")
        }
    }

    /**
     * Client listeners are registered before the vm and owner check, so messages and status
     * changes are tracked even when the early return leaves no adapter and no token request.
     * Kicked or blocked connections set STATE_LOGOUT, which makes sendChatMsg refuse.
     */
    private fun initRC() {
        RongIMClient.setConnectionStatusListener(object : RongIMClient.ConnectionStatusListener {

            override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus) {
                LogUtil.d(
                    "RC", "融云连接状态改变:code=${status.value},msg=${status.message}"
                )
                when (status) {
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {
                        imState = STATE_LOGOUT
                        parent.post(KickedOfflineRunnable)
                    }

                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED -> {
                        imState = STATE_LOGOUT
                    }

                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> {}
                    else -> {}
                }
            }
        })

        RongIMClient.setOnReceiveMessageListener(ReceiveMessageListener(this))
        RongIMClient.setOnRecallMessageListener(OnRecallMessageListener(this))

        val viewModel = vm
        val lifecycleOwner = owner
        if (viewModel == null || lifecycleOwner == null) {
            return
        }
        viewModel.chatToken.observe(lifecycleOwner, ChatTokenObserver(this))
        viewModel.chatUser.observe(lifecycleOwner, ChatUserObserver(this))

        // Pull-to-refresh stays off until a first history page arrives non-empty.
        refresh?.setEnableRefresh(false)
        refresh?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadHistories()
            }
        })
        // Long click opens the message pop; a click on the recall edit text refills the input with
        // the recalled text, and a click on the warning icon resends the same Message with
        // isReConn true.
        adapter = RoomChatAdapter(
            cxt, user, loader, object : IAdapterLongListener<Message> {
                override fun onViewLongClick(view: View?, item: Message?, position: Int) {
                    if (view != null && item != null) {
                        showMsgPop(view, item)
                    }
                }

                override fun onViewClick(view: View?, item: Message?, position: Int) {
                    if (view != null && item != null) {
                        if (view.id == com.zy.gardener.R.id.txt_recall_edit) {
                            if (item.content is RecallNotificationMessage) {
                                copyStrToEdit((item.content as RecallNotificationMessage).recallContent)
                            }
                        } else if (view.id == com.zy.gardener.R.id.img_right_warn) {
                            sendMessage(item, true)
                        }
                    }
                }
            }
        )
        rcyList?.let { it.adapter = adapter }
        // Requested last, after the observers are attached, so the resulting token reaches
        // ChatTokenObserver.
        viewModel.getRoomToken(user)
    }

    /**
     * Clears the client's listeners, disconnects, then logs out, then drops the user cache and
     * closes the database. imState is left unchanged.
     */
    fun destroy() {
        RongIMClient.setConnectionStatusListener(null)
        // The cast picks the OnReceiveMessageWrapperListener overload, since a bare null would
        // match more than one setOnReceiveMessageListener overload.
        RongIMClient.setOnReceiveMessageListener(null as RongIMClient.OnReceiveMessageWrapperListener?)
        RongIMClient.setOnRecallMessageListener(null)
        RongIMClient.getInstance().disconnect(false)
        RongIMClient.getInstance().logout()
        caches?.clear()
        caches = null
        db?.close()
    }

}
