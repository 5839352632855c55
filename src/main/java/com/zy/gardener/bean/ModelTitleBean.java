package com.zy.gardener.bean;

/**
 * A growth-message template: its title, and its text once a title is opened.
 */
public class ModelTitleBean {

    private String title;
    private String content;

    public ModelTitleBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
