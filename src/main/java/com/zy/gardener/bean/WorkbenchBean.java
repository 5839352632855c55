package com.zy.gardener.bean;

/**
 * Today's child attendance of the garden or class: children in all, present and absent.
 */
public class WorkbenchBean {

    private int num;
    private int attendanceNum;
    private int absenceNum;

    public WorkbenchBean() {
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAttendanceNum() {
        return attendanceNum;
    }

    public void setAttendanceNum(int attendanceNum) {
        this.attendanceNum = attendanceNum;
    }

    public int getAbsenceNum() {
        return absenceNum;
    }

    public void setAbsenceNum(int absenceNum) {
        this.absenceNum = absenceNum;
    }

    /**
     * attendanceNum as a share of num, 0-100.
     */
    public int getAttendance(int num, int attendanceNum) {
        return num <= 0 ? 0 : Math.round(attendanceNum * 100f / num);
    }

    public String getAttend(int num, int attendanceNum) {
        return String.valueOf(getAttendance(num, attendanceNum));
    }
}
