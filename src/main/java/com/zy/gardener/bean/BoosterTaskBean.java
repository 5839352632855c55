package com.zy.gardener.bean;

import com.zy.gardener.utils.Utils;

/**
 * One task of the task lists (getUserTaskPage ing/end groups). The lists also mix in header
 * rows: status 1 is a row with section title and date, status 2 a date-only row, 0 a plain task.
 * currentStatus is 0 for a running task and 1 for an ended one.
 */
public class BoosterTaskBean {

    private long id;
    private String name;
    private String content;
    private String startTime;
    private String className;
    private String headURL;
    private String senderName;
    private boolean teacher;
    private int currentStatus;
    private int status;
    private String title;
    private String date;

    public BoosterTaskBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * time as a list label: "今天", "MM月dd日" this year, "yyyy年MM月dd日" otherwise.
     */
    public String getTime(String time) {
        return Utils.getTimeline(time);
    }

    /**
     * The date of a header row as a list label, like getTime.
     */
    public String getDateTime() {
        return Utils.getTimeline(date);
    }
}
