/*
 * Observable model of one home tool entry with icon name, title, id and display flag. Each setter
 * calls notifyChange, which tells bound views that every property changed, and isPermission
 * decides availability from the id and the user state in DataUtils.
 */
package com.zy.gardener.bean;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ImageUtils;

public class HomeToolBean extends BaseObservable {

    private String iconName;

    private String title;

    private boolean isDisplay;

    private int id;

    @Bindable
    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
        notifyChange();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyChange();
    }

    @Bindable
    public boolean isDisplay() {
        return isDisplay;
    }

    public void setDisplay(boolean display) {
        isDisplay = display;
        notifyChange();
    }

    /**
     * True only for ids 6, 8, 11 and 14.
     */
    private boolean isFilterType(){
        return id == 6 || id==8 || id == 11 || id == 14;
    }

    /**
     * A user whose info reports isCStyle gets false for every tool. Otherwise ids outside the
     * filter set are always allowed, and the four filtered ids need DataUtils.getPermission() to
     * be true.
     */
    public boolean isPermission(){
        if (DataUtils.getUserInfo().isCStyle()){
            return false;
        }
        return !isFilterType() ||  DataUtils.getPermission();
    }

    public static void setImage(ImageView imageView, String url) {
        imageView.setImageResource(ImageUtils.getResource(imageView.getContext(), url));
    }

}
