package com.zy.gardener.bean;

/**
 * One school/class/post line of a teacher profile.
 */
public class TeacherClassBean {

    private String school;
    private String className;
    private String typeName;

    public TeacherClassBean() {
    }

    public TeacherClassBean(String school, String className, String typeName) {
        this.school = school;
        this.className = className;
        this.typeName = typeName;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
