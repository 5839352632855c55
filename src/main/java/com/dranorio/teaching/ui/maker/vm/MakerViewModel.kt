/*
 * Holds the maker menu load result, the current user and a click listener for a bound view;
 * request fetches the menus and posts their state into data.
 */
package com.dranorio.teaching.ui.maker.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerMenu
import com.zy.gardener.bean.UserInfo

class MakerViewModel : BaseViewModel() {
    var data: MutableLiveData<ResultState<MakerMenu>> = MutableLiveData()
    var user = MutableLiveData<UserInfo>()
    var click: ObservableField<View.OnClickListener> = ObservableField()
    fun request() {
        request({ onlineService.getMakerMenus() }, data)
    }
}
