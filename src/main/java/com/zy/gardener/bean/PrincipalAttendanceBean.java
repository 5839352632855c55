/*
 * Holds one class's attendance figures and shortens long class names for display. Present count,
 * total and rate are kept as strings and returned untouched, while leave counts are ints; only
 * ellipsisClassName derives anything.
 */
package com.zy.gardener.bean;

import android.text.TextUtils;

public class PrincipalAttendanceBean {

    //班级id
    private int  classId;
    //班级名称
    private String  className;
    //出勤人数
    private String  presentNum;
    //总人数
    private String  actualNum;
    //事假数量
    private int  affairNum;
    //病假数量
    private int sickleaveNum;
    //出勤率
    private String attendanceRate;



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

    public String getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(String presentNum) {
        this.presentNum = presentNum;
    }

    public String getActualNum() {
        return actualNum;
    }

    public void setActualNum(String actualNum) {
        this.actualNum = actualNum;
    }

    public int getAffairNum() {
        return affairNum;
    }

    public void setAffairNum(int affairNum) {
        this.affairNum = affairNum;
    }

    public int getSickleaveNum() {
        return sickleaveNum;
    }

    public void setSickleaveNum(int sickleaveNum) {
        this.sickleaveNum = sickleaveNum;
    }

    public String getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(String attendanceRate) {
        this.attendanceRate = attendanceRate;
    }
    /**
     * Names longer than five characters keep their first four plus ..., so the six-character
     * ABCDEF becomes ABCD.... Names of five or fewer characters, empty names and null come back
     * unchanged.
     */
    public String ellipsisClassName(){
        String className = this.className;
        if (!TextUtils.isEmpty(className)){
            if (className.length()>5){
                className=className.substring(0,4)+"...";
            }
            return className;
        }
        return className;

    }
}
