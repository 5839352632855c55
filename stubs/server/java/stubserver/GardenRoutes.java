// Stand-in for the app's backend server: login and user (FuseService), settings, classes,
// children, staff, notices and the message-centre counts.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class GardenRoutes extends Api {

    GardenRoutes(StubServer s) {
        super(s);
        // ---- login and user ----
        StubServer.Handler code = r -> {
            String mobile = r.s("mobile").isEmpty() ? r.s("phone") : r.s("mobile");
            if (mobile.isEmpty()) return fail(500, "请输入手机号");
            String c = st.newCode();
            st.map("codes").put(mobile, c);
            // In this stub the code is only printed to the server console, although the reply says
            // it has been sent. Nothing reaches the phone, so whoever runs the stub reads the code
            // from the console output.
            System.out.println("login code for " + mobile + ": " + c);
            return o("code", 200, "msg", "验证码已发送", "data", "验证码已发送");
        };
        on("uaa/app/message", code);
        on("getMessage", code);
        on("uaa/oauth/token", this::login);
        on("getLogin", this::login);
        StubServer.Handler user = r -> ok(userView(r.user));
        on("center/app/center/getLoginUserInfo", user);
        on("getTeacherInfo", user);
        on("center/app/center/checkUserMobile", r -> {
            if (!eq(r.user.get("mobile"), r.s("cellphone"))) return fail(500, "手机号与当前账号不符");
            return useCode(r.s("cellphone"), r.s("code")) ? ok("验证成功") : fail(500, "验证码错误");
        });
        on("center/app/center/updateUserMobile", r -> {
            String m = r.s("cellphone");
            if (st.first("teachers", t -> eq(t.get("mobile"), m) && !eq(t.get("id"), r.user.get("id"))) != null)
                return fail(500, "该手机号已被使用");
            if (!useCode(m, r.s("code"))) return fail(500, "验证码错误");
            r.user.put("mobile", m);
            return ok("修改成功");
        });
        StubServer.Handler version = r -> {
            JSONObject v = st.first("versions", x -> eq(x.get("appCode"), r.s("appCode")) && eq(x.get("clientType"), r.s("clientType")));
            if (v == null) return fail(500, "没有版本信息");
            v = copy(v);
            if (!v.getString("downURL").contains("://")) v.put("downURL", srv.url() + v.getString("downURL"));
            if (v.getString("serverURL") == null) v.put("serverURL", srv.url());
            return ok(v);
        };
        on("yoyo/device/checkVersion", version);
        on("checkVersion", version);
        on("saveUserInfo", r -> {
            JSONObject u = r.user;
            for (String[] k : new String[][]{{"name", "name"}, {"sex", "sex"}, {"headUrl", "headURL"}, {"headURL", "headURL"},
                    {"birthday", "born"}, {"provinceId", "provinceId"}, {"cityId", "cityId"}, {"areaId", "areaId"},
                    {"provinceName", "provinceName"}, {"cityName", "cityName"}, {"areaName", "areaName"}}) {
                if (r.p.containsKey(k[0])) u.put(k[1], r.p.get(k[0]));
            }
            return done();
        });
        // a bound account's WeChat profile (nickname, headImgUrl, isSexMan) as WeChat's sign-in gave it, if kept
        on("getWechatInfo", r -> r.user.getString("wxCode") == null ? ok(null) : r.user.containsKey("wechat") ? ok(r.user.get("wechat"))
                : ok(o("nickname", r.user.get("name"), "headImgUrl", r.user.get("headURL"), "isSexMan", r.user.getIntValue("sex") == 0)));
        on("addFeedback", r -> {
            JSONObject f = copy(r.p);
            f.put("userId", r.uid());
            f.put("time", now());
            st.insert("feedback", f);
            return done();
        });
        on("selectWhetherNotice", r -> ok(o("id", st.map("settings").getIntValue("notice_" + r.uid() + "_" + r.s("type")))));
        on("getWhetherNotice", r -> {
            st.map("settings").put("notice_" + r.uid() + "_" + r.s("type"), r.i("id"));
            return done();
        });
        on("getToolsOrder", r -> ok(st.map("settings").getString("tools_" + r.uid() + "_" + r.s("classId") + "_" + r.s("typeId"))));
        on("toolsOrder", r -> {
            st.map("settings").put("tools_" + r.uid() + "_" + r.s("classId") + "_" + r.s("typeId"), r.s("commonUseToolList"));
            return done();
        });
        on("selectTeacherType", r -> ok(st.map("teacherTypes")));

        // ---- classes ----
        StubServer.Handler classesPage = r -> ok(listPage(classes(r), r));
        on("garden/app/class/getClassesPage", classesPage);
        on("getClassesPage", classesPage);
        on("getClassesListForApp", r -> ok(classes(r)));
        on("getClassByCompanyId", r -> ok(classes(r)));
        on("getClassesById", r -> {
            JSONObject c = st.get("classes", r.s("classId").isEmpty() ? r.s("id") : r.s("classId"));
            return c == null ? fail(500, "班级不存在") : ok(classView(c));
        });
        on("addClass", r -> {
            if (r.s("name").isEmpty()) return fail(500, "请输入班级名称");
            st.insert("classes", o("companyId", companyId(r), "name", r.s("name"), "grade", r.i("grade"), "graduated", 0,
                    "studentNum", r.s("studentNum"), "teachers", links(r)));
            return done();
        });
        on("editClass", r -> {
            JSONObject c = st.get("classes", r.s("id"));
            if (c == null) return fail(500, "班级不存在");
            c.put("name", r.s("name"));
            c.put("grade", r.i("grade"));
            c.put("graduated", r.i("graduated"));
            c.put("teachers", links(r));
            return done();
        });
        on("deleteClass", r -> {
            Set<String> ids = ids(r.s("ids"));
            st.remove("classes", c -> ids.contains(str(c.get("id"))));
            return done();
        });
        on("getTeacherList", r -> ok(st.rows("teachers", t -> t.getIntValue("companyId") == companyId(r) && t.getIntValue("isQuit") == 0)
                .stream().map(t -> o("id", t.get("id"), "name", t.get("name"), "headURL", t.get("headURL"))).collect(Collectors.toList())));

        // ---- children ----
        on("getStudentListByClassId", r -> ok(st.rows("students", x -> eq(x.get("classId"), r.s("classId")) && x.getIntValue("state") != 3)
                .stream().map(this::studentBrief).collect(Collectors.toList())));
        on("getLeaveGardenStudentList", r -> {
            Set<String> mine = r.s("teacherId").isEmpty() ? null
                    : classesOf(r.s("teacherId")).stream().map(c -> str(c.get("id"))).collect(Collectors.toSet());
            List<JSONObject> left = st.rows("students", x -> x.getIntValue("companyId") == companyId(r) && x.getIntValue("state") == 3
                    && (mine == null || mine.contains(str(x.get("classId")))));
            return ok(page(left, r).stream().map(this::studentBrief).collect(Collectors.toList()));
        });
        on("getStudentById", r -> {
            JSONObject x = st.get("students", r.s("id"));
            if (x == null) return fail(500, "幼儿不存在");
            JSONObject v = copy(x);
            JSONObject c = st.get("classes", x.get("classId"));
            v.put("classes", c == null ? null : o("id", c.get("id"), "name", c.get("name"), "grade", c.get("grade"), "gradeName", gradeName(c.getIntValue("grade"))));
            v.put("parentFroms", st.rows("parents", p -> eq(p.get("studentId"), x.get("id"))).stream().map(p -> o("id", p.get("id"),
                    "mobile", p.get("mobile"), "typeId", p.get("custTypeId"), "custTypeId", p.get("custTypeId"), "typeName", typeName(p.get("custTypeId"))))
                    .collect(Collectors.toList()));
            return ok(v);
        });
        on("addStudent", r -> {
            if (r.s("name").isEmpty()) return fail(500, "请输入幼儿姓名");
            JSONObject x = st.insert("students", o("companyId", companyId(r), "state", 2));
            student(x, r);
            return done();
        });
        on("eidtStudent", r -> {
            JSONObject x = st.get("students", r.s("id"));
            if (x == null) return fail(500, "幼儿不存在");
            student(x, r);
            return done();
        });
        on("deleteStudentById", r -> {
            Set<String> ids = ids(r.s("ids"));
            st.remove("students", x -> ids.contains(str(x.get("id"))));
            st.remove("parents", p -> ids.contains(str(p.get("studentId"))));
            return done();
        });

        // ---- staff ----
        on("getTeacherPage", r -> {
            int quit = r.i("isQuit");
            String key = r.s("teacherName");
            List<JSONObject> list = st.rows("teachers", t -> t.getIntValue("companyId") == companyId(r)
                    && (quit == 2 || t.getIntValue("isQuit") == quit) && (has(t.get("name"), key) || has(t.get("mobile"), key)));
            return ok(listPage(list.stream().map(this::teacherView).collect(Collectors.toList()), r));
        });
        on("getTeacherById", r -> {
            JSONObject t = st.get("teachers", r.s("teacherId"));
            return t == null ? fail(500, "老师不存在") : ok(teacherView(t));
        });
        on("addTeacher", r -> {
            if (r.s("name").isEmpty() || r.s("mobile").isEmpty()) return fail(500, "请输入姓名和手机号");
            if (st.first("teachers", t -> eq(t.get("mobile"), r.s("mobile"))) != null) return fail(500, "该手机号已被使用");
            JSONObject t = st.insert("teachers", o("companyId", companyId(r), "isQuit", 0));
            teacher(t, r);
            return done();
        });
        on("editTeacher", r -> {
            JSONObject t = st.get("teachers", r.s("id"));
            if (t == null) return fail(500, "老师不存在");
            if (st.first("teachers", x -> eq(x.get("mobile"), r.s("mobile")) && !eq(x.get("id"), t.get("id"))) != null)
                return fail(500, "该手机号已被使用");
            teacher(t, r);
            for (String k : new String[]{"isQuit", "quitDate", "quitReason"}) if (r.p.containsKey(k)) t.put(k, r.p.get(k));
            return done();
        });
        on("deleteTeacher", r -> {
            Set<String> ids = ids(r.s("userIds"));
            st.remove("teachers", t -> ids.contains(str(t.get("id"))));
            for (JSONObject c : st.rows("classes")) {
                if (c.getJSONArray("teachers") != null) c.getJSONArray("teachers").removeIf(l -> ids.contains(str(((JSONObject) l).get("teacherId"))));
            }
            st.map("tokens").values().removeIf(id -> ids.contains(str(id)));
            return done();
        });

        // ---- notices ----
        on("getNewsNotice", r -> {
            String team = r.s("teamType");
            List<JSONObject> list = notices(r, n -> (team.isEmpty() || team.equals("0") || eq(n.get("type"), team))
                    && (!team.equals("3") || ((r.s("gradeId").isEmpty() || r.s("gradeId").equals("0") || eq(n.get("grade"), r.s("gradeId")))
                    && (r.s("classId").isEmpty() || r.s("classId").equals("0") || eq(n.get("classId"), r.s("classId"))))));
            return ok(page(list, r).stream().map(n -> noticeView(n, r.uid())).collect(Collectors.toList()));
        });
        on("getTeacherNewsNotice", r -> {
            String me = r.s("customerId").isEmpty() ? str(r.uid()) : r.s("customerId");
            Set<String> mine = classesOf(me).stream().map(c -> str(c.get("id"))).collect(Collectors.toSet());
            String type = r.s("classType");
            List<JSONObject> list = notices(r, n -> (type.isEmpty() || type.equals("0") || eq(n.get("type"), type))
                    && (r.l("classId") <= 0 || n.getIntValue("type") != 3 || eq(n.get("classId"), r.s("classId")))
                    && (eq(n.get("teacherId"), me) || n.getIntValue("type") == 1
                    || (n.getIntValue("type") == 2 && recipients(n).stream().anyMatch(x -> eq(x.get("id"), me)))
                    || (n.getIntValue("type") == 3 && mine.contains(str(n.get("classId"))))));
            return ok(page(list, r).stream().map(n -> noticeView(n, r.uid())).collect(Collectors.toList()));
        });
        on("getNotice", r -> {
            JSONObject n = st.get("notices", r.s("noticeId"));
            if (n == null) return fail(500, "通知已删除");
            JSONArray readers = n.getJSONArray("readers");
            if (readers == null) n.put("readers", readers = new JSONArray());
            if (!readers.contains(r.uid())) readers.add(r.uid());
            JSONObject v = noticeView(n, r.uid());
            List<JSONObject> to = recipients(n);
            JSONArray read = n.getIntValue("type") == 3 ? new JSONArray() : readers;
            List<Object> replied = replied(n);
            v.put("teacherNoticeMap", n.getIntValue("reply") == 1 ? to.stream().filter(x -> replied.stream().noneMatch(id -> eq(id, x.get("id"))))
                    .collect(Collectors.toList()) : to);
            v.put("readMap", to.stream().filter(x -> read.stream().anyMatch(id -> eq(id, x.get("id")))).collect(Collectors.toList()));
            v.put("noReadMap", to.stream().filter(x -> read.stream().noneMatch(id -> eq(id, x.get("id")))).collect(Collectors.toList()));
            v.put("refUrlList", ids(n.get("url")).stream().sorted().map(u -> o("url", u, "type", u.matches("(?i).*\\.(mp4|mov|3gp|avi)$") ? 2 : 1))
                    .collect(Collectors.toList()));
            v.put("replytemplateMap", st.rows("replies", x -> eq(x.get("noticeId"), n.get("id"))).stream().map(this::replyView).collect(Collectors.toList()));
            return ok(v);
        });
        on("saveNotice", r -> {
            if (st.get("notices", r.s("noticeId")) == null) return fail(500, "通知已删除");
            JSONObject x = st.insert("replies", o("noticeId", r.l("noticeId"), "content", r.s("content"), "url", r.s("url"),
                    "replyUserId", r.uid(), "replyUserName", r.s("replyUserName"), "replyUserUrl", r.s("replyUserUrl"), "datetime", now()));
            return ok(o("content", x.get("content"), "replyId", x.get("id")));
        });
        on("updateNotice", r -> {
            JSONObject x = st.get("replies", r.s("replyId"));
            if (x == null) return fail(500, "回复不存在");
            x.put("content", r.s("content"));
            x.put("url", r.s("url"));
            x.put("datetime", now());
            return done();
        });
        on("deleteNewsNotice", r -> {
            st.remove("notices", n -> eq(n.get("id"), r.s("noticeId")));
            st.remove("replies", x -> eq(x.get("noticeId"), r.s("noticeId")));
            return done();
        });
        on("exportHSSFWorkNotice", r -> {
            JSONObject n = st.get("notices", r.s("noticeId"));
            if (n == null) return fail(500, "通知已删除");
            StringBuilder b = new StringBuilder(tsvRow("回复人", "时间", "内容"));
            for (JSONObject x : st.rows("replies", x -> eq(x.get("noticeId"), n.get("id"))))
                b.append(tsvRow(x.get("replyUserName"), x.get("datetime"), x.get("content")));
            return ok(srv.writeFile("export/notice_" + n.get("id") + "_replies.xls", b.toString()));
        });
        on("saveNewsNotice", r -> {
            if (r.s("title").isEmpty()) return fail(500, "请输入标题");
            JSONObject n = copy(r.p);
            n.put("companyId", companyId(r));
            n.put("teacherId", r.p.containsKey("teacherId") ? r.p.get("teacherId") : r.uid());
            if (r.s("time").isEmpty()) n.put("time", now());
            n.put("readers", new JSONArray());
            st.insert("notices", n);
            return done();
        });
        on("updateNewsNotice", r -> {
            JSONObject n = st.get("notices", r.s("noticeId"));
            if (n == null) return fail(500, "通知已删除");
            for (String k : new String[]{"title", "content", "teacherName", "teacherUrl", "url"}) if (r.p.containsKey(k)) n.put(k, r.p.get(k));
            return done();
        });
        on("addCountTemplate", r -> {
            JSONObject t = st.get("noticeTemplates", r.s("id"));
            if (t != null) t.put("count", t.getIntValue("count") + 1);
            return done();
        });
        on("getNewsTemplate", r -> ok(page(st.rows("noticeTemplates", t -> r.s("type").isEmpty() || eq(t.get("type"), r.s("type"))), r)));
        on("getGardeNotice", r -> ok(notices(r, n -> n.getIntValue("type") == 1).stream().limit(1)
                .map(n -> o("title", n.get("title"), "time", n.get("time"), "date", str(n.get("time")).split(" ")[0], "content", n.get("content")))
                .collect(Collectors.toList())));

        // ---- message centre (likes, comments, approvals, gifts, prompts sent to the user) ----
        StubServer.Handler counts = r -> {
            JSONArray out = new JSONArray();
            for (int type = 1; type <= 5; type++) {
                int t = type;
                out.add(o("type", t, "typeNumber", st.rows("messages", m -> eq(m.get("userId"), r.uid()) && m.getIntValue("type") == t
                        && m.getIntValue("reserved1") == 0).size()));
            }
            return ok(out);
        };
        on("notice/app/getRecipientNoticeNumber", counts);
        on("getRecipientNoticeNumber", counts);
        on("notice/app/readAllNotices", r -> {
            st.rows("messages", m -> eq(m.get("userId"), r.uid())).forEach(m -> m.put("reserved1", 1));
            return ok("操作成功");
        });
        on("getRecipientNotice", r -> ok(page(st.rows("messages", m -> eq(m.get("userId"), r.uid())
                && (r.i("readStatus") == 0 || m.getIntValue("type") == r.i("readStatus"))), r).stream().map(m -> {
            JSONObject v = copy(m);
            v.put("content", str(m.get("content"))); // the seed keeps it as an object (its dates relative), the app reads JSON text
            return v;
        }).collect(Collectors.toList())));
        on("getReadNotice", r -> {
            JSONObject m = st.get("messages", r.s("id"));
            if (m != null) m.put("reserved1", 1);
            return done();
        });
        on("garden/app/companyUrl/getCompanyUrl", r -> ok(st.rows("banners", b -> b.getIntValue("companyId") == companyId(r))));
        on("getCompanyUrl", r -> ok(st.rows("banners", b -> b.getIntValue("companyId") == companyId(r))));
    }

    private Object login(Req r) {
        String name = r.s("username");
        JSONObject t;
        if (r.s("client_id").startsWith("weChat")) {
            // a WeChat code logs in the teacher it was bound to; unbound codes go to the binding screen
            t = st.first("teachers", x -> eq(x.get("wxCode"), name) && x.getIntValue("isQuit") == 0);
            if (t == null) return o("responseCode", 10005, "code", 10005, "msg", name);
        } else {
            t = st.first("teachers", x -> eq(x.get("mobile"), name) && x.getIntValue("isQuit") == 0);
            if (!useCode(name, r.s("password"))) return o("responseCode", 400, "code", 400, "msg", "验证码错误");
            if (t == null) return o("responseCode", 400, "code", 400, "msg", "该手机号未注册");
            if (!r.s("id").isEmpty() || !r.s("unionId").isEmpty()) {
                t.put("wxCode", r.s("id"));
                t.put("unionId", r.s("unionId"));
            }
        }
        String token = st.newToken();
        st.map("tokens").put(token, t.get("id"));
        return o("access_token", token, "token_type", "bearer", "tokenStr", "Bearer " + token, "expires_in", 43199,
                "scope", "all", "responseCode", 200, "code", 200, "msg", "登录成功");
    }

    /** A code works once, for the mobile it was sent to. */
    private boolean useCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(st.map("codes").getString(mobile))) return false;
        st.map("codes").remove(mobile);
        return true;
    }

    JSONObject userView(JSONObject t) {
        JSONObject c = st.get("companies", t.get("companyId"));
        int paid = st.paid.contains("company:" + t.get("companyId")) ? 1 : 0;
        JSONArray types = new JSONArray();
        if (ids(t.get("position")).contains("1")) {
            for (Object x : st.map("teacherTypes").getJSONArray("1")) types.add(o("id", ((JSONObject) x).get("id"), "type", 1,
                    "typeName", ((JSONObject) x).get("typeName"), "level", "园长"));
        }
        for (JSONObject cl : classesOf(t.get("id"))) {
            for (Object l : cl.getJSONArray("teachers")) {
                JSONObject link = (JSONObject) l;
                if (!eq(link.get("teacherId"), t.get("id"))) continue;
                types.add(o("id", link.get("custTypeId"), "type", 2, "typeName", typeName(link.get("custTypeId")), "level", "幼儿教师",
                        "classes", o("id", cl.get("id"), "name", cl.get("name"), "grade", cl.get("grade"), "gradeName", gradeName(cl.getIntValue("grade")))));
            }
        }
        JSONObject teacher = o("id", t.get("id"), "companyId", t.get("companyId"), "companyName", c == null ? "" : c.get("name"),
                "name", t.get("name"), "headURL", t.get("headURL"), "position", t.get("position"), "isPermission", paid, "types", types);
        return o("id", t.get("id"), "name", t.get("name"), "headUrl", t.get("headURL"), "headURL", t.get("headURL"),
                "cellphone", t.get("mobile"), "sex", t.get("sex"), "birthday", t.get("born"),
                "provinceId", t.get("provinceId"), "cityId", t.get("cityId"), "areaId", t.get("areaId"),
                "provinceName", t.get("provinceName"), "cityName", t.get("cityName"), "areaName", t.get("areaName"),
                "onlineId", str(t.get("id")), "uid", str(t.get("id")), "chatName", t.get("name"), "chatAvatar", t.get("headURL"), "chatAlias", t.get("name"),
                "unionId", t.get("unionId"), "teacherUserId", t.get("id"), "wechatFirstLogin", false, "cStyle", false,
                "hasPermission", paid == 1, "teacher", teacher);
    }

    private List<JSONObject> classes(Req r) {
        String teacher = r.s("teacherId");
        Set<String> mine = teacher.isEmpty() ? null : classesOf(teacher).stream().map(c -> str(c.get("id"))).collect(Collectors.toSet());
        return st.rows("classes", c -> c.getIntValue("companyId") == companyId(r)
                && (!r.p.containsKey("graduate") || c.getIntValue("graduated") == r.i("graduate"))
                && (r.s("grade").isEmpty() || eq(c.get("grade"), r.s("grade")))
                && (mine == null || mine.contains(str(c.get("id")))))
                .stream().sorted(Comparator.comparingInt(c -> c.getIntValue("grade"))).map(this::classView).collect(Collectors.toList());
    }

    private static JSONArray links(Req r) {
        JSONArray out = new JSONArray();
        JSONArray in = r.p.getJSONArray("teachers");
        if (in != null) for (Object x : in) out.add(o("custTypeId", num(((JSONObject) x).get("custTypeId")), "teacherId", num(((JSONObject) x).get("teacherId"))));
        return out;
    }

    private void student(JSONObject x, Req r) {
        for (String k : new String[]{"name", "sex", "born", "headURL", "entryDate"}) if (r.p.containsKey(k)) x.put(k, r.p.get(k));
        if (r.l("classId") > 0) x.put("classId", r.l("classId"));
        if (r.i("state") > 0) x.put("state", r.i("state"));
        JSONArray in = r.p.getJSONArray("parentFroms");
        if (in == null) return;
        List<String> kept = new ArrayList<>();
        for (Object o : in) {
            JSONObject p = (JSONObject) o;
            JSONObject row = st.get("parents", p.get("id"));
            if (row == null || !eq(row.get("studentId"), x.get("id"))) row = st.insert("parents", o("studentId", x.get("id")));
            row.put("mobile", str(p.get("mobile")));
            row.put("custTypeId", num(p.containsKey("custTypeId") ? p.get("custTypeId") : p.get("typeId")));
            kept.add(str(row.get("id")));
        }
        st.remove("parents", p -> eq(p.get("studentId"), x.get("id")) && !kept.contains(str(p.get("id"))));
    }

    private void teacher(JSONObject t, Req r) {
        for (String k : new String[]{"name", "mobile", "headURL", "sex", "born", "position", "isManage"}) if (r.p.containsKey(k)) t.put(k, r.p.get(k));
    }

    private JSONObject teacherView(JSONObject t) {
        JSONObject v = copy(t);
        v.remove("wxCode");
        JSONArray links = new JSONArray();
        for (JSONObject c : classesOf(t.get("id"))) {
            for (Object l : c.getJSONArray("teachers")) {
                if (eq(((JSONObject) l).get("teacherId"), t.get("id"))) links.add(o("classes", c.get("name"), "classId", c.get("id"),
                        "type", ((JSONObject) l).get("custTypeId"), "typeName", typeName(((JSONObject) l).get("custTypeId"))));
            }
        }
        v.put("classTypeNames", links);
        return v;
    }

    private List<JSONObject> notices(Req r, java.util.function.Predicate<JSONObject> test) {
        String key = r.s("title");
        return st.rows("notices", n -> n.getIntValue("companyId") == companyId(r) && (has(n.get("title"), key) || has(n.get("content"), key)) && test.test(n))
                .stream().sorted(Comparator.comparing((JSONObject n) -> str(n.get("time"))).reversed()).collect(Collectors.toList());
    }

    /** Who a notice goes to: the garden's staff (1), the picked teachers (2) or the picked children (3). */
    private List<JSONObject> recipients(JSONObject n) {
        if (n.getIntValue("type") == 2 && n.getJSONArray("teacherMap") != null) {
            // a teacher of two picked classes comes once
            return n.getJSONArray("teacherMap").stream().map(x -> (JSONObject) x).filter(distinctBy())
                    .map(x -> o("id", x.get("id"), "name", x.get("name"), "url", x.containsKey("headUrl") ? x.get("headUrl") : x.get("headURL"))).collect(Collectors.toList());
        }
        if (n.getIntValue("type") == 3) {
            JSONArray picked = n.getJSONArray("classMap");
            List<JSONObject> kids = picked != null && !picked.isEmpty() ? picked.stream().map(x -> (JSONObject) x).collect(Collectors.toList())
                    : studentsIn(n.get("classId"));
            return kids.stream().map(x -> o("id", x.get("id"), "name", x.get("name"), "url", x.containsKey("headUrl") ? x.get("headUrl") : x.get("headURL")))
                    .collect(Collectors.toList());
        }
        return st.rows("teachers", t -> eq(t.get("companyId"), n.get("companyId")) && t.getIntValue("isQuit") == 0).stream()
                .map(t -> o("id", t.get("id"), "name", t.get("name"), "url", t.get("headURL"))).collect(Collectors.toList());
    }

    private static java.util.function.Predicate<JSONObject> distinctBy() {
        Set<String> seen = new java.util.HashSet<>();
        return x -> seen.add(str(x.get("id")));
    }

    private JSONObject noticeView(JSONObject n, int userId) {
        JSONObject v = copy(n);
        v.remove("readers");
        JSONArray read = n.getJSONArray("readers") == null ? new JSONArray() : n.getJSONArray("readers");
        List<JSONObject> to = recipients(n);
        // a notice that asks for replies counts who replied, else who read it
        List<Object> done = n.getIntValue("reply") == 1 ? replied(n) : read;
        int seen = n.getIntValue("type") == 3 ? 0 : (int) to.stream().filter(x -> done.stream().anyMatch(id -> eq(id, x.get("id")))).count();
        v.put("noticeId", n.get("id"));
        v.put("isRead", read.stream().anyMatch(id -> eq(id, userId)) ? 1 : 0);
        v.put("seeNumber", seen);
        v.put("unreadNumber", to.size() - seen);
        v.put("parentReply", st.first("replies", x -> eq(x.get("noticeId"), n.get("id"))) != null ? "yes" : "no");
        return v;
    }

    private List<Object> replied(JSONObject n) {
        return st.rows("replies", x -> eq(x.get("noticeId"), n.get("id"))).stream().map(x -> x.get("replyUserId")).collect(Collectors.toList());
    }

    private JSONObject replyView(JSONObject x) {
        JSONObject v = copy(x);
        v.put("replyId", x.get("id"));
        return v;
    }
}
