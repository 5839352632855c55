package com.dranorio.core.util

import com.zy.gardener.bean.NewsNumber
import com.zy.gardener.utils.DataUtils

object NewsUtil {
    private const val DATA_NEWS_COUNT = "data_news_count"
    private const val DATA_NEWS_TEACHER_COUNT = "data_news_teacher_count"
    private const val DATA_PUSH_NOTIFY = "data_push_notify"

    /**
     * msgCount and the counters below depend on the current user's role.
     */
    private val isTeacher: Boolean get() = DataUtils.getUserInfo().isTeacher

    fun getMsgCount(): Int =
        if (isTeacher) DataUtil.getInt(DATA_NEWS_TEACHER_COUNT) else DataUtil.getInt(
            DATA_NEWS_COUNT
        )

    /**
     * Both counters get the same value, so msgCount agrees whatever the role.
     */
    fun putMsgCount(value: Int) {
        DataUtil.putInt(DATA_NEWS_TEACHER_COUNT, value)
        DataUtil.putInt(DATA_NEWS_COUNT, value)
    }


    fun putMsgCount(datas: List<NewsNumber?>?) {
        var count = 0
        var tCount = 0
        // A null list stores 0 in both counters.
        if (datas != null) {
            for (item in datas) {
                // types 3 and 4 only count towards the teacher total
                if (item!!.type != 3 && item!!.type != 4) count += item!!.typeNumber
                // Every item counts towards the teacher total.
                tCount += item!!.typeNumber
            }
        }
        DataUtil.putInt(DATA_NEWS_COUNT, count)
        DataUtil.putInt(DATA_NEWS_TEACHER_COUNT, tCount)
    }


    /**
     * True until changePushNotify is first called.
     */
    val isPushNotifyEnable: Boolean
        get() = DataUtil.getBool(DATA_PUSH_NOTIFY, true)


    fun changePushNotify(enable: Boolean) {
        DataUtil.putBool(DATA_PUSH_NOTIFY, enable)
    }

}
