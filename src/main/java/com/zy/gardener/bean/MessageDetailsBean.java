/*
 * Serializable detail of one published trace: publisher, ids, label, time, like and comment
 * counts, like flag and image URLs, with the trace body held as a JSON string. evaluate reads one
 * field from that JSON, getDetailsTime reformats the stored time, and isUser compares a passed id
 * with the current user from DataUtils.
 */
package com.zy.gardener.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zy.gardener.utils.DataUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageDetailsBean implements Serializable {

    private String trace;
    private int publisherId;
    private String publisherName;
    private String publisherUrl;
    private long traceId;
    private long semesterId;
    private int studentId;
    private int customerReadId;
    private String labelId;
    private String traceTime;
    private int likeNum;
    private boolean isLike;
    private int commentNum;
    private ArrayList<String> urls;

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    /**
     * isLike/setLike and isIsLike/setIsLike read and write the same isLike field, so each pair
     * sees changes made through the other.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherUrl() {
        return publisherUrl;
    }

    public void setPublisherUrl(String publisherUrl) {
        this.publisherUrl = publisherUrl;
    }

    public long getTraceId() {
        return traceId;
    }

    public void setTraceId(long traceId) {
        this.traceId = traceId;
    }

    public long getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(long semesterId) {
        this.semesterId = semesterId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getCustomerReadId() {
        return customerReadId;
    }

    public void setCustomerReadId(int customerReadId) {
        this.customerReadId = customerReadId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getTraceTime() {
        return traceTime;
    }

    public void setTraceTime(String traceTime) {
        this.traceTime = traceTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    /**
     * Ignores this bean's own fields: true only when the identity from DataUtils is 2 and the
     * argument equals the current teacher user id.
     */
    public boolean isUser(int userId) {
        return DataUtils.getIdentity() == 2 && userId == DataUtils.getTeacherUserId();
    }

    /**
     * Parses trace as a JSON object with fastjson on every call and returns its "evaluate" entry
     * as a string, so trace must hold JSON object text.
     */
    public String evaluate(){
        return JSON.parseObject(trace).getString("evaluate");
    }

    /**
     * Drops the seconds and swaps dashes for slashes, so yyyy-MM-dd HH:mm:ss is returned as
     * yyyy/MM/dd HH:mm. The seconds trim is stored back into traceTime, but the slash swap applies
     * only to the returned copy. A null traceTime yields an empty string, and an empty one is
     * returned as is.
     */
    public String getDetailsTime(){
        if (!TextUtils.isEmpty(traceTime)){
            String[] ss = traceTime.split(":");
            if (ss.length > 2){
                traceTime = ss[0]+":"+ss[1];
            }
        }
        return traceTime == null ? "" : traceTime.replaceAll("-","/");
    }


}
