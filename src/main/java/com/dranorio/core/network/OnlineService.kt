/*
 * Declares suspend Retrofit endpoints for notice messages, online meetings, and course series and
 * audio, each returning an ApiResponse wrapper the caller unpacks. Unlike the other services here,
 * every path lacks a leading slash, so Retrofit appends it to the base URL's own path instead of
 * the host root, and changing that base path moves all of these endpoints. Paged lists take pageNo
 * and pageSize as strings. Most of them yield an ApiPage, the type IListPageUI.showPageUI
 * consumes, while getMakerAudios returns its own MakerAudioPage. Calls taking a HashMap send it as
 * the request body, with the keys listed in the doc comments.
 */
package com.dranorio.core.network

import com.google.gson.JsonObject
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.bean.ApiResponse
import com.dranorio.teaching.bean.Maker
import com.dranorio.teaching.bean.MakerAudio
import com.dranorio.teaching.bean.MakerAudioPage
import com.dranorio.teaching.bean.MakerFavor
import com.dranorio.teaching.bean.MakerHistory
import com.dranorio.teaching.bean.MakerHot
import com.dranorio.teaching.bean.MakerMenu
import com.dranorio.teaching.bean.MakerSeries
import com.dranorio.teaching.bean.MakerSpread
import com.dranorio.teaching.bean.Meeting
import com.dranorio.teaching.bean.MeetingAdmin
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingDoc
import com.dranorio.teaching.bean.MeetingDocPage
import com.dranorio.teaching.bean.MeetingFavor
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingJoin
import com.dranorio.teaching.bean.MeetingReport
import com.dranorio.teaching.bean.MeetingToken
import com.dranorio.teaching.bean.MeetingUser
import com.dranorio.teaching.bean.NewsInfo

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnlineService {


    /**
     * 新闻通知类型
     */
    @GET("osg/app/noticeMessage/getNoticeMessageByType")
    suspend fun getNewsPage(
        @Query("type") type: String,
        @Query("pageNo") page: String,
        @Query("pageSize") pageSize: String,
    ): ApiResponse<ApiPage<NewsInfo>>

    /**
     * 单条新闻已读
     */
    @GET("osg/app/noticeMessage/updateReadById")
    suspend fun readMessage(@Query("noticeId") id: String): ApiResponse<String>

    /**
     * 读取全部新闻
     */
    @GET("osg/app/noticeMessage/isAllRead")
    suspend fun readMessages(): ApiResponse<String>

    /**
     * 获取未读消息总数
     */
    @GET("osg/app/noticeMessage/getIsExistUnread")
    suspend fun getUnReadMessageCount(): ApiResponse<Int>

    /**
     * 删除消息通知
     */
    @DELETE("osg/app/noticeMessage/deleteNotice")
    suspend fun removeMessage(@Query("msgId") id: String): ApiResponse<String>

    /**
     * 会议列表
     */
    @GET("osg/app/meeting/listPage")
    suspend fun getMeetings(
        @Query("title") keywords: String,
        @Query("type") openType: String,
        @Query("isMeeting") meetingType: String,
        @Query("platform") platform: Int,
        @Query("pageNo") page: String,
        @Query("pageSize") pageSize: String,
    ): ApiResponse<ApiPage<Meeting>>


    /**
     * 获取融云 token
     */
    @POST("osg/app/rongcloud/getToken")
    suspend fun getRoomToken(@Body params: HashMap<String, String>): ApiResponse<MeetingToken>


    /**
     * 获取声网 token
     */
    @GET("osg/agora/key/osgV2")
    suspend fun getAgoraInfo(
        @Query("channel") roomId: String,
        @Query("account") uId: String,
        @Query("role") role: String,
    ): ApiResponse<MeetingAgora>

    /**
     * 查询当前用户的会议权限
     */
    @GET("osg/app/user/getRoleForMeeting")
    suspend fun getMeetingAdmin(): ApiResponse<MeetingAdmin>

    /**
     * JSON:
     * {
     * "meetingCode": "M00000000"，会议ID
     * "userId": "00000000000000000000000000000000"， 用户ID
     * "userName": "张三"，用户名
     * "osgMeetingId": null，办会ID，有则传，无则传null
     * "cellId": null，格子ID
     * "rongcloudAppId": "YOUR_APP_ID",融云应用id
     * "rongcloudAppSecret": null，融云应用密钥
     * "rongcloudSubGroupId": "000"，融云分小组id
     * }
     */
    @POST("osg/app/meeting/join")
    suspend fun joinMeeting(@Body params: HashMap<String, String>): ApiResponse<MeetingJoin>

    /**
     * 加入会议
     */
    @POST("osg/app/meeting/quickJoin")
    suspend fun quickJoinMeeting(@Body params: HashMap<String, String>): ApiResponse<MeetingJoin>

    /**
     * JSON:
     * {
     * "meetingCode": "M00000000"，会议ID
     * "userId": "00000000000000000000000000000000"， 用户ID
     * "userName": "张三"，用户名
     * "osgMeetingId": null，办会ID，有则传，无则传null
     * "cellId": null，格子ID
     * }
     */
    @POST("osg/app/rongcloud/queryUserInfo")
    suspend fun getRoomGroupUser(@Body params: HashMap<String, String?>): ApiResponse<MeetingUser>


    /**
     * JSON:
     * {
     * "meetingCode": "M00000000"，会议ID
     * "rongcloudAppId": "YOUR_APP_ID"，融云应用ID
     * "rongcloudAppSecret": "YOUR_APP_SECRET"，融云密钥
     * "rongcloudSubGroupId": "000"，分组ID
     * }
     */
    @POST("osg/app/rongcloud/groupCreateAndJoin")
    suspend fun joinRoomGroup(@Body params: HashMap<String, String?>): ApiResponse<MeetingGroup>

    /**
     * JSON:
     * {
     * "meetingCode": "M00000000"，会议ID
     * }
     */
    @POST("osg/app/rongcloud/queryGroupUser")
    suspend fun getRoomGroup(@Body params: HashMap<String, String>): ApiResponse<MeetingGroup>

    /**
     * 增加收藏
     */
    @POST("osg/app/meetingAdvance/{meetingId}/advance")
    suspend fun addMeetingFavor(@Path("meetingId") id: String): ApiResponse<String>

    /**
     * 取消收藏
     */
    @POST("osg/app/meetingAdvance/{meetingId}/cancelAdvance")
    suspend fun removeMeetingFavor(@Path("meetingId") id: String): ApiResponse<String>

    /**
     * 会议收藏列表
     */
    @GET("osg/app/user/getCollectMeeting")
    suspend fun getMeetingFavors(@Query("userId") userId: String?): ApiResponse<MeetingFavor>

    /**
     * 房间文档列表
     */
    @GET("osg/app/meeting/materials")
    suspend fun getRoomDocPage(@Query("meetingId") id: String): ApiResponse<MeetingDocPage>

    /**
     * 房间文档详情
     */
    @GET("osg/app/meeting/materials/{materialId}")
    suspend fun getRoomDoc(@Path("materialId") id: String): ApiResponse<MeetingDoc>

    /**
     * 房间 主播数据
     */
    @GET("osg/app/meeting/{meetingId}/host")
    suspend fun getRoomAnchor(@Path("meetingId") id: String): ApiResponse<MeetingAnchor>

    /**
     * 会议加入统计
     */
    @POST("osg/app/meeting/join/stats")
    suspend fun reportRoomJoinStats(@Body params: HashMap<String, String?>): ApiResponse<MeetingReport>

    /**
     * 会议主讲统计
     */
    @POST("osg/app/meeting/host/stats")
    suspend fun reportRoomSpeakStats(@Body params: HashMap<String, String?>): ApiResponse<MeetingReport>

    /**
     * 结束
     */
    @POST("osg/app/meeting/{meetingId}/end")
    suspend fun finishRoom(
        @Path("meetingId") id: String,
        @Query("attendance") onlineCount: Int,
    ): ApiResponse<JsonObject>

    /**
     * 临时
     */
    @POST("osg/app/meeting/{meetingId}/leave/temp")
    suspend fun feignExitRoom(
        @Path("meetingId") id: String,
        @Body params: HashMap<String, String>,
    ): ApiResponse<JsonObject>

    /**
     * 我的-》航海课首页-》推荐(热门课程)
     */
    @GET("osg/app/homePage")
    suspend fun getMakerHots(): ApiResponse<List<MakerHot>>

    /**
     * 我的-》招生引子课程
     */
    @GET("osg/app/promotion/getPromotionPageId")
    suspend fun getMakerSpread(@Query("type") type: Int): ApiResponse<MakerSpread>

    /**
     * 课程菜单列表栏目
     */
    @GET("osg/app/column")
    suspend fun getMakerMenus(): ApiResponse<MakerMenu>

    /**
     * 系列课列表
     */
    @GET("osg/app/series/getSeriesPageByType/{typeId}")
    suspend fun getMakerMenuPage(
        @Path("typeId") typeId: String?,
        @Query("pageNo") page: String,
        @Query("pageSize") pageSize: String,
    ): ApiResponse<ApiPage<Maker>>

    /**
     * 解锁一章节系列课
     */
    @GET("osg/app/series/{seriesId}/unlock")
    suspend fun unlockMakerSeries(@Path("seriesId") id: String): ApiResponse<JsonObject>

    /**
     * 收藏系列课
     */
    @GET("osg/app/series/{typeId}?isSign=1")
    suspend fun addMakerFavor(@Path("typeId") id: String): ApiResponse<String>

    /**
     * 取消收藏系列课
     */
    @GET("osg/app/series/{typeId}?isSign=0")
    suspend fun removeMakerFavor(@Path("typeId") id: String): ApiResponse<String>

    /**
     * 系列课的收藏列表
     */
    @GET("osg/app/user/getCollectSeries")
    suspend fun getMakerFavors(@Query("userId") userId: String?): ApiResponse<MakerFavor>

    /**
     * 系列课详情
     */
    @GET("osg/app/ckPage")
    suspend fun getMakerSeries(
        @Query("pageId") id: String?,
        @Query("seriesId") seriesId: String?,
    ): ApiResponse<MakerSeries>

    /**
     * 系列课历史记录
     */
    @GET("osg/app/user/getHistory")
    suspend fun getMakerHistories(@Query("userId") userId: String?): ApiResponse<MakerHistory>

    /**
     * 系列课播放报点，报 pageId
     */
    @GET("osg/app/ckPage/playCKPage")
    suspend fun reportMakerSeriesPlay(
        @Query("pageId") id: String,
        @Query("seriesId") seriesId: String,
    ): ApiResponse<String>

    /**
     * 转发系列课
     */
    @GET("osg/app/series/shareSeries/{id}")
    suspend fun reportMakerSeriesShare(@Path("id") id: String): ApiResponse<String>

    /**
     * 音频数据
     */
    @GET("osg/app/changeLessonByDay/getChangeLessonByDay")
    suspend fun getMakerAudios(
        @Query("pageNo") page: String,
        @Query("pageSize") pageSize: String,
    ): ApiResponse<MakerAudioPage>

    /**
     * 音频详情
     */
    @GET("osg/app/changeLessonByDay/{id}")
    suspend fun getMakerAudioDetail(@Path("id") id: String?): ApiResponse<MakerAudio>

    /**
     * 点击报点
     */
    @GET("osg/app/changeLessonByDay/clickCourse/{id}")
    suspend fun reportMakerAudioClick(@Path("id") id: String): ApiResponse<String>

    /**
     * 播放报点
     */
    @GET("osg/app/changeLessonByDay/playCourse/{id}")
    suspend fun reportMakerAudioPlay(@Path("id") id: String): ApiResponse<String>

    /**
     * 分享报点
     */
    @GET("osg/app/changeLessonByDay/shareCourse/{id}")
    suspend fun reportMakerAudioShare(@Path("id") id: String): ApiResponse<String>
}
