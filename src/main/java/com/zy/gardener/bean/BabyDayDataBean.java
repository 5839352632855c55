package com.zy.gardener.bean;

/**
 * One child row of the class photo-attendance day list; select marks the row that is open.
 */
public class BabyDayDataBean {

    private boolean select;

    public BabyDayDataBean() {
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
