/*
 * Holds normal, abnormal and total counts and turns a pair of counts into a percentage string.
 */
package com.zy.gardener.bean;

public class PrincipalReportBean {
    //正常
    private int normal;
    //异常
    private int abnormal;
    //总数
    private int mcNumber;

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public int getMcNumber() {
        return mcNumber;
    }

    public void setMcNumber(int mcNumber) {
        this.mcNumber = mcNumber;
    }

    /**
     * Reads its arguments, not the fields. It divides in double and formats two decimals with the
     * default locale, so normal 3 of 4 gives 75.00%. When both are zero, the 0/0 result is
     * replaced by 0%.
     */
    public String getProbability(int mcNumber,int normal){//取百分比
        double a = (double)normal / (double)mcNumber*100;
        String s = String.format("%.2f", a) + "%";
        if (normal==0&&mcNumber==0){
            s = "0%";
        }
        return s;
    }
}
