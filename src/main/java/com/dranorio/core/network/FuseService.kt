/*
 * Declares suspend Retrofit endpoints for mobile checks, version checks, verification codes,
 * login, user info and mobile changes. Paths start with "/", so they resolve against the host root
 * rather than the base URL's path. Of these calls, login alone is @FormUrlEncoded. It returns a
 * bare nullable UserToken rather than the ApiResponse wrapper the other calls use, so its result
 * is read without unwrapping.
 */
package com.dranorio.core.network

import com.alibaba.fastjson.JSONObject
import com.dranorio.core.bean.ApiResponse
import com.dranorio.core.bean.UserToken
import com.dranorio.core.bean.Version
import com.zy.gardener.bean.UserInfo

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit drops a null wx_id or union_id from the login form, so a login without them sends
 * neither the id nor the unionId field; getCode likewise omits a null mobile query.
 */
interface FuseService {

    /**
     * 校验手机号状态
     */
    @POST("/center/app/center/checkUserMobile")
    suspend fun checkUserMobile(@Body jsonObject: JSONObject): ApiResponse<String>

    /**
     * 校验版本更新
     */
    @POST("/yoyo/device/checkVersion")
    suspend fun checkVersion(@Body params: HashMap<String, String>): ApiResponse<Version>


    /**
     * 获取验证码
     */
    @GET("/uaa/app/message")
    suspend fun getCode(@Query("mobile") mobile: String?): ApiResponse<String>

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("/uaa/oauth/token")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("grant_type") grant_type: String,
        @Field("User-Agent") user_agent: String,
        @Field("id") wx_id: String?,
        @Field("unionId") union_id: String?,
    ): UserToken?

    /**
     * 获取用户信息
     */
    @GET("/center/app/center/getLoginUserInfo")
    suspend fun getUser(): ApiResponse<UserInfo>


    /**
     * 修改手机号
     */
    @PUT("/center/app/center/updateUserMobile")
    suspend fun updateUserMobile(@Body jsonObject: JSONObject): ApiResponse<String>


}
