/*
 * Runs the presenter side of a live meeting room on the Agora RTC engine. Once room data and Agora
 * settings arrive through initRoom, it builds the tools, creates the engine and joins it as a
 * broadcaster, sets up the AgoraUI member views and chat, and enters the signalling channel.
 * Tools-bar clicks go either to engine calls (mute, beauty, camera switch) or to channel
 * attributes and messages sent through agoraAPI. Inviting an audience member to speak sets a
 * calling_audience attribute and starts a 10-second timeout on the container view.
 * RemoteVideoStateRunnable cancels that timeout when the invited user's video state changes.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.hy.frame.util.LogUtil
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.vm.AgoraAnchorViewModel
import com.dranorio.teaching.ui.meeting.widget.AgoraUI
import com.dranorio.teaching.util.RoomUtil
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoEncoderConfiguration

class AgoraAnchorFragment : BaseAnchorFragment<AgoraAnchorViewModel>(), IAgoraAttrCallback {

    private var smallModel: Boolean = false
    /**
     * Agora settings handed in by initRoom; initCamera reads the app ID, token and debug flag from
     * it.
     */
    private var agora: MeetingAgora? = null
    /**
     * Created in initCamera and null until then, so each engine call here is guarded; onDestroy
     * leaves its channel.
     */
    private var mRtcEngine: RtcEngine? = null
    private var beautyOptions: BeautyOptions? = null
    /**
     * Built once by initAgoraUI; internal so the event runnables can add and remove camera views
     * on it.
     */
    internal var agoraUI: AgoraUI? = null
    /**
     * Room container taken from the binding in initData; it hosts the AgoraUI and is the view the
     * call timeout is posted to and removed from.
     */
    internal var vContainer: ViewGroup? = null
    private var autoScale: Float = 0.toFloat()
    /**
     * True from when a speak invitation is sent until the timeout fires or removeCallBreakCallback
     * runs.
     */
    private var calling = false
    /**
     * User ID of the audience member last invited to speak, 0 when none; RemoteVideoStateRunnable
     * compares incoming uids against it.
     */
    internal var callId = 0
    /**
     * Created once and reused; each new invitation removes the queued copy before posting, so only
     * one timeout is pending.
     */
    private var callBreakCallback: Runnable? = null

    override fun createViewModel(): AgoraAnchorViewModel {
        return defaultViewModelProviderFactory.create(AgoraAnchorViewModel::class.java)
    }

    /**
     * Captures the container after the base setup, so vContainer exists before initRoom reaches
     * initCamera, which returns early without it.
     */
    override fun initData() {
        super.initData()
        vContainer = mBinding?.roomContainer
    }


    override fun getTagStr(): String {
        return TAG
    }

    /**
     * The settings are stored even when room data is not ready yet; setup only runs when both data
     * and agora are present.
     */
    override fun initRoom(agora: MeetingAgora?) {
        this.agora = agora
        if (data == null || agora == null) return
        LogUtil.d(TAG, "initRoom")
        initRoomAgain()
    }

    /**
     * initCamera runs before initAgoraUI so the new engine can be bound to the UI; the online
     * count starts with only the current userId.
     */
    private fun initRoomAgain() {
        LogUtil.d(TAG, "initRoomAgain")
        initTools(data!!.role, user().chatName)
        initCamera()
        initAgoraUI()
        initChat()
        changeRoomOnlineCountUI(arrayListOf(MeetingGroup.Item(userId)))
        doTEnterChannel()
    }

    /**
     * Builds the member view at most once, and only when the small container exists; the local
     * member is marked as anchor, and if no engine exists yet the UI is left unbound.
     */
    private fun initAgoraUI() {
        if (agoraUI != null) return
        if (mBinding?.roomSmallContainer==null)return
        val info = user()
        val chatName = info.chatName
        val member = MeetingMember(uId, chatName)
        member.alias = info.chatAlias
        member.anchor = true
        agoraUI = AgoraUI(vContainer!!, mBinding?.roomSmallContainer, member)
        agoraUI?.let {
            mRtcEngine?.let { engine -> it.init(engine) }
        }
        agoraUI?.setOnMemberCountChange {
            if (toolsUI != null) {
                toolsUI!!.showAttendeeCount(it)
            }
        }
        // Cancels any timeout still queued for the existing callback before it is reused.
        vContainer?.removeCallbacks(callBreakCallback)
        if (callBreakCallback == null) {
            // Drops a call that is still pending when the timeout runs out
            callBreakCallback = Runnable {
                if (calling && callId > 0) {
                    val member = agoraUI?.findRole(callId)
                    // Only a member whose status is still 1 is dropped; any other status, or no
                    // member found, just clears calling.
                    if (member?.status == 1) {
                        try {
                            agoraAPI?.channelDelAttr(roomId, "calling_audience")
                            agoraUI?.removeRemoteCamera(callId)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
                calling = false
            }
        }
        // A guester gets a direct message with response=false; anyone else is invited through
        // calling_audience and the 10000 ms timeout restarts. If channelSetAttr throws, the
        // exception is logged and calling and callId are left unchanged.
        agoraUI?.setOnCallMemberCallback { user, guester ->
            try {
                if (guester) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("response", false)
                    agoraAPI?.messageInstantSend(user.toString() + "", user, jsonObject.toString(), "")
                } else {
                    agoraAPI?.channelSetAttr(roomId, "calling_audience", "$user")
                    calling = true
                    callId = user
                    vContainer?.removeCallbacks(callBreakCallback)
                    vContainer?.postDelayed(callBreakCallback, 10000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hand and status are read before the update so the new hand can be compared with the old one.
     * Example: a viewer stored with hand false and status 0 arrives with hand true, so a
     * request-to-speak message is shown; a later update with hand still true shows nothing. An
     * unknown member counts as hand false, status 0.
     */
    fun updateMember(role: MeetingMember) {
        if (agoraUI == null) {
            initAgoraUI()
        }
        val hand = agoraUI!!.findRole(role.uId)?.hand ?: false
        val status = agoraUI!!.findRole(role.uId)?.status ?:0
        agoraUI?.updateMember(role)
        if (role.viewer && role.hand && !hand && status == 0) {
            val content = String.format("%s请求发言", role.nameStr)
            showMessage(content)
        }
    }

    fun onMemberLeave(uId: Int) {
        agoraUI?.removeMember(uId)
    }

    /**
     * Tells the invited member by direct message, with finish=true, that the call ends; callId is
     * not reset here.
     */
    fun closeMemberCall() {
        agoraAPI?.messageInstantSend(callId.toString(), callId, JsonObject().also {
            it.addProperty("finish", true)
        }.toString(), "")
    }

    override fun onUserAttrChange(account: Int, name: String, value: String) {

    }

    /**
     * A positive uid means someone holds the call attribute, shown as speak state 2; zero or a
     * negative uid resets it to 0.
     */
    override fun onAttrCallChange(uid: Int) {
        if (uid > 0) {
            toolsUI?.speakState = 2
        } else {
            toolsUI?.speakState = 0
        }
    }

    override fun onAttrMuteChange(muted: Boolean) {

    }

    /**
     * Called when the invited user's remote video state changes; cancelling the timeout keeps that
     * call from being dropped.
     */
    internal fun removeCallBreakCallback() {
        calling = false
        callId = 0
        vContainer?.removeCallbacks(callBreakCallback)
    }

    /**
     * resolvingPower 3 selects 1280x720; any other value, or a missing meeting, gives 640x360. The
     * engine joins as a live broadcaster under uId, using a null token in debug mode.
     */
    private fun initCamera() {
        if (agora == null || vContainer == null) return
        mRtcEngine = RtcEngine.create(curContext().applicationContext, agora!!.appID, EngineEventHandler(this))
        val configuration = VideoEncoderConfiguration()

        configuration.dimensions = when (data?.meeting?.resolvingPower ?: 0) {
            3 ->
                VideoEncoderConfiguration.VD_1280x720
            else ->
                VideoEncoderConfiguration.VD_640x360
        }
        mRtcEngine!!.setVideoEncoderConfiguration(configuration)
        mRtcEngine!!.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        mRtcEngine!!.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        mRtcEngine!!.enableVideo()
        val joinToken = if (agora!!.isDebug) null else agora!!.token
        mRtcEngine!!.joinChannel(joinToken, roomId, null, uId)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * leaveChannel runs first, and RtcEngine.destroy is static, so it runs even when no engine was
     * created.
     */
    override fun onDestroy() {
        if (mRtcEngine != null) {
            mRtcEngine!!.leaveChannel()
        }
        RtcEngine.destroy()
        super.onDestroy()
    }


    override fun showPreview(docModel: Boolean) {
        agoraUI?.showPreview(docModel)
    }

    fun hidePreview() {
        agoraUI?.hidePreview()
    }

    /**
     * A single default BeautyOptions instance is reused; before the engine exists the call does
     * nothing.
     */
    fun changeBeauty(enable: Boolean) {
        if (beautyOptions == null) {
            beautyOptions = BeautyOptions()
        }
        if (mRtcEngine != null) mRtcEngine!!.setBeautyEffectOptions(enable, beautyOptions)
    }

    /**
     * enable true mutes the local audio stream; unmuting first turns the device microphone on
     * through RoomUtil if it is off.
     */
    fun changeMute(enable: Boolean) {
        if (!enable) {
            if (!RoomUtil.isMicEnable()) {
                RoomUtil.changeMic(true)
            }
        }
        if (mRtcEngine != null) {
            mRtcEngine!!.muteLocalAudioStream(enable)
        }
    }

    private fun switchCamera(front: Boolean) {
        if (mRtcEngine != null) mRtcEngine!!.switchCamera()
    }

    /**
     * Mute-all is sent as a ClOSE_MIC channel attribute holding the current time in milliseconds
     * and leaves the presenter's own audio alone; every other case mutes or unmutes locally. The
     * result is true in every path, including a failed send.
     */
    override fun onMuteClick(enable: Boolean, all: Boolean): Boolean {
        if (all && enable) {
            try {
                agoraAPI?.channelSetAttr(roomId, "ClOSE_MIC", System.currentTimeMillis().toString() + "")
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
        }
        changeMute(enable)
        return true
    }

    override fun onCameraClick(front: Boolean): Boolean {
        switchCamera(front)
        return true
    }

    override fun onAttendeeClick() {
        agoraUI?.showMembers()
    }

    override fun onBeautyClick(enable: Boolean): Boolean {
        changeBeauty(enable)
        return true
    }

    /**
     * Asks for confirmation only when someone is speaking; confirming removes the camera of
     * callId, resets the speak state and clears calling_audience. Returns false in every case.
     */
    override fun onSpeakClick(): Boolean {
        var flag = false
        val member = agoraUI?.findSpeakRole()
        if (member != null) {
            val builder = ConfirmDialog.Builder()
            builder.setContent(String.format("结束%s的发言？", member.name))
                    .setPositive("确定") { dialog, which ->
                        dialog.dismiss()
                        agoraUI?.removeRemoteCamera(callId)
                        toolsUI?.speakState = 0
                        try {
                            agoraAPI?.channelDelAttr(roomId, "calling_audience")
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                    .setNegative("取消")
                    .build(curContext()).show()
        }
        return flag
    }

    /**
     * In document mode, enable hides the preview and disable shows it in document layout; outside
     * it, the preview is shown with the default argument.
     */
    override fun onFullscreenClick(enable: Boolean): Boolean {
        return if (toolsUI!!.docMode) {
            if (enable) {
                hidePreview()
            } else {
                showPreview(true)
            }
            true
        } else {
            showPreview()
            true
        }
    }

    override fun onMediaClick() {
        if (toolsUI == null) return
        if (toolsUI!!.mMediaPlay) {
            pauseDocPlayer()
        } else {
            startDocPlayer()
        }
    }

    companion object {
        private val TAG = "RoomAgoraAnchorFragment"
        /**
         * Reuses a fragment already registered under TAG, otherwise makes a new one; either way
         * the bundle replaces its arguments.
         */
        fun newFragment(manager: FragmentManager, bundle: Bundle): AgoraAnchorFragment {
            var fragment = manager.findFragmentByTag(TAG) as AgoraAnchorFragment?
            if (fragment == null) {
                fragment = AgoraAnchorFragment()
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
