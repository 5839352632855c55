package com.zy.gardener.bean;

/**
 * One child with an abnormal morning check.
 */
public class ExaminationListBean {

    private long studentId;

    public ExaminationListBean() {
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }
}
