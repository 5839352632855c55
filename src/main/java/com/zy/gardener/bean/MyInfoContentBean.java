/*
 * Marks a personal-info content row, giving the item_myinfo_content layout id as its list view
 * type.
 */
package com.zy.gardener.bean;

import com.zy.gardener.R;
import com.zy.gardener.connector.IMultiItem;

/**
 * 我的个人信息内容
 */
public class MyInfoContentBean implements IMultiItem {
    @Override
    public int getItemViewType() {
        return R.layout.item_myinfo_content;
    }
}
