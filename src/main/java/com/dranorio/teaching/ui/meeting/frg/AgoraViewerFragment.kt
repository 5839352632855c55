/*
 * Runs an Agora video meeting screen for a member who may be a viewer or a publisher. initRoom
 * stores the Agora config and, once meeting data and a host user exist, initRoomAgain sets up the
 * tools, creates and joins the RtcEngine, builds AgoraUI and then enters the channel. Attribute
 * callbacks from IAgoraAttrCallback change speaking, mute and name state in AgoraUI and toolsUI.
 * Toolbar clicks go to engine calls. Requests to speak are sent as instant messages to the anchor,
 * and stopping speech deletes a channel attribute and reports to the view model. onDestroy leaves
 * the channel and releases the engine.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.hy.frame.util.LogUtil
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.vm.AgoraViewerViewModel
import com.dranorio.teaching.ui.meeting.widget.AgoraUI
import com.dranorio.teaching.util.RoomUtil

import io.agora.rtc.RtcEngine
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoEncoderConfiguration

class AgoraViewerFragment : BaseViewerFragment<AgoraViewerViewModel>(), IAgoraAttrCallback {

    companion object {
        private const val TAG = "RoomAgoraViewerFragment"
        /**
         * Reuses the fragment already registered under TAG, or creates one, and in both cases
         * replaces its arguments with the given bundle.
         */
        fun newFragment(manager: FragmentManager, bundle: Bundle): AgoraViewerFragment {
            var r = manager.findFragmentByTag(TAG) as? AgoraViewerFragment
                    ?: AgoraViewerFragment()
            r.arguments = bundle
            return r
        }
    }

    override fun createViewModel(): AgoraViewerViewModel {
        return defaultViewModelProviderFactory.create(AgoraViewerViewModel::class.java)
    }

    /**
     * Holds the muteSate that was in place before an attribute-forced mute (state 2), so that
     * lifting the mute can restore it. A value of 0 means unmuted.
     */
    private var lastMuteSate = 0
    private var autoScale = 0f
    private var smallModel = false

    //视频布局容器
    internal var vContainer: ViewGroup? = null

    /**
     * Built once in initAgoraUI. Until then it is null, and the attribute callbacks return early
     * or do nothing.
     */
    internal var agoraUI: AgoraUI? = null
    private var agora: MeetingAgora? = null
    /**
     * Created in initCamera only when an Agora config is present. Every later call uses ?., so
     * those calls are skipped when the engine is missing.
     */
    private var mRtcEngine: RtcEngine? = null

    override fun initData() {
        super.initData()
        // vContainer must be set here before initAgoraUI runs, because initAgoraUI dereferences it
        // with !!.
        vContainer = mBinding?.roomContainer
    }

    /**
     * 初始化房间信息
     */
    override fun initRoom(agora: MeetingAgora?) {
        // The config is stored before the null checks, so it is kept even if meeting data has not
        // arrived yet.
        this.agora = agora
        if (this.data == null) {
            return
        }
        if (agora == null) {
            return
        }
        LogUtil.d(TAG, "initRoom")
        // Without a host user there is no anchor to show, so the error dialog is shown and setup
        // stops.
        if (this.data!!.hostUser == null) {
            showErrorDialog("因为网络原因，获取视频失败，可重新进入会议重试")
            return
        }
        initRoomAgain()
    }

    private fun initRoomAgain() {
        LogUtil.d(TAG, "initRoomAgain")
        // initCamera runs before initAgoraUI so the engine already exists when AgoraUI is
        // initialised with it. The online count starts with only the local user.
        initTools(this.data!!.role, this.data!!.hostUser?.hostUserName)
        initCamera()
        initAgoraUI()
        initChat()
        changeRoomOnlineCountUI(arrayListOf(MeetingGroup.Item(userId)))
        doTEnterChannel()
    }


    /**
     * 初始化音视频窗口
     */
    private fun initAgoraUI() {
        // This guard makes repeated room initialisation a no-op for the UI.
        if (agoraUI != null) {
            return
        }
        if (mBinding?.roomSmallContainer == null) {
            return
        }
        val user = user()
        val member = MeetingMember(uId, user.chatName)
        member.alias = user.chatAlias
        // The viewer flag is the inverse of isPublisher. onSpeakClick and onAttrCallChange use it
        // to allow or stop speaking.
        member.viewer = !data!!.isPublisher
        val container = vContainer!!
        val parent = mBinding?.roomSmallContainer
        agoraUI = AgoraUI(container, parent, member)
        agoraUI!!.updateAnchor(data!!.hostUser)
        mRtcEngine?.let {
            agoraUI?.init(it)
        }
        // While the chairman is away, a loading overlay covers the screen. It is dismissed when
        // the chairman returns.
        agoraUI!!.setOnChairmanLeaveCallback { leave ->
            if (leave) {
                showLoading("等待主持人进入")
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * 更新主持人视频
     */
    override fun updateAnchorUI(data: MeetingAnchor?) {
        super.updateAnchorUI(data)
        agoraUI?.updateAnchor(data)
        if (data == null) {
            return
        }
        // Sends the local member as JSON to the new anchor's uid so the anchor learns of this
        // participant. A failure to send is only printed.
        agoraUI?.let {
            val user = it.user ?: return
            try {
                val msg = user.toMsgJson()
                this.agoraAPI?.messageInstantSend(data.uid.toString(),data.uid,msg,"")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    override fun onAttrCallChange(uid: Int) {
        if (agoraUI == null) {
            return
        }
        // If the called uid is the local viewer, the user becomes a speaker: speakState is set to
        // 2, the camera is set up and the start is reported. Otherwise the current call role is
        // checked. If that role is the local viewer, speaking stops; if it is someone else, their
        // remote camera is removed. A uid of 0 always takes the second branch.
        if (uid > 0 && uid == this.uId && agoraUI!!.user.viewer) {
            toolsUI?.speakState = 2
            agoraUI!!.setupCamera(uid)
            //上报端点
            mViewModel?.reportSpeakStats(true,roomId!!)
        } else {
            val r = agoraUI?.findCallRole()
            r?.let {
                if (r.uId == uId) {
                    if (r.viewer) {
                        stopRoleSpeak()
                    }
                } else {
                    agoraUI!!.removeRemoteCamera(r.uId)
                }
            }
        }
    }

    /**
     * State 2 marks an attribute-forced mute. For example, with muteSate 0, a mute stores 0, sets
     * the state to 2 and mutes. The unmute then restores 0 and calls changeMute(false). An unmute
     * while the state is not 2 is ignored.
     */
    override fun onAttrMuteChange(muted: Boolean) {
        if (this.toolsUI != null) {
            if (muted) {
                // Keeps the pre-mute state, so repeated mute calls do not overwrite it with 2.
                if (toolsUI!!.muteSate != 2) {
                    lastMuteSate = toolsUI!!.muteSate
                }
                toolsUI!!.muteSate = 2
                changeMute(true)
            } else if (toolsUI!!.muteSate == 2) {
                // Lifting the mute restores the state kept before it.
                toolsUI!!.muteSate = lastMuteSate
                changeMute(lastMuteSate != 0)
            }
        }
    }


    override fun onUserAttrChange(account: Int, name: String, value: String) {
        // Only the "uname" attribute is handled. It renames the matching member and refreshes that
        // member in AgoraUI.
        if (!TextUtils.equals(name, "uname")) {
            return
        }
        agoraUI?.let {
            val member = it.findRole(account)
            if (member != null) {
                member.name = value
                agoraUI?.updateMember(member)
            }
        }
    }


    /**
     * 初始化声网视频
     */
    private fun initCamera() {
        if (agora == null) {
            return
        }

        //1.获取声网实例
        mRtcEngine = RtcEngine.create(
                curContext().applicationContext,
                agora!!.appID, CameraEventHandler(this)
        )

        //2.是否是高清
        val configuration = VideoEncoderConfiguration()
        // A resolvingPower of 3 selects 640x360. Any other value, including a missing one treated
        // as 0, selects 320x180.
        val resolvingPower = data?.meeting?.resolvingPower ?: 0
        configuration.dimensions = if (resolvingPower == 3)
            VideoEncoderConfiguration.VD_640x360
        else
            VideoEncoderConfiguration.VD_320x180
        // The engine is then set to live-broadcast profile 1 and given role 1 or 2 from
        // isPublisher. It joins roomId as uId, with no token when the config is in debug mode.
        mRtcEngine!!.setVideoEncoderConfiguration(configuration)

        //3.设置是直播还是会话模式（1：直播）
        mRtcEngine!!.setChannelProfile(1)

        //4.设置角色（1：主播，2：观众）
        if (this.data!!.isPublisher) {
            mRtcEngine!!.setClientRole(1)
        } else {
            mRtcEngine!!.setClientRole(2)
        }
        //5.启动视频
        mRtcEngine!!.enableVideo()
        //6.加入频道
        mRtcEngine!!.joinChannel(
                if (agora!!.isDebug) null else agora!!.token,
                roomId,
                null,
                uId
        )
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // The channel is left before the engine is destroyed.
        mRtcEngine?.leaveChannel()
        RtcEngine.destroy()
        super.onDestroy()
    }

    override fun showPreview(docModel: Boolean) {
        agoraUI?.showPreview(docModel)
    }

    fun hidePreview() {
        agoraUI?.hidePreview()
    }

    private var beautyOptions: BeautyOptions? = null

    /**
     * One BeautyOptions instance with default settings is created lazily and reused for every
     * toggle.
     */
    fun changeBeauty(enable: Boolean) {
        if (beautyOptions == null) {
            beautyOptions = BeautyOptions()
        }
        this.mRtcEngine?.setBeautyEffectOptions(enable, beautyOptions)
    }


    /**
     * When unmuting, the device microphone is switched on first if it is off. Passing true mutes
     * only the local audio stream.
     */
    fun changeMute(enable: Boolean) {
        if (!enable) {
            //不是禁音模式，证明是自由模式，如果麦克风是关闭的，则尝试打开它
            if (!RoomUtil.isMicEnable()) {
                RoomUtil.changeMic(true)
            }
        }
        this.mRtcEngine?.muteLocalAudioStream(enable)
    }

    /**
     * The front argument is not used. The engine toggles between cameras on each call.
     */
    private fun switchCamera(front: Boolean) {
        this.mRtcEngine?.switchCamera()
    }

    override fun onMuteClick(enable: Boolean, all: Boolean): Boolean {
        changeMute(enable)
        return true
    }

    override fun onCameraClick(front: Boolean): Boolean {
        switchCamera(front)
        return true
    }

    /**
     * 开关美颜
     */
    override fun onBeautyClick(enable: Boolean): Boolean {
        changeBeauty(enable)
        return true
    }

    /**
     * 申请发言
     */
    override fun onSpeakClick(): Boolean {
        // Only viewers can use this. When speaking (state 2), a confirm dialog offers to stop
        // speaking and update the list. Otherwise the anchor must be online from state 0, and the
        // member's hand flag is sent to the anchor. The method returns false whenever the action
        // is not allowed or the anchor is missing.
        if (toolsUI == null) {
            return false
        }

        val agora = this.agoraUI?.user ?: return false
        if (!agora.viewer) {
            return false
        }
        val speakState = toolsUI!!.speakState
        if (speakState == 2) {
            ConfirmDialog.Builder().setContent("确定终止发言吗？")
                    .setPositive("确定") { dialog, _ ->
                        dialog.dismiss()
                        stopRoleSpeak(true)
                    }.setNegative("取消").build(curContext()).show()
        } else {
            if (speakState == 0 && !this.agoraUI!!.isAnchorOnline) {
                showMessage("主持人加入才能申请发言")
                return false
            }

            val anchor = agoraUI?.anchor?:return false


            // For example, from state 0 hand becomes true, which raises the hand. From any other
            // non-2 state hand becomes false, which withdraws the request.
            agora.hand = speakState == 0
            try {
                val msg = agora.toMsgJson()
                agoraAPI?.messageInstantSend(
                        anchor.uid.toString(),
                        anchor.uid,
                        msg,
                        ""
                )
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    override fun onChairmanStateChange(state: String?) {
        if (state.isNullOrEmpty()) {
            return
        }
        if (this.data?.meeting == null) {
            return
        }
        // Anchors ignore chairman state. On "leave", loading is shown only when videoResource is
        // 0. On "join", the anchor is requested again.
        if (this.data!!.isAnchor) {
            return
        }
        when (state) {
            "leave" -> {
                if (this.data!!.meeting!!.videoResource == 0) {
                    showLoading("主持人暂时离开")
                }
            }
            "join" -> {
                requestAnchor()
            }
        }
    }

    override fun onFullscreenClick(enable: Boolean): Boolean {
        // toolsUI is assumed to be present here. In doc mode, enable hides the preview and disable
        // shows the document preview. Outside doc mode, the default preview is shown.
        if (toolsUI!!.docMode) {
            if (enable) {
                hidePreview()
            } else {
                showPreview(true)
            }
        } else {
            showPreview()
        }
        return true
    }

    /**
     * 退出发言状态
     */
    private fun stopRoleSpeak(updateList: Boolean = false) {
        // A blank roomId returns early before any state is reset, so the stop is neither reported
        // nor shown.
        if (this.roomId.isNullOrBlank()) {
            return
        }
        toolsUI?.speakState = 0
        agoraUI?.removeCamera(uId)
        // Only a user-initiated stop or exit deletes the "calling_audience" attribute. The stop
        // report is sent in every case.
        if (updateList) {
            //通知上队发言列表移除自己
            try {
                this.agoraAPI?.channelDelAttr(
                        this.roomId,
                        "calling_audience"
                )
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
        //结束的上报接口
        mViewModel?.reportSpeakStats(false, this.roomId!!)
    }

    override fun onExitConfirm() {
        val m = agoraUI?.findCallRole()
        // If the local user is the current speaker, speaking is ended and the list is updated
        // before the base exit runs.
        if (m != null && m.uId == uId) {
            stopRoleSpeak(true)
        }
        super.onExitConfirm()
    }

    override fun getTagStr(): String {
        return TAG
    }
}
