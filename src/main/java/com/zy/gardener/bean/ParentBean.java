package com.zy.gardener.bean;

/**
 * A parent line of a child's profile: id is the relation type (the custTypeId sent to the
 * server) with its typeName, parentId the parent record (0 for a new line).
 */
public class ParentBean {

    private int id;
    private String mobile;
    private String typeName;
    private int parentId;

    public ParentBean() {
    }

    public ParentBean(int id, String mobile, String typeName, int parentId) {
        this.id = id;
        this.mobile = mobile;
        this.typeName = typeName;
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
