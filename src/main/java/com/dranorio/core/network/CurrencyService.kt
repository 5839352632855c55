/*
 * Declares suspend Retrofit endpoints for garden and teacher reports, company links, notices,
 * attendance, growth traces and class pages. Every path starts with "/", so Retrofit resolves it
 * against the host root and drops any path in the base URL. Several calls return a raw fastjson
 * JSONObject that the caller must read by key. readAllNotices, getRecipientNoticeNumbers and
 * getClassesPage instead return the ApiResponse wrapper.
 */
package com.dranorio.core.network

import com.alibaba.fastjson.JSONObject
import com.dranorio.core.bean.ApiResponse
import com.zy.gardener.bean.NewsNumber

import retrofit2.http.GET
import retrofit2.http.Query

interface CurrencyService {

    /**
     * 获取花园分享报告
     */
    @GET("/yoyo/wechat/gardenReport")
    suspend fun gardenReport(@Query("companyId") companyId: Int): JSONObject

    /**
     * 教师首页分享
     */
    @GET("/yoyo/wechat/teacherReport")
    suspend fun teacherReport(@Query("classIds") classIds: Int): JSONObject

    /**
     * 获取花园信息
     */
    @GET("/garden/app/companyUrl/getCompanyUrl")
    suspend fun getCompanyUrl(@Query("companyId") companyId: Int): JSONObject

    /**
     * Sends the user id, type and onlineId as query parameters; when onlineId is null, Retrofit
     * leaves that parameter out of the request entirely.
     */
    @GET("/notice/app/readAllNotices")
    suspend fun readAllNotices(
        @Query("yoyoUserId") userId: Int,//当前用户用户ID
        @Query("onlineId") onlineId: String?,//推送的onlineId
        @Query("type") type: Int
    ): ApiResponse<String>

    /**
     * Same attendance path family as getClassToday, but keyed by companyId instead of classId, and
     * it also returns a raw JSONObject.
     */
    @GET("/attendance/app/student/getToday")
    suspend fun getToday(@Query("companyId") companyId: Int): JSONObject

    /**
     * 班级今日考勤
     */
    @GET("/attendance/app/student/getClassToday")
    suspend fun getClassToday(@Query("classId") classId: Int): JSONObject

    /**
     * 获取成长足迹列表
     */
    @GET("/growth/app/growthTrace/getStudentNameAndTraceNumList")
    suspend fun getStudentNameAndTraceNumList(
        @Query("gardenerId") gardenerId: Int,
        @Query("classId") classId: Long,
        @Query("gradeId") gradeId: Int
    ): JSONObject

    /**
     * 获取系统消息
     */
    @GET("/notice/app/getRecipientNoticeNumber")
    suspend fun getRecipientNoticeNumbers(
        @Query("userId") userId: Int,//用户id
        @Query("recipientType") recipientType: Int,
        @Query("onlineId") onlineId: String?//最后一条消息的onLineId
    ): ApiResponse<List<NewsNumber>>

    /**
     * @param companyId 花园id
     * @param teacherId 老师id
     * @return 班级翻页信息
     */
    @GET("/garden/app/class/getClassesPage")
    suspend fun getClassesPage(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("companyId") companyId: Int,
        @Query("teacherId") teacherId: String,//老师id
        @Query("grade") grade: String,
        @Query("graduate") graduate: Int//是否已毕业
    ): ApiResponse<JSONObject>

}
