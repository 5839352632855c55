/*
 * Turns a user lookup result into a Rong UserInfo for the ChatUI. The result state's flag serves
 * as the user id.
 */
package com.dranorio.teaching.ui.meeting.widget

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingUser
import io.rong.imlib.model.UserInfo
import java.util.Locale

internal class MeetingUserObserver(private val chat: ChatUI) :
        Observer<ResultState<MeetingUser>> {

    override fun onChanged(t: ResultState<MeetingUser>) {
        // The id is read before parsing so that both lambdas below clear the same pending query.
        val id = t.flag
        t.parse({
            if (it!=null&&it.isSuccess){
                val user = UserInfo(id, it.userName, null)
                if (!TextUtils.isEmpty(it.userPortrait)){
                    // A portrait text of "null" in any letter case counts as no portrait and
                    // leaves portraitUri unset.
                    if (!TextUtils.equals("null",
                                    it.userPortrait?.toLowerCase(Locale.CHINA)))
                        user.portraitUri = Uri.parse(it.userPortrait)
                }
                chat.updateUser(user)
                chat.removeQuery(id)
            }
        }, {
            // The second lambda passed to parse only clears the query, so a later lookup for this
            // id is not blocked.
            chat.removeQuery(id)
        })
    }
}
