/*
 * Forwards one user attribute to a fragment that implements IAgoraAttrCallback, converting the
 * account string to an int user id. The account must be a decimal number, such as "1001".
 */
package com.dranorio.teaching.ui.meeting

import com.dranorio.teaching.ui.meeting.frg.IAgoraAttrCallback

class UserAttrResultTask(
    private val outer: JoinAgoraListener,
    private val account: String,
    private val name: String,
    private val value: String
) : Runnable {
    override fun run() {
        if (outer.activity.fragment is IAgoraAttrCallback) {
            (outer.activity.fragment as IAgoraAttrCallback).onUserAttrChange(
                Integer.parseInt(
                    account
                ), name, value
            )
        }
    }
}
