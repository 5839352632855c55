/*
 * Runs a landscape live-classroom screen for either the anchor or a viewer of the room passed in
 * as a parcelable RoomJoinRst. Startup is a chain of callbacks. initData checks the room and user
 * ids, and requestAgoraInfo fetches signalling credentials. joinRCChat1 queries the group's
 * members and hands the result to JoinRCChat1Observer. joinRCChat2 creates or joins the IM group
 * and sends a join notice, and joinAgora sets up the signalling client, template views and chat.
 * Document sharing rests on curDocMaterial and curDocChildIndex, which both the local page buttons
 * and remote updates through showDocContent move, while the anchor publishes page, video and
 * chairman state as channel attributes. onExit, onFeignExit and the error dialog's button close
 * the document, report the leave and log out of signalling when its status is 2 before finishing.
 */
package com.dranorio.teaching.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import cn.jzvd.JzvdStd
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.hy.frame.common.IAppUI
import com.hy.frame.util.LogUtil
import com.dranorio.meet.mobile.ApiClient
import com.dranorio.meet.mobile.BaseException
import com.dranorio.meet.mobile.R
import com.dranorio.meet.mobile.ameeting.network.HttpsRequest
import com.dranorio.meet.mobile.ameeting.network.RxSchedulersHelper
import com.dranorio.meet.mobile.ameeting.network.RxSubscriber
import com.dranorio.meet.mobile.entities.Bucket
import com.dranorio.meet.mobile.entities.ImUserInfo
import com.dranorio.meet.mobile.entities.Material
import com.dranorio.meet.mobile.entities.Materials
import com.dranorio.meet.mobile.entities.MeetingJoinStats
import com.dranorio.meet.mobile.utils.OkHttpCallback
import com.dranorio.meet.mobile.utils.ToastUtils
import com.dranorio.meet.mobile.utils.UIDUtil
import com.dranorio.meet.mobile.utils.helper.ImageHelper
import com.dranorio.meet.mobile.view.FocusFixedLinearLayoutManager
import com.dranorio.meet.mobile.view.SpaceItemDecoration
import com.dranorio.teaching.app.BaseActivity
import com.dranorio.teaching.bean.AgoraInfo
import com.dranorio.teaching.bean.Response
import com.dranorio.teaching.bean.RoomHostUser
import com.dranorio.teaching.bean.RoomJoinRst
import com.dranorio.teaching.music.MusicManager
import com.dranorio.teaching.ui.template.LiveUI
import com.dranorio.teaching.util.DataUtil
import com.dranorio.teaching.util.PermissionUtil
import io.agora.AgoraAPIOnlySignal
import io.agora.NativeAgoraAPI
import io.agora.openlive.ui.MaterialAdapter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.GroupNotificationMessage
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.HashMap
import java.util.HashSet

/**
 * Implements LiveUI.LiveListener so the template's controls call back into onDocument, onExit and
 * the other handlers, and the permission listener so that a refused recording permission ends the
 * screen.
 */
