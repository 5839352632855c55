// Stand-in for the app's backend server: device and parent data the app only reads (arrivals and
// leaves, daily reports, morning checks, temperatures, staff clock-ins, leave requests, gift
// orders, the resource library) and the .xls exports built from it.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class CareRoutes extends Api {

    static final String[] DAILY = {"happy", "shit", "sleep", "wash", "water", "urine", "dinner"};
    static final String[] CHECKS = {"handType", "eyeType", "mouthType", "gillType", "spiritType", "traumaType", "nailType", "coughType", "otherType"};
    static final String[] CHECK_NAMES = {"手部", "眼部", "嘴部", "腮部", "精神", "外伤", "指甲", "咳嗽", "其他"};
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    CareRoutes(StubServer s) {
        super(s);
        // ---- child attendance ----
        StubServer.Handler todayStats = r -> {
            List<JSONObject> kids = studentsOf(r);
            int present = (int) kids.stream().filter(k -> status(k, today()) == 1).count();
            return ok(o("num", kids.size(), "attendanceNum", present, "absenceNum", kids.size() - present,
                    "attend", rate(present, kids.size()).replace("%", ""), "attendance", kids.isEmpty() ? 0 : Math.round(present * 100.0 / kids.size())));
        };
        for (String p : new String[]{"attendance/app/student/getToday", "attendance/app/student/getClassToday", "getToday", "getClassToday"}) on(p, todayStats);
        on("allClassStatistics", r -> {
            String d = day(r.s("date"));
            JSONArray rows = new JSONArray();
            int[] sum = new int[3];
            for (JSONObject c : st.rows("classes", c -> c.getIntValue("companyId") == companyId(r) && c.getIntValue("graduated") == 0)) {
                List<JSONObject> kids = studentsIn(c.get("id"));
                int in = count(kids, d, 1), affair = count(kids, d, 2), sick = count(kids, d, 3);
                sum[0] += kids.size();
                sum[1] += affair;
                sum[2] += sick;
                rows.add(o("classId", c.get("id"), "className", c.get("name"), "presentNum", kids.size(), "actualNum", in,
                        "affairNum", affair, "sickleaveNum", sick, "attendanceRate", rate(in, kids.size())));
            }
            return ok(o("classNum", rows.size(), "studentNum", sum[0], "affairNum", sum[1], "sickNum", sum[2], "dataList", rows));
        });
        on("photo", r -> {
            String d = day(r.s("date"));
            List<JSONObject> kids = studentsIn(r.s("classId"));
            JSONArray rows = new JSONArray();
            for (JSONObject k : kids) {
                JSONObject v = studentBrief(k);
                JSONObject a = attendance(k.get("id"), d);
                if (a != null) for (String f : new String[]{"arriveSchool", "arrivePhoto", "arriveParent", "leaveSchool", "leavePhoto", "leaveParent"}) v.put(f, a.get(f));
                v.put("status", a == null ? 0 : a.getIntValue("status"));
                rows.add(v);
            }
            int in = count(kids, d, 1);
            return ok(o("presentNum", kids.size(), "actualNum", in, "attendanceRate", rate(in, kids.size()), "dataList", rows));
        });
        on("getTeacherClassMonth", r -> {
            String m = month(r.s("date"));
            return ok(studentsIn(r.s("classId")).stream().map(k -> o("studentId", k.get("id"), "studentName", k.get("name"), "studentUrl", k.get("headURL"),
                    "className", className(k.get("classId")), "normalDays", days(k, m, 1), "leaveDays", days(k, m, 2), "sickDays", days(k, m, 3)))
                    .collect(Collectors.toList()));
        });
        on("getOneStudentMonth", r -> ok(st.rows("attendance", a -> eq(a.get("studentId"), r.s("studentId")) && str(a.get("date")).startsWith(month(r.s("date"))))
                .stream().map(a -> o("attendanceDate", a.get("date"), "attendanceStatus", a.get("status"))).collect(Collectors.toList())));
        on("getStudentArriveLeave", r -> {
            JSONObject a = attendance(r.s("studentId"), day(r.s("date")));
            JSONObject v = new JSONObject(true);
            for (String f : new String[]{"arriveSchool", "arrivePhoto", "arriveParent", "leaveSchool", "leavePhoto", "leaveParent"}) v.put(f, a == null ? "" : str(a.get(f)));
            return ok(v);
        });
        on("exportClass", r -> exportMonth(r.arr().stream().map(x -> str(((JSONObject) x).get("classId"))).collect(Collectors.toList()), month(r.s("date"))));
        on("exportClassByName", r -> exportMonth(List.of(r.s("classId")), month(r.s("date"))));
        on("exportClassReport", r -> exportMonth(new ArrayList<>(ids(r.s("ids"))), month(r.s("date"))));
        on("exceptionResult", r -> {
            String d = day(r.s("date"));
            StringBuilder b = new StringBuilder(tsvRow("班级", "幼儿", "体温", "晨检"));
            for (String cid : ids(r.s("ids").isEmpty() ? r.s("classIds") : r.s("ids"))) {
                for (JSONObject k : studentsIn(cid)) {
                    String temps = readings(k.get("id"), d).stream().map(t -> t.getString("temperature")).collect(Collectors.joining(" "));
                    JSONObject mc = check(k.get("id"), d);
                    b.append(tsvRow(className(cid), k.get("name"), temps, mc == null ? "未检" : abnormal(mc).isEmpty() ? "正常" : abnormal(mc)));
                }
            }
            return ok(srv.writeFile("export/exception_" + d + "_" + System.nanoTime() + ".xls", b.toString()));
        });

        // ---- daily growth reports ----
        StubServer.Handler classReport = r -> {
            Set<String> only = r.s("classIds").isEmpty() ? null : ids(r.s("classIds"));
            return ok(st.rows("classes", c -> c.getIntValue("graduated") == 0 && (only != null ? only.contains(str(c.get("id"))) : c.getIntValue("companyId") == companyId(r)))
                    .stream().map(c -> {
                        JSONObject v = o("id", c.get("id"), "classId", c.get("id"), "className", c.get("name"));
                        List<JSONObject> rep = reports(c.get("id"), today());
                        for (String k : DAILY) v.put(k, String.format("%.1f", rep.stream().mapToInt(x -> x.getIntValue(k)).average().orElse(0)));
                        return v;
                    }).collect(Collectors.toList()));
        };
        for (String p : new String[]{"yoyo/wechat/gardenReport", "yoyo/wechat/teacherReport", "gardenReport", "teacherReport"}) on(p, classReport);
        on("gardenerMultiClass", r -> {
            String when = day(r.s("reportData"));
            List<JSONObject> rep = st.rows("dailyReports", x -> str(x.get("date")).startsWith(when) && inCompany(x, companyId(r)));
            TreeMap<String, List<JSONObject>> byDay = rep.stream().collect(Collectors.groupingBy(x -> str(x.get("date")), TreeMap::new, Collectors.toList()));
            JSONArray rows = new JSONArray();
            byDay.forEach((d, l) -> {
                JSONObject v = averages(l);
                v.put("dayTime", String.valueOf(Integer.parseInt(d.substring(8))));
                v.put("time", d);
                rows.add(v);
            });
            return rows.isEmpty() && when.length() > 7 ? fail(201, "暂无数据") : ok(o("report", rows));
        });
        on("gardenerMultiClassRanking", r -> {
            String when = day(r.s("reportData"));
            return ok(o("report", st.rows("classes", c -> c.getIntValue("companyId") == companyId(r) && c.getIntValue("graduated") == 0).stream().map(c -> {
                JSONObject a = averages(st.rows("dailyReports", x -> str(x.get("date")).startsWith(when) && studentInClass(x.get("studentId"), c.get("id"))));
                int score = 0;
                for (String k : DAILY) score += a.getIntValue(k);
                return o("classId", c.get("id"), "className", c.get("name"), "compositeScore", String.valueOf(score));
            }).sorted(Comparator.comparingInt((JSONObject v) -> Integer.parseInt(v.getString("compositeScore"))).reversed()).collect(Collectors.toList())));
        });
        on("teacherOrReport", r -> ok(o("report", reports(r.s("classId"), day(r.s("reportData"))).stream().map(x -> {
            JSONObject v = copy(x);
            v.putAll(studentBrief(st.get("students", x.get("studentId"))));
            return v;
        }).collect(Collectors.toList()))));
        on("studentOneDay", r -> {
            List<JSONObject> rep = st.rows("dailyReports", x -> eq(x.get("studentId"), r.s("studentId")) && eq(x.get("date"), day(r.s("reportData"))));
            return rep.isEmpty() ? fail(201, "暂无数据") : ok(o("report", rep));
        });

        // ---- morning checks ----
        on("getClassMorningCheckInfo", r -> ok(studentsIn(r.s("classId")).stream().map(k -> {
            JSONObject mc = check(k.get("id"), day(r.s("date")));
            JSONObject v = studentBrief(k);
            v.put("status", mc == null ? "未检" : abnormal(mc).isEmpty() ? "正常" : "异常");
            v.put("isStatus", mc != null && abnormal(mc).isEmpty());
            // the list shows the text the child's detail screen makes of the device code
            v.put("access", mc == null || str(mc.get("access")).isEmpty() ? "" : eq(mc.get("access"), "Y") ? "入园" : "离园");
            return v;
        }).collect(Collectors.toList())));
        on("getStudentMorningCheckInfo", r -> {
            JSONObject mc = check(r.s("studentId"), day(r.s("date")));
            JSONObject k = st.get("students", r.s("studentId"));
            if (mc == null || k == null) return fail(201, "暂无晨检数据");
            JSONObject v = copy(mc);
            v.putAll(studentBrief(k));
            v.put("companyName", company(r).get("name"));
            return ok(v);
        });
        on("getCompanyCheck", r -> {
            String d = day(r.s("date"));
            JSONArray rows = new JSONArray();
            int[] sum = new int[3];
            for (JSONObject c : st.rows("classes", c -> c.getIntValue("companyId") == companyId(r) && c.getIntValue("graduated") == 0)) {
                List<JSONObject> kids = studentsIn(c.get("id"));
                int checked = (int) kids.stream().filter(k -> check(k.get("id"), d) != null).count();
                int err = (int) kids.stream().filter(k -> check(k.get("id"), d) != null && !abnormal(check(k.get("id"), d)).isEmpty()).count();
                sum[0] += kids.size();
                sum[1] += checked;
                sum[2] += err;
                rows.add(o("classId", c.get("id"), "className", c.get("name"), "sumStudent", kids.size(), "checkStudent", checked,
                        "errStudent", err, "infoStudent", kids.size() - checked));
            }
            return ok(o("sumStudent", sum[0], "checkStudent", sum[1], "errorStudent", sum[2], "class", rows));
        });
        on("getMcAbnormalList", r -> ok(studentsOf(r).stream().filter(k -> check(k.get("id"), day(r.s("date"))) != null
                && !abnormal(check(k.get("id"), day(r.s("date")))).isEmpty()).map(k -> {
            JSONObject mc = check(k.get("id"), day(r.s("date")));
            JSONObject v = copy(mc);
            v.putAll(studentBrief(k));
            v.put("abnormal", abnormal(mc));
            return v;
        }).collect(Collectors.toList())));
        on("getAdmissionByCompanyId", r -> {
            List<JSONObject> checks = studentsOf(r).stream().map(k -> check(k.get("id"), day(r.s("date")))).filter(x -> x != null).collect(Collectors.toList());
            long bad = checks.stream().filter(mc -> !abnormal(mc).isEmpty()).count();
            return ok(o("normal", checks.size() - bad, "abnormal", bad, "mcNumber", checks.size()));
        });

        // ---- temperatures ----
        on("getReportForGarden", r -> {
            String d = day(r.s("measureDate"));
            JSONArray rows = new JSONArray();
            int[] sum = new int[3];
            for (JSONObject c : st.rows("classes", c -> c.getIntValue("companyId") == companyId(r) && c.getIntValue("graduated") == 0)) {
                List<JSONObject> kids = studentsIn(c.get("id"));
                int measured = (int) kids.stream().filter(k -> !readings(k.get("id"), d).isEmpty()).count();
                int warn = (int) kids.stream().filter(k -> !allNormal(readings(k.get("id"), d), r)).count();
                sum[0] += kids.size();
                sum[1] += measured;
                sum[2] += warn;
                rows.add(o("classId", c.get("id"), "className", c.get("name"), "classCount", kids.size(), "jianceCount", measured, "warningCount", warn));
            }
            return ok(o("staCount", o("jianceCount", sum[1], "companyName", company(r).get("name"), "CompanyCount", sum[0], "warningCount", sum[2]), "report", rows));
        });
        on("getReportByClassId", r -> {
            // also read without a login by the web report (stubs/server/wechat/index.html): the class names its garden
            JSONObject c = st.get("classes", r.s("classId"));
            if (r.user == null && c != null) r.p.put("companyId", c.get("companyId"));
            return ok(studentsIn(r.s("classId")).stream().map(k -> temperatureView(k, day(r.s("measureDate")), r)).collect(Collectors.toList()));
        });
        on("getRecordByStudentId", r -> {
            JSONObject k = st.get("students", r.s("studentId"));
            List<JSONObject> list = readings(r.s("studentId"), day(r.s("measureDate")));
            if (k == null || list.isEmpty()) return fail(201, "暂无数据");
            double[] range = range(r);
            return ok(o("temperatureList", list.stream().map(t -> o("id", t.get("id"), "temperature", t.get("temperature"), "time", t.get("time"),
                            "isNormal", normal(t, range), "isOpenWarning", warningOn(t))).collect(Collectors.toList()),
                    "studentHeadUrl", k.get("headURL"), "studentName", k.get("name"), "className", className(k.get("classId")), "companyName", company(r).get("name")));
        });
        on("updateWarning", r -> {
            JSONObject t = st.get("temperatures", r.s("id"));
            if (t == null) return fail(500, "记录不存在");
            t.put("isOpenWarning", Boolean.parseBoolean(r.s("isOpenWarning")) || r.s("isOpenWarning").equals("1"));
            return done();
        });
        on("getWarningReport", r -> ok(studentsOf(r).stream().map(k -> temperatureView(k, day(r.s("measureDate")), r))
                .filter(v -> v.getIntValue("measureCount") > 0 && !v.getBooleanValue("isNormal")).collect(Collectors.toList())));
        on("addTemperatureInstall", r -> {
            double a = r.p.getDoubleValue("startTemperature"), b = r.p.getDoubleValue("endTemperature");
            if (a <= 0 || a > b) return fail(500, "最低体温不能高于最高体温");
            // a new range takes effect the next day, as the app tells the user
            String from = LocalDate.now().plusDays(1).toString();
            JSONArray installs = company(r).getJSONArray("temperatureInstalls");
            if (installs == null) company(r).put("temperatureInstalls", installs = new JSONArray());
            installs.removeIf(x -> eq(((JSONObject) x).get("from"), from));
            installs.add(o("from", from, "startTemperature", a, "endTemperature", b));
            return done();
        });
        on("getTemperatureInstall", r -> ok(o("startTemperature", range(r)[0], "endTemperature", range(r)[1])));

        // ---- staff clock-ins and shifts ----
        on("getDaily", r -> ok(st.rows("clockIns", c -> eq(c.get("teacherId"), r.uid()) && str(c.get("staDay")).startsWith(month(r.s("date")))).stream().map(c -> {
            JSONObject v = copy(c);
            v.put("teacherName", r.user.get("name"));
            v.put("teacherUrl", r.user.get("headURL"));
            return v;
        }).collect(Collectors.toList())));
        on("getMonthly", r -> {
            Object who = r.l("teacherUserId") > 0 ? r.l("teacherUserId") : r.uid();
            String m = month(r.s("date"));
            List<JSONObject> shifts = st.rows("schedules", c -> eq(c.get("teacherId"), who) && str(c.get("staDay")).startsWith(m));
            List<JSONObject> clocks = st.rows("clockIns", c -> eq(c.get("teacherId"), who) && str(c.get("staDay")).startsWith(m));
            JSONArray late = clockDays(clocks, 2), early = clockDays(clocks, 3), card = clockDays(clocks, 4);
            return ok(o("teacherShouldCount", shifts.size(), "teacherShould", items(shifts),
                    "teacherNormalList", clockDays(clocks, 1), "teacherErrorList", items(clocks.stream().filter(c -> c.getIntValue("teacherStart") != 1).collect(Collectors.toList())),
                    "teacherAbsenceList", items(shifts.stream().filter(sh -> str(sh.get("staDay")).compareTo(today()) < 0
                            && clocks.stream().noneMatch(c -> eq(c.get("staDay"), sh.get("staDay")))).collect(Collectors.toList())),
                    "teacherLate", late.size(), "teacherLateMinute", late.stream().mapToLong(c -> num(((JSONObject) c).get("teacherLateMinute"))).sum(), "teacherLateList", late,
                    "teacherLeaveEarly", early.size(), "teacherLeaveMinute", early.stream().mapToLong(c -> num(((JSONObject) c).get("teacherLeaveMinute"))).sum(),
                    "teacherLeaveEarlyList", early, "teacherCard", card.size(), "teacherCardList", card));
        });
        on("getScheduling", r -> ok(st.rows("schedules", c -> eq(c.get("teacherId"), r.l("teacherUserId") > 0 ? r.l("teacherUserId") : r.uid())
                && str(c.get("staDay")).startsWith(month(r.s("date"))))));

        // ---- parents' leave requests ----
        on("getNotApprovedApply", r -> ok(leaves(r, l -> l.getIntValue("applyStatus") == 1)));
        on("leaveApproval", r -> {
            JSONObject l = st.get("leaves", r.s("leaveId"));
            if (l == null) return fail(500, "请假不存在");
            if (l.getIntValue("applyStatus") != 1) return fail(500, "该请假已审批");
            if (r.i("auditStatus") != 2 && r.i("auditStatus") != 3) return fail(500, "审批状态错误");
            l.put("applyStatus", r.i("auditStatus"));
            l.put("auditorId", r.uid());
            l.put("auditTime", now());
            return done();
        });
        on("getApprovalRecord", r -> ok(listPage(leaves(r, l -> l.getIntValue("applyStatus") != 1).stream()
                .sorted(Comparator.comparing((JSONObject l) -> str(l.get("auditTime"))).reversed()).collect(Collectors.toList()), r)));
        on("getApprovalRecordDetail", r -> {
            JSONObject l = st.get("leaves", r.s("leaveId"));
            return l == null ? fail(500, "请假不存在") : ok(arr(leaveView(l)));
        });

        // ---- gift orders ----
        on("getClassByOrder", r -> ok(st.rows("giftOrders", g -> eq(g.get("classId"), r.s("classId"))).stream().map(g -> {
            JSONObject v = copy(g);
            JSONObject k = st.get("students", g.get("studentId"));
            v.put("orderdetailId", g.get("id"));
            v.put("className", className(g.get("classId")));
            v.put("studentName", k == null ? "" : k.get("name"));
            return v;
        }).collect(Collectors.toList())));
        on("getTeacherByExchange", r -> {
            JSONObject g = st.get("giftOrders", r.s("orderDetailId"));
            if (g == null) return fail(500, "订单不存在");
            if (g.getIntValue("exchange") == 1) return fail(500, "该礼品已兑换");
            g.put("exchange", 1);
            g.put("exchangeTeacherId", r.uid());
            g.put("exchangeTime", now());
            return done();
        });

        // ---- resource library ----
        on("getResourceColumn", r -> ok(st.rows("resourceColumns", c -> r.s("type").isEmpty() || eq(c.get("type"), r.s("type")))));
        on("getRecommendResourcePage", r -> resources(r, x -> x.getIntValue("recommend") == 1));
        on("getResourceByTypeId", r -> resources(r, x -> eq(x.get("typeId"), r.s("typeId"))));
        on("getResourceListByCondition", r -> resources(r, x -> {
            for (String k : new String[]{"typeId", "grade", "roleType", "action", "teachingModel", "strategy", "resourceClassify", "subcategory"}) {
                if (!r.s(k).isEmpty() && !eq(x.get(k), r.s(k))) return false;
            }
            return true;
        }));
        on("getSearchResourcePage", r -> resources(r, x -> has(x.get("resourceName"), r.s("resourceName"))
                && (r.s("subjectsId").isEmpty() || r.s("subjectsId").equals("0") || eq(x.get("typeId"), r.s("subjectsId")))));
        on("getCollectionPage", r -> resources(r, x -> has(x.get("resourceName"), r.s("resourceName")) && collected(x, r)));
        on("setCollection", r -> {
            Object who = r.l("teacherUserId") > 0 ? r.l("teacherUserId") : r.uid();
            st.remove("collections", c -> eq(c.get("teacherId"), who) && eq(c.get("resourceId"), r.s("id")));
            if (r.i("isCollection") == 1) st.insert("collections", o("teacherId", who, "resourceId", r.l("id")));
            return done();
        });
        on("setNumberView", r -> {
            JSONObject x = st.get("resources", r.s("id"));
            if (x != null) x.put("watchCount", x.getIntValue("watchCount") + 1);
            return done();
        });
    }

    private static String month(String date) {
        String d = day(date);
        return d.length() >= 7 ? d.substring(0, 7) : d;
    }

    private JSONObject attendance(Object studentId, String date) {
        return st.first("attendance", a -> eq(a.get("studentId"), studentId) && eq(a.get("date"), date));
    }

    private int status(JSONObject kid, String date) {
        JSONObject a = attendance(kid.get("id"), date);
        return a == null ? 0 : a.getIntValue("status");
    }

    private int count(List<JSONObject> kids, String date, int status) {
        return (int) kids.stream().filter(k -> status(k, date) == status).count();
    }

    private int days(JSONObject kid, String month, int status) {
        return st.rows("attendance", a -> eq(a.get("studentId"), kid.get("id")) && str(a.get("date")).startsWith(month) && a.getIntValue("status") == status).size();
    }

    private Object exportMonth(List<String> classIds, String month) throws java.io.IOException {
        StringBuilder b = new StringBuilder(tsvRow("班级", "幼儿", "出勤天数", "事假天数", "病假天数"));
        for (String cid : classIds) {
            for (JSONObject k : studentsIn(cid)) b.append(tsvRow(className(cid), k.get("name"), days(k, month, 1), days(k, month, 2), days(k, month, 3)));
        }
        return ok(srv.writeFile("export/attendance_" + month + "_" + System.nanoTime() + ".xls", b.toString()));
    }

    private boolean studentInClass(Object studentId, Object classId) {
        JSONObject k = st.get("students", studentId);
        return k != null && eq(k.get("classId"), classId);
    }

    private boolean inCompany(JSONObject row, int companyId) {
        JSONObject k = st.get("students", row.get("studentId"));
        return k != null && k.getIntValue("companyId") == companyId;
    }

    private List<JSONObject> reports(Object classId, String date) {
        return st.rows("dailyReports", x -> eq(x.get("date"), date) && studentInClass(x.get("studentId"), classId));
    }

    /** Rounded averages of the daily indicators, with the number of children reported. */
    private static JSONObject averages(List<JSONObject> rep) {
        JSONObject v = new JSONObject(true);
        for (String k : DAILY) {
            v.put(k, (int) Math.round(rep.stream().mapToInt(x -> x.getIntValue(k)).average().orElse(0)));
            v.put(k + "Number", rep.size());
        }
        return v;
    }

    private JSONObject check(Object studentId, String date) {
        return st.first("morningChecks", c -> eq(c.get("studentId"), studentId) && eq(c.get("date"), date));
    }

    /**
     * The findings of a morning check, joined; empty when all is well. The device marks each item
     * "Y" (normal) or "N" (abnormal) and gives the temperature as "36.5℃"; a temperature above the
     * garden's range counts too.
     */
    private String abnormal(JSONObject mc) {
        List<String> bad = new ArrayList<>();
        JSONObject k = st.get("students", mc.get("studentId"));
        double t;
        try {
            t = Double.parseDouble(str(mc.get("temperature")).replace("℃", ""));
        } catch (NumberFormatException e) {
            t = 0;
        }
        if (k != null && t > range(k.getIntValue("companyId"), str(mc.get("date")))[1]) bad.add("体温" + str(mc.get("temperature")));
        for (int i = 0; i < CHECKS.length; i++) if ("N".equals(str(mc.get(CHECKS[i])))) bad.add(CHECK_NAMES[i]);
        return String.join("，", bad);
    }

    private double[] range(Req r) {
        String d = r.s("measureDate").isEmpty() ? r.s("date") : r.s("measureDate");
        return range(companyId(r), d.isEmpty() ? today() : day(d));
    }

    /**
     * The garden's normal temperature range on a day: the latest range set by addTemperatureInstall
     * that is in effect by then, else the garden's own, else 35.8–37.0.
     */
    private double[] range(int companyId, String date) {
        JSONObject c = st.get("companies", companyId);
        double[] out = {c.containsKey("startTemperature") ? c.getDoubleValue("startTemperature") : 35.8,
                c.containsKey("endTemperature") ? c.getDoubleValue("endTemperature") : 37.0};
        String from = "";
        for (Object x : c.getJSONArray("temperatureInstalls") == null ? new JSONArray() : c.getJSONArray("temperatureInstalls")) {
            JSONObject i = (JSONObject) x;
            if (str(i.get("from")).compareTo(date) <= 0 && str(i.get("from")).compareTo(from) > 0) {
                from = str(i.get("from"));
                out = new double[]{i.getDoubleValue("startTemperature"), i.getDoubleValue("endTemperature")};
            }
        }
        return out;
    }

    private List<JSONObject> readings(Object studentId, String date) {
        return st.rows("temperatures", t -> eq(t.get("studentId"), studentId) && eq(t.get("date"), date));
    }

    private static boolean normal(JSONObject t, double[] range) {
        double v = t.getDoubleValue("temperature");
        return v >= range[0] && v <= range[1];
    }

    private static boolean warningOn(JSONObject t) {
        return !t.containsKey("isOpenWarning") || t.getBooleanValue("isOpenWarning");
    }

    private boolean allNormal(List<JSONObject> list, Req r) {
        double[] range = range(r);
        return list.stream().allMatch(t -> normal(t, range));
    }

    private JSONObject temperatureView(JSONObject k, String date, Req r) {
        List<JSONObject> list = readings(k.get("id"), date);
        JSONObject v = studentBrief(k);
        v.put("measureCount", list.size());
        v.put("isNormal", allNormal(list, r));
        v.put("isOpenWarning", list.stream().allMatch(CareRoutes::warningOn));
        v.put("maxTemperature", list.stream().mapToDouble(t -> t.getDoubleValue("temperature")).max().orElse(0));
        v.put("minTemperature", list.stream().mapToDouble(t -> t.getDoubleValue("temperature")).min().orElse(0));
        return v;
    }

    /** Days with their weekday name. */
    private static JSONArray items(List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        for (JSONObject c : rows) {
            JSONObject v = copy(c);
            v.put("dateToWeek", WEEK[LocalDate.parse(str(c.get("staDay"))).getDayOfWeek().getValue() - 1]);
            out.add(v);
        }
        return out;
    }

    /** Clock-ins of one status: 1 normal, 2 late, 3 left early, 4 missed card. */
    private static JSONArray clockDays(List<JSONObject> clocks, int status) {
        return items(clocks.stream().filter(c -> c.getIntValue("teacherStart") == status).collect(Collectors.toList()));
    }

    /** Leave requests of the class asked for, else of the user's classes (all classes for a principal). */
    private List<JSONObject> leaves(Req r, Predicate<JSONObject> test) {
        boolean principal = ids(r.user.get("position")).contains("1");
        Set<String> mine = classesOf(r.uid()).stream().map(c -> str(c.get("id"))).collect(Collectors.toSet());
        return st.rows("leaves", l -> test.test(l) && (r.l("classId") > 0 ? eq(l.get("classId"), r.s("classId"))
                : principal ? st.get("classes", l.get("classId")) != null && eq(st.get("classes", l.get("classId")).get("companyId"), r.user.get("companyId"))
                : mine.contains(str(l.get("classId"))))).stream().map(this::leaveView).collect(Collectors.toList());
    }

    private JSONObject leaveView(JSONObject l) {
        JSONObject v = copy(l);
        JSONObject k = st.get("students", l.get("studentId"));
        v.put("leaveId", l.get("id"));
        v.put("name", k == null ? "" : k.get("name"));
        v.put("studentUrl", k == null ? "" : k.get("headURL"));
        v.put("className", className(l.get("classId")));
        v.put("leaveTypeName", l.getIntValue("leaveType") == 1 ? "病假" : "事假");
        v.put("detailsTime", l.get("applyTime"));
        return v;
    }

    private boolean collected(JSONObject x, Req r) {
        Object who = r.l("teacherUserId") > 0 ? r.l("teacherUserId") : r.uid();
        return st.first("collections", c -> eq(c.get("teacherId"), who) && eq(c.get("resourceId"), x.get("id"))) != null;
    }

    private Object resources(Req r, Predicate<JSONObject> test) {
        return ok(page(st.rows("resources", x -> x.getIntValue("isDel") == 0 && test.test(x)), r).stream().map(x -> {
            JSONObject v = copy(x);
            v.put("isCollection", collected(x, r) ? 1 : 0);
            return v;
        }).collect(Collectors.toList()));
    }
}
