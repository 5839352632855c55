/*
 * Wraps a single banner image address in a bean with one accessor pair.
 */
package com.zy.gardener.bean;

/**
 * One home banner image.
 */
public class HomeBannerBean {

    private String url;

    public HomeBannerBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
