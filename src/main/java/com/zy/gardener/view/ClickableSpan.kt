/*
 * Draws its text in a chosen color with no underline or background, and forwards each click to a
 * listener with the TextView.
 */
package com.zy.gardener.view

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

class ClickableSpan(
    var textColor: Int,
    var listener: View.OnClickListener
) :
    android.text.style.ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = textColor
        ds.bgColor = 0
        ds.isUnderlineText = false
    }

    override fun onClick(v: View) {
        val tv = v as TextView
        // Assumes the span sits in a TextView. LinkMovementMethod routes touches to spans.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.clearFocus()

        //执行点击事件
        listener.onClick(tv)
    }
}
