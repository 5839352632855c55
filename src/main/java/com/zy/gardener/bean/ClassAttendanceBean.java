/*
 * Holds one child's counts of normal, leave and sick days for a month, along with the child's
 * name, image address and class. getName builds the list label from a name and a class.
 */
package com.zy.gardener.bean;

import android.text.TextUtils;

/**
 * A child's attendance days in one month.
 */
public class ClassAttendanceBean {

    private int studentId;
    private String studentName;
    private String studentUrl;
    private String className;
    /**
     * The three day counts are taken as sent; nothing checks that they add up to the days of the
     * month.
     */
    private int normalDays;
    private int leaveDays;
    private int sickDays;

    public ClassAttendanceBean() {
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentUrl() {
        return studentUrl;
    }

    public void setStudentUrl(String studentUrl) {
        this.studentUrl = studentUrl;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getNormalDays() {
        return normalDays;
    }

    public void setNormalDays(int normalDays) {
        this.normalDays = normalDays;
    }

    public int getLeaveDays() {
        return leaveDays;
    }

    public void setLeaveDays(int leaveDays) {
        this.leaveDays = leaveDays;
    }

    public int getSickDays() {
        return sickDays;
    }

    public void setSickDays(int sickDays) {
        this.sickDays = sickDays;
    }

    /**
     * "name（class）", or the name alone without a class.
     */
    public String getName(String studentName, String className) {
        // Reads only its arguments, not the fields, so callers pass the values in. ("Li", "Sun")
        // gives "Li（Sun）" with full-width brackets; a null or empty class gives "Li" alone.
        return TextUtils.isEmpty(className) ? studentName : studentName + "（" + className + "）";
    }
}
