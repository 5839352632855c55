/*
 * Click listener whose onClick does nothing, so a click is taken without any action.
 */
package com.zy.gardener.model.yw

import android.view.View

object LoadingClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
