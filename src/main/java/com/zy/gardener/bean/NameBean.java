package com.zy.gardener.bean;

/**
 * A person in the read, unread or reply list of a notice.
 */
public class NameBean {

    private String name;

    public NameBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
