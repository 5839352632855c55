/*
 * Receives Agora RTC engine events for a viewer fragment and turns those that affect the screen
 * into UI work. Each such callback reads the fragment's vContainer and uses View.post to queue
 * that work on the main thread, so the fragment's UI objects are touched only from posted code.
 * Remote video start and stop add or remove a camera view, local capture results go to runnables,
 * and stats update the delay display.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.view.ViewGroup

import com.hy.frame.util.LogUtil

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.IRtcEngineEventHandlerEx

internal class CameraEventHandler(private val mFragment: AgoraViewerFragment) : IRtcEngineEventHandlerEx() {
    val fragment: AgoraViewerFragment get() = mFragment

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        LogUtil.d("RoomAgoraViewerFragment", "加入频道成功 channel=" + channel + "，uId=" + uid + "，elapsed=" + elapsed)
        val f = mFragment
        // A null container means the fragment has no view, so the join event is dropped rather
        // than queued.
        val vContainer: ViewGroup = f.vContainer ?: return
        vContainer.post(JoinChannelSuccessRunnable(this, uid))
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        LogUtil.d("RoomAgoraViewerFragment", "重新加入频道成功 channel=" + channel + "，uId=" + uid + "，elapsed=" + elapsed)
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        LogUtil.d("RoomAgoraViewerFragment", "参会人 uId=" + uid + " 进入，尺寸 " + width + "x" + height + "，elapsed=" + elapsed)
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        LogUtil.d("RoomAgoraViewerFragment", "远端视频状态改变 uId=" + uid + " 进入，state=" + state + "，reason=" + reason + "，elapsed=" + elapsed)
        val f = mFragment
        val vContainer: ViewGroup = f.vContainer ?: return
        // uid and state are captured by the lambda, so the branch runs later on the UI thread;
        // states other than 0 and 1 do nothing.
        vContainer.post(Runnable {
            when (state) {
                // remote video starting
                1 -> {
                    val ui = f.agoraUI
                    ui?.setupRemoteCamera(uid)
                    // After the camera view is set up, the anchor is requested and the user's
                    // "uname" attribute is fetched by uid as a string, e.g. uid 1024 becomes
                    // "1024".
                    f.requestAnchor()
                    val agoraAPI = f.agoraAPI
                    agoraAPI?.getUserAttr(uid.toString(), "uname")
                }
                // remote video stopped
                0 -> {
                    val ui = f.agoraUI
                    ui?.removeRemoteCamera(uid)
                }
            }
        })
    }

    override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
        LogUtil.d("RoomAgoraViewerFragment", "本地视频状态发生改变回调 state=" + localVideoState + "，error=" + error)
        when (localVideoState) {
            // local video capturing
            1 -> {
                val f = mFragment
                // This return leaves the whole callback, so without a container the capture event
                // is dropped.
                val vContainer: ViewGroup = f.vContainer ?: return
                vContainer.post(LocalVideoSyncRunnable(this))
            }
            // local video failed
            3 -> {
                // Codes 0 to 4 each get their own message; any other code, e.g. 7, gets the
                // encoding-failure text.
                val errorText = when (error) {
                    0 -> "本地视频状态正常"
                    1 -> "出错原因不明"
                    2 -> "没有权限启动本地视频采集设备"
                    3 -> "本地视频采集设备正在使用中"
                    4 -> "本地视频采集失败，建议检查采集设备是否正常工作"
                    else -> "本地视频编码失败"
                }
                val f = mFragment
                val vContainer: ViewGroup = f.vContainer ?: return
                vContainer.post(LocalVideoErrorRunnable(this, errorText))
            }
        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        LogUtil.d("RoomAgoraViewerFragment", "连接状态改变 state=" + state + "，reason=" + reason)
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        val f = mFragment
        val vContainer: ViewGroup = f.vContainer ?: return
        vContainer.post(Runnable {
            val ui = f.toolsUI
            // lastmileDelay is converted to Float for setNetDelay, and this update is posted on
            // every stats callback.
            ui?.setNetDelay(stats.lastmileDelay.toFloat())
        })
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        LogUtil.d("RoomAgoraViewerFragment", "有人加入 uId=" + uid + "，elapsed=" + elapsed)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        LogUtil.d("RoomAgoraViewerFragment", "有人离开 uId=" + uid + "，reason=" + reason)
    }
}
