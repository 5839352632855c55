package com.zy.gardener.bean;

import android.text.TextUtils;

/**
 * One child of a class's morning check: status is the result text ("正常" when all is well),
 * access the arrival text.
 */
public class ChildExaminationBean {

    private long studentId;
    private String studentName;
    private String status;
    private String access;

    public ChildExaminationBean() {
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    /**
     * true when the check found nothing (status empty or "正常").
     */
    public boolean isStatus() {
        return TextUtils.isEmpty(status) || "正常".equals(status);
    }
}
