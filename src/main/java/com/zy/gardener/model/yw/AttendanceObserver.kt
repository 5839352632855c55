/*
 * On a successful result with code 200, this observer stores data as a YwAttendanceBean in the
 * view model's atte and sets cpView's progress from it.
 */
package com.zy.gardener.model.yw

import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.dranorio.core.state.ResultState
import com.zy.gardener.bean.YwAttendanceBean

/**
 * Description:园务-点到率的观察者ui更新
 */
class AttendanceObserver<T>(private val fragment:YwFragment) : Observer<ResultState<out JSONObject>> {

    override fun onChanged(state: ResultState<out JSONObject>) {
        fragment.parseState(state,
            {
                if (it.getIntValue("code") == 200) {
                    // The data object is round-tripped through a JSON string to bind it into
                    // YwAttendanceBean.
                    fragment.mViewModel?.atte?.value=com.alibaba.fastjson.JSONObject.parseObject(it.getJSONObject("data").toJSONString(),
                        YwAttendanceBean::class.java)
                    // Attendance must be non-null here, and its toInt() value becomes the
                    // progress.
                    fragment.mBinding?.cpView?.setProgress(fragment.mViewModel?.atte?.value?.attendance!!.toInt())
                }
            }
        )
    }

}
