/*
 * Keeps a stack of open activities, with the one added most recently on top. add moves an activity
 * that is already listed to the top. remove drops an activity from the stack and finishes it if it
 * is still alive. clear keeps removing the top from curAct until the stack is empty, finishing
 * each activity except exceptAct, which is only taken off the stack.
 */
package com.hy.frame.util;

import android.app.Activity;

import com.hy.frame.common.IActivityCache;

import java.util.Stack;

/** Activity堆栈 */
public class ActManager implements IActivityCache {
    private Stack<Activity> acts = null;
    @Override
    public void add(Activity act) {
        if (act == null)
            return;
        if (acts == null) {
            acts = new Stack<>();
        } else {
            // Removing first keeps each activity listed at most once, so adding it again moves it
            // to the top.
            acts.remove(act);
        }
        acts.add(act);
    }

    @Override
    public void remove(Activity act) {
        if (acts == null)
            return;
        if (act == null)
            return;
        if (acts.contains(act)) {
            acts.remove(act);
            // An activity that is already finishing or destroyed is not finished a second time.
            if (!act.isFinishing() && !act.isDestroyed())
                act.finish();
        }
    }

    @Override
    public void clear(Activity exceptAct) {
        if (actSize() == 0)
            return;
        // Each pass takes the current top off the stack, so the loop ends once curAct returns null
        // on an empty stack.
        while (true) {
            Activity act = curAct();
            if (act == null)
                break;
            if (exceptAct != null && exceptAct == act) {
                acts.remove(act);
            } else {
                remove(act);
            }
        }
    }

    @Override
    public int actSize() {
        if (acts != null) {
            return acts.size();
        } else {
            return 0;
        }
    }

    @Override
    public Activity getAct(int index) {
        if (index < 0)
            return null;
        if (acts == null)
            return null;
        if (index >= actSize())
            return null;
        // Index 0 is the oldest entry and actSize() - 1 is the current top.
        return acts.get(index);
    }

    @Override
    public Activity curAct() {
        if (actSize() == 0)
            return null;
        Activity act = null;
        try {
            act = acts.lastElement();
        } catch (Exception e) {
        }
        return act;
    }

    @Override
    public void finish() {
        // On an empty stack curAct gives null and remove returns without doing anything.
        remove(curAct());
    }
}
