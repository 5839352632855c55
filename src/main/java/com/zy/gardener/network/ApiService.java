/*
 * Declares each backend call as a Retrofit method, and Retrofit builds the request from the
 * annotations: the path comes from @GET or @POST, @Query arguments are appended to the URL, @Field
 * arguments are form-encoded into the body, and @Body arguments are serialized by the converter.
 * Nothing is sent until the returned Observable is subscribed, and each subscription sends a
 * request of its own; RxSchedulersHelper.io_main() moves that work to the io scheduler. getLogin
 * form-encodes all six values, including one named "User-Agent" that goes as a form field rather
 * than a header, and its password argument is named code. The interface keeps no state.
 */
package com.zy.gardener.network;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's own backend, built by HttpsRequest on Constants.getFuseHost(). Every answer is the
 * envelope {code, msg, data} read as a fastjson JSONObject (success is code 200). Paths start with
 * "/", so they resolve from the host root. Scalars go as query parameters, JSON bodies as the body.
 */
public interface ApiService {

    // login, user, settings
    @FormUrlEncoded @POST("/uaa/oauth/token")
    Observable<JSONObject> getLogin(@Field("username") String username, @Field("password") String code, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("User-Agent") String userAgent);
    /**
     * Sends the phone number as the mobile query parameter. Because it is a String, Retrofit
     * leaves out the parameter for a null number instead of sending the text "null".
     */
    @GET("/uaa/app/message")
    Observable<JSONObject> getMessage(@Query("mobile") String phone);
    /**
     * Carries no arguments, so the answer depends only on what identifies the session outside this
     * method's parameters.
     */
    @GET("/center/app/center/getLoginUserInfo")
    Observable<JSONObject> getTeacherInfo();
    /**
     * The whole JSONObject is serialized as the request body, so every key the caller puts in
     * reaches the server unchanged.
     */
    @POST("/yoyo/device/checkVersion")
    Observable<JSONObject> checkVersion(@Body JSONObject body);
    @POST("/saveUserInfo")
    Observable<JSONObject> saveUserInfo(@Body JSONObject body);
    @GET("/getWechatInfo")
    Observable<JSONObject> getWechatInfo();
    @POST("/addFeedback")
    Observable<JSONObject> addFeedback(@Body JSONObject body);
    /**
     * This GET and the POST below have nearly the same name. Both pass userId and type in the
     * query, and the POST adds an id.
     */
    @GET("/selectWhetherNotice")
    Observable<JSONObject> selectWhetherNotice(@Query("userId") int userId, @Query("type") int type);
    @POST("/getWhetherNotice")
    Observable<JSONObject> getWhetherNotice(@Query("userId") int userId, @Query("type") int type, @Query("id") int id);
    /**
     * Reads the tool order for one classId and typeId pair; toolsOrder below writes it back for
     * the same pair.
     */
    @GET("/getToolsOrder")
    Observable<JSONObject> getToolsOrder(@Query("classId") int classId, @Query("typeId") int typeId);
    /**
     * Sends the whole tool list as a single query string instead of a body. The caller builds that
     * string, and a long list makes the URL longer.
     */
    @POST("/toolsOrder")
    Observable<JSONObject> toolsOrder(@Query("commonUseToolList") String commonUseToolList, @Query("classId") int classId, @Query("typeId") int typeId);

    // home dashboard
    @GET("/attendance/app/student/getToday")
    Observable<JSONObject> getToday(@Query("companyId") int companyId);
    /**
     * Class-level counterpart of getToday: it filters by classId instead of companyId.
     */
    @GET("/attendance/app/student/getClassToday")
    Observable<JSONObject> getClassToday(@Query("classId") int classId);
    @GET("/garden/app/companyUrl/getCompanyUrl")
    Observable<JSONObject> getCompanyUrl(@Query("companyId") int companyId);
    @GET("/yoyo/wechat/gardenReport")
    Observable<JSONObject> gardenReport(@Query("companyId") int companyId);
    /**
     * The Java parameter is classId but the query name is classIds, and it is a String, so one
     * value can carry several classes in whatever form the caller builds.
     */
    @GET("/yoyo/wechat/teacherReport")
    Observable<JSONObject> teacherReport(@Query("classIds") String classId);
    @GET("/getGardeNotice")
    Observable<JSONObject> getGardeNotice(@Query("companyId") int companyId);

