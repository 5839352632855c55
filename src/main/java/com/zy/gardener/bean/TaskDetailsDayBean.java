package com.zy.gardener.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging state of one day tab of a task: the page loaded, whether a further page exists, and
 * the reports loaded so far.
 */
public class TaskDetailsDayBean {

    private int current;
    private boolean load;
    private List<TaskDetailsCommentBean> list;

    public TaskDetailsDayBean() {
        current = 1;
        list = new ArrayList<>();
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }

    public List<TaskDetailsCommentBean> getList() {
        return list;
    }
}
