/*
 * Extends the core base activity with a fullscreen layout and the theme status-bar color, holds
 * transient audio focus from creation until destruction, and restores the immersive bars when the
 * window regains focus. The focus request and listener are each created once and kept in fields,
 * so abandonAudioFocus releases the same objects that requestAudioFocus registered. lastFocus
 * holds the previous window focus, so ImmersionBar is re-applied only on a change from unfocused
 * to focused.
 */
package com.dranorio.teaching.ui.meeting

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hy.frame.R
import com.hy.frame.util.LogUtil
import com.dranorio.core.vm.BaseViewModel

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : com.dranorio.core.app.BaseActivity<V, VM>() {
    /**
     * Starts true, so the first focus gain after creation does not re-apply the bar settings; only
     * a regain after a loss does.
     */
    private var lastFocus = true

    override fun getStatusBarColor(): Int {
        return R.color.theme
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    /**
     * Kept as fields so abandonAudioFocus can pass the same request or listener; the listener
     * itself only logs focus changes.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestAudioFocus()
    }

    private fun requestAudioFocus() {
        val audioManager: AudioManager? = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audioFocusChangeListener == null) {
            audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                LogUtil.d(javaClass, "onAudioFocusChange focusChange=$focusChange")
            }
        }
        // API 26 and up uses AudioFocusRequest; older levels use the deprecated stream-based
        // request with the same transient gain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest == null) {
                audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setOnAudioFocusChangeListener(audioFocusChangeListener!!)
                        .build()
            }
            audioManager?.requestAudioFocus(audioFocusRequest!!)
        } else {
            audioManager?.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    private fun abandonAudioFocus() {
        val audioManager: AudioManager? = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Local copies let the nullable fields be smart-cast before the abandon call.
            val audioFocusRequest = audioFocusRequest
            if (audioFocusRequest != null && audioManager != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest)
            }
        } else {
            val audioFocusChangeListener = audioFocusChangeListener
            if (audioFocusChangeListener != null && audioManager != null) {
                audioManager.abandonAudioFocus(audioFocusChangeListener)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the request made in onCreate, so focus is released when the activity is
        // destroyed.
        abandonAudioFocus()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        LogUtil.d("TEST", "hasFocus=$hasFocus")
        if (hasFocus && !lastFocus) {
            // 重新获得焦点时恢复沉浸式全屏
            ImmersionBar
                    .with(this)
                    .transparentBar()
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .statusBarDarkFont(getStatusBarColor() == R.color.white)
                    .init()
        }
        // Recorded after the check, so the next call compares against this focus state.
        lastFocus = hasFocus
    }
}
