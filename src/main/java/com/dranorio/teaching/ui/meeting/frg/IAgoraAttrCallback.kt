/*
 * Callbacks for mute changes, per-user attribute changes and call changes by uid.
 */
package com.dranorio.teaching.ui.meeting.frg

interface IAgoraAttrCallback {
    fun onAttrMuteChange(muted: Boolean)
    fun onUserAttrChange(account: Int, name: String, value: String)
    fun onAttrCallChange(uid: Int)
}
