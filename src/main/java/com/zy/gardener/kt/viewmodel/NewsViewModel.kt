/*
 * Requests the stored user's notice counts and marks all of their notices read, with each call's
 * result going to its own LiveData.
 */
package com.zy.gardener.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.bean.NewsNumber
import com.zy.gardener.utils.DataUtils

class NewsViewModel : BaseViewModel() {
    var datas = MutableLiveData<ResultState<List<NewsNumber>>>()
    var reads = MutableLiveData<ResultState<String>>()

    fun getRecipientNoticeNumber() {
        val userInfo = DataUtils.getUserInfo()
        // When DataUtils returns no user info, the let block is skipped, so no request is made and
        // datas is not updated.
        userInfo?.let {
            request({
                currencyService.getRecipientNoticeNumbers(
                    it.teacherUserId,
                    1,
                    it.onlineId
                )
            }, datas)
        }
    }

    fun readMessages() {
        val userInfo = DataUtils.getUserInfo()
        userInfo?.let {
            request({
                // Passes true as the extra request argument, which getRecipientNoticeNumber leaves
                // out.
                currencyService.readAllNotices(it.teacherUserId, it.onlineId, 1)
            }, reads, true)
        }
    }


}
