package com.zy.gardener.bean;

/**
 * A child of a class (getStudentListByClassId): state 2 = in the garden. select and index are
 * local marks of the pick lists.
 */
public class ChildListBean {

    private int id;
    private String name;
    private int state;
    private boolean select;
    private int index;

    public ChildListBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
