/*
 * Carries one row of the abnormal morning-check list as plain getters and setters with a
 * no-argument constructor, so it can be filled field by field. All values stay null or 0 until
 * set.
 */
package com.zy.gardener.bean;

/**
 * One child with an abnormal morning check: the child, the class and the finding.
 */
public class ExaminationListBean {

    /**
     * A long rather than an int, so ids beyond the int range still fit.
     */
    private long studentId;
    private String studentName;
    private String className;
    private String abnormal;

    public ExaminationListBean() {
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }
}
