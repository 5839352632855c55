package com.zy.gardener.bean;

/**
 * One child of a class's daily indicator report; studentId is passed on as text.
 */
public class ClassIndexBean {

    private String studentId;
    private String studentName;

    public ClassIndexBean() {
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
