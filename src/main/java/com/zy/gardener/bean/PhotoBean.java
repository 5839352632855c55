/*
 * Describes one growth-trace post and pulls its text, title, author, avatar, time and images out
 * of the JSON string in trace. What each derived method reads depends on type: 1 uses text, 2 uses
 * name and the first entry of taskReport.taskInfos, and 3 uses evaluate plus semester or date for
 * its title. Each call reparses trace with fastjson instead of caching the parsed object. The
 * DataUtils identity decides the class label and whether the current user counts as the publisher.
 */
package com.zy.gardener.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoBean implements Serializable {
    private ArrayList<String> urls;
    private long traceId;
    private long publisherId;

    private int index;
    private long studentId;
    // 1普通的成长足迹，2签到时的成长足迹，3评语
    private int type;
    private String trace;  //type == 1 ({"text":"..."})
    // type == 2 ({"name":"...","taskReport":{"taskInfos":[{"infoURLs":["..."],"content":"..."}]}})
    // type == 3 ({"semesterName":"...","semesterId":"...","evaluate":"..."}) 或 ({"date":"...","evaluate":"..."})

    private String publisherName;

    private String publisherUrl;
    private int userType;
    private int commentNum;
    private int likeNum;
    private boolean isLike;
    private String traceTime;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getTraceId() {
        return traceId;
    }

    public void setTraceId(long traceId) {
        this.traceId = traceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public long getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherUrl() {
        return publisherUrl;
    }

    public void setPublisherUrl(String publisherUrl) {
        this.publisherUrl = publisherUrl;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    public String getTraceTime() {
        return traceTime;
    }

    public void setTraceTime(String traceTime) {
        this.traceTime = traceTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    /**
     * Identity 2 always sees the fixed 班级相册 label instead of the stored class name.
     */
    public String getClassName() {
        return DataUtils.getIdentity() == 2?"班级相册":className;
    }
    public void setClassName(String className) {
        this.className = className;
    }

    private String className;

    /**
     * An empty or null trace, or a type outside 1 to 3, gives an empty string. For types 1 and 3 a
     * missing or empty key also leaves it empty.
     */
    public String content() {
        String content = "";
        if (!TextUtils.isEmpty(trace)) {
            JSONObject json = JSON.parseObject(trace);
            if (type == 1) {//普通
                if (!TextUtils.isEmpty(json.getString("text"))) {
                    content = json.getString("text");
                }
            } else if(type == 2) {//签到
                // Type 2 requires trace to hold taskReport with at least one taskInfos entry; only
                // the first entry's content is used.
                content  = json.getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0).getString("content");
            }else if (type == 3) {//评语
                if (!TextUtils.isEmpty(json.getString("evaluate"))) {
                    content  = json.getString("evaluate");
                }
            }

        }
        return content;
    }
    /**
     * Only type 2 has a title, taken from its name field; every other type, or an empty trace,
     * gives an empty string.
     */
    public String title() {
        String title = "";
        if (!TextUtils.isEmpty(trace)) {
            JSONObject json = JSON.parseObject(trace);
            if (type == 2) {//签到
                title  = json.getString("name");
            }
        }
        return title;
    }
    /**
     * Repeats the extraction in content and reports whether it found non-empty text, so both must
     * be kept in step when the JSON layout changes.
     */
    public boolean isContent() {
        String content = "";
        if (!TextUtils.isEmpty(trace)) {
            JSONObject json = JSON.parseObject(trace);
            if (type == 1) {//普通
                if (!TextUtils.isEmpty(json.getString("text"))) {
                    content = json.getString("text");
                }
            } else if(type == 2) {
                content  = json.getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0).getString("content");
            }else if (type == 3) {//评语
                if (!TextUtils.isEmpty(json.getString("evaluate"))) {
                    content  = json.getString("evaluate");
                }
            }

        }
        return !TextUtils.isEmpty(content);
    }
    /**
     * Works on the type and trace passed in, not the fields. For type 3 a non-empty semesterId
     * gives semesterName followed by 学期寄语, otherwise date followed by 月度寄语; other types give an
     * empty string.
     */
    public String getTitile(int type, String trace) {
        String content = "";
        if (!TextUtils.isEmpty(trace)) {
            JSONObject json = JSON.parseObject(trace);
            if (type == 3) {//评语
                if (!TextUtils.isEmpty(json.getString("semesterId"))) {
                    content  = json.getString("semesterName") + " 学期寄语";
                } else {
                    content  = json.getString("date") + " 月度寄语";
                }
            }

        }
        return content;
    }

    /**
     * Type 2 uses parentName from the first task entry instead of publisherName. 老师 is then
     * removed, and a missing name becomes an empty string.
     */
    public String name() {
        String name = type == 2 ? JSON.parseObject(trace).getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0).getString("parentName") : publisherName;
        return !TextUtils.isEmpty(name) ? name.replace("老师", "") : "";
    }

    /**
     * Same source choice as name: parentHeadURL from the first task entry for type 2, publisherUrl
     * otherwise, returned as is.
     */
    public String icon() {
        return type == 2 ? JSON.parseObject(trace).getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0).getString("parentHeadURL") : publisherUrl;
    }

    /**
     * Type 2 takes clockInTime from the first task entry, other types traceTime. The same space
     * and colon split as NoticeBean.getTime then keeps HH:mm, e.g. yyyy-MM-dd 14:05:09 becomes
     * 14:05.
     */
    public String getTime() {
        String time = type == 2 ? JSON.parseObject(trace).getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0).getString("clockInTime") : traceTime;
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
     * Keeps the date and cuts the time to minutes, with slashes: "yyyy-MM-dd HH:mm:ss" becomes
     * "yyyy/MM/dd HH:mm". A null time gives "".
     */
    public String getDetailsTime() {
        String time = type == 2 ? JSON.parseObject(trace).getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0).getString("clockInTime") : traceTime;

        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(":");
            if (split.length > 2) {
                time = split[0] + ":" + split[1];
            }
        }
        return time == null ? "" : time.replaceAll("-", "/");
    }

    public String getDateTime(String date) {
        return Utils.getTimeline(date);
    }

    /**
     * True only for identity 2 when publisherId equals the logged-in teacher user id and userType
     * is 1.
     */
    public boolean isUser() {
        return DataUtils.getIdentity() == 2 && DataUtils.getTeacherUserId() == publisherId && userType == 1;
    }

    /**
     * Reads the type-2 task layout whatever the type, so trace must hold taskReport with a first
     * taskInfos entry. A missing or null infoURLs gives an empty list; otherwise the array is
     * reparsed as strings into a new list.
     */
    public ArrayList<String> urls() {
        ArrayList<String> list = new ArrayList<>();

        JSONObject json = JSON.parseObject(trace).getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0);
        if (json.containsKey("infoURLs")) {
            if (json.getJSONArray("infoURLs") != null) {
                List<String> strings = JSONArray.parseArray(json.getJSONArray("infoURLs").toJSONString(), String.class);
                list.addAll(strings);
            }
        }
        return list;
    }

}
