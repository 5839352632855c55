/*
 * Data holder for one child in the morning-check list: an id, a name and a head image address,
 * each with a getter and setter.
 */
package com.zy.gardener.bean;

/**
 * One child of the morning-check list.
 */
public class ChildListCheckBean {

    /**
     * Held as a long, so ids beyond int range still fit.
     */
    private long studentId;
    private String studentName;
    private String studentHeadUrl;

    public ChildListCheckBean() {
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentHeadUrl() {
        return studentHeadUrl;
    }

    public void setStudentHeadUrl(String studentHeadUrl) {
        this.studentHeadUrl = studentHeadUrl;
    }
}
