/*
 * Lists the permissions a classroom needs and checks whether every permission in a given set is
 * granted.
 */
package com.dranorio.teaching.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * 权限检查
 */
object PermissionUtil {
    /** 进入教室需要的权限：相机、麦克风、存储 */
    val GROUP_VIDEO = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** 是否已获得全部权限 */
    fun checkPermissionRst(cxt: Context, permissions: Array<String>): Boolean {
        // all returns true for an empty array; a single denied permission makes the result false.
        return permissions.all { ContextCompat.checkSelfPermission(cxt, it) == PackageManager.PERMISSION_GRANTED }
    }
}
