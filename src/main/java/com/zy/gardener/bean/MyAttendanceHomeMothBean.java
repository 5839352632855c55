/*
 * Holds one day of a teacher's attendance (a day label, a weekday and late and early-leave
 * minutes) and turns the minutes into a status flag and a display line. isGone and getContent both
 * read the bean passed to them rather than this instance, so the same logic works for any item
 * handed in.
 */
package com.zy.gardener.bean;

public class MyAttendanceHomeMothBean {
    private String staDay;
    private String dateToWeek;
    private int teacherLateMinute;
    private int teacherLeaveMinute;

    public String getStaDay() {
        return staDay;
    }

    public void setStaDay(String staDay) {
        this.staDay = staDay;
    }

    public String getDateToWeek() {
        return dateToWeek;
    }

    public void setDateToWeek(String dateToWeek) {
        this.dateToWeek = dateToWeek;
    }

    public int getTeacherLateMinute() {
        return teacherLateMinute;
    }

    public void setTeacherLateMinute(int teacherLateMinute) {
        this.teacherLateMinute = teacherLateMinute;
    }

    public int getTeacherLeaveMinute() {
        return teacherLeaveMinute;
    }

    public void setTeacherLeaveMinute(int teacherLeaveMinute) {
        this.teacherLeaveMinute = teacherLeaveMinute;
    }

    public boolean isGone(MyAttendanceHomeMothBean bean){
        if (bean.getTeacherLateMinute()>0||bean.getTeacherLeaveMinute()>0){
            return true;
        }
        return false;
    }
    public String getContent(MyAttendanceHomeMothBean bean){
        // Lateness is checked first, so a day with both late and early-leave minutes reports only
        // the late part; for example late 5 gives 上班迟到5分钟, and zero for both gives an empty
        // string.
        if (bean.getTeacherLateMinute()>0){
            return "上班迟到"+bean.getTeacherLateMinute()+"分钟";
        }else if (bean.getTeacherLeaveMinute()>0){
            return "上班早退"+bean.getTeacherLeaveMinute()+"分钟";
        }
        return "";
    }
}
