/*
 * Holds one task and derives its state from the stored time strings. The private parse turns
 * startTime or endDate into a Date. getIsDeadline, more() and currentDay all build on it,
 * comparing the parsed times with the clock on each call. No result is cached, so the same bean
 * answers differently as time passes.
 */
package com.zy.gardener.bean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A task (getUserTaskInfoById info): times are "yyyy-MM-dd HH:mm[:ss]"; taskSource 1 is a
 * teacher's task, 2 and 3 come from elsewhere and have no ranking. finishedLoading is set once
 * the page has loaded.
 */
public class TaskDetailsBean implements Serializable {

    private long id;
    private String name;
    private String content;
    private String startTime;
    /**
     * Read by more() and currentDay through parse; a value parse cannot read counts as having no
     * end.
     */
    private String endDate;
    private int taskSource;
    private ArrayList<String> taskURLs;
    private List<VoiUrlsBean> voiUrls;
    private String headURL;
    private String senderName;
    private boolean teacher;
    /**
     * Defaults to false and is changed only through its setter; no method here reads it.
     */
    private boolean finishedLoading;

    public TaskDetailsBean() {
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

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(int taskSource) {
        this.taskSource = taskSource;
    }

    public ArrayList<String> getTaskURLs() {
        return taskURLs;
    }

    public void setTaskURLs(ArrayList<String> taskURLs) {
        this.taskURLs = taskURLs;
    }

    public List<VoiUrlsBean> getVoiUrls() {
        return voiUrls;
    }

    public void setVoiUrls(List<VoiUrlsBean> voiUrls) {
        this.voiUrls = voiUrls;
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

    public boolean isFinishedLoading() {
        return finishedLoading;
    }

    public void setFinishedLoading(boolean finishedLoading) {
        this.finishedLoading = finishedLoading;
    }

    private static Date parse(String time) {
        if (time == null) return null;
        try {
            // A new formatter on each call. parse stops at the end of the pattern, so "2024-05-06
            // 08:30:15" becomes "2024/05/06 08:30:15" and is read as 08:30, ignoring the seconds.
            // A date alone such as "2024-05-06" throws and yields null.
            return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).parse(time.replaceAll("-", "/"));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * true once time (the end date) has passed.
     */
    public boolean getIsDeadline(String time) {
        Date end = parse(time);
        // A null or unreadable time never counts as passed, so such a task is treated as still
        // running.
        return end != null && System.currentTimeMillis() >= end.getTime();
    }

    /**
     * The edit entry shows for a teacher's task that is still running.
     */
    public boolean more() {
        // Source 2 and 3 tasks never show the entry, whatever their end date.
        return taskSource == 1 && !getIsDeadline(endDate);
    }

    /**
     * "第N天" for the running day of the task (1 on the start day), "未开始" before it starts.
     */
    public String currentDay() {
        Date start = parse(startTime);
        // An unreadable start gives "", not "未开始".
        if (start == null) return "";
        Date day = new Date();
        Date end = parse(endDate);
        // After the end, the count stops at the end day instead of growing.
        if (end != null && day.after(end)) day = end;
        // Adding the zone offset before toDays counts local calendar days, not UTC ones. Example:
        // a start of 2024-05-06 20:00 and now 2024-05-08 09:00 give days N and N+2, so the result
        // is "第3天".
        long startDay = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(start.getTime() + java.util.TimeZone.getDefault().getOffset(start.getTime()));
        long today = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(day.getTime() + java.util.TimeZone.getDefault().getOffset(day.getTime()));
        return today < startDay ? "未开始" : "第" + (today - startDay + 1) + "天";
    }

    /**
     * A voice clip of the task: its address, name and length in seconds.
     */
    public static class VoiUrlsBean implements Serializable {

        private String voiUrl;
        private String name;
        private int time;

        public String getVoiUrl() {
            return voiUrl;
        }

        public void setVoiUrl(String voiUrl) {
            this.voiUrl = voiUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
