/*
 * Holds app update details read through getters that supply defaults. A null or empty remark
 * returns a fixed prompt text. versionName computes a value on every read while it was never set.
 */
package com.dranorio.core.bean

import android.text.TextUtils

class Version {
    var appCode: String? = null
    /**
     * 下载链接地址
     */
    var downURL: String? = null
    /**
     * 描述内容
     */
    var remark: String? = null
        get() = if (field == null || field!!.length == 0) "发现APP有重大更新是否下载" else field
    var serverURL: String? = null
    /**
     * 版本号
     */
    var version: String? = null
    /**
     * 版本名称，未设置时取含"."的version，否则取serverURL，默认"3.0.2"
     */
    var versionName: String? = null
        get() { return if (field == null) {
            // With versionName null, version "3.1" is returned as is. Version "31" falls through
            // to serverURL, and if serverURL is null too the result is "3.0.2".
            if (!TextUtils.isEmpty(version)) {
                if (version!!.contains(".")) {
                    return version
                }
            }
            serverURL ?: "3.0.2"
        } else field }
    /**
     * 是否强制更新
     */
    var isForce = false

    var clientType = 0
    /**
     * 1:外链，默认为0
     */

    var isH5DownUrl = 0

    /**
     * 是否为外链 （isH5DownUrl==1 是外链）
     */
    val isExternalLinks: Boolean
        get() = isH5DownUrl == 1

}
