/*
 * Loads the day's data, a company image URL, a report and a maker spread, each into its own
 * LiveData that observers read. The today and report calls pick a company or class endpoint from
 * the stored identity. Every request goes through the base view model's request helpers.
 */
package com.zy.gardener.kt.viewmodel

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.dranorio.core.network.CurrencyService
import com.dranorio.core.network.OnlineService
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MakerSpread
import com.zy.gardener.bean.UserInfo
import com.zy.gardener.bean.YwAttendanceBean
import com.zy.gardener.utils.DataUtils

class YwViewModel : BaseViewModel() {
    var user: MutableLiveData<UserInfo> = MutableLiveData()
    /**
     * Starts with a default YwAttendanceBean rather than null.
     */
    var atte: MutableLiveData<YwAttendanceBean> = MutableLiveData(YwAttendanceBean())
    var click: ObservableField<View.OnClickListener> = ObservableField()

    var imageData: MutableLiveData<ResultState<JSONObject>> = MutableLiveData()
    var classData:MutableLiveData<ResultState<JSONObject>> = MutableLiveData()
    var reportData : MutableLiveData<ResultState<JSONObject>> = MutableLiveData() //汇报数据

    var spread:MutableLiveData<ResultState<MakerSpread>> = MutableLiveData()
    fun getToday() {
        // Identity is read when getToday is called, not when the request runs; 1 selects the
        // company endpoint by company id, any other value the class endpoint by class id.
        val status = DataUtils.getIdentity() == 1

        requestJSON({
            if (status) currencyService.getToday(DataUtils.getCompanyId()) else currencyService.getClassToday(
                DataUtils.getClassId()
            )
        },classData)
    }

    fun getCompanyUrl() {
        requestJSON( { currencyService.getCompanyUrl(DataUtils.getCompanyId()) },imageData)
    }
    fun getReport() {
        // Same identity split as getToday.
        val status = DataUtils.getIdentity() == 1
        requestJSON({
            if (status) currencyService.gardenReport(DataUtils.getCompanyId()) else currencyService.teacherReport(
                DataUtils.getClassId()
            )
        },reportData,false,"")
    }

    fun requestSpread(){
        request({ onlineService.getMakerSpread(2)},spread)
    }
}
