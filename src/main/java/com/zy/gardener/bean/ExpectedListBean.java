/*
 * Holds one student's temperature record (class and student name, highest and lowest reading,
 * measure count and two flags) and turns those values into display text. maxString and minString
 * format a reading and normalStatus picks a label from the isNormal flag; none of them change
 * state.
 */
package com.zy.gardener.bean;

public class ExpectedListBean {

    private boolean isOpenWarning;
    private int studentId;
    private String className;
    private String studentName;
    private double maxTemperature;
    private int measureCount;
    private double minTemperature;
    private boolean isNormal;

    public boolean isOpenWarning() {
        return isOpenWarning;
    }

    public void setOpenWarning(boolean openWarning) {
        isOpenWarning = openWarning;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public double getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(double maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    /**
     * Named isIsNormal, this getter reads the isNormal field.
     */
    public boolean isIsNormal() {
        return isNormal;
    }

    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    public double getMinTemperature() {
        return minTemperature;
    }

    public void setMinTemperature(double minTemperature) {
        this.minTemperature = minTemperature;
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

    public int getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(int measureCount) {
        this.measureCount = measureCount;
    }

    /**
     * Returns "LOW" when the reading is exactly 0, otherwise the double's default string plus "℃",
     * so 36.5 gives "36.5℃" and 37 gives "37.0℃".
     */
    public String maxString(){
        if (maxTemperature == 0){
            return "LOW";
        }
        return maxTemperature + "℃";
    }

    /**
     * Same rule as maxString applied to minTemperature, so an unset value of 0 shows as "LOW".
     */
    public String minString(){
        if (minTemperature == 0){
            return "LOW";
        }
        return minTemperature + "℃";
    }

    /**
     * Picks the first fixed label when isNormal is true and the second otherwise.
     */
    public String normalStatus(){
        return isNormal ? "正常":"异常";
    }
}
