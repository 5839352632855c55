/*
 * Keeps a process-wide playlist of MakerAudio items plus the playback status of the current one,
 * and turns play and pause requests into broadcasts or an AudioService start. Callers queue items,
 * then changePlayOrPause or play selects curId. Index lookups, curMusic and the pre and next
 * neighbours are all derived from curId's position in the queue. The state, progress and timing
 * fields are plain public vars that isDoing, isPlaying, isLoading and changeUI read back, so
 * whoever drives playback has to keep them current. stop, release and destroy tear down in steps:
 * status reset, then queue cleared, then service stopped.
 */
package com.dranorio.teaching.audio

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.hy.frame.util.LogUtil
import com.dranorio.teaching.bean.MakerAudio
import com.dranorio.teaching.util.LiveEventBusUtil
import com.dranorio.teaching.widget.CircleProgressView
import com.zy.gardener.MyApplication
import com.zy.gardener.R
import kotlin.LazyThreadSafetyMode

/**
 * 音频播放管理器
 */
class AudioManager private constructor() {
    companion object {
        private const val TAG = "AudioManager"

        /**
         * JvmName lets Java callers use instance(); the synchronized lazy creates a single
         * instance on first access from any thread.
         */
        @get:JvmName("instance")
        val instance:AudioManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AudioManager()
        }

