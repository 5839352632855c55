/*
 * Carries either a loaded leave request or a failure message. The one-argument constructor fills
 * only msg and leaves every detail field null.
 */
package com.zy.gardener.bean;

/**
 * The detail of one leave request (child, class, type, time span, reason, applied at); msg carries
 * an error text when loading failed.
 */
public class LeaveApplicationBean {

    /**
     * Set only when loading failed; it stays null for a request that loaded through the
     * no-argument constructor and the setters.
     */
    private String msg;
    /**
     * All seven detail fields are plain Strings, times included, so no date parsing or checking
     * happens here.
     */
    private String name, className, leaveTypeName, leaveStartTime, leaveEndTime, reason, detailsTime;

    public LeaveApplicationBean() {
    }

    /**
     * The error path: the caller gets a bean whose detail getters all return null.
     */
    public LeaveApplicationBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDetailsTime() {
        return detailsTime;
    }

    public void setDetailsTime(String detailsTime) {
        this.detailsTime = detailsTime;
    }
}
