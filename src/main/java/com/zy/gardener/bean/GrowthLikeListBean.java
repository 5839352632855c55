/*
 * Records a like: who liked (id, name, type), who was liked (id, name), the growth trace id and
 * type, and the like time as a string. Only accessors are defined, so the bean stores whatever
 * values it is given.
 */
package com.zy.gardener.bean;

public class GrowthLikeListBean {

    private int likerId;
    private String likerName;
    private int likerType;
    private int beLikerId;
    private String beLikerName;
    /**
     * growthTraceId is a long while the other ids are int, so it alone can hold ids beyond the int
     * range.
     */
    private long growthTraceId;
    private int growthType;
    private String likeTime;

    public GrowthLikeListBean() {
    }

    /**
     * Fills only the liker fields; beLikerId, growthTraceId and growthType stay 0, and beLikerName
     * and likeTime stay null until set.
     */
    public GrowthLikeListBean(int likerId, String likerName, int likerType) {
        this.likerId = likerId;
        this.likerName = likerName;
        this.likerType = likerType;
    }

    public int getLikerType() {
        return likerType;
    }

    public void setLikerType(int likerType) {
        this.likerType = likerType;
    }

    public int getBeLikerId() {
        return beLikerId;
    }

    public void setBeLikerId(int beLikerId) {
        this.beLikerId = beLikerId;
    }

    public String getBeLikerName() {
        return beLikerName;
    }

    public void setBeLikerName(String beLikerName) {
        this.beLikerName = beLikerName;
    }

    public long getGrowthTraceId() {
        return growthTraceId;
    }

    public void setGrowthTraceId(long growthTraceId) {
        this.growthTraceId = growthTraceId;
    }

    public int getGrowthType() {
        return growthType;
    }

    public void setGrowthType(int growthType) {
        this.growthType = growthType;
    }

    public String getLikeTime() {
        return likeTime;
    }

    public void setLikeTime(String likeTime) {
        this.likeTime = likeTime;
    }

    public int getLikerId() {
        return likerId;
    }

    public void setLikerId(int likerId) {
        this.likerId = likerId;
    }

    public String getLikerName() {
        return likerName;
    }

    public void setLikerName(String likerName) {
        this.likerName = likerName;
    }
}
