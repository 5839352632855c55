/*
 * Plain data holder for a report: two time strings, time and dayTime, and seven int categories,
 * each stored twice as a value field and a matching Number field. It has no logic, so every field
 * defaults to 0 or null until a setter runs, and nothing ties a value to its Number field.
 */
package com.zy.gardener.bean;

public class GrowthReportBean {

    /**
     * time and dayTime are kept as separate strings; the bean neither parses nor checks their
     * format.
     */
    private String time;
    /**
     * Each of happy, shit, sleep, wash, water, urine and dinner has a partner with the Number
     * suffix. The declarations mix the pairs while the accessors below are ordered alphabetically,
     * and a new category needs both fields and four accessors to follow the same pattern.
     */
    private int happy;
    private int shit;
    private int sleep;
    private int wash;
    private int water;
    private int urine;
    private int sleepNumber;
    private String dayTime;
    private int waterNumber;
    private int dinner;
    private int happyNumber;
    private int shitNumber;
    private int urineNumber;
    private int washNumber;
    private int dinnerNumber;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public int getDinner() {
        return dinner;
    }

    public void setDinner(int dinner) {
        this.dinner = dinner;
    }

    public int getDinnerNumber() {
        return dinnerNumber;
    }

    public void setDinnerNumber(int dinnerNumber) {
        this.dinnerNumber = dinnerNumber;
    }

    public int getHappy() {
        return happy;
    }

    public void setHappy(int happy) {
        this.happy = happy;
    }

    public int getHappyNumber() {
        return happyNumber;
    }

    public void setHappyNumber(int happyNumber) {
        this.happyNumber = happyNumber;
    }

    public int getShit() {
        return shit;
    }

    public void setShit(int shit) {
        this.shit = shit;
    }

    public int getShitNumber() {
        return shitNumber;
    }

    public void setShitNumber(int shitNumber) {
        this.shitNumber = shitNumber;
    }

    public int getSleep() {
        return sleep;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public int getSleepNumber() {
        return sleepNumber;
    }

    public void setSleepNumber(int sleepNumber) {
        this.sleepNumber = sleepNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUrine() {
        return urine;
    }

    public void setUrine(int urine) {
        this.urine = urine;
    }

    public int getUrineNumber() {
        return urineNumber;
    }

    public void setUrineNumber(int urineNumber) {
        this.urineNumber = urineNumber;
    }

    public int getWash() {
        return wash;
    }

    public void setWash(int wash) {
        this.wash = wash;
    }

    public int getWashNumber() {
        return washNumber;
    }

    public void setWashNumber(int washNumber) {
        this.washNumber = washNumber;
    }

    public int getWater() {
        return water;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public int getWaterNumber() {
        return waterNumber;
    }

    public void setWaterNumber(int waterNumber) {
        this.waterNumber = waterNumber;
    }
}
