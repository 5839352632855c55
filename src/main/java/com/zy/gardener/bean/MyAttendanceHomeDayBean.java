/*
 * Holds attendance data for a teacher keyed by staDay: name, image URL, card, record and end times
 * in two forms, late and leave minutes, and an int teacherStart. Every field except teacherStart
 * is a String, and the class only stores values, so times and minute counts are never parsed or
 * checked here.
 */
package com.zy.gardener.bean;

public class MyAttendanceHomeDayBean {

    private String staDay;
    private String teacherUrl;
    /**
     * Late and leave minutes are strings, so any arithmetic on them needs parsing by the caller,
     * and a null or empty value passes through unchanged.
     */
    private String teacherLateMinute;
    /**
     * recordTime and endTime sit beside attenceRecordTime and attenceEndTime; the bean keeps all
     * four independently, and nothing keeps them consistent.
     */
    private String recordTime;
    private String teacherName;
    /**
     * This is the only numeric field, and it stays 0 if never set.
     */
    private int teacherStart;
    private String attenceRecordTime;
    private String attenceEndTime;
    private String teacherCard;
    private String endTime;
    private String teacherLeaveMinute;

    public String getStaDay() {
        return staDay;
    }

    public void setStaDay(String staDay) {
        this.staDay = staDay;
    }

    public String getTeacherUrl() {
        return teacherUrl;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public String getTeacherLateMinute() {
        return teacherLateMinute;
    }

    public void setTeacherLateMinute(String teacherLateMinute) {
        this.teacherLateMinute = teacherLateMinute;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getTeacherStart() {
        return teacherStart;
    }

    public void setTeacherStart(int teacherStart) {
        this.teacherStart = teacherStart;
    }

    public String getAttenceRecordTime() {
        return attenceRecordTime;
    }

    public void setAttenceRecordTime(String attenceRecordTime) {
        this.attenceRecordTime = attenceRecordTime;
    }

    public String getAttenceEndTime() {
        return attenceEndTime;
    }

    public void setAttenceEndTime(String attenceEndTime) {
        this.attenceEndTime = attenceEndTime;
    }

    public String getTeacherCard() {
        return teacherCard;
    }

    public void setTeacherCard(String teacherCard) {
        this.teacherCard = teacherCard;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTeacherLeaveMinute() {
        return teacherLeaveMinute;
    }

    public void setTeacherLeaveMinute(String teacherLeaveMinute) {
        this.teacherLeaveMinute = teacherLeaveMinute;
    }


}
