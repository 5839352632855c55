/*
 * Keeps a list usable inside a horizontally paging parent by deciding who owns each gesture. On
 * every touch-down it stops the parent from intercepting. Once a move drifts horizontally past the
 * touch slop, it lets the parent take over again. Events then go to the children as usual.
 */
package com.dranorio.teaching.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 放在横向翻页容器里的列表外层：竖向拖动时不让父容器拦截，横向拖动时交还父容器
 */
class FixDragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                // Distances are measured from the down point, and the rule is strict. Example with
                // a slop of 16 px: dx 20 and dy 5 hands the gesture to the parent, while dx 20 and
                // dy 30 keeps it in the list. Once released, the parent keeps the gesture until
                // the next down.
                if (dx > touchSlop && dx > dy) parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
