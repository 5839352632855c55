package com.zy.gardener.bean;

import java.io.Serializable;

/**
 * A rating label of a semester evaluation: commentLabelId names the label and number is the
 * stars given.
 */
public class CommentlableBean implements Serializable {

    private int id;
    private int commentLabelId;
    private int number;
    private String type;

    public CommentlableBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommentLabelId() {
        return commentLabelId;
    }

    public void setCommentLabelId(int commentLabelId) {
        this.commentLabelId = commentLabelId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /** The label's name. */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
