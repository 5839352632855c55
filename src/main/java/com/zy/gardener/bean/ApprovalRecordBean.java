/*
 * Plain data holder for one row of the approval record list. It has a no-argument constructor and
 * a getter and setter for each field, and no logic of its own, so any label or formatting is done
 * by whoever reads it.
 */
package com.zy.gardener.bean;

/**
 * One processed leave request in the approval record list (getApprovalRecord data.list[]).
 * leaveType and applyStatus are the server's codes.
 */
public class ApprovalRecordBean {

    /**
     * Unset int fields stay 0, so 0 cannot be told apart from a value that was never sent.
     */
    private int leaveId;
    private String name;
    private String studentUrl;
    private int leaveType;
    private int applyStatus;
    /**
     * The three times are kept as text exactly as received; nothing here parses them or checks
     * their format or order.
     */
    private String leaveStartTime;
    private String leaveEndTime;
    private String detailsTime;

    public ApprovalRecordBean() {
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

    public String getStudentUrl() {
        return studentUrl;
    }

    public void setStudentUrl(String studentUrl) {
        this.studentUrl = studentUrl;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public String getDetailsTime() {
        return detailsTime;
    }

    public void setDetailsTime(String detailsTime) {
        this.detailsTime = detailsTime;
    }
}
