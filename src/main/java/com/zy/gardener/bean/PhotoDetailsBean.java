/*
 * Holds one comment on a growth trace: its text, the trace it belongs to, the commenter and the
 * user being answered. It has no logic of its own. Each getter returns exactly what was set, so
 * unset names stay null and unset ids stay 0.
 */
package com.zy.gardener.bean;

// 评论详情
public class PhotoDetailsBean {
    /**
     * id identifies this comment record itself, while growthTraceId links it to the trace it was
     * left on.
     */
    private long id;
    //成长足迹id
    private long growthTraceId;
    /**
     * growthType is stored and returned without checks; no code here interprets its values.
     */
    private int growthType;
    //评论的内容
    private String comment;
    //评论者用户的id
    private long commenterId;
    //评论者当前的名字
    private String commenterName;
    //被评论者用户的id
    private long beCommenterId;
    //被评论者当前的名字
    private String beCommenterName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCommenterId() {
        return commenterId;
    }

    public void setCommenterId(long commenterId) {
        this.commenterId = commenterId;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
    }

    public long getBeCommenterId() {
        return beCommenterId;
    }

    public void setBeCommenterId(long beCommenterId) {
        this.beCommenterId = beCommenterId;
    }

    public String getBeCommenterName() {
        return beCommenterName;
    }

    public void setBeCommenterName(String beCommenterName) {
        this.beCommenterName = beCommenterName;
    }
}