    // classes
    @GET("/garden/app/class/getClassesPage")
    Observable<JSONObject> getClassesPage(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("companyId") int companyId, @Query("teacherId") String teacherId, @Query("grade") String grade, @Query("graduate") int graduate);
    /**
     * Takes the same filters as getClassesPage but no paging. teacherId and grade are left out of
     * the URL when null, while graduate, an int, is always sent.
     */
    @GET("/getClassesListForApp")
    Observable<JSONObject> getClassesListForApp(@Query("companyId") int companyId, @Query("teacherId") String teacherId, @Query("grade") String grade, @Query("graduate") int graduate);
    @GET("/getClassByCompanyId")
    Observable<JSONObject> getClassByCompanyId(@Query("companyId") int companyId);
    /**
     * Uses a long classId, while most other class calls take an int, so callers holding a long
     * must narrow it for those other calls.
     */
    @GET("/getClassesById")
    Observable<JSONObject> getClassesById(@Query("classId") long classId);
    /**
     * addClass and editClass both post a full JSONObject; the server receives whatever fields the
     * caller sets.
     */
    @POST("/addClass")
    Observable<JSONObject> addClass(@Body JSONObject body);
    @POST("/editClass")
    Observable<JSONObject> editClass(@Body JSONObject body);
    /**
     * Deletes by an ids string, so one request can remove several classes.
     */
    @POST("/deleteClass")
    Observable<JSONObject> deleteClass(@Query("ids") String ids);
    @GET("/getTeacherList")
    Observable<JSONObject> getTeacherList(@Query("companyId") int companyId);

    // children
    @GET("/getStudentListByClassId")
    Observable<JSONObject> getStudentListByClassId(@Query("classId") String classId);
    /**
     * The Java parameter page is sent as currentPage. teacherId is omitted when null.
     */
    @GET("/getLeaveGardenStudentList")
    Observable<JSONObject> getLeaveGardenStudentList(@Query("currentPage") int page, @Query("pageSize") int pageSize, @Query("companyId") int companyId, @Query("teacherId") String teacherId);
    /**
     * Takes the student id as a String, while getStudentGrowthTrace and getMonthMessageByStudentId
     * take a long studentId.
     */
    @GET("/getStudentById")
    Observable<JSONObject> getStudentById(@Query("id") String id);
    @POST("/addStudent")
    Observable<JSONObject> addStudent(@Body JSONObject body);
    /**
     * The annotation's path string, not the Java method name, decides where the request goes.
     */
    @POST("/eidtStudent")
    Observable<JSONObject> eidtStudent(@Body JSONObject body);
    /**
     * Several students can be removed in one call through the ids string.
     */
    @POST("/deleteStudentById")
    Observable<JSONObject> deleteStudentById(@Query("ids") String ids);
    @GET("/selectTeacherType")
    Observable<JSONObject> selectTeacherType();

    // staff
    @GET("/getTeacherPage")
    Observable<JSONObject> getTeacherPage(@Query("teacherName") String teacherName, @Query("companyId") int companyId, @Query("isQuit") int isQuit, @Query("currentPage") int page, @Query("pageSize") int pageSize);
    /**
     * Reads one teacher by an int teacherId, while deleteTeacher below deletes by userIds.
     */
    @GET("/getTeacherById")
    Observable<JSONObject> getTeacherById(@Query("teacherId") int teacherId);
    @POST("/addTeacher")
    Observable<JSONObject> addTeacher(@Body JSONObject body);
    @POST("/editTeacher")
    Observable<JSONObject> editTeacher(@Body JSONObject body);
    /**
     * Deletes by user ids given as one string, not by the teacherId used in getTeacherById.
     */
    @POST("/deleteTeacher")
    Observable<JSONObject> deleteTeacher(@Query("userIds") String userIds);

