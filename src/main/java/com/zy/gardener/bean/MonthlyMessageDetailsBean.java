/*
 * Carries one child's monthly growth message and derives display values from it. The raw trace
 * JSON text is parsed on each content() call. isUser compares a publisher id with the identity and
 * teacher id held in DataUtils. getDetailsTime reformats the stored traceTime. Serializable lets
 * the whole bean be passed on as one object.
 */
package com.zy.gardener.bean;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.utils.DataUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A monthly growth message of one child (getMonthMessageByStudentId data[0]); trace is a JSON
 * text whose "evaluate" holds the message.
 */
public class MonthlyMessageDetailsBean implements Serializable {

    private long traceId;
    private long studentId;
    private String trace;
    /**
     * An ArrayList, not a plain List, so the field type matches what Serializable-based passing
     * needs without a copy.
     */
    private ArrayList<String> urls;
    private int publisherId;
    private String publisherName;
    private String publisherUrl;
    private String traceTime;

    public MonthlyMessageDetailsBean() {
    }

    public long getTraceId() {
        return traceId;
    }

    public void setTraceId(long traceId) {
        this.traceId = traceId;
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

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(int publisherId) {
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

    /**
     * Setter only: traceTime is read back solely through getDetailsTime, which reformats it.
     */
    public void setTraceTime(String traceTime) {
        this.traceTime = traceTime;
    }

    /**
     * The "evaluate" text of trace, or "" when there is none.
     */
    public String content() {
        if (TextUtils.isEmpty(trace)) return "";
        // The text is parsed again on every call, so the result always reflects the current trace.
        JSONObject object = JSON.parseObject(trace);
        // A missing key or a JSON null value both come back as "".
        return object == null || object.getString("evaluate") == null ? "" : object.getString("evaluate");
    }

    /**
     * true when the current teacher published it (identity 2 and userId is the teacher user id).
     */
    public boolean isUser(int userId) {
        // Both checks must hold; a user id that matches the teacher id still gives false when the
        // identity is not 2.
        return DataUtils.getIdentity() == 2 && userId == DataUtils.getTeacherUserId();
    }

    /**
     * traceTime without seconds and with '/' for '-', e.g. "2024/05/06 08:30".
     */
    public String getDetailsTime() {
        if (TextUtils.isEmpty(traceTime)) return "";
        // Example: "2024-05-06 08:30:15" splits into "2024-05-06 08", "30" and "15", and the first
        // two are rejoined as "2024-05-06 08:30". "2024-05-06 08:30" has only two parts, so it is
        // kept whole.
        String[] parts = traceTime.split(":");
        String time = parts.length > 2 ? parts[0] + ":" + parts[1] : traceTime;
        // replaceAll takes a regex, but "-" has no special meaning there, so each hyphen becomes a
        // slash.
        return time.replaceAll("-", "/");
    }
}
