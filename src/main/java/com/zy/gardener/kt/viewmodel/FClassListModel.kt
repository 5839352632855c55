/*
 * Loads one page of classes into listData through the inherited request, filtering by teacher only
 * when the stored identity is 2.
 */
package com.zy.gardener.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.utils.Constants
import com.zy.gardener.utils.DataUtils

/**家长端班级列表*/
class FClassListModel : BaseViewModel() {
    var listData = MutableLiveData<ResultState<JSONObject>>()
    fun getClassesPage(current: Int) {
        var teacherId: String = ""

        // Any other identity leaves teacherId empty, so no teacher id is sent.
        if (DataUtils.getIdentity() == 2) {//家长
           teacherId = "" + DataUtils.getTeacherUserId().toString()
        }

        request({
            currencyService.getClassesPage(current,Constants.pageSize,DataUtils.getCompanyId(),teacherId,"",0)
        }, listData)
    }
}
