/*
 * Receives Agora RTC engine callbacks for the anchor fragment. It logs most events and forwards
 * the ones that affect the screen by posting runnables onto the fragment's vContainer view. That
 * puts the follow-up work on the view's thread instead of the engine's callback thread. Whenever
 * vContainer is null, the event is only logged and never reaches the fragment.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.hy.frame.util.LogUtil

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.IRtcEngineEventHandlerEx

/**
 * Keeps a direct reference to the fragment; each forwarding callback reads fragment.vContainer at
 * the moment the event arrives.
 */
class EngineEventHandler(val fragment: AgoraAnchorFragment) :
    IRtcEngineEventHandlerEx() {

    override fun onJoinChannelSuccess(channel: String?, uId: Int, elapsed: Int) {
        LogUtil.d(
            "RoomAgoraAnchorFragment",
            "加入频道成功 channel=$channel，uId=$uId，elapsed=$elapsed"
        )
        // Only uId is forwarded, while channel and elapsed appear only in the log.
        fragment.vContainer?.post(JoinChannelSuccessRunnable(this, uId))
    }

    override fun onRejoinChannelSuccess(channel: String?, uId: Int, elapsed: Int) {
        LogUtil.d(
            "RoomAgoraAnchorFragment",
            "重新加入频道成功 channel=$channel，uId=$uId，elapsed=$elapsed"
        )
    }

    override fun onFirstRemoteVideoFrame(uId: Int, width: Int, height: Int, elapsed: Int) {
        LogUtil.d(
            "RoomAgoraAnchorFragment",
            "参会人 uId=$uId 进入，尺寸 ${width}x$height，elapsed=$elapsed"
        )
    }

    override fun onRemoteVideoStateChanged(uId: Int, state: Int, reason: Int, elapsed: Int) {
        LogUtil.d(
            "RoomAgoraAnchorFragment",
            "远端视频状态改变 uId=$uId 进入，state=$state，reason=$reason，elapsed=$elapsed"
        )
        // Every state and reason value is forwarded without filtering, although only state travels
        // with uId.
        fragment.vContainer?.post(RemoteVideoStateRunnable(this, uId, state))
    }

    override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
        LogUtil.d(
            "RoomAgoraAnchorFragment", "本地视频状态发生改变回调 state=$localVideoState，" +
                    "error=$error"
        )
        // Only state 1 (started) and state 3 (failed) reach the fragment; every other state is
        // just logged.
        when (localVideoState) {
            //本地视频采集设备启动成功
            1 -> {
                fragment.vContainer?.post(LocalVideoMuteRunnable(this))
            }
            //本地视频采集设备启动失败
            3 -> {
                // The error code picks the message shown; any code outside 0 to 4, such as 5 or
                // -1, falls to the encoding-failure text.
                val localVideoStateStr = when (error) {
                    0 -> {
                        "本地视频状态正常"
                    }
                    1 -> {
                        "出错原因不明"
                    }
                    2 -> {
                        "没有权限启动本地视频采集设备"
                    }
                    3 -> {
                        "本地视频采集设备正在使用中"
                    }
                    4 -> {
                        "本地视频采集失败，建议检查采集设备是否正常工作"
                    }
                    else -> {
                        "本地视频编码失败"
                    }
                }
                fragment.vContainer?.post(LocalVideoErrorRunnable(this, localVideoStateStr))
            }
            else -> {

            }
        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        LogUtil.d("RoomAgoraAnchorFragment", "连接状态改变 state=$state，reason=$reason")
    }


    /**
     * Stats are posted on every report with no logging, so this path runs repeatedly during a
     * call.
     */
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
        // 报告当前通话的统计数据
        fragment.vContainer?.post(RtcStatsRunnable(this, stats))
    }

    override fun onUserJoined(uId: Int, elapsed: Int) {
        LogUtil.d("RoomAgoraAnchorFragment", "有人加入 uId=$uId，elapsed=$elapsed")
    }

    override fun onUserOffline(uId: Int, reason: Int) {
        LogUtil.d("RoomAgoraAnchorFragment", "有人离开 uId=$uId，reason=$reason")
        fragment.vContainer?.post(Runnable {
            // Only reason 0 calls onMemberLeave, so a timeout (1), a role change (2) or any other
            // value leaves the member in place.
            when (reason) {
                // 0：用户主动离开  1：因过长时间收不到对方数据包，超时掉线, 注意由于 SDK 使用的是不可靠通道，也有可能对方主动离开本方没收到对方离开消息而误判为超时掉线  2：身份变为观众
                1 -> {

                }
                2 -> {

                }
                0 -> {
                    fragment.onMemberLeave(uId)
                }
            }
        })
    }

    /**
     * Volume reports are received but ignored.
     */
    override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {

    }
}
