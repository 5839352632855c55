/*
 * Holds one parsed message-centre entry as a bean with accessor pairs. publisherName has no
 * getter. It is package-private, so code in the same package reads it directly, while outside code
 * can only test it through isPublisherName.
 */
package com.zy.gardener.bean;

import android.text.TextUtils;

/**
 * The content of a message-centre entry (UnreadMessageBean.content parsed): the class and item
 * it concerns, the text and time, and the publisher. publisherName is only read through
 * isPublisherName (true when there is no name to show) and UnreadMessageBean.publisherName().
 */
public class NewsMessageBean {

    private int classId;
    /**
     * A long, while classId and publishType are ints.
     */
    private long publishId;
    /**
     * Stays 0 until it is set; no value is checked here.
     */
    private int publishType;
    private String details;
    private String detailsTime;
    private String publisherContent;
    private String publisherUrl;
    private String url;
    private String comment;

    public NewsMessageBean() {
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public long getPublishId() {
        return publishId;
    }

    public void setPublishId(long publishId) {
        this.publishId = publishId;
    }

    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetailsTime() {
        return detailsTime;
    }

    public void setDetailsTime(String detailsTime) {
        this.detailsTime = detailsTime;
    }

    public String getPublisherContent() {
        return publisherContent;
    }

    public void setPublisherContent(String publisherContent) {
        this.publisherContent = publisherContent;
    }

    public String getPublisherUrl() {
        return publisherUrl;
    }

    public void setPublisherUrl(String publisherUrl) {
        this.publisherUrl = publisherUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Package-private, with no private modifier, so classes in com.zy.gardener.bean read it
     * without a getter.
     */
    String publisherName;

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public boolean isPublisherName() {
        // TextUtils.isEmpty covers both null and "", so a name that was never set counts as
        // missing.
        return TextUtils.isEmpty(publisherName);
    }
}
