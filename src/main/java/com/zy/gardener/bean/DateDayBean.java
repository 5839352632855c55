package com.zy.gardener.bean;

/**
 * One day of a task's run: date "yyyy-MM-dd" (the key of the server's day lists), title
 * "MM月dd日" for the day tabs and count the reports handed in that day.
 */
public class DateDayBean {

    private String date;
    private String title;
    private int count;

    public DateDayBean() {
    }

    public DateDayBean(String date, String title) {
        this.date = date;
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
