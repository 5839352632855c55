package com.zy.gardener.bean;

/**
 * A teacher that can be put into a class post.
 */
public class TeacherInfoBean {

    private int id;
    private String name;

    public TeacherInfoBean() {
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

    /**
     * The option pickers show an item by its toString().
     */
    @Override
    public String toString() {
        return name;
    }
}
