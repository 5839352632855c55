/*
 * Closes the dialog for any button pressed and stores false under the "data_notify_check"
 * preference key.
 */
package com.zy.gardener.model.home

import android.content.DialogInterface

import com.dranorio.core.util.DataUtil

internal object CheckNotifyClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        DataUtil.putBool("data_notify_check", false)
    }
}
