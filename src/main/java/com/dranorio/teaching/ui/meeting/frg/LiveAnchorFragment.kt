/*
 * Runs the anchor side of a live meeting room: it captures camera and microphone through the Qiniu
 * Pili streaming SDK, pushes them to the room's push URL and shows a local preview. initRoom leads
 * to initAnchor, which places a single CameraPreviewFrameView in the room container. initCamera
 * then builds the encoding profile and a new MediaStreamingManager and resumes it. The manager
 * reports back through the listener interfaces this class implements; each state is stored in
 * mPlayerState and posted to the UI thread. Lifecycle calls resume, pause and destroy the manager,
 * and a one-second retry timer stops streaming once three minutes pass.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.hy.frame.util.AutoUtil
import com.hy.frame.util.LogUtil
import com.hy.frame.util.TimerUtil
import com.qiniu.android.dns.DnsManager
import com.qiniu.android.dns.IResolver
import com.qiniu.android.dns.NetworkInfo
import com.qiniu.android.dns.http.DnspodFree
import com.qiniu.android.dns.local.AndroidDnsServer
import com.qiniu.android.dns.local.Resolver
import com.qiniu.pili.droid.streaming.AVCodecType
import com.qiniu.pili.droid.streaming.AudioSourceCallback
import com.qiniu.pili.droid.streaming.CameraStreamingSetting
import com.qiniu.pili.droid.streaming.MediaStreamingManager
import com.qiniu.pili.droid.streaming.StreamStatusCallback
import com.qiniu.pili.droid.streaming.StreamingProfile
import com.qiniu.pili.droid.streaming.StreamingSessionListener
import com.qiniu.pili.droid.streaming.StreamingState
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.ui.meeting.vm.LiveAnchorViewModel
import com.dranorio.teaching.util.RoomUtil
import com.dranorio.teaching.widget.CameraPreviewFrameView
import com.zy.gardener.R
import java.net.InetAddress
import java.nio.ByteBuffer

class LiveAnchorFragment : BaseAnchorFragment<LiveAnchorViewModel>(), StreamingStateChangedListener,
        StreamingSessionListener, StreamStatusCallback, AudioSourceCallback, CameraPreviewFrameView.Listener {
    /**
     * Set from the binding in initData; it is both the parent of the preview view and the view
     * whose post() moves streaming-state callbacks onto the UI thread.
     */
    private var vContainer: ViewGroup? = null
    private var vCamera: CameraPreviewFrameView? = null

    private var mCameraStreamingSetting: CameraStreamingSetting? = null
    /**
     * Replaced on every initCamera call and null before it. It also stays null when the push URL
     * is empty, which is why every caller uses a null check.
     */
    internal var mMediaStreamingManager: MediaStreamingManager? = null
    private var mProfile: StreamingProfile? = null

    /**
     * 0 means not computed yet; showSmallPreview fills it once from a 375-unit design width and
     * reuses it afterwards.
     */
    private var autoScale = 0f
    /**
     * Records the preview's current layout, so that showSmallPreview and showBigPreview skip the
     * relayout when the preview is already in the requested mode.
     */
    private var smallModel = false

    /**
     * 0 means the retry timer is idle; startRetryTimer uses this as its guard against starting
     * twice.
     */
    private var retryCount = 0
    /**
     * Reset to 0 by stopRetryTimer, which makes any tick that is still pending cancel the timer.
     */
    private var retryStartTime: Long = 0L
    private var timer: TimerUtil? = null
    private val retryMaxTime = 180 * 1000  // 最大的重试时间 3 分钟
    /**
     * Last state reported by onStateChanged; in this class it is read only by the retry timer's
     * log line.
     */
    private var mPlayerState = StreamingState.UNKNOWN

    override fun createViewModel() =
            defaultViewModelProviderFactory.create(LiveAnchorViewModel::class.java)

    override fun initData() {
        super.initData()
        vContainer = mBinding?.roomContainer
    }

    override fun initRoom(agora: MeetingAgora?) {
        // Without room data nothing is set up; otherwise all setup runs in initRoomAgain.
        if (data == null) return
        LogUtil.d("RoomLiveAnchorFragment", "initRoom")
        initRoomAgain()
    }

    private fun initRoomAgain() {
        LogUtil.d("RoomLiveAnchorFragment", "initRoomAgain")
        val chatName = user().chatName
        // Order: tools first, then the camera and stream, then chat, then an online count that
        // lists only the current user, and finally channel entry.
        initTools(data!!.role, chatName)
        initAnchor()
        initChat()
        changeRoomOnlineCountUI(arrayListOf(MeetingGroup.Item(userId)))
        doTEnterChannel()
    }

    private fun initAnchor() {
        mBinding?.roomContainer?.let {
            vCamera = it.findViewById(R.id.v_camera)
            // Reuses an existing view with this id, so repeated setup never stacks a second
            // preview into the container.
            if (vCamera == null) {
                vCamera = CameraPreviewFrameView(context)
                vCamera?.id = R.id.v_camera
                val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // END gravity with no vertical gravity pins the view to the top-end corner once
                // showSmallPreview shrinks it.
                layoutParams.gravity = Gravity.END
                it.addView(vCamera!!, layoutParams)
            }
            initCamera()
        }
    }

    private fun initCamera() {
        val pushUrl = data!!.pushUrl
        // An empty push URL or a missing preview view leaves mMediaStreamingManager untouched, so
        // the stream is never started.
        if (pushUrl.isNullOrEmpty()) return
        if (vCamera == null) return

        initEncodingProfile()
        try {
            // A failure here is only printed; camera setup still runs with the profile it has.
            mProfile!!.setPublishUrl(pushUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            mCameraStreamingSetting = CameraStreamingSetting()
            // The starting camera follows RoomUtil's front-camera setting; onCameraClick can
            // switch it later.
            if (RoomUtil.isCameraFrontEnable()) {
                mCameraStreamingSetting!!.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
            } else {
                mCameraStreamingSetting!!.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
            }
            mCameraStreamingSetting!!.setContinuousFocusModeEnabled(true)
            mCameraStreamingSetting!!.setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
            mCameraStreamingSetting!!.setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
            mCameraStreamingSetting!!.setBuiltInFaceBeautyEnabled(true)
            mCameraStreamingSetting!!.setFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting(0.6f, 0.6f, 0.6f))

            // Destroys any earlier manager before building a new one, so a repeated setup never
            // leaves two managers holding the camera.
            mMediaStreamingManager?.destroy()
            mMediaStreamingManager = MediaStreamingManager(curContext(), vCamera, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC)
            // The null arguments leave the microphone and watermark settings to the SDK; the
            // profile must be built before this call.
            mMediaStreamingManager!!.prepare(mCameraStreamingSetting, null, null, mProfile)

            mMediaStreamingManager!!.setStreamingStateListener(this)
            mMediaStreamingManager!!.setStreamingSessionListener(this)
            mMediaStreamingManager!!.setStreamStatusCallback(this)
            mMediaStreamingManager!!.setAudioSourceCallback(this)
            mMediaStreamingManager!!.setNativeLoggingEnabled(false)
            // Streaming callbacks are attached before resume, so the first state change already
            // reaches this fragment.
            mMediaStreamingManager!!.resume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initEncodingProfile() {
        mProfile = StreamingProfile()
        mProfile!!.setVideoQuality(11)
        mProfile!!.setEncodingSizeLevel(1)
        mProfile!!.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.LAND)
        mProfile!!.setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
        mProfile!!.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
        mProfile!!.setFpsControllerEnable(true)
        mProfile!!.setYuvFilterMode(StreamingProfile.YuvFilterMode.Linear)
        if (mProfile!!.getBitrateAdjustMode() == StreamingProfile.BitrateAdjustMode.Auto) {
            // Under Auto mode the bitrate is allowed to move between 150*1024 = 153,600 and
            // 800*1024 = 819,200.
            mProfile!!.setVideoAdaptiveBitrateRange(150 * 1024, 800 * 1024)
        }
        mProfile!!.setAudioQuality(11)
        // These setters return the profile, so the DNS, status and sending-buffer settings are
        // chained onto one object.
        mProfile!!.setDnsManager(getDnsManager())
                .setStreamStatusConfig(StreamingProfile.StreamStatusConfig(3))
                .setSendingBufferProfile(StreamingProfile.SendingBufferProfile(0.2f,
                        0.8f, 3.0f, 20 * 1000L))
        mProfile!!.setQuicEnable(false)
        // Image shown by the SDK's picture-streaming mode, a drawable from the SDK module's
        // resources.
        mProfile!!.setPictureStreamingResourceId(com.qiniu.sdk.R.mipmap.def_meeting_thumb)
    }

    private fun getDnsManager(): DnsManager {
        var dnspod = DnspodFree()
        var systemResolver = AndroidDnsServer.defaultResolver(curContext())
        var fixedResolver: Resolver? = null
        try {
            fixedResolver = Resolver(InetAddress.getByName("119.29.29.29"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Resolvers are tried in this order: the fixed-address resolver, then DnspodFree, then the
        // system default. fixedResolver stays null if its address could not be built.
        return DnsManager(NetworkInfo.normal, arrayOf<IResolver?>(fixedResolver, dnspod, systemResolver))
    }

    override fun onResume() {
        super.onResume()
        // The manager exists only after initCamera succeeded; before that, lifecycle calls do
        // nothing.
        if (mMediaStreamingManager != null) mMediaStreamingManager!!.resume()
    }

    override fun onPause() {
        super.onPause()
        if (mMediaStreamingManager != null) mMediaStreamingManager!!.pause()
    }

    override fun onDestroy() {
        // The timer is stopped before the manager is destroyed, so a late tick cannot call
        // stopStreaming on a destroyed manager.
        stopRetryTimer()
        if (mMediaStreamingManager != null) mMediaStreamingManager!!.destroy()
        super.onDestroy()
    }

    internal fun startRetryTimer() {
        // A non-zero count means a retry window is already open, so a second call keeps the
        // original start time.
        if (retryCount != 0) return

        if (timer == null) {
            timer = TimerUtil(curContext())
        }
        // Set to 1 before the first tick, so the guard above already blocks a call made within the
        // first second.
        retryCount++
        retryStartTime = System.currentTimeMillis()
        // Ticks every 1000 ms. For example, after 10 ticks retryCount is 11 and number is about
        // 10,000.
        timer!!.interval(1000) {
            retryCount++
            if (retryStartTime == 0L) {
                stopRetryTimer()
                return@interval
            }
            val number = System.currentTimeMillis() - retryStartTime
            LogUtil.e("RoomLiveAnchorFragment", "我是计时器 count=$retryCount, number=$number, mPlayerState=${mPlayerState.toString()}")
            // retryMaxTime is 180,000 ms, so the first tick past the limit comes about 181 s after
            // the start.
            if (number > retryMaxTime) {  // 超过了最大的限制时间
                mMediaStreamingManager?.stopStreaming()
                onPreviewChange(-1, "网络连接失败，请稍后再试")
            }
        }
    }

    internal fun stopRetryTimer() {
        // Zeroing both fields marks the timer idle and lets startRetryTimer open a new window
        // later.
        retryStartTime = 0L
        retryCount = 0
        timer?.cancel()
    }

    override fun onStateChanged(state: StreamingState, extra: Any?) {
        LogUtil.d("RoomLiveAnchorFragment", "onStateChanged streamingState=$state,extra=$extra")
        // Stored on the SDK's callback thread before the post, so the timer log sees the new state
        // even if no container exists.
        this.mPlayerState = state

        // View.post runs StreamingStateRunnable on the UI thread. If vContainer is not set yet, only
        // mPlayerState is recorded.
        vContainer?.post(StreamingStateRunnable(this, state, extra))
    }


    /**
     * Stream status reports are received but not used.
     */
    override fun notifyStreamStatusChanged(status: StreamingProfile.StreamStatus) {}


    override fun onRestartStreamingHandled(code: Int): Boolean {
        LogUtil.i("RoomLiveAnchorFragment", "onRestartStreamingHandled code=$code")
        // startStreaming runs on a new thread so this callback returns at once.
        Thread(Runnable {
            if (mMediaStreamingManager != null) {
                mMediaStreamingManager!!.startStreaming()
            }
        }).start()
        return false
    }

    /**
     * Audio-recording failures are only logged.
     */
    override fun onRecordAudioFailedHandled(code: Int): Boolean {
        LogUtil.i("RoomLiveAnchorFragment", "onRecordAudioFailedHandled code=$code")
        return false
    }

    override fun showPreview(small: Boolean) {
        if (small) {
            showSmallPreview()
        } else {
            showBigPreview()
        }
    }

    private fun showSmallPreview() {
        // Visibility is restored before the mode check, so a view hidden by hidePreview reappears
        // even when it is already in small mode.
        if (vCamera == null) return
        vCamera!!.visibility = View.VISIBLE

        if (smallModel) return
        if (autoScale == 0f) {
            autoScale = AutoUtil.calDesignScale(context, 375)
        }
        val layoutParams = vCamera!!.layoutParams as FrameLayout.LayoutParams
        // Size and margins are design units scaled by autoScale; 120 by 68 is close to the 16:9
        // preview ratio set in initCamera.
        layoutParams.width = AutoUtil.calDesignSize(120, autoScale)
        layoutParams.height = AutoUtil.calDesignSize(68, autoScale)
        layoutParams.topMargin = AutoUtil.calDesignSize(10, autoScale)
        layoutParams.rightMargin = AutoUtil.calDesignSize(10, autoScale)
        vCamera?.layoutParams = layoutParams
        // Keeps the small camera surface drawn above the other views in the container.
        vCamera?.setZOrderOnTop(true)
        smallModel = true
    }

    private fun showBigPreview() {
        if (vCamera == null) return
        vCamera!!.visibility = View.VISIBLE

        // Only undoes the small layout: full size, zero margins, and the surface no longer on top.
        if (!smallModel) return
        val layoutParams = vCamera!!.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.topMargin = 0
        layoutParams.rightMargin = 0
        vCamera?.layoutParams = layoutParams
        vCamera?.setZOrderOnTop(false)
        smallModel = false
    }

    /**
     * Only hides the view; the stream keeps running.
     */
    fun hidePreview() {
        vCamera?.visibility = View.GONE
    }

    fun changeBeauty(enable: Boolean) {
        // Switches between the SDK's beauty filter and no filter on the running stream.
        mMediaStreamingManager?.setVideoFilterType(if (enable) {
            CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY
        } else {
            CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE
        })
    }

    fun changeMute(enable: Boolean) {
        mMediaStreamingManager?.mute(enable)
    }

    /**
     * Uses the SDK's CAMERA_FACING_ID enum, while initCamera sets the starting camera with the
     * Camera.CameraInfo integer.
     */
    private fun switchCamera(front: Boolean) {
        if (front) {
            mMediaStreamingManager?.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)
        } else {
            mMediaStreamingManager?.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)
        }
    }


    /**
     * Each click handler returns true after applying the change.
     */
    override fun onMuteClick(enable: Boolean, all: Boolean): Boolean {
        changeMute(enable)
        return true
    }

    override fun onCameraClick(front: Boolean): Boolean {
        switchCamera(front)
        return true
    }

    override fun onBeautyClick(enable: Boolean): Boolean {
        changeBeauty(enable)
        return true
    }

    override fun onFullscreenClick(enable: Boolean): Boolean {
        // In document mode, fullscreen hides the preview and leaving it restores the small
        // preview; otherwise showPreview runs with its default argument from the base class.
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

    override fun onAttendeeClick() {
    }

    /**
     * Same string as TAG in the companion object and as the log tags.
     */
    override fun getTagStr(): String {
        return "RoomLiveAnchorFragment"
    }

    /**
     * Raw audio frames from the SDK are ignored.
     */
    override fun onAudioSourceAvailable(byteBuffer: ByteBuffer?, size: Int, tsInNanoTime: Long, isEof: Boolean) {
    }

    /**
     * Returns null, so this class picks no preview size.
     */
    override fun onPreviewSizeSelected(list: MutableList<Camera.Size>?): Camera.Size? {
        return null
    }

    /**
     * Returns -1, so this class picks no preview frame rate.
     */
    override fun onPreviewFpsSelected(list: MutableList<IntArray>?): Int {
        return -1
    }

    /**
     * Taps and zoom on the preview are not handled here and return false.
     */
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onZoomValueChanged(factor: Float): Boolean {
        return false
    }

    override fun onMediaClick() {
        if (toolsUI == null) return
        // Toggles the document player according to the tool bar's current play flag.
        if (toolsUI!!.mMediaPlay) {
            pauseDocPlayer()
        } else {
            startDocPlayer()
        }
    }

    companion object {
        private const val TAG = "RoomLiveAnchorFragment"
        fun newFragment(manager: FragmentManager, bundle: Bundle): LiveAnchorFragment {
            val tag = TAG
            // Reuses the fragment already registered under TAG, so the manager never holds two
            // instances.
            var fragment = manager.findFragmentByTag(tag) as LiveAnchorFragment?
            if (fragment == null) {
                fragment = LiveAnchorFragment()
            }
            // The arguments are replaced even on a reused fragment, so it always carries the
            // latest bundle.
            fragment.arguments = bundle
            return fragment
        }
    }


}
