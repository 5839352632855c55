/*
 * Holds main-screen state. news receives recipient notice counts for the stored user and admin
 * receives meeting-admin data, each through request, while user and click are only declared here
 * for callers to set.
 */
package com.zy.gardener.kt.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingAdmin
import com.zy.gardener.bean.NewsNumber
import com.zy.gardener.bean.UserInfo
import com.zy.gardener.utils.DataUtils

class MainViewModel : BaseViewModel() {

    var user = MutableLiveData<UserInfo>()

    var click = ObservableField<View.OnClickListener>()


    var news = MutableLiveData<ResultState<List<NewsNumber>>>()
    var admin = MutableLiveData<ResultState<MeetingAdmin>>()

    fun getRecipientNoticeNumber() {
        // With no stored user info nothing is requested and news keeps its previous value.
        DataUtils.getUserInfo()?.let {
            request({ currencyService.getRecipientNoticeNumbers(it.teacherUserId, 1, it.onlineId) }, news)
        }
    }

    fun requestAdmin() {
        request({ onlineService.getMeetingAdmin() }, admin, true)
    }

}
