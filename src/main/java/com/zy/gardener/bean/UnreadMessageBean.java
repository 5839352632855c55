package com.zy.gardener.bean;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;

/**
 * A message-centre entry (getRecipientNotice): type is the category, content a JSON text
 * parsed by newsMessage(), reserved1 1 once read, myComment when the comment is the user's own.
 */
public class UnreadMessageBean {

    private String id;
    private int type;
    private String content;
    private int reserved1;
    private boolean myComment;

    public UnreadMessageBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReserved1() {
        return reserved1;
    }

    public void setReserved1(int reserved1) {
        this.reserved1 = reserved1;
    }

    public boolean isMyComment() {
        return myComment;
    }

    public void setMyComment(boolean myComment) {
        this.myComment = myComment;
    }

    /**
     * content parsed; an empty bean when there is no content.
     */
    public NewsMessageBean newsMessage() {
        NewsMessageBean bean = TextUtils.isEmpty(content) ? null : JSON.parseObject(content, NewsMessageBean.class);
        return bean == null ? new NewsMessageBean() : bean;
    }

    public String publisherName() {
        return newsMessage().publisherName;
    }

    public String comment() {
        return newsMessage().getComment();
    }

    /**
     * true when the entry has a picture to show.
     */
    public boolean isShowImage() {
        return !TextUtils.isEmpty(newsMessage().getUrl());
    }
}
