/*
 * Holds one filter option (a title, a select value and a boolean flag) for data binding.
 */
package com.zy.gardener.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 通知筛选
 */
public class NoticeFilterBean extends BaseObservable {
    private String title;
    private int select;
    private boolean type;

    public NoticeFilterBean(String title, int select, boolean type) {
        this.title = title;
        this.select = select;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    @Bindable
    public int getSelect() {
        return select;
    }

    /**
     * Only select is observable: this setter calls notifyChange so bound views refresh. setTitle
     * and setType change their fields without notifying, so bound views keep the old value until
     * something else rebinds them.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyChange();
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

}
