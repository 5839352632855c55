package com.zy.gardener.bean;

/**
 * One leave request that still waits for approval (getNotApprovedApply data[]).
 */
public class ApproveListBean {

    private int leaveId;
    private String name;

    public ApproveListBean() {
    }

    public int getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(int leaveId) {
        this.leaveId = leaveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
