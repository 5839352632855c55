package com.zy.gardener.bean;

/**
 * A grade (age group) and its display name.
 */
public class GradeBean {

    private int grade;
    private String gradeName;

    public GradeBean(int grade, String gradeName) {
        this.grade = grade;
        this.gradeName = gradeName;
    }

    public int getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    /**
     * The option pickers show an item by its toString().
     */
    @Override
    public String toString() {
        return gradeName;
    }
}
