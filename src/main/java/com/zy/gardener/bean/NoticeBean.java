/*
 * Carries one notice and derives the labels shown for it. Most derived text depends on type (1, 2
 * or 3 as its field comment gives), on reply, and on the current user's identity from DataUtils.
 * The same bean therefore renders differently for identity 1 and identity 2. Read and reply
 * counts, the viewer's own isRead and parentReply flags, and the raw time string feed preview,
 * isRed and the time formatters.
 */
package com.zy.gardener.bean;

import android.text.TextUtils;

import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    private int noticeId;
    private int teacherId;
    private int index;
    private String time;
    private String content;
    private int unreadNumber;   //未读或未回复

    private int seeNumber;      //已读或已回复

    private String title;
    private String teacherUrl;
    private String teacherName;

    private int isRead;//0 未读，1已读
    private int reply;
    private String replyContent; //回复的内容
    private String parentReply; //老师回复园长的答复 yes 已回复 no 没回复
    private int type;//1 园所 2 内部 3 班级
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getParentReply() {
        return parentReply;
    }

    public void setParentReply(String parentReply) {
        this.parentReply = parentReply;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUnreadNumber() {
        return unreadNumber;
    }

    public void setUnreadNumber(int unreadNumber) {
        this.unreadNumber = unreadNumber;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherUrl() {
        return teacherUrl;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public String getTeacherName() {
        // Strips every occurrence of 老师 and 园长 from the stored name, so X老师 shows as X. The name
        // must be set before this is called, since replace is applied to it directly.
        return teacherName.replace("老师", "").replace("园长", "");
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public int getSeeNumber() {
        return seeNumber;
    }

    public void setSeeNumber(int seeNumber) {
        this.seeNumber = seeNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Keeps the text after the first space and, when that has hours, minutes and seconds, only
     * HH:mm; e.g. yyyy-MM-dd 08:30:15 gives 08:30. Null, empty or space-free input comes back
     * unchanged.
     */
    public String getTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            if (split.length > 1) {
                time = split[1];
                String[] split1 = time.split(":");
                if (split1.length > 2) {
                    time = split1[0] + ":" + split1[1];
                }
            }
        }
        return time;
    }
    /**
     * Type 3 shows the class name for identity 1 and the generic 班级 label otherwise; any type
     * outside 1 to 3 gives 其它.
     */
    public String getTypeName() {
        return type == 1 ? "园所" :
               type == 2 ? "内部" :
               type == 3 ? DataUtils.getIdentity() == 1 ? className : "班级" : "其它";
    }
    public boolean isTeacher() {
        return type == 1 || type == 2;
    }
    /**
     * Types 1 and 2 give the 园长 label; every other type, including 3, gives 老师.
     */
    public String identity() {
        return type == 1 || type == 2 ? "园长" : "老师";
    }
    /**
     * Type 1 always gets 查看情况; other types get 回复情况 only when reply is non-zero.
     */
    public String typeName() {
        return type == 1 ?
                "查看情况" : reply == 0 ?
                "查看情况" : "回复情况";
    }

    public String getDateTime(String date) {
        return Utils.getTimeline(date);
    }

    /**
     * The identity required depends on type: types 1 and 2 need identity 1, type 3 needs identity
     * 2, and any other type never matches. Only then is the given id compared with the logged-in
     * teacher user id from DataUtils.
     */
    public boolean isUser(int teacherId) {
        boolean isName = type == 1 || type == 2 ? DataUtils.getIdentity() == 1 :
                type == 3 && DataUtils.getIdentity() == 2;
        if (isName) {
            if (teacherId == DataUtils.getTeacherUserId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only identity 2 ever sees a red mark, and never for type 3. With reply 1, a blank or no
     * parentReply, or an unread notice, marks it; with any other reply value only isRead 0 does.
     */
    public boolean isRed() {
        if (DataUtils.getIdentity() == 2) {
            if (reply == 1) {
                if (type == 3) {
                    return false;
                }
                return (TextUtils.isEmpty(parentReply) ? "no" : parentReply).equals("no") || isRead == 0;
            }
            if (type == 3) {
                return false;
            }
            return isRead == 0;
        }
        return false;
    }

    /**
     * Identity 1, or any type-3 notice, sees totals: type 1 only the seen count, reply 0 the seen
     * and unseen counts, otherwise replied and unreplied counts, e.g. 4人已回复/2人未回复. Other viewers
     * see their own state such as 已看/未回复, where a blank parentReply counts as not replied.
     */
    public String preview() {
        if (DataUtils.getIdentity() == 1 || type == 3) {
            return type == 1 ? seeNumber + "人已看" :
                    reply == 0 ? seeNumber + "人已看/" + unreadNumber + "人未查看" :
                            seeNumber + "人已回复/" + unreadNumber + "人未回复";

        } else {
            return type == 1 ?
                    (isRead == 1 ? "已看" : "未看") : reply == 0 ?
                    (isRead == 1 ? "已看" : "未看") : (isRead == 1 ? "已看" : "未看") + "/" +
                    ((TextUtils.isEmpty(parentReply) ? "no" : parentReply).equals("yes") ? "已回复" : "未回复");
        }
    }

    public String rightContent() {
        // Type 1 reports seeNumber; otherwise unreadNumber, worded as not viewed when reply is 0
        // and not replied when it is non-zero.
        return type == 1 ? seeNumber + "人已查看" : reply == 0 ? unreadNumber + "人未查看" : unreadNumber + "人未回复";
    }

    public String redCount() {
        return seeNumber + "人已查看";
    }

    public String replyCount() {
        return seeNumber + "人已回复";
    }

    /**
     * Cuts a time with seconds down to minutes and swaps dashes for slashes. The cut value is also
     * written back into the time field, and time must not be null.
     */
    public String timeString() {
        String[] split = time.split(":");
        if (split.length > 2) {
            time = split[0] + ":" + split[1];
        }
        return time.replaceAll("-", "/");
    }
    /**
     * Uses the reply value passed in, not the field, unlike typeName.
     */
    public String getTypeContent(int reply) {
        return  reply == 0 ? "查看情况" : "回复情况";

    }
}
