/*
 * Holds one class row of the garden daily report. Every column is a String, so the header row can
 * carry its column titles in the same fields that data rows use for figures. The full constructor
 * builds either kind of row, and the setters fill rows field by field.
 */
package com.zy.gardener.bean;

/**
 * One class row of the garden daily report: averages of stools, urinations, hand washes,
 * meals and water, and the number of happy children. Built with the column titles as the header
 * row (id "0").
 */
public class ClassReportBean {

    /**
     * "0" marks the header row built from column titles; data rows take their id from the server.
     */
    private String id;
    private String shit;
    private String urine;
    private String happy;
    private String wash;
    private String className;
    private String dinner;
    private String water;

    public ClassReportBean() {
    }

    /**
     * Parameter order (id, shit, urine, happy, wash, className, dinner, water) differs from the
     * getter order. Callers must pass values in exactly this order, or the columns get swapped.
     */
    public ClassReportBean(String id, String shit, String urine, String happy, String wash, String className,
                           String dinner, String water) {
        this.id = id;
        this.shit = shit;
        this.urine = urine;
        this.happy = happy;
        this.wash = wash;
        this.className = className;
        this.dinner = dinner;
        this.water = water;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShit(String shit) {
        this.shit = shit;
    }

    public void setUrine(String urine) {
        this.urine = urine;
    }

    public void setHappy(String happy) {
        this.happy = happy;
    }

    public void setWash(String wash) {
        this.wash = wash;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getClassName() {
        return className;
    }

    public String getHappy() {
        return happy;
    }

    public String getDinner() {
        return dinner;
    }

    public String getWater() {
        return water;
    }

    public String getWash() {
        return wash;
    }

    public String getShit() {
        return shit;
    }

    public String getUrine() {
        return urine;
    }
}
