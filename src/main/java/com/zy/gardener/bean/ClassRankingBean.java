/*
 * Data holder for one class in the growth ranking: class id, class name and score, each with a
 * getter and setter.
 */
package com.zy.gardener.bean;

/**
 * One class of the growth ranking; compositeScore is an integer in text form.
 */
public class ClassRankingBean {

    private int classId;
    private String className;
    /**
     * Text order is not numeric order ("9" sorts after "10"), so any sorting by score must parse
     * the value first.
     */
    private String compositeScore;

    public ClassRankingBean() {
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

    public String getCompositeScore() {
        return compositeScore;
    }

    public void setCompositeScore(String compositeScore) {
        this.compositeScore = compositeScore;
    }
}
