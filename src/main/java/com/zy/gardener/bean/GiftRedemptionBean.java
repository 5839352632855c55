/*
 * Describes one gift order line (student, class, goods, trade number, price and payment time) and
 * derives display state from the exchange field together with DataUtils.getIdentity(). statusType
 * yields one of three codes, and isBg is true exactly when statusType would return 2; the two
 * agree only while both test the same conditions.
 */
package com.zy.gardener.bean;

import com.zy.gardener.utils.DataUtils;

public class GiftRedemptionBean {

    private String className;
    private String studentName;
    private int orderdetailId;
    private String tradeno;
    private String goodsUrl;
    private String payTime;
    private int exchange;
    private int yoyoprice;
    private String type;
    private String goodsName;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getOrderdetailId() {
        return orderdetailId;
    }

    public void setOrderdetailId(int orderdetailId) {
        this.orderdetailId = orderdetailId;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public int getYoyoprice() {
        return yoyoprice;
    }

    public void setYoyoprice(int yoyoprice) {
        this.yoyoprice = yoyoprice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * True only when exchange is 0 and the identity is anything other than 1; a nonzero exchange
     * always gives false.
     */
    public boolean isBg(){
        return DataUtils.getIdentity() != 1 && exchange  == 0;
    }

    /**
     * Any nonzero exchange yields 3 regardless of identity. With exchange 0, identity 1 yields 1
     * and every other identity yields 2, so exchange 0 with identity 2 yields 2.
     */
    public int statusType(){
        if (exchange == 0){
            return DataUtils.getIdentity() == 1 ? 1 : 2;
        }else {
            return 3;
        }
    }
}