class LiveActivity : BaseActivity<LiveUI>(), PermissionUtil.IRequestPermissionListener,
    LiveUI.LiveListener {

    companion object {
        const val TAG = "LiveActivity"

        const val ARG_DATA = "arg_data"

        // agora attr key
        private const val AGORA_ATTR_CHAIRMAN = "chairman"  //=======> String
        /**
         * Values of the chairman attribute: onFeignExit writes the leave value, and
         * onChairmanStateChange reacts to both values on viewer devices.
         */
        private const val AGORA_ATTR_CHAIRMAN_JOIN = "join"
        private const val AGORA_ATTR_CHAIRMAN_LEAVE = "leave"
        /**
         * Written by notifyAgoraDocChange as a JSON string built from the two keys below, and
         * removed by onDocumentClose on the anchor side.
         */
        private const val AGORA_ATTR_DOC = "doc_info"         //=======>  Obj   例：｛"material_id":id,"doc_index":0｝
        private const val AGORA_ATTR_DOC_ID = "material_id"
        private const val AGORA_ATTR_DOC_INDEX = "doc_index"
        /**
         * Each of the three values below is set by the anchor, either from onDocMediaStateChange
         * or when a document is picked or closed.
         */
        private const val AGORA_ATTR_VIDEO = "video"             //=======>  String   例：playVideo
        private const val AGORA_ATTR_VIDEO_PLAY = "playVideo"
        private const val AGORA_ATTR_VIDEO_PAUSE = "pauseVideo"
        private const val AGORA_ATTR_VIDEO_STOP = "stopVideo"

        private const val AGORA_TYPE_UPDATE = "update"
        private const val AGORA_TYPE_DEL = "del"
        private const val AGORA_TYPE_CLEAR = "clear"

        /**
         * Does nothing for null data, so a screen started here always carries ARG_DATA in its
         * bundle.
         */
        fun jumpAct(ui: IAppUI, data: RoomJoinRst?) {
            if (null == data) {
                return
            }
            val b = Bundle()
            b.putParcelable(ARG_DATA, data)
            ui.startAct(LiveActivity::class.java, b, null)
        }
    }

    /**
     * Passes this activity twice, once as the host and once as the LiveListener that receives the
     * template's UI events.
     */
    override fun buildTemplateUI(): LiveUI {
        return LiveUI(this, imageLoader, this)
    }

    private var data: RoomJoinRst? = null
    /**
     * Used both as the signalling channel name and as the IM group id, so every channel attribute
     * and group call targets the same room.
     */
    private var roomId: String? = null
    private var userId: String? = null

    /**
     * Filled only by a successful requestAgoraInfo; joinAgora returns early while it is null.
     */
    private var agora: AgoraInfo? = null

    /**
     * Created lazily in joinAgora; the attribute calls use safe calls and are skipped before then,
     * but loginAgora needs it to already exist.
     */
    internal var agoraAPI: NativeAgoraAPI? = null

    /**
     * Holds the player of the most recently instantiated pager page, which with three offscreen
     * pages kept alive may not be the visible one; elsewhere it is only checked for null before
     * all videos are released.
     */
    private var jzvdStd: JzvdStd? = null

    /**
     * The document shown in the shared document view; null means none is shown, and showDocContent
     * also clears it while a different document is being fetched.
     */
    internal var curDocMaterial: Material? = null
    /**
     * Zero-based page within curDocMaterial; the template is always given this value plus one.
     */
    internal var curDocChildIndex = 0

    internal var docDetailDlg: AlertDialog? = null
    internal var docDlg: AlertDialog? = null
    private var illegalDialog: com.adorkable.iosdialog.AlertDialog? = null
    private var errorDlg: com.adorkable.iosdialog.AlertDialog? = null

    /**
     * Size of the persisted member-id set for this room; the anchor sends it with finishMeeting.
     */
    private var onlineCount = 0

    /**
     * Blocks a second document-list request while one is in flight; both callbacks clear it, so a
     * failure does not lock the button.
     */
    private var docLoading = false

    private var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Id returned by the join-stats call; while it is set doTEnterChannel does nothing, and
     * doTLeaveChannel needs it to report a leave.
     */
    private var meetingJoinTraceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Finishes at once when the bundle lacks room data or either id is empty. Otherwise it shows
     * the loading view with the meeting's play url, starts the network chain, and requests audio
     * focus without waiting for that chain.
     */
    override fun initData() {
        super.initData()
        data = if (args != null) args.getParcelable(ARG_DATA) else null
        if (null == data) {
            finish()
            return
        }
        roomId = data!!.id
        userId = DataUtil.getUserId()
        // id无效，不能加入房间
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId)) {
            finish()
            return
        }
        templateUI?.showLoading("通话启动中...", data?.meeting?.playUrl)
        requestAgoraInfo()
        requestAudioFocus()
    }

    private fun requestAgoraInfo() {
        if (null == data) {
            return
        }
        // The credential role depends on whether this user is the room's anchor, and the uid is
        // derived from the stored user id by UIDUtil.
        val role = if (data!!.isAnchor) "Publisher" else "Subscriber"
        val channelName = roomId
        val uid = UIDUtil.generatorUID(DataUtil.getUserId())
        HttpsRequest.provideClientApi()
                .getAgoraKey2(channelName, uid, role)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(object : RxSubscriber<Response<AgoraInfo>>() {
                    override fun _onNext(t: Response<AgoraInfo>?) {
                        // A null response stops the chain here without toasting or finishing.
                        if (null == t) {
                            return
                        }
                        // Any nonzero errcode is routed through _onError, so every reported
                        // failure toasts the message and closes the screen.
                        if (0 == t.errcode) {
                            agora = t.data
                            joinRCChat1()
                        } else {
                            _onError(0, t.errmsg)
                        }
                    }

                    override fun _onError(code: Int, msg: String?) {
                        ToastUtils.showToast(msg)
                        finish()
                    }

                }.setShowError(false).setShowLoading(false))
    }

    /**
     * Needs the meeting to be present. The member list of the group goes to JoinRCChat1Observer,
     * which holds this activity.
     */
    private fun joinRCChat1() {
        if (null == data || null == data?.meeting) {
            return
        }
        val param = JSONObject()
        param["groupId"] = roomId
        HttpsRequest.provideClientApi()
                .queryGroupUser(param)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(JoinRCChat1Observer(this))
    }

    /**
     * Updates the anchor label only when the host name is present; failures are ignored and the
     * old label stays.
     */
    private fun requestAnchor() {
        val eventId = TAG
        ApiClient.getInstance()
                .getMeetingHost(eventId, roomId, object : OkHttpCallback<Bucket<RoomHostUser>>() {
                    override fun onSuccess(r: Bucket<RoomHostUser>) {
                        if (r.data != null && r.data?.hostUserName != null) {
                            templateUI?.setAnchor(r.data?.hostUserName)
                        }
                    }

                    override fun onFailure(errorCode: Int, exception: BaseException?) {
                    }

                })
    }

    /**
     * Creates the IM group if needed and adds this user, naming the group after the meeting title.
     */
    @SuppressLint("CheckResult")
    internal fun joinRCChat2() {
        if (null == data || null == data?.meeting) {
            return
        }
        val param = JSONObject()
        param["groupId"] = roomId
        param["userId"] = userId
        param["groupName"] = data!!.meeting?.title
        HttpsRequest.provideClientApi()
                .groupCreateAndJoin(param)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(object : RxSubscriber<JSONObject>() {
                    override fun _onNext(jsonObject: JSONObject) {
                        val errcode = jsonObject.getInteger("errcode")
                        // Success needs both the outer errcode 0 and an inner data.code of 200.
                        // For example, errcode 0 with code 500 falls through to joinRCChatError
                        // and the screen closes.
                        if (errcode != null && 0 == errcode) {
                            val row = jsonObject.getJSONObject("data")
                            val code = row.getInteger("code")
                            if (code != null && 200 == code) {
                                //成功
                                sendJoinChatMsg()
                                return
                            }
                        }
                        //失败
                        joinRCChatError()
                    }
                })
    }

    /**
     * Sends an "Add" group notification naming this user, so the other members see the arrival.
     * Without a cached user nothing is sent and SendJoinChatMsgCallback never runs.
     */
    private fun sendJoinChatMsg() {
        val curUser = DataUtil.getUser()
        if (null != curUser) {
            val param = JSONObject()
            param["operatorNickname"] = curUser.nickname
            param["targetUserIds"] = arrayOf(userId)
            param["targetUserDisplayNames"] = arrayOf(curUser.nickname)
            val content = GroupNotificationMessage.obtain(curUser.id, "Add", param.toString(), "加入了教室")
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.GROUP, roomId, content, "", "", SendJoinChatMsgCallback(this))
        }
    }

    /**
     * Used when the IM group cannot be joined; the screen cannot continue without chat, so it
     * finishes.
     */
    internal fun joinRCChatError() {
        templateUI?.showToast("进入聊天室失败")
        finish()
    }

    // ========== agora ==========
    internal fun joinAgora() {
        // Needs credentials with an app id, the room data and a cached user; if any is missing the
        // room views are never set up.
        if (null == agora || null == data || TextUtils.isEmpty(agora!!.appID)) {
            return
        }
        val curUser = DataUtil.getUser() ?: return

        if (null == agoraAPI) {
            agoraAPI = AgoraAPIOnlySignal.getInstance(this, agora!!.appID) as NativeAgoraAPI
        }
        // The callback is set again on every call and before login, so that login and channel
        // events reach JoinAgoraCallback.
        agoraAPI!!.callbackSet(JoinAgoraCallback(this))

        loginAgora()

        // The label starts as the host name from the join result, and this user's own nickname
        // replaces it when this user is the anchor.
        var anchor: String? = if (data!!.hostUser != null) {
            data!!.hostUser?.hostUserName
        } else {
            null
        }
        if (data!!.isAnchor) {
            anchor = curUser.nickname
        }
        templateUI?.initTools(data!!.role, anchor)
        //初始化业务小视频
        if (data!!.isAnchor) {
            // The anchor is set up to push to pushUrl and a viewer to pull from pullUrl.
            templateUI?.initAnchor(data!!.pushUrl)
        } else {
            templateUI?.initViewer(data!!.pullUrl)
        }
        //初始化IM
        templateUI?.initChat(roomId)

        // Counts this user into the room set straight away, so the display shows at least one
        // member before any server list arrives.
        changeRoomOnlineCountUI(arrayListOf(ImUserInfo.DataBean.UsersBean(userId)))

        // Reports the join to the stats endpoint; meetingJoinTraceId keeps this to one report per
        // screen.
        doTEnterChannel()
    }

    internal fun loginAgora() {
        if (TextUtils.isEmpty(agora?.appID)) {
            return
        }
        val curUser = DataUtil.getUser() ?: return
        // The account is the user's uid as a string. The token is "noneed_token" only when isTest
        // is exactly "true", and the signaling key otherwise.
        agoraAPI!!.login2(
                agora!!.appID,
                "" + curUser.uid,
                if ("true" == agora!!.isTest) "noneed_token" else agora!!.signalingKey,
                0,
                "",
                20,
                30
        )
    }

    /**
     * Keeps a growing union of member ids per room in MMKV and shows its size. For example, a
     * stored {a,b} plus groups [b,c] gives {a,b,c} and a count of 3. A null list still re-saves
     * the set and refreshes the count.
     */
    internal fun changeRoomOnlineCountUI(groups: List<ImUserInfo.DataBean.UsersBean>?) {
        val key = "room_group_${roomId}"
        var groupIds = DataUtil.getMMKV().decodeStringSet(key)
        if (groupIds == null) {
            groupIds = HashSet()
        }
        groups?.forEach {
            groupIds.add(it.id)
        }
        DataUtil.getMMKV().encode(key, groupIds)

        onlineCount = groupIds.size
        templateUI?.changeRoomOnlineCountUI(onlineCount)
    }


    /**
     * Runs the same member query as joinRCChat1, but hands the reply to
     * RequestRoomOnlineCountObserver with errors and loading hidden.
     */
    internal fun requestRoomOnlineCount() {
        if (roomId.isNullOrEmpty()) {
            return
        }
        val param = JSONObject()
        param["groupId"] = roomId
        HttpsRequest.provideClientApi()
                .queryGroupUser(param)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(RequestRoomOnlineCountObserver(this)
                        .setShowError(false)
                        .setShowLoading(false)
                )
    }


    /**
     * Asks for transient focus. On Android O and later one AudioFocusRequest is built once and
     * reused, because abandoning focus must pass that same object. Older versions use the listener
     * with the music stream.
     */
    private fun requestAudioFocus() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
        if (null == audioFocusChangeListener) {
            audioFocusChangeListener = RequestAudioFocusListener
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == audioFocusRequest) {
                audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setOnAudioFocusChangeListener(audioFocusChangeListener!!)
                        .build()
            }
            audioManager?.requestAudioFocus(audioFocusRequest!!)
        } else {
            audioManager?.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    /**
     * Must release with the same request or listener that was used to gain focus, which is why
     * both are kept in fields.
     */
    private fun abandonAudioFocus() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null != audioFocusRequest && audioManager != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest!!)
            }
        } else {
            if (null != audioFocusChangeListener && audioManager != null) {
                audioManager.abandonAudioFocus(audioFocusChangeListener)
            }
        }
    }

    override fun onDestroy() {
        // Focus is released first, then the template is torn down. Callbacks are detached before
        // the signalling client is destroyed, so the client no longer holds JoinAgoraCallback.
        abandonAudioFocus()
        super.onDestroy()
        templateUI?.onDestroy()
        agoraAPI?.callbackSet(null)
        agoraAPI?.destroy()
    }

    override fun onResume() {
        super.onResume()
        templateUI?.onResume()

        // Push is stopped and background music paused while this screen is visible; onPause
        // resumes push.
        JPushInterface.stopPush(applicationContext)
        MusicManager.getInstance().pause()

        if (null == data) {
            return
        }

        // The anchor's recording permission is checked again on every resume; a refusal reaches
        // onRequestPermissionFail, which closes the screen.
        if (data!!.isAnchor) {
            PermissionUtil.requestVideoRecordPermission(this)
        }
    }

    override fun onPause() {
        super.onPause()
        templateUI?.onPause()

        JPushInterface.resumePush(applicationContext)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this activity as the listener for the result of the permission request.
        PermissionUtil.onRequestPermissionsResult(curContext, requestCode, permissions, grantResults, this)
    }

    override fun onRequestPermissionSuccess(requestCode: Int) {

    }

    /**
     * Without the permission the anchor cannot broadcast, so the message is shown and the screen
     * closes.
     */
    override fun onRequestPermissionFail(requestCode: Int, msg: String?) {
        templateUI?.showToast(msg)
        finish()
    }

    override fun isAutoScale(): Boolean {
        return false
    }

    override fun getScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    // ======= UI操作 =======
    override fun onDocument() {
        if (docLoading) {
            return
        }
        docLoading = true
        HttpsRequest.provideClientApi()
                .getRoomDocList(roomId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(object : RxSubscriber<Response<Materials>>() {
                    override fun _onNext(t: Response<Materials>?) {
                        docLoading = false
                        if (null == t) {
                            return
                        }
                        if (0 == t.errcode) {
                            showDocDlg(t.data?.pageData)
                        } else {
                            _onError(0, t.errmsg)
                        }
                    }

                    override fun _onError(code: Int, msg: String?) {
                        docLoading = false
                        ToastUtils.showToast(msg)
                    }

                }.setShowError(false))
    }

    /**
     * Builds a new horizontal list dialog on every call and replaces docDlg. The preview button on
     * an item opens the detail pager for that material.
     */
    private fun showDocDlg(datas: List<Material>?) {
        val view = View.inflate(curContext, R.layout.dialog_ppt_list, null)
        view.findViewById<View>(R.id.exit).setOnClickListener { docDlg?.dismiss() }
        val title = view.findViewById<View>(R.id.meeting_doc_list) as RecyclerView
        val layoutManager = FocusFixedLinearLayoutManager(curContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val spaceItemDecoration = SpaceItemDecoration(resources.getDimension(R.dimen.my_px_20).toInt(), 0, resources.getDimension(R.dimen.my_px_20).toInt(), 0)
        title.addItemDecoration(spaceItemDecoration)
        title.layoutManager = layoutManager
        title.isFocusable = false
        val adapter = MaterialAdapter(curContext, datas)
        title.adapter = adapter
        adapter.setOnClickListener(object : MaterialAdapter.OnClickListener {
            override fun onPreviewButtonClick(position: View?, material: Material?, isMy: Int) {
                showDocDetailDlg(material)
            }
        })
        val builder = AlertDialog.Builder(curContext, R.style.MyDialog)
        builder.setView(view)
        docDlg = builder.create()
        docDlg!!.setCancelable(true)
        docDlg!!.setCanceledOnTouchOutside(true)
        docDlg!!.show()
    }

    private fun showDocDetailDlg(material: Material?) {
        // Materials with zero pages open nothing. The pager below also reads
        // meetingMaterialsPublishList by position, so that list needs at least count entries.
        if (null == material || 0 == material.count) {
            return
        }
        val view = View.inflate(curContext, R.layout.dialog_ppt_detail, null)
        val vp_show_img = view.findViewById<View>(R.id.view_pager) as ViewPager
        val endTime = view.findViewById<View>(R.id.page) as TextView
        // The label starts at page 1; DocPageChangeListener updates it as the user swipes.
        endTime.text = "第" + 1 + "/" + material.count + "页"

        // Up to three pages on each side stay instantiated, so several video players can exist at
        // once.
        vp_show_img.offscreenPageLimit = 3
        vp_show_img.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return material.count
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = View.inflate(container.context, R.layout.item_doc_detail, null)
                val llVideoContainer = view.findViewById<LinearLayout>(R.id.video_view_container)
                val imgView = view.findViewById<ImageView>(R.id.image_view)
                val url = material.meetingMaterialsPublishList[position]?.url
                // Video pages show a player with a 500 by 280 dp frame thumbnail, and other pages
                // show an image thumbnail.
                if (material.isVideo) {
                    llVideoContainer.visibility = View.VISIBLE
                    imgView.visibility = View.GONE
                    jzvdStd = view.findViewById(R.id.jz_video) as JzvdStd
                    if (jzvdStd == null) {
                        LogUtil.e("jzvdStd==null")
                    }
                    LogUtil.d("url:   $url")
                    jzvdStd!!.setUp(url, "")
                    val thumb = ImageHelper.videoFrameUrl(url, AutoSizeUtils.dp2px(curContext, 500f), AutoSizeUtils.dp2px(curContext, 280f))
                    if (jzvdStd!!.thumbImageView != null) {
                        Glide.with(curContext)
                                .load(thumb)
                                .error(R.drawable.default_img)
                                .placeholder(R.drawable.loading)
                                .into(jzvdStd!!.thumbImageView)
                    }
                } else {
                    llVideoContainer.visibility = View.GONE
                    imgView.visibility = View.VISIBLE
                    val thumb = ImageHelper.getThumb(url)
                    Glide.with(curContext).load(thumb).into(imgView)
                }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Destroying any page releases every video while a player has been created, not
                // only the player on that page.
                if (jzvdStd != null) {
                    JzvdStd.releaseAllVideos()
                }
                container.removeView(`object` as View)
            }
        }

        vp_show_img.addOnPageChangeListener(DocPageChangeListener(endTime, material))

        val title = view.findViewById<View>(R.id.name) as TextView
        title.text = material.name

        val publishTime = view.findViewById<View>(cn.jzvd.R.id.time) as TextView
        publishTime.text = material.createDate + "创建"

        // Picking the document makes it current from page 0, tells the channel to stop video, and
        // sorts its pages with MaterialPublishComparator so indexes follow that order. It then
        // reports the choice through setRoomDocIndex, whose reply goes to SetRoomDocIndexObserver.
        view.findViewById<View>(R.id.use_doc).setOnClickListener {
            curDocMaterial = material
            curDocChildIndex = 0

            stopDocVideo()

            curDocMaterial!!.meetingMaterialsPublishList.sortWith(MaterialPublishComparator)

            templateUI?.showTools()
            setRoomDocIndex(curDocMaterial!!.id)
        }
        view.findViewById<View>(R.id.exit_preview).setOnClickListener { docDetailDlg!!.dismiss() }

        val builder = AlertDialog.Builder(curContext, R.style.MyDialog)
        builder.setView(view)
        docDetailDlg = builder.create()
        docDetailDlg!!.setCanceledOnTouchOutside(true)
        docDetailDlg!!.setCanceledOnTouchOutside(true)
        docDetailDlg!!.show()
        // Closing the preview releases any video still playing in the pager.
        docDetailDlg!!.setOnDismissListener { if (jzvdStd != null) JzvdStd.releaseAllVideos() }
    }

    private fun stopDocVideo() {
        agoraAPI?.channelSetAttr(roomId, AGORA_ATTR_VIDEO, AGORA_ATTR_VIDEO_STOP)
    }

    /**
     * A null id sends nothing; the server reply is handled by SetRoomDocIndexObserver with errors
     * hidden.
     */
    private fun setRoomDocIndex(id: String?) {
        if (null == id) {
            return
        }
        HttpsRequest.provideClientApi()
                .setRoomDocIndex(roomId, id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(SetRoomDocIndexObserver(this).setShowError(false))
    }

    internal fun showIllegalDialog() {
        // Sets the global dialog style before building, and builds a new dialog on every call.
        com.kongzue.dialog.util.DialogSettings.style = com.kongzue.dialog.util.DialogSettings.STYLE.STYLE_IOS
        illegalDialog = com.adorkable.iosdialog.AlertDialog(this)
                .builder()
                .setMsg("因包含敏感信息，故无法使用资料")
                .setPositiveButton("我知道了", View.OnClickListener { illegalDialog!!.dismiss() })
        illegalDialog!!.show()
    }

    /**
     * Always restarts from the first page, then publishes the document and page so that other
     * devices follow.
     */
    internal fun showDocModel() {
        if (null == curDocMaterial || 0 == curDocMaterial!!.count) {
            return
        }
        curDocChildIndex = 0
        templateUI?.showDocModel(true)
        templateUI?.showDocContent(curDocMaterial!!.meetingMaterialsPublishList[curDocChildIndex]?.url, curDocMaterial!!.isVideo)
        templateUI?.showDocPage(curDocChildIndex + 1, curDocMaterial!!.count)

        notifyAgoraDocChange(curDocMaterial!!.id, curDocChildIndex)
    }

    override fun onDocumentPre() {
        if (null == curDocMaterial || 0 == curDocMaterial!!.count) {
            return
        }
        // Example: on page index 0 this only toasts and publishes nothing.
        if (curDocChildIndex <= 0) {
            ToastUtils.showToast("当前是第一张了")
            return
        }
        curDocChildIndex--
        templateUI?.showDocContent(curDocMaterial!!.meetingMaterialsPublishList[curDocChildIndex]?.url, curDocMaterial!!.isVideo)
        templateUI?.showDocPage(curDocChildIndex + 1, curDocMaterial!!.count)
        notifyAgoraDocChange(curDocMaterial!!.id, curDocChildIndex)
    }

    override fun onDocumentNext() {
        if (null == curDocMaterial || 0 == curDocMaterial!!.count) {
            return
        }
        // Example: with count 5 and index 4, 4 + 1 >= 5, so it toasts instead of moving past the
        // last page.
        if (curDocChildIndex + 1 >= curDocMaterial!!.count) {
            ToastUtils.showToast("当前是最后一张了")
            return
        }
        curDocChildIndex++
        templateUI?.showDocContent(curDocMaterial!!.meetingMaterialsPublishList[curDocChildIndex]?.url, curDocMaterial!!.isVideo)
        templateUI?.showDocPage(curDocChildIndex + 1, curDocMaterial!!.count)
        notifyAgoraDocChange(curDocMaterial!!.id, curDocChildIndex)
    }

    /**
     * Local state is always cleared. Only the anchor removes the shared document attribute and
     * stops video, and exceptions from those calls are logged and swallowed.
     */
    override fun onDocumentClose() {
        curDocMaterial = null
        curDocChildIndex = 0
        templateUI?.showDocModel(false)
        if (data != null && data!!.isAnchor) {
            try {
                agoraAPI?.channelDelAttr(roomId, AGORA_ATTR_DOC)
                agoraAPI?.channelSetAttr(roomId, AGORA_ATTR_VIDEO, AGORA_ATTR_VIDEO_STOP)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Publishes material id and page as one attribute, such as id "42" at index 2; an empty id
     * publishes nothing.
     */
    private fun notifyAgoraDocChange(id: String?, index: Int) {
        if (id.isNullOrEmpty()) {
            return
        }
        try {
            val o = org.json.JSONObject()
            o.put(AGORA_ATTR_DOC_ID, id)
            o.put(AGORA_ATTR_DOC_INDEX, index)
            agoraAPI?.channelSetAttr(roomId, AGORA_ATTR_DOC, o.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a remote document and page. The index is stored before any check, so with count 3
     * and index 5 curDocChildIndex becomes 5 while the display stays as it was.
     */
    internal fun showDocContent(id: String?, index: Int) {
        if (id.isNullOrEmpty()) {
            return
        }
        curDocChildIndex = index
        if (null != curDocMaterial && TextUtils.equals(id, curDocMaterial!!.id)) {
            if (index < curDocMaterial!!.count) {
                templateUI?.showDocModel(true)
                templateUI?.showDocContent(curDocMaterial!!.meetingMaterialsPublishList[curDocChildIndex]?.url, curDocMaterial!!.isVideo)
                templateUI?.showDocPage(curDocChildIndex + 1, curDocMaterial!!.count)
            }
            return
        }

        // A different document clears the current one first, then fetches it; curDocChildIndex
        // already holds the requested page.
        curDocMaterial = null
        requestDocContent(id)
    }

    /**
     * Empty ids fetch nothing; the document goes to RequestDocContentObserver together with its
     * id.
     */
    private fun requestDocContent(id: String?) {
        if (id.isNullOrEmpty()) {
            return
        }
        HttpsRequest.provideClientApi()
                .getRoomDoc(id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(RequestDocContentObserver(this, id)
                        .setShowError(false)
                )
    }

    /**
     * Only the anchor publishes player states: 3 becomes playVideo, 4 pauseVideo and 7 stopVideo,
     * and every other state is ignored.
     */
    override fun onDocMediaStateChange(state: Int) {
        if (data != null && data!!.isAnchor) {
            if (3 == state) {
                agoraAPI?.channelSetAttr(roomId, AGORA_ATTR_VIDEO, AGORA_ATTR_VIDEO_PLAY)
            } else if (4 == state) {
                agoraAPI?.channelSetAttr(roomId, AGORA_ATTR_VIDEO, AGORA_ATTR_VIDEO_PAUSE)
            } else if (7 == state) {
                agoraAPI?.channelSetAttr(roomId, AGORA_ATTR_VIDEO, AGORA_ATTR_VIDEO_STOP)
            }
        }
    }

    internal fun playDocMedia() {
        templateUI?.startPlayer()
    }

    internal fun pauseDocMedia() {
        templateUI?.pausePlayer()
    }

    internal fun stopDocMedia() {
        templateUI?.resetPlayer()
    }

    /**
     * Reports the leave with status "2" and this user's host fields without waiting for the reply.
     * It writes the chairman leave attribute so that viewers react, then tears down and finishes.
     */
    override fun onFeignExit() {
        val curUser = DataUtil.getUser() ?: return
        val param = HashMap<String, Any?>()
        param["clientUid"] = "" + curUser.uid
        param["hostUserId"] = curUser.id
        param["hostUserName"] = curUser.nickname
        param["status"] = "2"

        HttpsRequest.provideClientApi()
                .leaveRoom(roomId, param)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(FeignExitObserver()
                        .setShowError(false)
                        .setShowLoading(false)
                )

        onDocumentClose()
        agoraAPI?.channelSetAttr(roomId, AGORA_ATTR_CHAIRMAN, AGORA_ATTR_CHAIRMAN_LEAVE)
        doTLeaveChannel()
        if (agoraAPI != null && agoraAPI!!.status == 2) {
            agoraAPI!!.logout()
        }

        finish()
    }

    override fun onExit() {
        if (null == data) {
            finish()
            return
        }

        // The anchor reports the meeting's end with onlineCount and then proceeds the same way
        // whether the call succeeds or fails.
        if (data!!.isAnchor) {
            val eventId = TAG
            ApiClient.getInstance()
                    .finishMeeting(eventId, roomId, onlineCount, object : OkHttpCallback<Bucket<JsonObject>>() {
                        override fun onSuccess(r: Bucket<JsonObject>) {
                            onExitConfirm()
                        }

                        override fun onFailure(errorCode: Int, exception: BaseException?) {
                            onExitConfirm()
                        }
                    })
            return
        }


        // Viewers tear down directly, without touching the chairman or channel attributes.
        onDocumentClose()
        doTLeaveChannel()
        if (agoraAPI != null && agoraAPI!!.status == 2) {
            agoraAPI!!.logout()
        }
        finish()
    }

    private fun onExitConfirm() {
        onDocumentClose()
        doTLeaveChannel()
        // Only at status 2 are the channel attributes cleared and a finish_meeting message sent to
        // the channel before logout.
        if (agoraAPI != null && agoraAPI!!.status == 2) {
            agoraAPI!!.channelClearAttr(roomId)

            val o = org.json.JSONObject()
            o.put("finish_meeting", true)
            agoraAPI?.messageChannelSend(roomId, o.toString(), "")

            agoraAPI!!.logout()
        }

        finish()
    }

    private fun doTEnterChannel() {
        // A stored trace id means the join was already reported, so this runs at most once per
        // successful report.
        if (!meetingJoinTraceId.isNullOrEmpty()) {
            return
        }

        if (null == data) {
            return
        }

        val curUser = DataUtil.getUser() ?: return

        try {
            val params = HashMap<String, Any?>()
            params["status"] = 1
            // Type 1 marks the anchor and 2 a viewer, the same mapping doTLeaveChannel uses.
            params["type"] = if (!data!!.isAnchor) 2 else 1
            params["agoraUid"] = curUser.uid
            params["meetingId"] = roomId
            val eventId = TAG
            ApiClient.getInstance().meetingJoinStats(eventId, object : OkHttpCallback<Bucket<MeetingJoinStats>>() {
                override fun onSuccess(r: Bucket<MeetingJoinStats>) {
                    meetingJoinTraceId = r.data?.id
                }
            }, params)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing until the join report has returned an id, so an exit before that sends no leave
     * record.
     */
    private fun doTLeaveChannel() {
        if (meetingJoinTraceId.isNullOrEmpty()) {
            return
        }

        if (null == data) {
            return
        }

        val curUser = DataUtil.getUser() ?: return

        try {
            val params = HashMap<String, Any?>()
            // Carries the join trace id with status 2 and leaveType 1; the returned id is written
            // back into meetingJoinTraceId.
            params["meetingJoinTraceId"] = meetingJoinTraceId
            params["status"] = 2
            params["type"] = if (data!!.isAnchor) 1 else 2
            params["agoraUid"] = curUser.uid
            params["meetingId"] = roomId
            params["leaveType"] = 1
            val eventId = TAG
            ApiClient.getInstance().meetingJoinStats(eventId, object : OkHttpCallback<Bucket<MeetingJoinStats>>() {
                override fun onSuccess(r: Bucket<MeetingJoinStats>) {
                    meetingJoinTraceId = r.data?.id
                }
            }, params)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Never finishes directly once room data exists; it shows a role-specific exit dialog from the
     * template.
     */
    override fun onBackPressed() {
        if (null == data) {
            finish()
            return
        }

        if (data!!.isAnchor) {
            templateUI?.showExitDialog()
        } else {
            templateUI?.showViewerExitDialog()
        }
    }

    override fun onPreviewChange(state: Int, msg: String?) {
        if (null == data) {
            return
        }

        // State 3 shows the C view, -1 opens the error dialog with the message, and 1 shows an
        // empty loading view for viewers only; other states change nothing.
        if (state == 3) {
            templateUI?.showCView()
        } else if (state == -1) {
            showErrorDialog(msg)
        } else {
            if (!data!!.isAnchor) {
                if (state == 1) {
                    templateUI?.showLoading("")
                }
            }
        }
    }

    /**
     * Only viewers react. On leave, the preview stops and the loading view shows only when
     * videoResource is 0; on join, the preview restarts and the host name is fetched again.
     */
    internal fun onChairmanStateChange(state: String?) {
        if (state.isNullOrEmpty()) {
            return
        }
        if (data?.meeting != null) {
            if (!data!!.isAnchor && state != null) {
                when (state) {
                    AGORA_ATTR_CHAIRMAN_LEAVE -> {
                        if (0 == data!!.meeting!!.videoResource) {
                            templateUI?.stopViewerPreview()
                            templateUI?.showLoading("主持人暂时离开")
                        }
                    }
                    AGORA_ATTR_CHAIRMAN_JOIN -> {
                        templateUI?.startViewerPreview()
                        requestAnchor()
                    }
                }
            }
        }
    }

    private fun showErrorDialog(msg: String?) {
        com.kongzue.dialog.util.DialogSettings.style = com.kongzue.dialog.util.DialogSettings.STYLE.STYLE_IOS
        // The dialog is built once and reused, and only its message is refreshed; it cannot be
        // cancelled, so its button is the only way out.
        if (null == errorDlg) {
            errorDlg = com.adorkable.iosdialog.AlertDialog(this)
                    .builder()
                    .setTitle("温馨提示")
                    .setMsg(msg)
                    .setPositiveButton("离开教室", View.OnClickListener {
                        errorDlg!!.dismiss()
                        // The anchor leaves through onFeignExit so that the chairman leave
                        // attribute is written; viewers run the usual teardown and finish.
                        if (data != null && data!!.isAnchor) {
                            onFeignExit()
                        } else {
                            onDocumentClose()
                            doTLeaveChannel()
                            if (agoraAPI != null && agoraAPI!!.status == 2) {
                                agoraAPI!!.logout()
                            }

                            finish()
                        }
                    })
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
        }
        errorDlg!!.setMsg(msg)
        errorDlg!!.show()
    }
}
