/*
 * Holds the bound WeChat head image address, nickname and sex as plain fields with getters and
 * setters.
 */
package com.zy.gardener.bean;

/**
 * The WeChat profile bound to the account.
 */
public class WechatInfo {

    private String headImgUrl;
    private String nickname;
    /**
     * A boolean, unlike the int sex field in UserInfo; nothing here converts between them.
     */
    private boolean sexMan;

    public WechatInfo() {
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isSexMan() {
        return sexMan;
    }

    public void setSexMan(boolean sexMan) {
        this.sexMan = sexMan;
    }
}
