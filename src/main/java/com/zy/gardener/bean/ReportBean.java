/*
 * Holds one class row of the temperature report. Three counts stay 0 until set; nothing here
 * checks that they agree with one another.
 */
package com.zy.gardener.bean;

/**
 * One class of the garden temperature report.
 */
public class ReportBean {

    private int classId;
    private String className;
    /**
     * A plain int; the bean does not compare it with jianceCount or warningCount.
     */
    private int classCount;
    private int jianceCount;
    private int warningCount;

    public ReportBean() {
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassCount() {
        return classCount;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public int getJianceCount() {
        return jianceCount;
    }

    public void setJianceCount(int jianceCount) {
        this.jianceCount = jianceCount;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }
}
