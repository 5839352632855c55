package com.zy.gardener.bean;

/**
 * A child's daily indicators (studentOneDay report[0]): happy (above 0 = a good mood), cups of
 * water (150 ml each), stools, urinations, hand washes, meals and sleep (0 = no nap).
 */
public class ChildIndexBean {

    private int happy;
    private int water;
    private int shit;
    private int urine;
    private int wash;
    private int dinner;
    private int sleep;

    public ChildIndexBean() {
    }

    public int getHappy() {
        return happy;
    }

    public void setHappy(int happy) {
        this.happy = happy;
    }

    public int getWater() {
        return water;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public int getShit() {
        return shit;
    }

    public void setShit(int shit) {
        this.shit = shit;
    }

    public int getUrine() {
        return urine;
    }

    public void setUrine(int urine) {
        this.urine = urine;
    }

    public int getWash() {
        return wash;
    }

    public void setWash(int wash) {
        this.wash = wash;
    }

    public int getDinner() {
        return dinner;
    }

    public void setDinner(int dinner) {
        this.dinner = dinner;
    }

    public int getSleep() {
        return sleep;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    /** Daily water goal in cups (1000 ml). */
    private static final int WATER_GOAL = 7;

    public String moodContent() {
        return happy > 0 ? "心情愉快" : "暂无记录";
    }

    public String waterContent() {
        if (water <= 0) return "暂无记录";
        return water >= WATER_GOAL ? "饮水充足" : "饮水偏少";
    }

    /**
     * Share of the daily water goal, 0-100.
     */
    public int waterSchedule() {
        return Math.min(100, water * 100 / WATER_GOAL);
    }
}
