/*
 * A single shared click listener whose onClick does nothing.
 */
package com.dranorio.teaching.ui.maker

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
