/*
 * Turns one streaming library state into actions on a LiveAnchorFragment: a status code and text
 * for the preview, starting or stopping the stream, and starting or stopping the retry timer. As a
 * Runnable it can run later on whatever thread it is handed to. IOERROR starts the retry timer,
 * while STREAMING and the failure states stop it.
 */
package com.dranorio.teaching.ui.meeting.frg

import com.hy.frame.util.LogUtil
import com.qiniu.pili.droid.streaming.StreamingState

/**
 * The state and extra are fixed when the object is built, so run reports that state even if a
 * newer one has arrived. The extra value is only used in the fallback log.
 */
class StreamingStateRunnable constructor(private val fragment: LiveAnchorFragment, private val state: StreamingState, private val extra: Any?) : Runnable {

    override fun run() {
        when (state) {
            StreamingState.PREPARING -> {
                LogUtil.d("RoomLiveAnchorFragment", "准备中")
                fragment.onPreviewChange(1, "通话启动中...")
            }
            StreamingState.READY -> {
                LogUtil.d("RoomLiveAnchorFragment", "准备好了，可以开始推流了")
                fragment.onPreviewChange(2, "准备就绪")
                // Start pushing the stream off the calling thread
                Thread {
                    // If the manager is null when the thread runs, streaming is not started and
                    // nothing is reported.
                    fragment.mMediaStreamingManager?.let {
                        it.startStreaming()
                    }
                }.start()
                // Mute and beauty settings from toolsUI are applied again once READY is reached. A
                // muteSate above zero counts as muted, and the step is skipped when toolsUI is
                // null.
                fragment.toolsUI?.let {
                    fragment.changeMute(it.muteSate > 0)
                    fragment.changeBeauty(it.beauty)
                }
            }
            StreamingState.CONNECTING -> {
                LogUtil.d("RoomLiveAnchorFragment", "连接中")
            }
            StreamingState.STREAMING -> {
                LogUtil.d("RoomLiveAnchorFragment", "推流中")
                // Reaching STREAMING ends any retry cycle that IOERROR started.
                fragment.stopRetryTimer()
                fragment.onPreviewChange(3, "推流中")
            }
            StreamingState.SHUTDOWN -> {
                LogUtil.e("RoomLiveAnchorFragment", "直播中断")
                fragment.onPreviewChange(7, "直播中断")
            }
            StreamingState.IOERROR -> {
                LogUtil.e("RoomLiveAnchorFragment", "网络连接失败")
                fragment.showMessage("网络不稳定，请检查网络")
                // The stream is not stopped here; only the retry timer starts.
                fragment.startRetryTimer()
            }
            StreamingState.OPEN_CAMERA_FAIL -> {
                LogUtil.e("RoomLiveAnchorFragment", "摄像头打开失败")
                fragment.stopRetryTimer()
                // Each failure state follows the same order: stop the retry timer, stop streaming,
                // then send -1 to the preview.
                fragment.mMediaStreamingManager?.let {
                    it.stopStreaming()
                }
                fragment.onPreviewChange(-1, "摄像头打开失败")
            }
            StreamingState.DISCONNECTED -> {
                LogUtil.e("RoomLiveAnchorFragment", "已经断开连接")
                fragment.stopRetryTimer()
                fragment.mMediaStreamingManager?.let {
                    it.stopStreaming()
                }
                fragment.onPreviewChange(-1, "已经断开连接")
            }
            StreamingState.TORCH_INFO -> {
                LogUtil.d("RoomLiveAnchorFragment", "开启闪光灯")
            }
            StreamingState.UNAUTHORIZED_STREAMING_URL -> {
                LogUtil.d("RoomLiveAnchorFragment", "推流地址鉴权失败，可能过期，或者SDK未授权")
                fragment.stopRetryTimer()
                fragment.mMediaStreamingManager?.let {
                    it.stopStreaming()
                }
                fragment.onPreviewChange(-1, "直播地址失效")
            }
            StreamingState.UNAUTHORIZED_PACKAGE -> {
                LogUtil.d("RoomLiveAnchorFragment", "SDK未授权")
                fragment.stopRetryTimer()
                fragment.mMediaStreamingManager?.let {
                    it.stopStreaming()
                }
                // This shows the same preview text as the unauthorized URL case.
                fragment.onPreviewChange(-1, "直播地址失效")
            }

            else -> {
                // Any state without its own branch is only logged.
                LogUtil.d("RoomLiveAnchorFragment", "onStateChanged streamingState=$state,extra=$extra")
            }
        }
    }

}
