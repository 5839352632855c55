package com.zy.gardener.bean;

/**
 * A notice row of the notice list; type 1 is a garden notice, 2 an internal one.
 */
public class NoticeContentBean {

    private int type;

    public int getType() {
        return type;
    }
}