    // notices
    @GET("/getNewsNotice")
    Observable<JSONObject> getNewsNotice(@Query("title") String keyword, @Query("currentPage") int page, @Query("pageSize") int pageSize, @Query("companyId") int companyId, @Query("teamType") String teamType, @Query("gradeId") String gradeId, @Query("classId") String classId);
    /**
     * The keyword is sent as title, as in getNewsNotice. Unlike getNewsNotice, this call also
     * sends customerId, takes classId as an int and classType in place of teamType, and has no
     * gradeId.
     */
    @GET("/getTeacherNewsNotice")
    Observable<JSONObject> getTeacherNewsNotice(@Query("title") String keyword, @Query("currentPage") int page, @Query("pageSize") int pageSize, @Query("companyId") int companyId, @Query("customerId") int customerId, @Query("classType") String classType, @Query("classId") int classId);
    /**
     * Sends all four ints every time, because primitives can never be omitted the way null Strings
     * are.
     */
    @GET("/getNotice")
    Observable<JSONObject> getNotice(@Query("noticeId") int noticeId, @Query("type") int type, @Query("reply") int reply, @Query("userId") int userId);
    /**
     * saveNotice/updateNotice and saveNewsNotice/updateNewsNotice are separate pairs with separate
     * paths; each pair posts a whole JSONObject body.
     */
    @POST("/saveNotice")
    Observable<JSONObject> saveNotice(@Body JSONObject body);
    @POST("/updateNotice")
    Observable<JSONObject> updateNotice(@Body JSONObject body);
    /**
     * A POST whose only argument goes in the query string, so the request body is empty.
     */
    @POST("/deleteNewsNotice")
    Observable<JSONObject> deleteNewsNotice(@Query("noticeId") int noticeId);
    /**
     * The reply is decoded as a JSON object like every other call, so a reply that is not JSON
     * makes the Observable emit an error.
     */
    @GET("/exportHSSFWorkNotice")
    Observable<JSONObject> exportHSSFWorkNotice(@Query("noticeId") int noticeId);
    @POST("/saveNewsNotice")
    Observable<JSONObject> saveNewsNotice(@Body JSONObject body);
    @POST("/updateNewsNotice")
    Observable<JSONObject> updateNewsNotice(@Body JSONObject body);
    @POST("/addCountTemplate")
    Observable<JSONObject> addCountTemplate(@Query("id") int id);
    @GET("/getNewsTemplate")
    Observable<JSONObject> getNewsTemplate(@Query("currentPage") int page, @Query("pageSize") int pageSize, @Query("companyId") int companyId, @Query("type") int type);

    // message centre
    @GET("/notice/app/getRecipientNoticeNumber")
    Observable<JSONObject> getRecipientNoticeNumber(@Query("userId") int userId, @Query("recipientType") int recipientType);
    /**
     * The Java argument category is sent as readStatus and pageNum as currentPage; callers pass
     * values in the order the Java parameters are declared.
     */
    @GET("/getRecipientNotice")
    Observable<JSONObject> getRecipientNotice(@Query("userId") int userId, @Query("readStatus") int category, @Query("type") int type, @Query("currentPage") int pageNum, @Query("pageSize") int pageSize);
    /**
     * Marks a notice by a String id sent in the query, with an empty POST body.
     */
    @POST("/getReadNotice")
    Observable<JSONObject> getReadNotice(@Query("id") String id);

