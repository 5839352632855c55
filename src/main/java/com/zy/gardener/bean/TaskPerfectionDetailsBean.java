/*
 * Holds a single report as plain fields with getters and setters and no other logic. It shares id,
 * content, parentName, like, infoURLs and both growth lists with TaskDetailsCommentBean, but it
 * has no finishDays and adds clockInTime and parentHeadURL to show who reported and when. The two
 * classes are not related by type, so values move between them only field by field.
 */
package com.zy.gardener.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One task report opened on its own (getTaskInfoById).
 */
public class TaskPerfectionDetailsBean {

    private long id;
    private String content;
    /**
     * Kept as the string it arrives as; nothing here parses or formats the time.
     */
    private String clockInTime;
    private String parentName;
    private String parentHeadURL;
    private boolean like;
    /**
     * An ArrayList, not a List; this field and the two lists below are null until set.
     */
    private ArrayList<String> infoURLs;
    private List<GrowthCommentListBean> growthCommentList;
    private List<GrowthLikeListBean> growthLikeList;

    public TaskPerfectionDetailsBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClockInTime() {
        return clockInTime;
    }

    public void setClockInTime(String clockInTime) {
        this.clockInTime = clockInTime;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentHeadURL() {
        return parentHeadURL;
    }

    public void setParentHeadURL(String parentHeadURL) {
        this.parentHeadURL = parentHeadURL;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public ArrayList<String> getInfoURLs() {
        return infoURLs;
    }

    public void setInfoURLs(ArrayList<String> infoURLs) {
        this.infoURLs = infoURLs;
    }

    public List<GrowthCommentListBean> getGrowthCommentList() {
        return growthCommentList;
    }

    public void setGrowthCommentList(List<GrowthCommentListBean> growthCommentList) {
        this.growthCommentList = growthCommentList;
    }

    public List<GrowthLikeListBean> getGrowthLikeList() {
        return growthLikeList;
    }

    public void setGrowthLikeList(List<GrowthLikeListBean> growthLikeList) {
        this.growthLikeList = growthLikeList;
    }
}
