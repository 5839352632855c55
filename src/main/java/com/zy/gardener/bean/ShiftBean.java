package com.zy.gardener.bean;

import android.text.TextUtils;

/**
 * One day of a teacher's schedule: staDay "yyyy-MM-dd" and the shift name; select 1 marks today.
 */
public class ShiftBean {

    private String staDay;
    private int select;

    public ShiftBean() {
    }

    public String getStaDay() {
        return staDay;
    }

    public void setStaDay(String staDay) {
        this.staDay = staDay;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The shift name of item, "休息" when it has none.
     */
    public String getName(ShiftBean item) {
        return TextUtils.isEmpty(item.name) ? "休息" : item.name;
    }
}
