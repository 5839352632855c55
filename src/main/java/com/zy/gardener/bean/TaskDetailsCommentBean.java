/*
 * Holds one report row as plain fields with getters and setters and no other logic. The report
 * text, parent name and done-day count sit beside a like flag, an address list, a comment list and
 * a like list, so one row carries everything shown for it and needed to act on it.
 */
package com.zy.gardener.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A child's task report (getTaskInfosById): id is its growth trace id, used for likes and
 * comments; finishDays the days done.
 */
public class TaskDetailsCommentBean {

    private long id;
    private String parentName;
    private String content;
    private int finishDays;
    private boolean like;
    /**
     * Typed as ArrayList, not List, so the setter accepts only that class; a List of another kind
     * must be copied into an ArrayList first.
     */
    private ArrayList<String> infoURLs;
    /**
     * This list, infoURLs and growthLikeList are all null until set, since the constructor creates
     * no lists; check for null before iterating.
     */
    private List<GrowthCommentListBean> growthCommentList;
    private List<GrowthLikeListBean> growthLikeList;

    public TaskDetailsCommentBean() {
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

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getFinishDays() {
        return finishDays;
    }

    public void setFinishDays(int finishDays) {
        this.finishDays = finishDays;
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
