/*
 * Models a notification's detail: lists of NameBean entries split by read state and teacher
 * notice, view and unread counts, attached URL entries and replies. The nested RefUrlListBean and
 * ReplytemplateMapBean each describe one attachment and one reply. A reply built with the
 * two-argument constructor takes the current user's id, name and icon from DataUtils and the
 * current time from DateUtils. Only RefUrlListBean is Serializable here; the outer bean and the
 * reply bean are not.
 */
package com.zy.gardener.bean;

import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class InternalNotificationBean {

    private int index;

    private List<NameBean> noReadMap;
    private List<NameBean> readMap;

    private int seeNumber;
    private int unreadNumber;
    private List<NameBean> teacherNoticeMap;
    private List<RefUrlListBean> refUrlList;

    private List<ReplytemplateMapBean> replytemplateMap;
    /**
     * Typed as List<?>, so callers must cast its elements themselves.
     */
    private List<?> replytemplateUrlList;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<NameBean> getNoReadMap() {
        return noReadMap;
    }

    public void setNoReadMap(List<NameBean> noReadMap) {
        this.noReadMap = noReadMap;
    }

    public List<NameBean> getReadMap() {
        return readMap;
    }

    public void setReadMap(List<NameBean> readMap) {
        this.readMap = readMap;
    }

    public List<NameBean> getTeacherNoticeMap() {
        return teacherNoticeMap;
    }

    public void setTeacherNoticeMap(List<NameBean> teacherNoticeMap) {
        this.teacherNoticeMap = teacherNoticeMap;
    }

    public int getSeeNumber() {
        return seeNumber;
    }

    public void setSeeNumber(int seeNumber) {
        this.seeNumber = seeNumber;
    }

    public int getUnreadNumber() {
        return unreadNumber;
    }

    public void setUnreadNumber(int unreadNumber) {
        this.unreadNumber = unreadNumber;
    }

    public List<RefUrlListBean> getRefUrlList() {
        return refUrlList;
    }

    public void setRefUrlList(List<RefUrlListBean> refUrlList) {
        this.refUrlList = refUrlList;
    }

    public List<ReplytemplateMapBean> getReplytemplateMap() {
        return replytemplateMap;
    }

    public void setReplytemplateMap(List<ReplytemplateMapBean> replytemplateMap) {
        this.replytemplateMap = replytemplateMap;
    }

    public List<?> getReplytemplateUrlList() {
        return replytemplateUrlList;
    }

    public void setReplytemplateUrlList(List<?> replytemplateUrlList) {
        this.replytemplateUrlList = replytemplateUrlList;
    }

    public static class RefUrlListBean implements Serializable {

        private String url;
        private int type;

        /**
         * Sets only the URL, leaving type at 0.
         */
        public RefUrlListBean(String url) {
            this.url = url;
        }

        public RefUrlListBean() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class ReplytemplateMapBean {
        private int replyId;

        private String datetime;
        private String content;
        private int replyUserId;
        private String replyUserName;
        private String replyUserUrl;

        public ReplytemplateMapBean() {
        }

        /**
         * Builds a reply from the content and reply id, copies the current teacher user id, user
         * name and user icon from DataUtils, and stamps datetime with the current time in the
         * yyyy-MM-dd HH:mm:ss pattern. The no-argument constructor fills nothing.
         */
        public ReplytemplateMapBean(String content,int replyId) {
            this.content = content;
            this.replyId = replyId;
            replyUserId = DataUtils.getTeacherUserId();
            replyUserName = DataUtils.getUserName();
            replyUserUrl = DataUtils.getUserIcon();
            datetime = DateUtils.formatDate(new Date(),"yyyy-MM-dd HH:mm:ss");
        }
        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public String getReplyUserUrl() {
            return replyUserUrl;
        }

        public void setReplyUserUrl(String replyUserUrl) {
            this.replyUserUrl = replyUserUrl;
        }


        /**
         * True only when the current teacher user id matches replyUserId, the identity from
         * DataUtils is 2 and the passed type is not 3; any one failing check gives false.
         */
        public boolean isEdit(int type){
            return DataUtils.getTeacherUserId() == replyUserId && DataUtils.getIdentity() == 2 && type != 3;
        }

        /**
         * Splits datetime on colons and, when there are more than two parts, keeps the first two,
         * so yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd HH:mm. The trimmed value is written back to
         * the field, so getDatetime returns the short form afterwards, and a repeat call changes
         * nothing since only two parts remain. A null datetime makes split throw a
         * NullPointerException.
         */
        public String timeString() {
            String[] ss = datetime.split(":");
            if (ss.length > 2){
                datetime = ss[0]+":"+ss[1];
            }
            return datetime;
        }
    }
}
