/*
 * Holds one child's temperature summary for a day. The highest and lowest readings are read only
 * as display text through maxString and minString, and normalStatus turns the isNormal flag into
 * the status word.
 */
package com.zy.gardener.bean;

/**
 * One child of a class's temperature day report: highest and lowest reading and count.
 */
public class ClassDetectBean {

    private int studentId;
    private String studentName;
    /**
     * Neither temperature has a getter; both are read only through maxString and minString.
     */
    private double maxTemperature;
    private double minTemperature;
    private int measureCount;
    /**
     * Accessors are named isIsNormal and isIsOpenWarning so the property names match isNormal and
     * isOpenWarning, as in ChildDetectBean.
     */
    private boolean isNormal;
    private boolean isOpenWarning;

    public ClassDetectBean() {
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

    public void setMaxTemperature(double maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(double minTemperature) {
        this.minTemperature = minTemperature;
    }

    public int getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(int measureCount) {
        this.measureCount = measureCount;
    }

    public boolean isIsNormal() {
        return isNormal;
    }

    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    public boolean isIsOpenWarning() {
        return isOpenWarning;
    }

    public void setIsOpenWarning(boolean isOpenWarning) {
        this.isOpenWarning = isOpenWarning;
    }

    /**
     * 0 shows as "LOW", any other value as e.g. "36.5℃".
     */
    public String maxString() {
        // Plain double concatenation, so 36.5 gives "36.5℃" and 37 gives "37.0℃"; exactly 0.0
        // gives "LOW".
        return maxTemperature == 0 ? "LOW" : maxTemperature + "℃";
    }

    public String minString() {
        return minTemperature == 0 ? "LOW" : minTemperature + "℃";
    }

    public String normalStatus() {
        return isNormal ? "正常" : "异常";
    }
}
