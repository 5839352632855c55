package com.zy.gardener.bean;

import android.text.TextUtils;
import com.zy.gardener.utils.DataUtils;
import java.util.List;

/**
 * A class of the class lists (getClassesPage, getClassesListForApp), or a child of the
 * left-garden list, which reuses this bean (name is then the child and className the class).
 * Built with ("全部", true) as the "all classes" filter entry.
 */
public class ChildClassListBean {

    private long id;
    private String name;
    private int grade;
    private String gradeName;
    private String className;
    private int count;
    private List<TeachersBean> teachers;
    private boolean select;

    public ChildClassListBean() {
    }

    public ChildClassListBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The name of grade, e.g. 2 gives "小班".
     */
    public String getClassName(int grade) {
        return DataUtils.getGradeName(grade);
    }

    public String className() {
        return className;
    }

    /**
     * name cut to 8 characters with "…" after it.
     */
    public String ellipsisClassName() {
        return name != null && name.length() > 8 ? name.substring(0, 8) + "…" : name;
    }

    /**
     * gradeName as sent, or the name of grade when none is sent.
     */
    public String gradeName() {
        return TextUtils.isEmpty(gradeName) ? DataUtils.getGradeName(grade) : gradeName;
    }

    /**
     * The teachers' names joined with "、"; "" for none.
     */
    public String getTeacherName(List<TeachersBean> teachers) {
        StringBuilder sb = new StringBuilder();
        if (teachers != null) {
            for (TeachersBean teacher : teachers) {
                if (TextUtils.isEmpty(teacher.getName())) continue;
                if (sb.length() > 0) sb.append("、");
                sb.append(teacher.getName());
            }
        }
        return sb.toString();
    }

    /**
     * A teacher of the class.
     */
    public static class TeachersBean {

        private int id;
        private String name;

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
    }
}
