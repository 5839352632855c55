/*
 * Holds the latest notice's title, date and time as three independent Strings with accessor pairs.
 */
package com.zy.gardener.bean;

/**
 * The latest garden notice shown on the management page.
 */
public class ManagementBean {

    private String title;
    /**
     * Date and time are kept apart as separate Strings; nothing here joins or parses them.
     */
    private String date;
    private String time;

    public ManagementBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
