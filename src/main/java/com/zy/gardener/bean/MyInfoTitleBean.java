/*
 * Marks the personal-info header row, giving the item_myinfo_head layout id as its list view type.
 */
package com.zy.gardener.bean;

import com.zy.gardener.R;
import com.zy.gardener.connector.IMultiItem;

/**
 * 我的个人信息总标题
 */
public class MyInfoTitleBean implements IMultiItem {
    @Override
    public int getItemViewType() {
        return R.layout.item_myinfo_head;
    }
}
