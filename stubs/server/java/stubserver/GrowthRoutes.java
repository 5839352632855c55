// Stand-in for the app's backend server: tasks and their reports, growth traces (albums,
// footprints, monthly and semester evaluations), likes and comments, and their templates.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class GrowthRoutes extends Api {

    GrowthRoutes(StubServer s) {
        super(s);
        // ---- tasks ----
        on("getUserTaskPage", r -> {
            String nowTime = now();
            Set<String> mine = classesOf(r.uid()).stream().map(c -> str(c.get("id"))).collect(Collectors.toSet());
            List<JSONObject> all = st.rows("tasks", t -> t.getIntValue("companyId") == companyId(r) && has(t.get("name"), r.s("taskName"))
                    && (r.l("classId") > 0 ? eq(t.get("classId"), r.s("classId"))
                    : r.i("identity") == 1 || mine.contains(str(t.get("classId"))) || eq(t.get("senderId"), r.uid()))
                    && (r.i("isFinish") == 2 || (r.i("isFinish") == 1) == (end(t).compareTo(nowTime) < 0)))
                    .stream().sorted(Comparator.comparing((JSONObject t) -> str(t.get("startTime"))).reversed()).collect(Collectors.toList());
            List<JSONObject> page = page(all, r);
            return ok(o("ing", byDate(page.stream().filter(t -> end(t).compareTo(nowTime) >= 0).collect(Collectors.toList())),
                    "end", byDate(page.stream().filter(t -> end(t).compareTo(nowTime) < 0).collect(Collectors.toList())), "count", page.size()));
        });
        on("getUserTaskInfoById", r -> {
            JSONObject t = st.get("tasks", r.s("userTaskId"));
            if (t == null) return ok(o("dateList", new JSONArray()));
            JSONArray dates = new JSONArray();
            List<JSONObject> infos = infosOfTask(t.get("id"));
            LocalDate last = LocalDate.parse(day(end(t)));
            if (last.isAfter(LocalDate.now())) last = LocalDate.now();
            for (LocalDate d = LocalDate.parse(day(str(t.get("startTime")))); !d.isAfter(last); d = d.plusDays(1)) {
                String ds = d.toString();
                dates.add(o("date", ds, "count", infos.stream().filter(i -> day(str(i.get("clockInTime"))).equals(ds)).count()));
            }
            return ok(o("info", taskView(t), "dateList", dates));
        });
        on("getTaskInfosById", r -> ok(page(st.rows("taskReports", p -> eq(p.get("taskId"), r.s("userTaskId"))), r).stream()
                .map(p -> reportView(p, null, r.uid())).collect(Collectors.toList())));
        on("getTaskDayListAndNum", r -> {
            String d = day(r.s("taskDate"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : st.rows("taskReports", p -> eq(p.get("taskId"), r.s("userTaskId")))) {
                JSONObject info = st.first("taskInfos", i -> eq(i.get("reportId"), p.get("id")) && day(str(i.get("clockInTime"))).equals(d));
                if (info != null) list.add(reportView(p, info, r.uid()));
            }
            return ok(o("commentList", page(list, r)));
        });
        on("getStudentCheckInfo", r -> {
            JSONObject p = st.get("taskReports", r.s("taskReportId"));
            if (p == null) return ok(new JSONArray());
            // oldest first: the screen numbers the rows 第1天, 第2天, ...
            return ok(st.rows("taskInfos", i -> eq(i.get("reportId"), p.get("id"))).stream()
                    .sorted(Comparator.comparing((JSONObject i) -> str(i.get("clockInTime"))))
                    .map(i -> reportView(p, i, r.uid())).collect(Collectors.toList()));
        });
        on("getTaskInfoById", r -> {
            JSONObject i = st.get("taskInfos", r.s("taskInfoId"));
            JSONObject p = i == null ? null : st.get("taskReports", i.get("reportId"));
            if (p == null) return ok(new JSONObject());
            JSONObject v = reportView(p, i, r.uid());
            v.put("id", i.get("id"));
            social(v, i.get("id"), 2, r.uid());
            return ok(v);
        });
        on("getUserTaskRankById", r -> ok(st.rows("taskReports", p -> eq(p.get("taskId"), r.s("userTaskId"))).stream()
                .map(p -> reportView(p, null, r.uid()))
                .sorted(Comparator.comparingInt((JSONObject v) -> v.getIntValue("count")).thenComparingInt(v -> v.getIntValue("likeNum")).reversed())
                .map(v -> o("reportId", v.get("id"), "name", v.get("studentName"), "headURL", v.get("headURL"), "likeNum", v.get("likeNum"),
                        "isLike", v.get("isLike"), "count", v.get("count"))).collect(Collectors.toList())));
        on("clickLike", r -> {
            toggleLike(r.l("taskReportId"), 2, r.l("likeId"), r.user.getString("name"), r.i("likeType"));
            return done();
        });
        on("getUserTaskGold", r -> ok(company(r).getIntValue("taskGold")));
        on("addTask", r -> {
            for (Object o : r.arr()) {
                JSONObject t = copy((JSONObject) o);
                if (str(t.get("name")).isEmpty()) return fail(500, "请输入任务名称");
                t.remove("id");
                t.put("companyId", companyId(r));
                if (!t.containsKey("senderId")) t.put("senderId", r.uid());
                t.put("endDate", str(t.get("endDate")).replaceAll("\\s+", " "));
                t.put("startTime", str(t.get("startTime")).isEmpty() ? now() : str(t.get("startTime")).replaceAll("\\s+", " "));
                st.insert("tasks", t);
            }
            return done();
        });
        on("editTask", r -> {
            for (Object o : r.arr()) {
                JSONObject in = (JSONObject) o, t = st.get("tasks", in.get("id"));
                if (t == null) return fail(500, "任务不存在");
                for (String k : new String[]{"name", "content", "taskURLs", "voiUrls"}) if (in.containsKey(k)) t.put(k, in.get(k));
            }
            return done();
        });
        on("getModelTaskList", r -> ok(page(templates(r, t -> num(t.get("parentId")) == 0 && eq(t.get("modelType"), r.s("modelType"))
                && (r.i("courseId") <= 0 || eq(t.get("courseId"), r.s("courseId"))) && (r.s("level").isEmpty() || eq(t.get("level"), r.s("level")))), r)));
        on("serchModelTaskList", r -> ok(page(templates(r, t -> num(t.get("parentId")) == 0
                && (r.s("modelType").isEmpty() || eq(t.get("modelType"), r.s("modelType")))), r)));
        on("getModelTaskById", r -> {
            List<JSONObject> kids = st.rows("taskTemplates", t -> eq(t.get("parentId"), r.s("modelTaskId")));
            JSONObject self = st.get("taskTemplates", r.s("modelTaskId"));
            return ok(!kids.isEmpty() ? kids : self == null ? new JSONArray() : arr(self));
        });

        // ---- likes and comments (growthType 1 traces, 2 task reports) ----
        on("giveLike", r -> {
            int type = r.i("growthType") == 0 ? 1 : r.i("growthType");
            // the footprint timeline sends growthType 1 for every row; a task row's id is its report's
            if (type == 1 && st.get("traces", r.l("growthTraceId")) == null && st.get("taskReports", r.l("growthTraceId")) != null) type = 2;
            toggleLike(r.l("growthTraceId"), type, r.l("likerId") > 0 ? r.l("likerId") : r.uid(),
                    r.s("likerName"), r.i("likerType"));
            return done();
        });
        on("writeComment", r -> {
            if (r.s("comment").isEmpty()) return fail(500, "请输入评论内容");
            JSONObject c = copy(r.p);
            c.put("growthType", r.i("growthType") == 0 ? 1 : r.i("growthType"));
            c.put("time", now());
            return ok(st.insert("comments", c));
        });
        on("deleteComment", r -> st.remove("comments", c -> eq(c.get("id"), r.s("commentId"))) ? done() : fail(500, "评论不存在"));
        on("showComment", r -> ok(comments(r.l("traceId"), r.i("growthType") == 0 ? 1 : r.i("growthType"))));
        on("getLiker", r -> ok(likes(r.l("traceId"), r.i("growthType") == 0 ? 1 : r.i("growthType"))));

        // ---- albums and footprints (traces type 1) ----
        on("gardenerViewAlbum", r -> {
            Set<String> mine = classesOf(r.s("ownerId")).stream().map(c -> str(c.get("id"))).collect(Collectors.toSet());
            List<JSONObject> list = traces(t -> t.getIntValue("type") == 1 && has(t.get("text"), r.s("content"))
                    && (r.i("identity") == 1 ? eq(t.get("schoolId"), r.s("ownerId")) : mine.contains(str(t.get("classId"))) || eq(t.get("publisherId"), r.s("ownerId")))
                    && (r.l("classId") > 0 ? eq(t.get("classId"), r.s("classId")) : r.i("grade") <= 0 || eq(st.get("classes", t.get("classId")) == null ? null
                    : st.get("classes", t.get("classId")).get("grade"), r.s("grade")))
                    && (r.i("type") == 0 || t.getIntValue("userType") == r.i("type")));
            return ok(page(list, r).stream().map(t -> photoView(t, r.uid())).collect(Collectors.toList()));
        });
        on("getTraceDetail", r -> {
            JSONObject t = st.get("traces", r.s("traceId"));
            return t == null ? fail(500, "内容已删除") : ok(photoView(t, r.uid()));
        });
        on("addPublishAlbum", r -> addTrace(r, 0));
        on("publish", r -> addTrace(r, r.l("studentId")));
        on("editAlbum", r -> {
            JSONObject t = st.get("traces", r.s("traceId"));
            if (t == null) return fail(500, "内容已删除");
            t.put("text", r.s("text"));
            if (r.p.containsKey("urls")) t.put("urls", r.p.get("urls"));
            return done();
        });
        on("deleteAlbum", r -> dropTrace(r.s("traceId")));
        on("deleteMessage", r -> dropTrace(r.s("traceId")));
        on("getStudentGrowthTrace", r -> {
            List<JSONObject> list = traces(t -> eq(t.get("studentId"), r.s("studentId")) && (has(t.get("text"), r.s("content")) || has(t.get("evaluate"), r.s("content"))))
                    .stream().map(t -> photoView(t, r.uid())).collect(Collectors.toList());
            for (JSONObject p : st.rows("taskReports", p -> eq(p.get("studentId"), r.s("studentId")))) {
                JSONObject task = st.get("tasks", p.get("taskId"));
                if (task != null && has(task.get("name"), r.s("content"))) list.add(reportTrace(p, task, r.uid()));
            }
            list.sort(Comparator.comparing((JSONObject v) -> str(v.get("traceTime"))).reversed());
            return ok(page(list, r));
        });
        StubServer.Handler traceNums = r -> {
            List<JSONObject> kids = r.l("classId") > 0 ? studentsIn(r.l("classId"))
                    : classesOf(r.s("gardenerId")).stream().flatMap(c -> studentsIn(c.get("id")).stream()).collect(Collectors.toList());
            return ok(kids.stream().map(k -> {
                JSONObject v = studentBrief(k);
                long n = st.rows("traces", t -> eq(t.get("studentId"), k.get("id"))).size() + st.rows("taskReports", p -> eq(p.get("studentId"), k.get("id"))).size();
                JSONObject c = st.get("classes", k.get("classId"));
                v.put("gradeName", c == null ? "" : gradeName(c.getIntValue("grade")));
                v.put("count", n);
                v.put("traceNum", n);
                return v;
            }).collect(Collectors.toList()));
        };
        on("growth/app/growthTrace/getStudentNameAndTraceNumList", traceNums);
        on("getStudentNameAndTraceNum", traceNums);

        // ---- monthly and semester evaluations (traces type 3) ----
        on("getSemester", r -> ok(st.rows("semesters")));
        on("getMonthClassCount", r -> {
            String year = r.s("date").length() >= 4 ? r.s("date").substring(0, 4) : today().substring(0, 4);
            int months = year.equals(today().substring(0, 4)) ? LocalDate.now().getMonthValue() : 12;
            JSONArray rows = new JSONArray();
            for (int m = months; m >= 1; m--) {
                String ym = year + (m < 10 ? "-0" : "-") + m;
                List<JSONObject> e = evaluations(r.s("classId"), t -> eq(t.get("date"), ym));
                rows.add(o("yearsOfmonth", ym, "commentNumber", e.size(), "readNumber", e.stream().filter(t -> t.getIntValue("readNum") > 0).count()));
            }
            return ok(o("numberOfStudent", studentsIn(r.s("classId")).size(), "message", rows));
        });
        on("getSemesterClassCount", r -> {
            List<JSONObject> e = evaluations(r.s("classId"), t -> eq(t.get("semesterId"), r.s("semesterId")));
            return ok(o("numberOfStudent", studentsIn(r.s("classId")).size(), "commentNumber", e.size(),
                    "readNumber", e.stream().filter(t -> t.getIntValue("readNum") > 0).count()));
        });
        on("getClassByStudentMessage", r -> ok(studentsIn(r.s("classId")).stream().map(k -> o("studentId", k.get("id"), "studentName", k.get("name"),
                "headURL", k.get("headURL"), "countNum", st.rows("traces", t -> t.getIntValue("type") == 3 && eq(t.get("studentId"), k.get("id"))
                        && (r.s("date").isEmpty() || eq(t.get("date"), day(r.s("date")))) && (r.s("semesterId").isEmpty() || eq(t.get("semesterId"), r.s("semesterId")))).size()))
                .collect(Collectors.toList())));
        on("getMonthMessageByStudentId", r -> ok(traces(t -> t.getIntValue("type") == 3 && eq(t.get("studentId"), r.s("studentId"))
                && eq(t.get("date"), day(r.s("date")))).stream().map(t -> photoView(t, r.uid())).collect(Collectors.toList())));
        on("getSemesterMessageByStudentId", r -> ok(traces(t -> t.getIntValue("type") == 3 && eq(t.get("studentId"), r.s("studentId"))
                && eq(t.get("semesterId"), r.s("semesterId"))).stream().map(t -> photoView(t, r.uid())).collect(Collectors.toList())));
        on("addComment", r -> evaluate(r, false));
        on("addSemesterMessage", r -> evaluate(r, true));
        on("updateMessage", r -> {
            JSONObject t = st.get("traces", r.s("traceId"));
            if (t == null) return fail(500, "内容已删除");
            t.put("evaluate", r.s("text"));
            t.put("text", r.s("text"));
            for (String k : new String[]{"urls", "taglib", "labelList"}) if (r.p.containsKey(k)) t.put(k, r.p.get(k));
            return done();
        });
        on("getCommentlable", r -> ok(st.rows("commentLabels")));
        on("getTaglib", r -> ok(st.rows("taglibs")));
        on("postTaglib", r -> {
            if (r.s("name").isEmpty()) return fail(500, "请输入标签");
            if (st.first("taglibs", t -> eq(t.get("name"), r.s("name"))) != null) return fail(500, "标签已存在");
            st.insert("taglibs", o("name", r.s("name")));
            return done();
        });
        on("getTitle", r -> ok(st.rows("modelTitles").stream().map(t -> str(t.get("title"))).distinct().map(t -> o("title", t)).collect(Collectors.toList())));
        on("getTemplate", r -> ok(st.rows("modelTitles", t -> eq(t.get("title"), r.s("title")))));
    }

    private static String end(JSONObject t) {
        return str(t.get("endDate")).replaceAll("\\s+", " ").replace('/', '-');
    }

    private JSONArray byDate(List<JSONObject> tasks) {
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (JSONObject t : tasks) groups.computeIfAbsent(day(str(t.get("startTime"))), k -> new JSONArray()).add(taskView(t));
        JSONArray out = new JSONArray();
        groups.forEach((d, l) -> out.add(o("date", d, "list", l)));
        return out;
    }

    private JSONObject taskView(JSONObject t) {
        JSONObject v = copy(t);
        JSONObject sender = st.get("teachers", t.get("senderId"));
        JSONObject c = st.get("classes", t.get("classId"));
        v.put("senderName", sender == null ? "" : sender.get("name"));
        v.put("headURL", sender == null ? "" : sender.get("headURL"));
        v.put("isTeacher", sender != null);
        v.put("className", c == null ? "" : c.get("name"));
        v.put("gradeName", gradeName(c == null ? t.getIntValue("grade") : c.getIntValue("grade")));
        return v;
    }

    private List<JSONObject> infosOfTask(Object taskId) {
        Set<String> reports = st.rows("taskReports", p -> eq(p.get("taskId"), taskId)).stream().map(p -> str(p.get("id"))).collect(Collectors.toSet());
        return st.rows("taskInfos", i -> reports.contains(str(i.get("reportId"))));
    }

    /** A child's report on a task; info picks one day's clock-in, else the latest. */
    private JSONObject reportView(JSONObject p, JSONObject info, int userId) {
        List<JSONObject> infos = st.rows("taskInfos", i -> eq(i.get("reportId"), p.get("id")));
        infos.sort(Comparator.comparing((JSONObject i) -> str(i.get("clockInTime"))).reversed());
        JSONObject i = info != null ? info : infos.isEmpty() ? new JSONObject() : infos.get(0);
        JSONObject task = st.get("tasks", p.get("taskId"));
        JSONObject kid = st.get("students", p.get("studentId"));
        JSONObject v = o("id", p.get("id"), "infoId", i.get("id"), "title", task == null ? "" : task.get("name"), "content", i.get("content"),
                "infoURLs", i.get("infoURLs"), "clockInTime", i.get("clockInTime"), "parentName", p.get("parentName"), "parentHeadURL", p.get("parentHeadURL"),
                "finishDays", infos.size(), "count", infos.size(), "studentId", p.get("studentId"),
                "studentName", kid == null ? "" : kid.get("name"), "headURL", kid == null ? "" : kid.get("headURL"));
        social(v, p.get("id"), 2, userId);
        return v;
    }

    private JSONObject reportTrace(JSONObject p, JSONObject task, int userId) {
        JSONObject v = reportView(p, null, userId);
        JSONArray infos = new JSONArray();
        // newest first: the row shows taskInfos[0] under the latest clock-in's date
        for (JSONObject i : st.rows("taskInfos", i -> eq(i.get("reportId"), p.get("id"))).stream()
                .sorted(Comparator.comparing((JSONObject i) -> str(i.get("clockInTime"))).reversed()).collect(Collectors.toList()))
            infos.add(o("id", i.get("id"), "content", i.get("content"), "parentName", p.get("parentName"), "parentHeadURL", p.get("parentHeadURL"),
                    "clockInTime", i.get("clockInTime")));
        v.put("traceId", p.get("id"));
        v.put("type", 2);
        v.put("trace", o("name", task.get("name"), "taskReport", o("taskInfos", infos)).toJSONString());
        v.put("urls", v.get("infoURLs"));
        v.put("publisherName", p.get("parentName"));
        v.put("publisherUrl", p.get("parentHeadURL"));
        v.put("userType", 2);
        v.put("traceTime", v.get("clockInTime"));
        return v;
    }

    private List<JSONObject> templates(Req r, Predicate<JSONObject> test) {
        return st.rows("taskTemplates", t -> test.test(t) && (has(t.get("name"), r.s("keyword")) || has(t.get("content"), r.s("keyword"))));
    }

    private void toggleLike(long traceId, int type, long likerId, String name, int likerType) {
        if (st.remove("likes", l -> eq(l.get("growthTraceId"), traceId) && l.getIntValue("growthType") == type && eq(l.get("likerId"), likerId))) return;
        JSONObject owner = type == 1 ? st.get("traces", traceId) : st.get("taskReports", traceId);
        st.insert("likes", o("growthTraceId", traceId, "growthType", type, "likerId", likerId, "likerName", name, "likerType", likerType,
                "beLikerId", owner == null ? null : owner.containsKey("publisherId") ? owner.get("publisherId") : owner.get("studentId"),
                "beLikerName", owner == null ? null : owner.containsKey("publisherName") ? owner.get("publisherName") : owner.get("parentName"),
                "likeTime", now()));
    }

    private List<JSONObject> likes(Object traceId, int type) {
        return st.rows("likes", l -> eq(l.get("growthTraceId"), traceId) && l.getIntValue("growthType") == type);
    }

    private List<JSONObject> comments(Object traceId, int type) {
        return st.rows("comments", c -> eq(c.get("growthTraceId"), traceId) && c.getIntValue("growthType") == type);
    }

    /** Puts likes, comments and the caller's own like on a view. */
    private void social(JSONObject v, Object traceId, int type, int userId) {
        List<JSONObject> likes = likes(traceId, type);
        List<JSONObject> comments = comments(traceId, type);
        boolean mine = likes.stream().anyMatch(l -> eq(l.get("likerId"), userId));
        v.put("growthLikeList", likes);
        v.put("growthCommentList", comments);
        v.put("likeNum", likes.size());
        v.put("commentNum", comments.size());
        v.put("isLike", mine);
        v.put("like", mine);
    }

    private List<JSONObject> traces(Predicate<JSONObject> test) {
        return st.rows("traces", test).stream().sorted(Comparator.comparing((JSONObject t) -> str(t.get("traceTime"))).reversed()).collect(Collectors.toList());
    }

    private List<JSONObject> evaluations(String classId, Predicate<JSONObject> test) {
        return st.rows("traces", t -> t.getIntValue("type") == 3 && eq(t.get("classId"), classId) && test.test(t));
    }

    /** PhotoBean: the trace field is a JSON string built from the stored fields. */
    private JSONObject photoView(JSONObject t, int userId) {
        JSONObject v = copy(t);
        JSONObject trace = t.getIntValue("type") == 3
                ? o("evaluate", t.get("evaluate"), "semesterId", t.get("semesterId"), "semesterName", t.get("semesterName"), "date", t.get("date"),
                "labelList", labels(t.get("labelList")), "taglib", t.get("taglib"))
                : o("text", t.get("text"));
        JSONObject kid = st.get("students", t.get("studentId"));
        v.put("traceId", t.get("id"));
        v.put("trace", trace.toJSONString());
        v.put("className", className(kid != null ? kid.get("classId") : t.get("classId")));
        v.put("studentName", kid == null ? "" : kid.get("name"));
        if (!v.containsKey("urls")) v.put("urls", new JSONArray());
        social(v, t.get("id"), 1, userId);
        return v;
    }

    /** Rated labels of an evaluation, each with its label's name ("type"). */
    private JSONArray labels(Object list) {
        JSONArray out = new JSONArray();
        if (!(list instanceof List)) return out;
        for (Object o : (List<?>) list) {
            JSONObject l = copy((JSONObject) o), label = st.get("commentLabels", l.get("commentLabelId"));
            if (label != null) l.put("type", label.get("type"));
            out.add(l);
        }
        return out;
    }

    private Object addTrace(Req r, long studentId) {
        if (r.s("text").isEmpty() && (r.p.getJSONArray("urls") == null || r.p.getJSONArray("urls").isEmpty())) return fail(500, "请输入内容");
        JSONObject kid = st.get("students", studentId);
        st.insert("traces", o("type", 1, "classId", kid != null ? kid.get("classId") : r.l("classId"), "studentId", studentId,
                "isClassAlbum", studentId == 0, "schoolId", r.l("schoolId") > 0 ? r.l("schoolId") : r.user.getLongValue("companyId"),
                "publisherId", r.l("publisherId") > 0 ? r.l("publisherId") : r.uid(), "publisherName", r.s("publisherName"),
                "publisherUrl", r.s("publisherUrl"), "userType", r.i("userType") == 0 ? 1 : r.i("userType"), "text", r.s("text"),
                "urls", r.p.getJSONArray("urls") == null ? new JSONArray() : r.p.getJSONArray("urls"), "traceTime", now()));
        return done();
    }

    private Object dropTrace(String id) {
        if (!st.remove("traces", t -> eq(t.get("id"), id))) return fail(500, "内容已删除");
        st.remove("likes", l -> eq(l.get("growthTraceId"), id) && l.getIntValue("growthType") == 1);
        st.remove("comments", c -> eq(c.get("growthTraceId"), id) && c.getIntValue("growthType") == 1);
        return done();
    }

    /** One evaluation per child and month (or semester); sending again replaces it. */
    private Object evaluate(Req r, boolean semester) {
        for (Object o : r.arr()) {
            JSONObject in = (JSONObject) o;
            String date = semester ? "" : day(str(in.get("date")));
            JSONObject kid = st.get("students", in.get("studentId"));
            if (kid == null) return fail(500, "幼儿不存在");
            JSONObject t = st.first("traces", x -> x.getIntValue("type") == 3 && eq(x.get("studentId"), in.get("studentId"))
                    && (semester ? eq(x.get("semesterId"), in.get("semesterId")) : eq(x.get("date"), date)));
            if (t == null) t = st.insert("traces", o("type", 3, "studentId", kid.get("id"), "readNum", 0));
            t.putAll(o("classId", kid.get("classId"), "schoolId", kid.get("companyId"), "evaluate", in.get("evaluate"), "text", in.get("evaluate"),
                    "urls", in.containsKey("urls") ? in.get("urls") : new JSONArray(), "publisherId", in.containsKey("customerId") ? in.get("customerId") : r.uid(),
                    "publisherName", in.get("publisherName"), "publisherUrl", in.get("publisherUrl"), "userType", 1, "traceTime", now()));
            if (semester) {
                t.putAll(o("semesterId", in.get("semesterId"), "semesterName", in.get("semesterName"), "taglib", in.get("taglib"), "labelList", in.get("labelList")));
            } else {
                t.put("date", date);
            }
        }
        return done();
    }
}
