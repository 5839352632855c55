/*
 * Ring progress view that draws a grey full circle and a green arc over it. The arc starts at the
 * top and sweeps clockwise in proportion to a 0–100 value.
 */
package com.dranorio.teaching.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆环进度（0-100）
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var progress = 0
    /**
     * A 3dp stroke converted to pixels.
     */
    private val stroke = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
    }
    private val rect = RectF()

    fun setProgress(progress: Int) {
        // Out-of-range values are clamped; 150 draws a full ring and -5 draws none.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the stroke inside the padded bounds instead of
        // clipping it at the edge.
        val half = stroke / 2
        rect.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        paint.color = Color.parseColor("#E5E5E5")
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#45A738")
        // -90 starts the arc at twelve o'clock. Progress 25 gives 360f * 25 / 100 = 90 degrees.
        canvas.drawArc(rect, -90f, 360f * progress / 100, false, paint)
    }
}
