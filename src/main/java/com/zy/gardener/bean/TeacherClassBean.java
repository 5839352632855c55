/*
 * Holds three display strings for one post line, with getters and setters and no logic.
 */
package com.zy.gardener.bean;

/**
 * One school/class/post line of a teacher profile.
 */
public class TeacherClassBean {

    private String school;
    private String classes;
    private String typeName;

    public TeacherClassBean() {
    }

    /**
     * Takes school, class and post name in that order. All three are Strings, so swapped arguments
     * still compile and only show up as wrong text.
     */
    public TeacherClassBean(String school, String classes, String typeName) {
        this.school = school;
        this.classes = classes;
        this.typeName = typeName;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
