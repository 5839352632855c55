/*
 * Holds a user LiveData and a click listener for a meeting screen to bind. Nothing here assigns
 * either of them.
 */
package com.dranorio.teaching.ui.meeting.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.bean.UserInfo

class MeetingViewModel : BaseViewModel() {

    var user = MutableLiveData<UserInfo>()

    /**
     * Being an ObservableField, a listener set later still reaches the bound view.
     */
    var click = ObservableField<View.OnClickListener>()

}
