/*
 * Holds the morning-check figures of one class for the principal: the child total and counts of
 * checked, abnormal and info children. It has getters and setters only.
 */
package com.zy.gardener.bean;

/**
 * Morning-check figures of one class for the principal.
 */
public class DirectorExaminationBean {

    private int classId;
    private String className;
    /**
     * Counts are stored as sent; nothing here checks that checked or abnormal children stay within
     * sumStudent.
     */
    private int sumStudent;
    private int checkStudent;
    private int errStudent;
    private int infoStudent;

    public DirectorExaminationBean() {
    }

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

    public int getSumStudent() {
        return sumStudent;
    }

    public void setSumStudent(int sumStudent) {
        this.sumStudent = sumStudent;
    }

    public int getCheckStudent() {
        return checkStudent;
    }

    public void setCheckStudent(int checkStudent) {
        this.checkStudent = checkStudent;
    }

    public int getErrStudent() {
        return errStudent;
    }

    public void setErrStudent(int errStudent) {
        this.errStudent = errStudent;
    }

    public int getInfoStudent() {
        return infoStudent;
    }

    public void setInfoStudent(int infoStudent) {
        this.infoStudent = infoStudent;
    }
}
