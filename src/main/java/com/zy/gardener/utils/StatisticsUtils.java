/*
 * Reports button clicks to Umeng analytics as a "Click" event through one lazily created,
 * lock-guarded shared instance.
 */
package com.zy.gardener.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class StatisticsUtils
{
    private static StatisticsUtils instance;

    public void setStatistics(Context mContext, String content)
    {
        HashMap map = new HashMap();
        // For content "Login" the event carries name "Login按钮".
        map.put("name", content + "按钮");
        /** 包含子事件的计算事件统计*/
        MobclickAgent.onEvent(mContext, "Click", map);
    }


    public static StatisticsUtils createGlideEngine()
    {

        if (instance == null)
        {

            synchronized (StatisticsUtils.class)
            {

                // Rechecked inside the lock so two threads past the first check create only one
                // instance.
                if (instance == null)
                {

                    instance = new StatisticsUtils();

                }

            }

        }

        return instance;

    }


}
