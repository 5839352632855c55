/*
 * Represents one Serializable student entry with id, name, head image URL, a count and a selection
 * flag. isBg turns countNum and the identity from DataUtils into a code.
 */
package com.zy.gardener.bean;

import com.zy.gardener.utils.DataUtils;

import java.io.Serializable;

public class GrowingListBean implements Serializable {

    private long studentId;
    private String studentName;
    private String headURL;
    private int countNum;
    private boolean select;

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    /**
     * Despite the boolean-style name it returns an int: 3 whenever countNum is nonzero, negative
     * values included, else 1 for identity 1 and 2 for any other identity.
     */
    public int isBg() {
        if (countNum != 0){
            return 3;
        }
        return DataUtils.getIdentity() == 1 ? 1 : 2;
    }
}
