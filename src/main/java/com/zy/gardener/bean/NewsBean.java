package com.zy.gardener.bean;

/**
 * A message-centre category and its unread count.
 */
public class NewsBean {

    private int typeNumber;

    public NewsBean() {
    }

    public int getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(int typeNumber) {
        this.typeNumber = typeNumber;
    }
}
