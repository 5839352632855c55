/*
 * Passes each page-load result to showPageUI: on success the page with a null error, on failure a
 * null page with the error message, which may itself be null.
 */
package com.dranorio.teaching.ui.meeting

import androidx.lifecycle.Observer
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.Meeting

class MeetingSearchPageObserver(val activity: MeetingSearchActivity) :
    Observer<ResultState<ApiPage<Meeting>>> {
    override fun onChanged(state: ResultState<ApiPage<Meeting>>) {
        state.parse({
            activity.showPageUI(it, null)
        }, {
            activity.showPageUI(null, it.errorMsg)
        })
    }
}
