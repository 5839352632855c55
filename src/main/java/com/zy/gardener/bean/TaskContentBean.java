package com.zy.gardener.bean;

/**
 * A task row of the task list; type 1 is a running task.
 */
public class TaskContentBean {

    private int type;

    public int getType() {
        return type;
    }
}
