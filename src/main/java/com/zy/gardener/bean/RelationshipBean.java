package com.zy.gardener.bean;

/**
 * One post of the user (UserInfo teacher.types[]), or a level line of a teacher profile: type 1
 * is principal, 2 teacher; classes is the class of a class post; select 1 marks the post in use.
 */
public class RelationshipBean {

    private int id;
    private int type;
    private String typeName;
    private String level;
    private int select;
    private ClassesBean classes;

    public RelationshipBean() {
    }

    public RelationshipBean(int type, String level) {
        this.type = type;
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public ClassesBean getClasses() {
        return classes;
    }

    public void setClasses(ClassesBean classes) {
        this.classes = classes;
    }
}