    // tasks
    @GET("/getUserTaskPage")
    Observable<JSONObject> getUserTaskPage(@Query("companyId") int companyId, @Query("taskName") String taskName, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("isFinish") int isFinish, @Query("classId") long classId, @Query("grade") int grade, @Query("identity") int identity);
    /**
     * Takes a long userTaskId, the same id type used by getTaskInfosById, getTaskDayListAndNum and
     * getUserTaskRankById.
     */
    @GET("/getUserTaskInfoById")
    Observable<JSONObject> getUserTaskInfoById(@Query("userTaskId") long userTaskId);
    /**
     * Its name differs from getTaskInfoById below by one letter. This one pages through a task's
     * entries by userTaskId, while the other reads one entry by an int taskInfoId.
     */
    @GET("/getTaskInfosById")
    Observable<JSONObject> getTaskInfosById(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("userTaskId") long userTaskId, @Query("identityStatus") int identityStatus);
    /**
     * taskDate is a String whose format the caller chooses; it is left out of the URL when null.
     */
    @GET("/getTaskDayListAndNum")
    Observable<JSONObject> getTaskDayListAndNum(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("userTaskId") long userTaskId, @Query("taskDate") String taskDate, @Query("identityStatus") int identityStatus);
    @GET("/getStudentCheckInfo")
    Observable<JSONObject> getStudentCheckInfo(@Query("taskReportId") long taskReportId, @Query("identityStatus") int identityStatus);
    @GET("/getTaskInfoById")
    Observable<JSONObject> getTaskInfoById(@Query("taskInfoId") int taskInfoId, @Query("identityStatus") int identityStatus);
    @GET("/getUserTaskRankById")
    Observable<JSONObject> getUserTaskRankById(@Query("userTaskId") long userTaskId);
    /**
     * All three values go in the query, and the POST body stays empty.
     */
    @POST("/clickLike")
    Observable<JSONObject> clickLike(@Query("taskReportId") long taskReportId, @Query("likeId") int likeId, @Query("likeType") int likeType);
    @GET("/getUserTaskGold")
    Observable<JSONObject> getUserTaskGold();
    /**
     * addTask and editTask post a JSONArray, so several tasks go in one request, serialized as a
     * JSON array.
     */
    @POST("/addTask")
    Observable<JSONObject> addTask(@Body JSONArray body);
    @POST("/editTask")
    Observable<JSONObject> editTask(@Body JSONArray body);
    @GET("/getModelTaskList")
    Observable<JSONObject> getModelTaskList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("courseId") int courseId, @Query("level") String level, @Query("modelType") int modelType);
    /**
     * A narrower search than getModelTaskList: it has no courseId or level filter.
     */
    @GET("/serchModelTaskList")
    Observable<JSONObject> serchModelTaskList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("modelType") int modelType);
    @GET("/getModelTaskById")
    Observable<JSONObject> getModelTaskById(@Query("modelTaskId") long modelTaskId);

    // likes and comments on growth traces
    @POST("/giveLike")
    Observable<JSONObject> giveLike(@Body JSONObject body);
    @POST("/writeComment")
    Observable<JSONObject> writeComment(@Body JSONObject body);
    /**
     * Removes one comment. traceId and growthType travel together here, as they do in showComment
     * and getLiker.
     */
    @POST("/deleteComment")
    Observable<JSONObject> deleteComment(@Query("traceId") long traceId, @Query("commentId") long commentId, @Query("growthType") int growthType);
    @GET("/showComment")
    Observable<JSONObject> showComment(@Query("traceId") long traceId, @Query("growthType") int growthType);
    @GET("/getLiker")
    Observable<JSONObject> getLiker(@Query("traceId") long traceId, @Query("growthType") int growthType);

    // albums and footprints
    @GET("/gardenerViewAlbum")
    Observable<JSONObject> gardenerViewAlbum(@Query("content") String content, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("ownerId") int ownerId, @Query("type") int type, @Query("grade") int grade, @Query("classId") long classId, @Query("identity") int identity);
    /**
     * identityStatus is sent beside traceId, as in several task calls.
     */
    @GET("/getTraceDetail")
    Observable<JSONObject> getTraceDetail(@Query("traceId") long traceId, @Query("identityStatus") int identityStatus);
    @POST("/addPublishAlbum")
    Observable<JSONObject> addPublishAlbum(@Body JSONObject body);
    @POST("/editAlbum")
    Observable<JSONObject> editAlbum(@Body JSONObject body);
    /**
     * Deletes an album by its traceId, the same kind of id that getTraceDetail reads.
     */
    @POST("/deleteAlbum")
    Observable<JSONObject> deleteAlbum(@Query("traceId") long traceId);
    /**
     * The Java argument keyword is sent as content and page as currentPage.
     */
    @GET("/getStudentGrowthTrace")
    Observable<JSONObject> getStudentGrowthTrace(@Query("content") String keyword, @Query("studentId") long studentId, @Query("teacherUserId") int teacherUserId, @Query("currentPage") int page, @Query("pageSize") int pageSize, @Query("identityStatus") int identityStatus);
    @POST("/publish")
    Observable<JSONObject> publish(@Body JSONObject body);
    /**
     * Same data as getStudentNameAndTraceNum below, with an extra gradeId filter.
     */
    @GET("/growth/app/growthTrace/getStudentNameAndTraceNumList")
    Observable<JSONObject> getStudentNameAndTraceNumList(@Query("gardenerId") int gardenerId, @Query("classId") int classId, @Query("gradeId") int gradeId);
    /**
     * The Java argument teacherUserId is sent under the query name gardenerId.
     */
    @GET("/getStudentNameAndTraceNum")
    Observable<JSONObject> getStudentNameAndTraceNum(@Query("gardenerId") int teacherUserId, @Query("classId") int classId);

    // monthly and semester messages
    @GET("/getSemester")
    Observable<JSONObject> getSemester();
    /**
     * The monthly and semester counts are both POSTs whose filters travel in the JSON body.
     */
    @POST("/getMonthClassCount")
    Observable<JSONObject> getMonthClassCount(@Body JSONObject body);
    @POST("/getSemesterClassCount")
    Observable<JSONObject> getSemesterClassCount(@Body JSONObject body);
    @POST("/getClassByStudentMessage")
    Observable<JSONObject> getClassByStudentMessage(@Body JSONObject body);
    @GET("/getMonthMessageByStudentId")
    Observable<JSONObject> getMonthMessageByStudentId(@Query("date") String date, @Query("studentId") long studentId);
    @GET("/getSemesterMessageByStudentId")
    Observable<JSONObject> getSemesterMessageByStudentId(@Query("semesterId") long semesterId, @Query("studentId") long studentId);
    /**
     * Needs traceId, semesterId and studentId together, all as longs in the query.
     */
    @POST("/deleteMessage")
    Observable<JSONObject> deleteMessage(@Query("traceId") long traceId, @Query("semesterId") long semesterId, @Query("studentId") long studentId);
    /**
     * addComment and addSemesterMessage post arrays, so a batch of messages goes in one request;
     * updateMessage below posts a single object.
     */
    @POST("/addComment")
    Observable<JSONObject> addComment(@Body JSONArray body);
    @POST("/addSemesterMessage")
    Observable<JSONObject> addSemesterMessage(@Body JSONArray body);
    @POST("/updateMessage")
    Observable<JSONObject> updateMessage(@Body JSONObject body);
    @GET("/getCommentlable")
    Observable<JSONObject> getCommentlable();
    @GET("/getTaglib")
    Observable<JSONObject> getTaglib();
    @POST("/postTaglib")
    Observable<JSONObject> postTaglib(@Body JSONObject body);
    @GET("/getTitle")
    Observable<JSONObject> getTitle();
    @POST("/getTemplate")
    Observable<JSONObject> getTemplate(@Body JSONObject body);

    // daily growth report
    @GET("/gardenerMultiClass")
    Observable<JSONObject> gardenerMultiClass(@Query("reportData") String reportData, @Query("companyId") int companyId);
    @GET("/gardenerMultiClassRanking")
    Observable<JSONObject> gardenerMultiClassRanking(@Query("reportData") String reportData, @Query("companyId") int companyId);
    @GET("/teacherOrReport")
    Observable<JSONObject> teacherOrReport(@Query("reportData") String reportData, @Query("classId") int classId);
    /**
     * studentId is a String here, while the attendance calls below take an int studentId.
     */
    @GET("/studentOneDay")
    Observable<JSONObject> studentOneDay(@Query("reportData") String reportData, @Query("studentId") String studentId);

    // child attendance
    @GET("/allClassStatistics")
    Observable<JSONObject> allClassStatistics(@Query("companyId") int companyId, @Query("date") String date);
    @GET("/photo")
    Observable<JSONObject> photo(@Query("classId") int classId, @Query("date") String date);
    @GET("/getTeacherClassMonth")
    Observable<JSONObject> getTeacherClassMonth(@Query("teacherUserId") int teacherUserId, @Query("date") String date, @Query("classId") long classId);
    @GET("/getOneStudentMonth")
    Observable<JSONObject> getOneStudentMonth(@Query("studentId") int studentId, @Query("date") String date);
    @GET("/getStudentArriveLeave")
    Observable<JSONObject> getStudentArriveLeave(@Query("studentId") int studentId, @Query("date") String date);
    /**
     * Sends date in the query and a JSONArray body in the same POST.
     */
    @POST("/exportClass")
    Observable<JSONObject> exportClass(@Query("date") String date, @Body JSONArray body);
    /**
     * Shares the Java name exportClass with the method above. Java picks the overload by argument
     * types, (String, String, long) here and (String, JSONArray) there, and each has its own path
     * and verb.
     */
    @GET("/exportClassByName")
    Observable<JSONObject> exportClass(@Query("name") String name, @Query("date") String month, @Query("classId") long classId);
    @GET("/exportClassReport")
    Observable<JSONObject> exportClassReport(@Query("ids") String ids, @Query("date") String month);
    /**
     * The Java argument classIds is sent as ids.
     */
    @GET("/exceptionResult")
    Observable<JSONObject> exceptionResult(@Query("ids") String classIds, @Query("companyId") int companyId, @Query("date") String date);

    // own attendance
    @GET("/getDaily")
    Observable<JSONObject> getDaily(@Query("type") int type, @Query("date") String month);
    /**
     * getMonthly and getScheduling take a teacherUserId, while getDaily above takes only a type
     * and a month.
     */
    @GET("/getMonthly")
    Observable<JSONObject> getMonthly(@Query("teacherUserId") int teacherUserId, @Query("date") String month);
    @GET("/getScheduling")
    Observable<JSONObject> getScheduling(@Query("teacherUserId") int teacherUserId, @Query("date") String month);

    // leave approvals
    @GET("/getNotApprovedApply")
    Observable<JSONObject> getNotApprovedApply(@Query("teacherUserId") int teacherUserId, @Query("classId") int classId);
    /**
     * Both the decision and the leave id go in the query, and the POST body is empty.
     */
    @POST("/leaveApproval")
    Observable<JSONObject> leaveApproval(@Query("auditStatus") int auditStatus, @Query("leaveId") int leaveId);
    @GET("/getApprovalRecord")
    Observable<JSONObject> getApprovalRecord(@Query("teacherUserId") int teacherUserId, @Query("currentPage") int page, @Query("pageSize") int pageSize, @Query("classId") int classId);
    @GET("/getApprovalRecordDetail")
    Observable<JSONObject> getApprovalRecordDetail(@Query("leaveId") int leaveId);

    // morning check
    @POST("/getClassMorningCheckInfo")
    Observable<JSONObject> getClassMorningCheckInfo(@Body JSONObject body);
    @POST("/getStudentMorningCheckInfo")
    Observable<JSONObject> getStudentMorningCheckInfo(@Body JSONObject body);
    /**
     * A GET by companyId and date, while the other morning-check calls post JSON bodies.
     */
    @GET("/getCompanyCheck")
    Observable<JSONObject> getCompanyCheck(@Query("companyId") int companyId, @Query("date") String date);
    @POST("/getMcAbnormalList")
    Observable<JSONObject> getMcAbnormalList(@Body JSONObject body);
    @POST("/getAdmissionByCompanyId")
    Observable<JSONObject> getAdmissionByCompanyId(@Body JSONObject body);

    // temperature
    @POST("/getReportForGarden")
    Observable<JSONObject> getReportForGarden(@Body JSONObject body);
    @POST("/getReportByClassId")
    Observable<JSONObject> getReportByClassId(@Body JSONObject body);
    @POST("/getRecordByStudentId")
    Observable<JSONObject> getRecordByStudentId(@Body JSONObject body);
    @POST("/updateWarning")
    Observable<JSONObject> updateWarning(@Body JSONObject body);
    @POST("/getWarningReport")
    Observable<JSONObject> getWarningReport(@Body JSONObject body);
    /**
     * Writes settings with a JSON body; getTemperatureInstall below reads them back by companyId
     * and date.
     */
    @POST("/addTemperatureInstall")
    Observable<JSONObject> addTemperatureInstall(@Body JSONObject body);
    @GET("/getTemperatureInstall")
    Observable<JSONObject> getTemperatureInstall(@Query("companyId") int companyId, @Query("date") String date);

    // resource library
    @GET("/getResourceColumn")
    Observable<JSONObject> getResourceColumn(@Query("type") int type);
    @GET("/getRecommendResourcePage")
    Observable<JSONObject> getRecommendResourcePage(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("teacherUserId") int teacherUserId);
    @GET("/getResourceByTypeId")
    Observable<JSONObject> getResourceByTypeId(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("teacherUserId") int teacherUserId, @Query("typeId") int typeId);
    @POST("/getResourceListByCondition")
    Observable<JSONObject> getResourceListByCondition(@Body JSONObject body);
    /**
     * subjectsId is a String and is omitted when null.
     */
    @GET("/getSearchResourcePage")
    Observable<JSONObject> getSearchResourcePage(@Query("resourceName") String resourceName, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("subjectsId") String subjectsId);
    @GET("/getCollectionPage")
    Observable<JSONObject> getCollectionPage(@Query("resourceName") String resourceName, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("teacherUserId") int teacherUserId);
    /**
     * The Java argument resourceId is sent as id, and isCollection is an int chosen by the caller.
     */
    @POST("/setCollection")
    Observable<JSONObject> setCollection(@Query("teacherUserId") int teacherUserId, @Query("id") long resourceId, @Query("isCollection") int isCollection);
    @POST("/setNumberView")
    Observable<JSONObject> setNumberView(@Query("id") long id);

    // gift exchange
    @GET("/getClassByOrder")
    Observable<JSONObject> getClassByOrder(@Query("classId") long classId, @Query("teacherUserId") int teacherUserId);
    /**
     * A POST with both values in the query string.
     */
    @POST("/getTeacherByExchange")
    Observable<JSONObject> getTeacherByExchange(@Query("orderDetailId") int orderDetailId, @Query("teacherUserId") int teacherUserId);
}
