/*
 * Rebuilds the fragment's reportBeans from a result, putting a header row above the parsed
 * ClassReportBean rows when code is 200 and data is an array. It then toggles the empty-state view
 * and refreshes reportAdapter, which reads the same list changed in place.
 */
package com.zy.gardener.model.yw

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dranorio.core.state.ResultState
import com.zy.gardener.bean.ClassReportBean

/**
 * 园务-班级报表的观察者ui更新
 */
class ReportObserver<T>(private val fragment:YwFragment) : Observer<ResultState<out JSONObject>> {

    override fun onChanged(state: ResultState<out JSONObject>) {
        fragment.parseState(state,
            {
                // The list is cleared first, so a non-200 code or absent data leaves it empty and
                // checkData visible.
                fragment.reportBeans.clear()
                if (it.getIntValue("code") == 200) {
                    val jsonArray = it.getJSONArray("data")
                    if (jsonArray != null) {
                        fragment.reportBeans.add(
                            ClassReportBean(
                                "0",
                                "平均大便",
                                "平均小便",
                                "开心人数",
                                "平均洗手",
                                "班级",
                                "平均进餐",
                                "平均饮水"
                            )
                        )
                        fragment.reportBeans.addAll(
                            JSONArray.parseArray(
                                jsonArray.toJSONString(),
                                ClassReportBean::class.java
                            )
                        )
                    }
                }
                // Any data array yields at least the header row, so even an empty array gives size
                // 1 and hides checkData.
                fragment.mBinding?.checkData?.visibility =
                    if (fragment.reportBeans.size > 0) View.GONE else View.VISIBLE
                fragment.reportAdapter?.notifyDataSetChanged()
            }
        )
    }

}
