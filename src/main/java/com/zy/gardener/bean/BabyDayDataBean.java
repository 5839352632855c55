package com.zy.gardener.bean;

/**
 * One child row of the class photo-attendance day list: the child, that day's arrival and leave;
 * select marks the row that is open.
 */
public class BabyDayDataBean {

    private boolean select;
    private String studentName;
    private String arriveSchool;
    private String leaveSchool;

    public BabyDayDataBean() {
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getArriveSchool() {
        return arriveSchool;
    }

    public void setArriveSchool(String arriveSchool) {
        this.arriveSchool = arriveSchool;
    }

    public String getLeaveSchool() {
        return leaveSchool;
    }

    public void setLeaveSchool(String leaveSchool) {
        this.leaveSchool = leaveSchool;
    }
}
