/*
 * Video player built on JzvdStd. It exposes its poster image view, can drop its data source, and
 * tells an optional listener about a start-button click.
 */
package com.dranorio.teaching.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import cn.jzvd.JzvdStd

/**
 * 课程视频播放器
 */
class MakerPlayer : JzvdStd {
    private var startClickListener: IStartClickListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** 封面 */
    val thumbView: ImageView
        get() = posterImageView

    fun setStartClickListener(listener: IStartClickListener?) {
        startClickListener = listener
    }

    /** 清除播放地址，之后需重新 setUp */
    fun clearUrl() {
        jzDataSource = null
    }

    override fun clickStart() {
        // The listener runs before the base player acts on the click, so it sees the state as it
        // was before playback starts.
        startClickListener?.onStartClick()
        super.clickStart()
    }

    interface IStartClickListener {
        fun onStartClick()
    }
}
