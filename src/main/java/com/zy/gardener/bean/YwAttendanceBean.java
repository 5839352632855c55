package com.zy.gardener.bean;

/**
 * Today's child attendance of the garden or class (getToday/getClassToday): children in all,
 * present and absent, and the attendance rate as a number (attendance) and as text (attend).
 */
public class YwAttendanceBean {

    private int num;
    private int attendanceNum;
    private int absenceNum;
    private String attend;
    private double attendance;

    public YwAttendanceBean() {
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

    public String getAttend() {
        return attend;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public double getAttendance() {
        return attendance;
    }

    public void setAttendance(double attendance) {
        this.attendance = attendance;
    }
}