        fun getInstance(): AudioManager = instance

    }

    /**
     * Stays null until the first add, and clear sets it back to null, so every reader goes through
     * getCount or safe calls.
     */
    private var queues: MutableList<MakerAudio>? = null

     /**
     * 音乐播放状态：1 加载中，3 播放，9 缓冲中，其余为空闲/暂停
     */
     var state: Int = 0//音乐状态

     var curId: String? = null//当前播放音乐id

     var progress: Int = 0//当前播放音乐进度

     var musicDuration: Long = 0//当前播放音乐时长

     var musicPosition: Long = 0//当前播放音乐进度Position

     var isLooping: Boolean = false//当前播放音乐是否循环播放

     var isServiceRunning: Boolean = false//服务是否运行中

     /**
      * notifyPlay compares against this to decide whether a broadcast is enough; nothing in this
      * class assigns it.
      */
     var lastRunTime: Long = 0//service 最后一次启动时间

    /**
     * Duplicates are not checked; a repeated id is stored again, and id lookups return its first
     * occurrence.
     */
    fun add(data: MakerAudio?) {
        if (data == null) {
            return
        }
        if (queues == null) {
            queues = ArrayList()
        }

        queues?.add(data)
    }

    fun addAll(datas: List<MakerAudio>?) {
        if (datas == null) {
            return
        }
        if (queues == null) {
            queues = ArrayList()
        }
        queues?.addAll(datas)
    }

    fun clear() {
        LogUtil.d(TAG, "clear()")
        queues?.clear()
        queues = null

        curId = null
    }

    fun getCount(): Int {
        return queues?.size ?: 0
    }

    /**
     * Both follow curId, giving null or -1 when curId is null or no longer matches a queued item.
     */
    val curMusic: MakerAudio?
        get() = get(curId)

    val curPosition: Int
        get() = indexOf(curId)

    /**
     * Linear scan that returns the first item with an equal id; an empty queue or an empty id
     * gives null.
     */
    fun get(id: String?): MakerAudio? {
        if (getCount() == 0) {
            return null
        }
        if (TextUtils.isEmpty(id)) {
            return null
        }
        return queues?.firstOrNull {
            TextUtils.equals(it.id, id)
        }
    }

    /**
     * Bounds are checked against getCount, so any negative or too large index yields null.
     */
    fun get(index: Int): MakerAudio? {
        if (index < 0 || index >= getCount()) {
            return null
        }
        return if (queues == null) {
            null
        } else {
            queues?.get(index)
        }
    }

    /**
     * 0 开始，-1 找不到
     */
    fun indexOf(id: String?): Int {
        if (getCount() == 0) {
            return -1
        }
        if (TextUtils.isEmpty(id)) {
            return -1
        }
        var index = 0
        var result = -1
        for (data in queues ?: arrayListOf()) {
            if (TextUtils.equals(data.id, id)) {
                result = index
                break
            }
            index++
        }

        return result
    }

    fun has(id: String?): Boolean {
        return get(id) != null
    }

    /**
     * The item before the current one: curPosition 0 (first) or -1 (not found) gives null, and
     * curPosition 2 gives get(1).
     */
    val pre: MakerAudio?
        get() {
            if (getCount() == 0) {
                return null
            }

            val p = curPosition
            if (p <= 0 || p > getCount()) {
                return null
            }

            return get(p - 1)
        }

    /**
     * The item after the current one: with 3 items, curPosition 2 gives null because 2 >= 2, and
     * curPosition 0 gives get(1).
     */
    val next: MakerAudio?
        get() {
            if (getCount() == 0) {
                return null
            }

            val p = curPosition
            if (p < 0 || p >= getCount() - 1) {
                return null
            }

            return get(p + 1)
        }

    val isDoing: Boolean
        get() = state == AudioPlayer.STATE_PLAYING || state == AudioPlayer.STATE_PREPARING || state == AudioPlayer.STATE_SEEKING

    val isPlaying: Boolean
        get() = state == AudioPlayer.STATE_PLAYING

    val isLoading: Boolean
        get() = state == AudioPlayer.STATE_PREPARING || state == AudioPlayer.STATE_SEEKING

    private val context: Context
        get() = MyApplication.getInstance()

    /**
     * Three cases: an unqueued item is appended and then played; the current item, while playing,
     * is paused; any other queued item, or the current one when not playing, goes to play.
     * isLooping is stored before any of these.
     */
    fun changePlayOrPause(data: MakerAudio?, isLooping: Boolean = false) {
        if (data == null) {
            return
        }
        this.isLooping = isLooping
        if (!has(data.id)) {
            add(data)
        } else if (TextUtils.equals(data.id, curId) && state == AudioPlayer.STATE_PLAYING) {
            pause()
            return
        }
        play(data.id)
    }

    /**
     * Ids not in the queue are ignored, so play never sets curId to an unqueued item.
     */
    fun play(id: String?) {
        if (has(id)) {
            curId = id
            notifyPlay()
        }
    }

    fun pause() {
        notifyPause()
    }

    fun change() {
        notifyChange()
    }

    private fun notifyPause() {
        context.sendBroadcast(Intent("com.dranorio.meet.mobile.ACTION_MUSIC_PAUSE"))
    }

    /**
     * If the service is flagged running and lastRunTime is at most 3000 ms ago, a broadcast is
     * sent. Otherwise the service is started, as a foreground service on API 26 and above, where a
     * failed start is caught and only printed.
     */
    private fun notifyPlay() {
        val cxt = context
        val time = System.currentTimeMillis()

        if (isServiceRunning && time - lastRunTime <= 3000) {
            cxt.sendBroadcast(Intent("com.dranorio.meet.mobile.ACTION_MUSIC_PLAY"))
        } else {
            val intent = Intent(cxt, AudioService::class.java)
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    cxt.startForegroundService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                cxt.startService(intent)
            }
        }
    }

    /**
     * The posted event carries an empty string, so it holds no id or state of its own.
     */
    private fun notifyChange() {
        LogUtil.d(TAG, "id=$curId,state=$state,progress=$progress")
        LiveEventBusUtil.makerAudio.post(LiveEventBusUtil.AudioEvent(""))
    }

    /**
     * Only the view whose id equals curId reflects state and progress: a spinner while preparing
     * or seeking, the play icon while playing. Every other view shows the pause icon at zero
     * progress. Nothing happens if any of the three views is missing.
     */
    fun changeUI(v: View?, id: String?) {
        if (v == null || id == null) {
            return
        }

        val vProgress = v.findViewById<CircleProgressView?>(R.id.v_audio_control_progress) ?: return
        val img = v.findViewById<ImageView>(R.id.img_audio_control_thumb) ?: return
        val loading = v.findViewById<View>(R.id.v_audio_control_loading) ?: return

        if (TextUtils.equals(id, curId)) {
            when (state) {
                AudioPlayer.STATE_PLAYING -> {
                    img.visibility = View.VISIBLE
                    img.setImageResource(R.mipmap.ic_audio_play)
                    loading.visibility = View.GONE
                }
                AudioPlayer.STATE_PREPARING, AudioPlayer.STATE_SEEKING -> {
                    img.visibility = View.GONE
                    loading.visibility = View.VISIBLE
                }
                else -> {
                    img.visibility = View.VISIBLE
                    img.setImageResource(R.mipmap.ic_audio_pause)
                    loading.visibility = View.GONE
                }
            }
            vProgress.setProgress(progress)
        } else {
            img.visibility = View.VISIBLE
            img.setImageResource(R.mipmap.ic_audio_pause)
            loading.visibility = View.GONE
            vProgress.setProgress(0)
        }

    }

    /**
     * Resets the status fields only; the queue and curId are kept, and no broadcast or service
     * call is made.
     */
    fun stop() {
        isLooping = false
        isServiceRunning = false
        state = AudioPlayer.STATE_IDLE
        progress = 0
    }

    /**
     * The service keeps running after release; destroy also stops it.
     */
    fun release() {
        stop()
        clear()
    }

    fun destroy() {
        release()
        stopService()
    }

    fun stopService() {
        context.stopService(Intent(context, AudioService::class.java))
    }

    /**
     * NotificationChannel exists only from API 26, so this must not be called on older devices.
     */
    private fun createNotificationChannel(channelId: String, channelName: String, importance: Int) {
        val channel = NotificationChannel(channelId, channelName, importance)

        val service = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        service?.createNotificationChannel(channel)
    }
}
