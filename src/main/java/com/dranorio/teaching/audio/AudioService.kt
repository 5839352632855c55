/*
 * Runs background audio playback as a started service. On start it creates one AudioPlayer and
 * feeds its state changes, plus a once-per-second timer tick, into the shared AudioManager
 * singleton. It mirrors title and progress into an ongoing notification with custom buttons. Those
 * buttons send broadcast actions that the registered receiver turns into play, pause, previous,
 * next or stop; these move AudioManager.curId and then call playMusic, which decides between
 * loading a new path and resuming. Each newly loaded item is reported to an online service in a
 * coroutine, audio focus is requested at init, and onDestroy releases player, timer, notification,
 * focus and receiver.
 */
package com.dranorio.teaching.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.AudioFocusRequest
import android.media.AudioManager.OnAudioFocusChangeListener
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.hy.frame.util.LogUtil
import com.dranorio.core.network.NetClient
import com.dranorio.core.network.OnlineService
import com.dranorio.teaching.bean.MakerAudio
import com.zy.gardener.R
import com.zy.gardener.model.home.MainActivity
import java.util.Formatter
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AudioService : Service() {

    companion object {
        const val TAG = "MusicService"
        /**
         * Shared by startForeground, notify and cancel, so every call addresses the same single
         * notification.
         */
        private const val NOTIFY_ID = 100
        private const val NOTIFY_CHANNEL_ID = "MusicManager"
        /**
         * Also used as the ticker text of the notification.
         */
        private const val NOTIFY_CHANNEL_NAME = "日更播放"
    }

    private var mPlayer: AudioPlayer? = null
    private var mTask: TimerTask? = null
    private var mTimer: Timer? = null
    private var mHandler: Handler? = null
    private var manager: AudioManager? = null
    /**
     * Id of the item last handed to the player; playMusic compares the current item's id against
     * it to choose between loading a fresh path and resuming.
     */
    private var lastKey: String? = null
    private var mNotificationManager: NotificationManager? = null
    private var mNotificationBuilder: NotificationCompat.Builder? = null
    private var mNotificationView1: RemoteViews? = null
    /**
     * Buffer behind mFormatter; strForTime clears it before each format so the returned text holds
     * only the current time.
     */
    private var mFormatBuilder: StringBuilder? = null
    private var mFormatter: Formatter? = null
    private var audioFocusChangeListener: OnAudioFocusChangeListener? = null
    /**
     * for 26
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    /**
     * Created lazily by playReport and reused for every later report.
     */
    private var client: OnlineService? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * initPlayer runs on every start command, but its mPlayer guard means later starts only
     * refresh the manager reference.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initPlayer()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun initPlayer() {
        LogUtil.d(TAG, "initPlayer")
        manager = AudioManager.getInstance()
        // After the first start, the player, timer, receiver, notification and focus request
        // already exist, so nothing below runs again until releasePlayer clears mPlayer.
        if (mPlayer != null) return
        mPlayer = AudioPlayer()
        mPlayer!!.isAuto = true
        mPlayer!!.addListener(object : AudioPlayer.IListener {
            // Every state code is written to the manager and pushed out before the completion
            // branch, so observers see COMPLETED even when the next item starts right after.
            override fun onMediaStateChange(code: Int) {
                manager!!.state = code
                notifyDataChange()
                // Playback finished: continue with the next item while looping
                if (code == AudioPlayer.STATE_COMPLETED) {
                    val next: MakerAudio? = manager!!.next
                    // Auto-advance happens only while isLooping is set, which preMusic and
                    // nextMusic do. At the end of the list, or when not looping, the flag is
                    // cleared so playback stops after this item.
                    if (manager!!.isLooping && next != null) {
                        manager!!.curId = next.id
                        playMusic()
                    } else {
                        manager!!.isLooping = false
                    }
                }
            }
        })
        mPlayer!!.init()

        if (mHandler == null) {
            // Handler() binds to the looper of the thread running onStartCommand, the main thread.
            // Timer ticks arrive on the timer's own thread and are handed over here before the
            // player and RemoteViews are read.
            mHandler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    notifyDataChange()
                }
            }
        }
        mTask = object : TimerTask() {
            override fun run() {
                mHandler?.sendEmptyMessage(0)
            }
        }
        mTimer = Timer()
        // First tick is immediate, then one every 1000 ms. Each tick only posts message 0, and
        // handleMessage does the refresh.
        mTimer!!.schedule(mTask, 0, 1000)
        manager!!.isServiceRunning = true
        registerBroadcast()
        // State is set to PREPARING before playMusic so the manager shows loading while the path
        // is prepared. The first showNotify follows, then focus is requested.
        manager!!.state = AudioPlayer.STATE_PREPARING
        playMusic()
        showNotify()
        requestAudioFocus()
    }

    /**
     * The player is nulled first, so any timer tick or broadcast still in flight hits the mPlayer
     * null guards instead of a stopped player.
     */
    private fun releasePlayer() {
        mPlayer?.stop(null)
        mPlayer = null
        mTask?.cancel()
        mTask = null
        mTimer?.cancel()
        mTimer = null
        mHandler = null
        manager!!.stop()
        stopNotify()
        abandonAudioFocus()
    }

    private fun playMusic() {
        if (mPlayer == null) return
        // Nothing happens with an empty list. Without a current item, index 0 is taken and made
        // current.
        if (manager!!.getCount() == 0) return
        var music = manager!!.curMusic
        if (music == null) {
            music = manager!!.get(0)
            if (music == null) return
            manager!!.curId = music.id
        }
        // Example: lastKey "a" and current id "b" load b's path, reset progress and report b. For
        // the same id, a manager that reports isDoing ignores the request, a paused player
        // resumes, and any other state reloads from the start and reports again.
        if (!TextUtils.equals(music.id, lastKey)) {
            lastKey = music.id
            manager!!.progress = 0
            mPlayer!!.setMusicPath(music.vioceURL)
            playReport(lastKey)
        } else {
            if (manager!!.isDoing) return
            // Paused: resume from the current position
            if (manager!!.state == AudioPlayer.STATE_PAUSED) {
                mPlayer!!.start()
            } else {
                manager!!.progress = 0
                mPlayer!!.setMusicPath(music.vioceURL)
                playReport(lastKey)
            }
        }
    }

    private fun pauseMusic() {
        if (mPlayer == null) return
        mPlayer!!.pause()
    }

    private fun playOrPause() {
        if (mPlayer == null) return
        // The toggle follows the player's own isPlaying, not the state cached in the manager.
        if (mPlayer!!.isPlaying) {
            pauseMusic()
        } else {
            playMusic()
        }
    }

    private fun preMusic() {
        if (mPlayer == null) {
            return
        }
        // Setting isLooping makes the completion handler keep advancing after a manual skip. When
        // pre is null, at the start of the list, only the flag changes.
        manager!!.isLooping = true
        val music = manager!!.pre
        if (music != null) {
            manager!!.curId = music.id
            playMusic()
        }
    }

    private fun nextMusic() {
        if (mPlayer == null) {
            return
        }
        // Same as preMusic, but moves forward; with no next item only isLooping is set.
        manager!!.isLooping = true
        val music = manager!!.next
        if (music != null) {
            manager!!.curId = music.id
            playMusic()
        }
    }

    override fun onDestroy() {
        LogUtil.d(TAG, "onDestroy")
        // Player, timer and notification go first, then the receiver is unregistered.
        releasePlayer()
        uninstallBroadcast()
        super.onDestroy()
    }

    /**
     * 注册广播动作
     */
    private fun registerBroadcast() {
        // Receiver and filter are built once. They are registered from initPlayer, which only gets
        // past its guard once per player.
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action
                    LogUtil.d(TAG, "action=$action")
                    if (action != null) {
                        when (action) {
                            "com.dranorio.meet.mobile.ACTION_MUSIC_PLAY" -> playMusic()
                            "com.dranorio.meet.mobile.ACTION_MUSIC_PAUSE" -> pauseMusic()
                            "com.dranorio.meet.mobile.ACTION_MUSIC_PLAY_PAUSE" -> playOrPause()
                            "com.dranorio.meet.mobile.ACTION_MUSIC_PRE" -> preMusic()
                            "com.dranorio.meet.mobile.ACTION_MUSIC_NEXT" -> nextMusic()
                            "com.dranorio.meet.mobile.ACTION_MUSIC_STOP" -> {
                                // The foreground notification is removed and the service ends;
                                // onDestroy then releases everything else.
                                stopForeground(true)
                                stopSelf()
                            }
                        }
                    }
                }
            }

            filter = IntentFilter()
            filter!!.addAction("com.dranorio.meet.mobile.ACTION_MUSIC_PLAY")
            filter!!.addAction("com.dranorio.meet.mobile.ACTION_MUSIC_PAUSE")
            filter!!.addAction("com.dranorio.meet.mobile.ACTION_MUSIC_PLAY_PAUSE")
            filter!!.addAction("com.dranorio.meet.mobile.ACTION_MUSIC_PRE")
            filter!!.addAction("com.dranorio.meet.mobile.ACTION_MUSIC_NEXT")
            filter!!.addAction("com.dranorio.meet.mobile.ACTION_MUSIC_STOP")
            filter!!.priority = 1000
        }
        registerReceiver(receiver, filter)
    }

    /**
     * 卸载广播
     */
    private fun uninstallBroadcast() {
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    private fun notifyDataChange() {
        if (mPlayer == null) return
        // Reads position and duration in milliseconds, derives a percentage, and writes all three
        // to the manager on every tick.
        val position = mPlayer!!.currentPosition
        val duration = mPlayer!!.duration
        var progress = 0f
        // Example: position 30000 and duration 120000 give 25. A duration or position of zero or
        // below keeps 0, and a position past the duration is capped at 100.
        if (duration > 0 && position > 0) {
            progress = position.toFloat() / duration.toFloat() * 100f
            if (progress > 100f) {
                progress = 100f
            }
        }
        LogUtil.d(TAG, "position=$position,duration=$duration,progress=$progress")
        manager!!.musicPosition = position
        manager!!.musicDuration = duration
        manager!!.progress = progress.toInt()
        // Running flag and timestamp are refreshed on every tick, not only at init.
        manager!!.isServiceRunning = true
        manager!!.lastRunTime = System.currentTimeMillis()
        // Observers are notified first, then the notification is rebuilt, so the notification is
        // redrawn about once a second.
        manager!!.change()
        showNotify()
    }

    private fun playReport(id: String?) {
        // Null or empty ids are skipped, so nothing is sent when no item was loaded.
        if (id.isNullOrEmpty()) return
        if (client == null) {
            client = NetClient.getOnlineService()
        }
        // Fire-and-forget on GlobalScope: a failure is only printed and never retried, and it does
        // not affect playback.
        GlobalScope.launch {
            try {
                client!!.reportMakerAudioPlay(id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showNotify() {
        val context: Context = this
        // Manager and channel are created once. On API 26+ the channel has low importance, with no
        // lights, badge or vibration.
        if (mNotificationManager == null) {
            mNotificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    NOTIFY_CHANNEL_ID,
                    NOTIFY_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.enableLights(false)
                channel.setShowBadge(false)
                channel.enableVibration(false)
                mNotificationManager!!.createNotificationChannel(channel)
            }
        }
        // Builder and RemoteViews are built once. Each PendingIntent has its own request code and
        // FLAG_UPDATE_CURRENT, and its action is one the receiver listens for, so button taps land
        // in registerBroadcast's receiver. The close button and swiping the notification away
        // (delete intent) both send STOP.
        if (mNotificationBuilder == null) {
            val intentMain = Intent(context, MainActivity::class.java)
            val intentPending = PendingIntent.getActivity(
                context, 1, intentMain,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val intentPause = Intent("com.dranorio.meet.mobile.ACTION_MUSIC_PLAY_PAUSE")
            val pendingPause = PendingIntent.getBroadcast(
                context, 2, intentPause,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val intentPre = Intent("com.dranorio.meet.mobile.ACTION_MUSIC_PRE")
            val pendingPre = PendingIntent.getBroadcast(
                context, 4, intentPre,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val intentNext = Intent("com.dranorio.meet.mobile.ACTION_MUSIC_NEXT")
            val pendingNext = PendingIntent.getBroadcast(
                context, 5, intentNext,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val intentStop = Intent("com.dranorio.meet.mobile.ACTION_MUSIC_STOP")
            val pendingStop = PendingIntent.getBroadcast(
                context, 6, intentStop,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            mNotificationView1 = RemoteViews(context.packageName, R.layout.notify_music)
            mNotificationView1!!.setOnClickPendingIntent(R.id.imgPre, pendingPre)
            mNotificationView1!!.setOnClickPendingIntent(R.id.imgNext, pendingNext)
            mNotificationView1!!.setOnClickPendingIntent(R.id.imgPause, pendingPause)
            mNotificationView1!!.setOnClickPendingIntent(R.id.imgClose, pendingStop)
            mNotificationBuilder = NotificationCompat.Builder(context, NOTIFY_CHANNEL_ID)
                .setTicker(NOTIFY_CHANNEL_NAME)
                .setSmallIcon(R.mipmap.ic_logo)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources, R.mipmap.ic_logo
                    )
                )
                .setContentIntent(intentPending)
                .setDeleteIntent(pendingStop)
                .setAutoCancel(false)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setCategory(Notification.CATEGORY_TRANSPORT)
                .setOnlyAlertOnce(false)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                .setContent(mNotificationView1)
                .setCustomContentView(mNotificationView1) //内容部分定制布局
                .setCustomBigContentView(mNotificationView1)
        }
        // With no current item the notification is removed instead of showing empty text.
        val music = manager!!.curMusic
        if (music == null) {
            stopNotify()
            return
        }
        val name = music.name
        val speakTitle = music.speakTitle
        // Gives text such as "01:05/03:20" from the values notifyDataChange stored.
        val position = strForTime(manager!!.musicPosition.toLong())
        val duration = strForTime(manager!!.musicDuration.toLong())
        val progress = "$position/$duration"
        mNotificationBuilder!!.setContentTitle(name)
        mNotificationBuilder!!.setContentText(speakTitle)
        mNotificationBuilder!!.setSubText(progress)
        if (mNotificationView1 != null) {
            mNotificationView1!!.setTextViewText(R.id.txtTitle, name)
            mNotificationView1!!.setTextViewText(R.id.txtContent, speakTitle)
            mNotificationView1!!.setTextViewText(R.id.txtProgress, progress)
            // The pause button icon follows the manager's isPlaying. The previous and next buttons
            // switch to their disabled icons when there is no neighbouring item.
            if (manager!!.isPlaying) {
                mNotificationView1!!.setImageViewResource(R.id.imgPause, R.mipmap.ic_music_play)
            } else {
                mNotificationView1!!.setImageViewResource(R.id.imgPause, R.mipmap.ic_music_pause)
            }
            if (manager!!.pre != null) {
                mNotificationView1!!.setImageViewResource(R.id.imgPre, R.mipmap.ic_music_pre)
            } else {
                mNotificationView1!!.setImageViewResource(R.id.imgPre, R.mipmap.ic_music_pre_disable)
            }
            if (manager!!.next != null) {
                mNotificationView1!!.setImageViewResource(R.id.imgNext, R.mipmap.ic_music_next)
            } else {
                mNotificationView1!!.setImageViewResource(R.id.imgNext, R.mipmap.ic_music_next_disable)
            }
        }
        try {
            // On API 26+ every refresh goes through startForeground, which keeps the service in
            // the foreground. Below that it is only posted with notify. Exceptions from either
            // path are printed and swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(NOTIFY_ID, mNotificationBuilder!!.build())
            } else {
                mNotificationManager!!.notify(NOTIFY_ID, mNotificationBuilder!!.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopNotify() {
        if (mNotificationManager != null) mNotificationManager!!.cancel(NOTIFY_ID)
    }

    /**
     * 转换播放时间
     */
    private fun strForTime(timeMs: Long): String {
        if (mFormatter == null) {
            mFormatBuilder = StringBuilder()
            mFormatter = Formatter(mFormatBuilder!!, Locale.getDefault())
        }
        mFormatBuilder!!.setLength(0)
        // Example: 3725000 ms gives 3725 s, which is 1 h 2 min 5 s, formatted "01:02:05"; 65000 ms
        // gives "01:05". Hours are not wrapped, and minutes are taken modulo 60.
        val totalSeconds = (timeMs / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) mFormatter!!.format("%02d:%02d:%02d", hours, minutes, seconds)
            .toString() else mFormatter!!.format("%02d:%02d", minutes, seconds).toString()
    }

    /**
     * 请求音频焦点
     */
    private fun requestAudioFocus() {
        val mAudioManager = getSystemService(AUDIO_SERVICE) as android.media.AudioManager?
        if (audioFocusChangeListener == null) {
            audioFocusChangeListener =
                OnAudioFocusChangeListener { focusChange ->
                    LogUtil.d(TAG, "onAudioFocusChange focusChange=$focusChange")
                    // Every kind of focus loss, including transient and duckable ones, pauses both
                    // the manager and the player. No branch resumes playback when focus returns.
                    when (focusChange) {
                        android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
                        android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                        android.media.AudioManager.AUDIOFOCUS_LOSS -> {
                            manager?.pause()
                            pauseMusic()
                        }
                    }
                }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest == null) {
                // Built once with AUDIOFOCUS_GAIN_TRANSIENT and kept in the field, so
                // abandonAudioFocus can pass the same instance back.
                audioFocusRequest =
                    AudioFocusRequest.Builder(android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setOnAudioFocusChangeListener(audioFocusChangeListener!!).build()
            }
            mAudioManager?.requestAudioFocus(audioFocusRequest!!)
        } else {
            // Below API 26 the listener-based overload is used, with the music stream and the same
            // transient gain.
            mAudioManager?.requestAudioFocus(
                audioFocusChangeListener,
                android.media.AudioManager.STREAM_MUSIC,
                android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }

    }

    /**
     * 释放音频焦点
     */
    private fun abandonAudioFocus() {
        val mAudioManager = getSystemService(AUDIO_SERVICE) as android.media.AudioManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Releases the same request or listener that requestAudioFocus registered. If focus
            // was never requested, the field is null and nothing is done.
            if (audioFocusRequest != null && mAudioManager != null) {
                mAudioManager.abandonAudioFocusRequest(audioFocusRequest!!)
            }
        } else {
            if (audioFocusChangeListener != null && mAudioManager != null) {
                mAudioManager.abandonAudioFocus(audioFocusChangeListener)
            }
        }
    }
}
