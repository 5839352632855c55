/*
 * Fetches each child's name and trace count for one class and grade, using the stored teacher user
 * id, and posts the JSON result to listData through requestJSON.
 */
package com.zy.gardener.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.gardener.utils.DataUtils

/**家长端足迹班级-幼儿*/
class FootprintChildListModel : BaseViewModel() {
    var listData = MutableLiveData<ResultState<JSONObject>>()
    fun getStudentNameAndTraceNumList(classId: Long,gradeId:Int) {
        requestJSON({
            currencyService.getStudentNameAndTraceNumList(DataUtils.getTeacherUserId(),classId,gradeId)
        }, listData)
    }
}
