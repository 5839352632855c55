package com.zy.gardener.bean;

import java.util.ArrayList;

/**
 * A node of the region tree used by the address picker: provinces hold their cities in areas,
 * and cities hold their districts.
 */
public class AreaBean {

    private int id;
    private String text;
    private ArrayList<AreaBean> areas = new ArrayList<>();

    public AreaBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(ArrayList<AreaBean> areas) {
        this.areas = areas;
    }

    /**
     * The option pickers show an item by its toString().
     */
    @Override
    public String toString() {
        return text;
    }
}
