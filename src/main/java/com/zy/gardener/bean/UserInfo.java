/*
 * Holds the account profile, its location ids and names, chat identity fields, the post in use and
 * the nested staff record, and works out display and role values from them. Every derived getter
 * carries @JSONField(serialize = false), so fastjson skips it when writing. hasPermission is not
 * named as a getter, so bean serialization does not pick it up. The headUrl and headURL getters
 * each fall back to the other field, so readers get an address whichever spelling the data used.
 * Role checks read identity, while garden membership and the service flag read teacher, so both
 * must be set for these answers to agree.
 */
package com.zy.gardener.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * The logged-in user (getUser), kept as JSON in SharedPUtils (DataUtils): every stored field is
 * named as its bean property, and the values worked out from them are not stored. teacher holds
 * the staff record with the user's posts (types); identity, classId, className, grade, typeId,
 * typeName and select describe the post in use. headUrl and headURL are both sent and read.
 */
public class UserInfo {

    /**
     * Kept apart from uid and from teacher.id. The staff id that the garden services use comes
     * from getTeacherUserId, not from this field.
     */
    private int id;
    private String name;
    private String headUrl;
    private String headURL;
    private String cellphone;
    private String birthday;
    private int sex;
    private int provinceId;
    private int cityId;
    private int areaId;
    private String provinceName;
    private String cityName;
    private String areaName;
    private int classId;
    private String className;
    private int grade;
    private int identity;
    private int typeId;
    private String typeName;
    private int select;
    private String unionId;
    private String onlineId;
    private int uid;
    private String chatName;
    private String chatAvatar;
    private String chatAlias;
    private boolean wechatFirstLogin;
    private TeacherBean teacher;

    public UserInfo() {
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
     * Returns headUrl unless it is null or empty, in which case it returns headURL: headUrl ""
     * with headURL "a.png" gives "a.png". When both are empty it returns headURL as it stands,
     * null or "". Because fastjson writes through getters, a user saved with only one of the two
     * fields set is stored with both holding that address.
     */
    public String getHeadUrl() {
        return TextUtils.isEmpty(headUrl) ? headURL : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Mirrors getHeadUrl with the roles swapped, so both getters give the same address whenever
     * exactly one field is non-empty; when both are set, they can differ.
     */
    public String getHeadURL() {
        return TextUtils.isEmpty(headURL) ? headUrl : headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOnlineId() {
        return onlineId;
    }

    public void setOnlineId(String onlineId) {
        this.onlineId = onlineId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatAvatar() {
        return chatAvatar;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    public String getChatAlias() {
        return chatAlias;
    }

    public void setChatAlias(String chatAlias) {
        this.chatAlias = chatAlias;
    }

    public boolean isWechatFirstLogin() {
        return wechatFirstLogin;
    }

    public void setWechatFirstLogin(boolean wechatFirstLogin) {
        this.wechatFirstLogin = wechatFirstLogin;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    /**
     * Not in any garden: no staff posts (a C-side user).
     */
    @JSONField(serialize = false)
    public boolean isCStyle() {
        // Three cases count as outside a garden: no teacher, a teacher whose types is null, and an
        // empty types list. Only a record with at least one post gives false.
        return teacher == null || teacher.getTypes() == null || teacher.getTypes().isEmpty();
    }

    /**
     * The post in use is principal (identity 1).
     */
    @JSONField(serialize = false)
    public boolean isLeader() {
        return identity == 1;
    }

    @JSONField(serialize = false)
    public boolean isTeacher() {
        // The exact complement of isLeader: every identity other than 1, including the unset
        // default 0, counts as teacher, so a user is never both or neither.
        return identity != 1;
    }

    /**
     * The garden has the service (teacher.isPermission 1).
     */
    public boolean hasPermission() {
        // False when teacher is null; any isPermission other than 1, including the default 0, is
        // also false.
        return teacher != null && teacher.getIsPermission() == 1;
    }

    /**
     * The staff user id used by the garden services; 0 without a staff record.
     */
    @JSONField(serialize = false)
    public int getTeacherUserId() {
        // A teacher whose id was never set also gives 0, so a 0 alone does not tell the two cases
        // apart.
        return teacher != null ? teacher.getId() : 0;
    }

    /**
     * The post line under the name: the garden and post for a principal, the class and post
     * otherwise.
     */
    @JSONField(serialize = false)
    public String getNameStr() {
        // Picks the place by role. For a principal it is the garden name, or null when there is no
        // teacher; otherwise it is className, which is read even when teacher is null.
        String place = isLeader() ? (teacher != null ? teacher.getCompanyName() : null) : className;
        // An empty place leaves the post name alone, turned into "" when null: an empty place with
        // typeName "B" gives "B", and both missing gives "", never null.
        if (TextUtils.isEmpty(place)) return typeName == null ? "" : typeName;
        // Otherwise joins the two with one space: className "A" and typeName "B" give "A B", and
        // an empty typeName gives just "A".
        return TextUtils.isEmpty(typeName) ? place : place + " " + typeName;
    }

    /**
     * The title of the course page: the garden name, or the user's name outside a garden.
     */
    @JSONField(serialize = false)
    public String getModelName() {
        // Falls back to name when teacher is null or companyName is null or empty; name itself may
        // be null and is then returned as is.
        return teacher != null && !TextUtils.isEmpty(teacher.getCompanyName()) ? teacher.getCompanyName() : name;
    }

    /**
     * The staff record: id is the teacher user id, position a comma list of levels, isPermission 1
     * when the garden has the service, types the user's posts.
     */
    public static class TeacherBean {

        /**
         * The value getTeacherUserId returns; distinct from the outer id.
         */
        private int id;
        private int companyId;
        private String companyName;
        private String name;
        private String headURL;
        private String position;
        private int isPermission;
        /**
         * May be null as well as empty; isCStyle treats both as having no posts.
         */
        private List<RelationshipBean> types;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadURL() {
            return headURL;
        }

        public void setHeadURL(String headURL) {
            this.headURL = headURL;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getIsPermission() {
            return isPermission;
        }

        public void setIsPermission(int isPermission) {
            this.isPermission = isPermission;
        }

        public List<RelationshipBean> getTypes() {
            return types;
        }

        public void setTypes(List<RelationshipBean> types) {
            this.types = types;
        }
    }
}
