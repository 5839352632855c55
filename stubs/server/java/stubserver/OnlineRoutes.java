// Stand-in for the app's backend server: the OnlineService paths ("osg/..."): news, classrooms
// (meetings), course series and daily audio lessons. A paid series stays locked: only
// Store.paid, which tests alone fill, unlocks it.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Req;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class OnlineRoutes extends Api {

    OnlineRoutes(StubServer s) {
        super(s);
        // ---- news ----
        on("osg/app/noticeMessage/getNoticeMessageByType", r -> ok(apiPage(st.rows("news", n -> (r.s("type").isEmpty() || eq(n.get("type"), r.s("type")))
                && !marked("newsDeleted", r, n.get("id"))).stream().sorted(Comparator.comparing((JSONObject n) -> str(n.get("dateStr"))).reversed())
                .map(n -> {
                    JSONObject v = copy(n);
                    v.put("isRead", marked("newsRead", r, n.get("id")));
                    return v;
                }).collect(Collectors.toList()), r)));
        on("osg/app/noticeMessage/updateReadById", r -> mark("newsRead", r, r.s("noticeId")));
        on("osg/app/noticeMessage/isAllRead", r -> {
            for (JSONObject n : st.rows("news")) mark("newsRead", r, str(n.get("id")));
            return ok("操作成功");
        });
        on("osg/app/noticeMessage/getIsExistUnread", r -> ok(st.rows("news", n -> !marked("newsRead", r, n.get("id")) && !marked("newsDeleted", r, n.get("id"))).size()));
        on("osg/app/noticeMessage/deleteNotice", r -> mark("newsDeleted", r, r.s("msgId")));

        // ---- classrooms ----
        on("osg/app/meeting/listPage", r -> ok(apiPage(st.rows("meetings", m -> has(m.get("title"), r.s("title"))
                && (r.s("isMeeting").isEmpty() || eq(m.get("isMeeting"), r.s("isMeeting")))).stream().map(m -> meetingView(m, r)).collect(Collectors.toList()), r)));
        on("osg/app/rongcloud/getToken", r -> ok(o("isSuccess", true, "token", "im-" + r.s("userId") + "-" + st.newToken())));
        on("osg/agora/key/osgV2", r -> ok(o("isTest", "false", "appID", "stub-agora", "token", "rtc-" + r.s("channel") + "-" + r.s("account") + "-" + r.s("role"),
                "signalingKey", "sig-" + r.s("account"))));
        on("osg/app/user/getRoleForMeeting", r -> {
            // managing classrooms comes with the kindergarten's subscription, and only for a principal
            if (!ids(r.user.get("position")).contains("1") || !st.paid.contains("company:" + r.user.get("companyId"))) return fail(403, "无权限");
            return ok(o("role", "1", "sysId", str(r.user.get("companyId")), "name", r.user.get("name"), "url", srv.url() + "meeting/manage/",
                    "token", st.map("tokens").entrySet().stream().filter(e -> eq(e.getValue(), r.uid())).map(Map.Entry::getKey).findFirst().orElse("")));
        });
        on("osg/app/meeting/join", r -> join(r, st.get("meetings", r.s("meetingId")), false));
        // the join code alone finds the classroom and lets one in
        on("osg/app/meeting/quickJoin", r -> join(r, st.first("meetings", m -> eq(m.get("code"), r.s("token"))), true));
        on("osg/app/rongcloud/queryUserInfo", r -> {
            JSONObject t = st.get("teachers", r.s("userId"));
            return ok(o("isSuccess", t != null, "userName", t == null ? "" : t.get("name"), "userPortrait", t == null ? "" : t.get("headURL"),
                    "rongCloudId", t == null ? null : r.s("userId"), "name", t == null ? "" : t.get("name"), "middleAvatar", t == null ? "" : t.get("headURL")));
        });
        on("osg/app/rongcloud/groupCreateAndJoin", r -> {
            JSONArray users = st.map("roomGroups").getJSONArray(r.s("groupId"));
            if (users == null) st.map("roomGroups").put(r.s("groupId"), users = new JSONArray());
            if (!users.contains(r.s("userId"))) users.add(r.s("userId"));
            return group(r.s("groupId"));
        });
        on("osg/app/rongcloud/queryGroupUser", r -> group(r.s("groupId")));
        on("osg/app/meetingAdvance/*/advance", r -> {
            st.remove("meetingFavors", f -> eq(f.get("userId"), r.uid()) && eq(f.get("meetingId"), r.seg[3]));
            st.insert("meetingFavors", o("userId", r.uid(), "meetingId", r.seg[3]));
            return ok("收藏成功");
        });
        on("osg/app/meetingAdvance/*/cancelAdvance", r -> {
            st.remove("meetingFavors", f -> eq(f.get("userId"), r.uid()) && eq(f.get("meetingId"), r.seg[3]));
            return ok("已取消");
        });
        on("osg/app/user/getCollectMeeting", r -> {
            List<JSONObject> mine = st.rows("meetings", m -> favoredMeeting(m, r));
            return ok(o("collectLives", mine.stream().filter(m -> m.getIntValue("isMeeting") == 2).map(m -> meetingView(m, r)).collect(Collectors.toList()),
                    "collectMeetings", mine.stream().filter(m -> m.getIntValue("isMeeting") != 2).map(m -> meetingView(m, r)).collect(Collectors.toList())));
        });
        on("osg/app/meeting/materials", r -> {
            List<JSONObject> docs = st.rows("meetingDocs", d -> eq(d.get("meetingId"), r.s("meetingId")));
            return ok(o("docCount", docs.size(), "pageData", docs));
        });
        on("osg/app/meeting/materials/*", r -> {
            JSONObject d = st.get("meetingDocs", r.seg[4]);
            return d == null ? fail(500, "资料不存在") : ok(d);
        });
        on("osg/app/meeting/*/host", r -> {
            JSONObject m = st.get("meetings", r.seg[3]);
            return m == null ? fail(500, "教室不存在") : ok(anchor(m));
        });
        StubServer.Handler stats = r -> {
            JSONObject row = copy(r.p);
            row.put("path", r.path);
            row.put("time", now());
            return ok(o("id", str(st.insert("meetingStats", row).get("id"))));
        };
        on("osg/app/meeting/join/stats", stats);
        on("osg/app/meeting/host/stats", stats);
        on("osg/app/meeting/*/end", r -> {
            JSONObject m = st.get("meetings", r.seg[3]);
            if (m == null) return fail(500, "教室不存在");
            m.put("meetingProcess", 2);
            m.put("attendance", r.i("attendance"));
            return ok(new JSONObject());
        });
        on("osg/app/meeting/*/leave/temp", r -> ok(new JSONObject()));

        // ---- course series ----
        on("osg/app/homePage", r -> ok(st.rows("makerColumns").stream().map(c -> o("id", c.get("id"), "columnId", c.get("id"), "columnName", c.get("typeName"),
                "sort", c.get("sort"), "homeLinkPages", st.rows("makerSeries", x -> eq(x.get("typeId"), c.get("id"))).stream().map(x -> {
                    JSONObject v = seriesView(x, r);
                    return o("id", x.get("id"), "homeId", c.get("id"), "imageUrl", x.get("pictureURL"), "isSign", v.get("isSign"), "lecturerInfo", x.get("lecturerInfo"),
                            "pageId", x.get("pageId"), "pageName", x.get("name"), "pageType", x.containsKey("pageType") ? x.get("pageType") : 1,
                            "seriesId", str(x.get("id")), "sort", x.get("sort"), "studyNum", v.get("studyNum"), "studyNumStr", v.get("studyNumStr"), "videoNum", x.get("videoNum"));
                }).collect(Collectors.toList()))).collect(Collectors.toList())));
        on("osg/app/promotion/getPromotionPageId", r -> {
            List<JSONObject> audios = audios();
            // a web-page banner (linkType 3) links to a page kept on this server
            return ok(o("changeLessonByDay", audios.isEmpty() ? null : audios.get(0), "chuangkeList", st.rows("spreads", x -> eq(x.get("type"), r.s("type")))
                    .stream().map(x -> x.getIntValue("linkType") == 3 ? absolute(copy(x), "urlId") : x).collect(Collectors.toList())));
        });
        on("osg/app/column", r -> ok(o("columns", st.rows("makerColumns"))));
        on("osg/app/series/getSeriesPageByType/*", r -> ok(apiPage(st.rows("makerSeries", x -> eq(x.get("typeId"), r.seg[4]))
                .stream().map(x -> seriesView(x, r)).collect(Collectors.toList()), r)));
        on("osg/app/series/*/unlock", r -> {
            JSONObject x = st.get("makerSeries", r.seg[3]);
            if (x == null) return fail(500, "课程不存在");
            if (!locked(x, r)) return ok(o("errcode", 0, "errmsg", "已解锁"));
            return ok(o("errcode", 11022, "errmsg", "该课程需购买后解锁", "data", o("wechat", st.map("salesContact").getString("wechat"))));
        });
        on("osg/app/series/*", r -> {
            if (st.get("makerSeries", r.seg[3]) == null) return fail(500, "课程不存在");
            st.remove("makerFavors", f -> eq(f.get("userId"), r.uid()) && eq(f.get("seriesId"), r.seg[3]));
            if (r.i("isSign") == 1) st.insert("makerFavors", o("userId", r.uid(), "seriesId", r.seg[3]));
            return ok(r.i("isSign") == 1 ? "收藏成功" : "已取消");
        });
        on("osg/app/user/getCollectSeries", r -> ok(o(
                "authSeries", st.rows("makerSeries", x -> Boolean.TRUE.equals(x.get("needUnlock")) && !locked(x, r)).stream().map(x -> seriesView(x, r)).collect(Collectors.toList()),
                "signUpSeries", st.rows("makerSeries", x -> favored(x, r)).stream().map(x -> seriesView(x, r)).collect(Collectors.toList()))));
        on("osg/app/ckPage", r -> {
            JSONObject x = series(r);
            if (x == null) return fail(500, "课程不存在");
            JSONObject v = seriesView(x, r), page = page(x, r.s("pageId"));
            v.put("headUrl", x.get("lecturerHeadUrl"));
            v.put("resourceURL", locked(x, r) || page == null ? null : page.get("subPageURL"));
            return ok(absolute(v, "resourceURL"));
        });
        on("osg/app/user/getHistory", r -> {
            List<JSONObject> mine = st.rows("history", h -> eq(h.get("userId"), r.uid()));
            mine.sort(Comparator.comparing((JSONObject h) -> str(h.get("browseTime"))).reversed());
            return ok(o("todayList", mine.stream().filter(h -> str(h.get("browseTime")).startsWith(today())).collect(Collectors.toList()),
                    "latelyList", mine.stream().filter(h -> !str(h.get("browseTime")).startsWith(today())).collect(Collectors.toList())));
        });
        on("osg/app/ckPage/playCKPage", r -> {
            JSONObject x = series(r);
            if (x == null) return fail(500, "课程不存在");
            JSONObject page = page(x, r.s("pageId"));
            x.put("studyNum", x.getIntValue("studyNum") + 1);
            history(r, 1, str(x.get("id")), o("urlId", page == null ? r.s("pageId") : page.get("subPageId"), "seriesId", str(x.get("id")), "title", x.get("name"),
                    "pictureUrl", x.get("pictureURL"), "imgUrl", x.get("pictureURL"), "resourceUrl", locked(x, r) || page == null ? null : page.get("subPageURL"),
                    "resourceTime", page == null ? null : page.get("resourceTime"), "speaker", x.get("lecturerInfo")));
            return ok("成功");
        });
        on("osg/app/series/shareSeries/*", r -> count("makerSeries", r.seg[4], "shareCount"));

        // ---- daily audio lessons ----
        on("osg/app/changeLessonByDay/getChangeLessonByDay", r -> {
            Map<String, JSONArray> days = new LinkedHashMap<>();
            for (JSONObject a : audios()) days.computeIfAbsent(day(str(a.get("onLineTime"))), k -> new JSONArray()).add(a);
            List<JSONObject> items = days.entrySet().stream().map(e -> o("date", e.getKey(), "list", e.getValue(), "count", e.getValue().size())).collect(Collectors.toList());
            return ok(o("changeLessonByDayList", apiPage(items, r)));
        });
        on("osg/app/changeLessonByDay/*", r -> {
            JSONObject a = st.get("audios", r.seg[3]);
            return a == null ? fail(500, "音频不存在") : ok(absolute(absolute(copy(a), "inviteLink"), "vioceURL"));
        });
        on("osg/app/changeLessonByDay/clickCourse/*", r -> count("audios", r.seg[4], "clickCount"));
        on("osg/app/changeLessonByDay/shareCourse/*", r -> count("audios", r.seg[4], "shareCount"));
        on("osg/app/changeLessonByDay/playCourse/*", r -> {
            JSONObject a = st.get("audios", r.seg[4]);
            if (a == null) return fail(500, "音频不存在");
            history(r, 2, "audio" + a.get("id"), o("urlId", str(a.get("id")), "title", a.get("name"), "speaker", a.get("speaker"), "anchorName", a.get("anchorName"),
                    "belongTime", a.get("belongTime"), "imgUrl", a.get("smallUrl"), "pictureUrl", a.get("smallUrl"), "resourceUrl", a.get("vioceURL"), "resourceTime", a.get("totalDate")));
            return count("audios", r.seg[4], "playCount");
        });
    }

    private boolean marked(String set, Req r, Object id) {
        JSONArray ids = st.map(set).getJSONArray(str(r.uid()));
        return ids != null && ids.stream().anyMatch(x -> eq(x, id));
    }

    private Object mark(String set, Req r, String id) {
        if (!marked(set, r, id)) {
            JSONArray ids = st.map(set).getJSONArray(str(r.uid()));
            if (ids == null) st.map(set).put(str(r.uid()), ids = new JSONArray());
            ids.add(id);
        }
        return ok(id); // the screen marks or drops the row whose id comes back
    }

    private Object count(String table, String id, String field) {
        JSONObject x = st.get(table, id);
        if (x == null) return fail(500, "内容不存在");
        x.put(field, x.getIntValue(field) + 1);
        return ok("成功");
    }

    private boolean favoredMeeting(JSONObject m, Req r) {
        return st.first("meetingFavors", f -> eq(f.get("userId"), r.uid()) && eq(f.get("meetingId"), m.get("id"))) != null;
    }

    private JSONObject meetingView(JSONObject m, Req r) {
        JSONObject v = copy(m);
        v.remove("password");
        v.put("id", str(m.get("id")));
        v.put("isToken", str(m.get("password")).isEmpty() ? "0" : "1");
        v.put("isFavored", favoredMeeting(m, r));
        return v;
    }

    private JSONObject anchor(JSONObject m) {
        JSONObject host = st.get("teachers", m.get("hostUserId"));
        return o("clientUid", str(m.get("hostUserId")), "hostUserId", str(m.get("hostUserId")),
                "hostUserName", host == null ? "" : host.get("name"), "status", m.getIntValue("meetingProcess"));
    }

    /** Role 0 hosts; in a live class (isMeeting 2) the others watch (2), in a meeting they take part (1). */
    private Object join(Req r, JSONObject m, boolean byCode) {
        if (m == null) return fail(500, "教室不存在");
        if (!byCode && !str(m.get("password")).isEmpty() && !eq(m.get("password"), r.s("token"))) return fail(500, "口令错误");
        if (m.getIntValue("meetingProcess") == 2) return fail(500, "课程已结束");
        int role = eq(m.get("hostUserId"), r.uid()) ? 0 : m.getIntValue("isMeeting") == 2 ? 2 : 1;
        if (role == 0) m.put("meetingProcess", 1); // the host's entry starts the class
        return ok(o("hostUser", anchor(m), "meeting", meetingView(m, r), "role", role));
    }

    private Object group(String groupId) {
        JSONArray users = st.map("roomGroups").getJSONArray(groupId);
        return ok(o("isSuccess", true, "users", users == null ? new JSONArray()
                : users.stream().map(u -> o("id", str(u))).collect(Collectors.toList())));
    }

    /** Locked unless free, or paid for (Store.paid "series:<id>" or "series:<id>:<userId>"). */
    private boolean locked(JSONObject x, Req r) {
        return Boolean.TRUE.equals(x.get("needUnlock")) && !st.paid.contains("series:" + x.get("id"))
                && !st.paid.contains("series:" + x.get("id") + ":" + r.uid());
    }

    private boolean favored(JSONObject x, Req r) {
        return st.first("makerFavors", f -> eq(f.get("userId"), r.uid()) && eq(f.get("seriesId"), x.get("id"))) != null;
    }

    private JSONObject series(Req r) {
        JSONObject x = st.get("makerSeries", r.s("seriesId"));
        return x != null ? x : st.first("makerSeries", s -> page(s, r.s("pageId")) != null && !r.s("pageId").isEmpty());
    }

    /** The sub page asked for, else the first. */
    private static JSONObject page(JSONObject x, String pageId) {
        JSONArray pages = x.getJSONArray("subPages");
        if (pages == null || pages.isEmpty()) return null;
        for (Object p : pages) if (eq(((JSONObject) p).get("subPageId"), pageId)) return (JSONObject) p;
        return pageId.isEmpty() || eq(x.get("pageId"), pageId) ? pages.getJSONObject(0) : null;
    }

    /** isAuth "1" locked, "2" unlocked by purchase, "0" free; locked pages carry no URL. */
    private JSONObject seriesView(JSONObject x, Req r) {
        JSONObject v = copy(x);
        boolean locked = locked(x, r);
        v.remove("needUnlock");
        v.put("id", str(x.get("id")));
        v.put("isAuth", locked ? "1" : Boolean.TRUE.equals(x.get("needUnlock")) ? "2" : "0");
        v.put("isSign", favored(x, r) ? "1" : "0");
        v.put("studyNum", str(x.getIntValue("studyNum")));
        v.put("studyNumStr", x.getIntValue("studyNum") + "人学习");
        JSONArray pages = new JSONArray();
        for (Object p : x.getJSONArray("subPages") == null ? new JSONArray() : x.getJSONArray("subPages")) {
            JSONObject pv = copy((JSONObject) p);
            if (locked) pv.remove("subPageURL");
            pages.add(absolute(pv, "subPageURL"));
        }
        v.put("subPages", pages);
        return absolute(v, "inviteLink");
    }

    private List<JSONObject> audios() {
        return st.rows("audios").stream().sorted(Comparator.comparing((JSONObject a) -> str(a.get("onLineTime"))).reversed())
                .map(a -> absolute(absolute(copy(a), "inviteLink"), "vioceURL")).collect(Collectors.toList());
    }

    /** Media, share links and web pages kept on this server are handed out as full addresses. */
    private JSONObject absolute(JSONObject v, String key) {
        String url = str(v.get(key));
        if (!url.isEmpty() && !url.contains("://")) v.put(key, srv.url() + url);
        return v;
    }

    private void history(Req r, int type, String key, JSONObject item) {
        st.remove("history", h -> eq(h.get("userId"), r.uid()) && eq(h.get("key"), key));
        item.putAll(o("userId", r.uid(), "type", type, "key", key, "browseTime", now()));
        st.insert("history", item);
    }
}
