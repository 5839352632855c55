package com.hy.frame.common;

import android.app.Activity;

/** Activity 堆栈 */
public interface IActivityCache {
    void add(Activity act);

    void remove(Activity act);

    /** 关闭除 exceptAct 外的全部 */
    void clear(Activity exceptAct);

    int actSize();

    Activity getAct(int index);

    /** 栈顶 */
    Activity curAct();

    /** 关闭全部 */
    void finish();
}
