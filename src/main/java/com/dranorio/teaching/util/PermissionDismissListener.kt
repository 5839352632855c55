/*
 * Dialog button listener that only dismisses the dialog; a null dialog is ignored.
 */
package com.dranorio.teaching.util

import android.content.DialogInterface

/**
 * 权限设置不被允许弹窗消失事件监听
 */
object PermissionDismissListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

}
