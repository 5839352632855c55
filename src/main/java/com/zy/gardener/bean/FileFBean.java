package com.zy.gardener.bean;

/**
 * One child of the growth-footprint list.
 */
public class FileFBean {

    private long studentId;
    private int classId;

    public FileFBean() {
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }
}
