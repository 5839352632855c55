/*
 * Holds app-wide constants: broadcast action strings, server base URLs, storage path and name
 * strings, a page size, and the integer codes used to tell callers which change happened. Server
 * bases come from the system property gardener.server, with a hard-coded fallback for each field.
 * Fields read the property once at class load, while the getters read it on each call.
 */
package com.zy.gardener.utils;

import java.io.File;

public class Constants {

    //微信分享
    public static final String PERMISSION = "com.dranorio.meet.mobile.PERMISSION";
    /**
     * Action strings share one package-style prefix with PERMISSION; senders and receivers must
     * use the same value.
     */
    public static final String ACTION_WECHAT_SHARE = "com.dranorio.meet.mobile.ACTION_WECHAT_SHARE";
    public static final String ACTION_WECHAT_LOGIN = "com.dranorio.meet.mobile.ACTION_WECHAT_LOGIN";

    /**
     * 请求HTTP
     */
    public static String API_DEBUG_HTTP_URL = "http://203.0.113.10/";
    /**
     * All base URLs below read the same property key, so when it is set they all resolve to that
     * one value; their fallbacks differ only when it is absent.
     */
    public static String API_RELEASE_HTTP_URL = System.getProperty("gardener.server", "http://api.example/");
    public static String API_LOCAL_HTTP_URL = "http://192.168.1.65/";
    public static final String FLAVOR_DEV = "dev";
    public static final String FLAVOR_PRE = "pre";
    public static final String FLAVOR_ONLINE = "online";

    /**
     * Not cached here: each call asks DataUtils.getHttpUrl.
     */
    public static String getUrl() {
        return DataUtils.getHttpUrl();
    }

    public static String getFuseHost(){
        return  System.getProperty("gardener.server", "https://api.example/");
    }

    public static  String getTemperatureUrl(){
        // The property value gets a path appended, so it is expected to end with a slash, as the
        // fallback does.
        return  System.getProperty("gardener.server", "http://forms.example/") + "wechat/index.html#/form";
    }

    //阿里云OSS配置
    public static String ALIYUNOSS_IMAGE_URL = "yoyo_project/upload/image/";
    public static String ALIYUNOSS_VIDEO_URL = "yoyo_project/upload/video/";

    /**
     * File.separator makes these paths platform-native, e.g. resources/taskResources on Android.
     */
    public static String TASK_FILE = "resources" + File.separator + "taskResources";
    public static String PUBLIS_FILE = "resources" + File.separator + "publisResources";
    public static String MONTHLY_FILE = "resources" + File.separator + "monthlyResources";
    public static String SEMESTER_FILE = "resources" + File.separator + "semesterResources";
    public static String DIRECTOR_FILE = "resources" + File.separator + "directorResources";
    public static String FOOTPRINT_FILE = "resources" + File.separator + "footprintResources";


    public static String TASK_SP = "taskInfo";
    public static String PUBLIS_SP = "publisInfo";
    public static String MONTHLY_SP = "monthlyInfo";
    public static String SEMESTER_SP = "semesterInfo";
    public static String DIRECTOR_SP = "directorInfo";
    public static String TEACHER_SP = "teacherInfo";
    public static String FOOTPRINT_SP = "footprintInfo";

    //图片URI
    public static String IMAGE_URL = System.getProperty("gardener.server", "http://files.example/");
    public static String AGREEMENT_POLICY_URL = System.getProperty("gardener.server", "http://portal.example/") + "#/privacyGardener";
    public static String AGREEMENT_USER_URL = System.getProperty("gardener.server", "http://portal.example/") + "#/userGardener";

    /**
     * These fields are not final, so any code can change the page size or any of the codes below
     * at run time.
     */
    public static int pageSize = 15;
    /**
     * Codes are spread over 1–9, 16–25, 32–41 and 48–52 with no value repeated, so each maps to
     * one kind of change; a new code must not reuse a taken value.
     */
    public static int STUDNT_CHANGE_CODE = 1;
    public static int CLASS_CHANGE_CODE = 2;
    public static int TEACHER_CHANGE_CODE = 3;
    public static int USERINFO_CHANGE_CODE = 4;
    public static int SELECT_TEMPLATE_CODE = 5;
    public static int TEMPLATE_CHANGE_CODE = 6;
    public static int RELEASE_SELECT_TEMPLATE_CODE = 7;
    public static int PREVIEW_TEMPLATE_CODE = 8;
    public static int TASK_EDIT_SUCCESS_CODE = 9;//任务编辑成功后返回的Code
    public static int ALBUM_DELETE_SUCCESS_CODE = 16;//删除印象成功后返回的Code
    public static int ALBUM_EDIT_SUCCESS_CODE = 17;//编辑印象成功
    public static int ADD_COMMENT_SUCCESS_CODE = 18;//添加印象成功
    public static int NOTICE_TEMPLATE_SELECT_CODE = 19;//添加公告
    public static int NOTICE_SELECT_BABY_CODE = 20;//添加公告信息选择幼儿
    public static int DELETE_NOTICE_CODE = 21;
    public static int EDIT_NOTICE_CODE = 22;//修改公告
    public static int APPLICATIONS_EDIT_CODE = 23;//审批申请
    public static int HOME_SEARCH_CODE = 24;//幼儿搜索
    public static int TASK_RELEASE_CODE = 25;//发布任务
    public static int EDIT_TASK_CODE = 32;//编辑任务
    public static int PLAY_AUDIO_CODE = 33;//音频播放
    public static int UPMESSAGE_MODEL_CODE = 34;//修改学期总结成长档案
    public static int DELETE_PREVIEW_IMAGE_CODE = 35;
    public static int PHOTO_RELEASE_SUCCESS_CODE = 36;//发布照片成功
    public static int WARNING_EDIT_CODE = 37;//编辑警示成功
    public static int FOOTPRINT_RELEASE_CODE = 38;//发布足迹
    public static int PHOTO_LIKE_CODE = 39;//发布手机照片点赞
    public static int AUDIO_FAVORITES_CODE = 40;//音频收藏
    public static int MESSAGE_CLEAR_CODE = 41;//消息清除
    public static int PHOTO_NUMBER_CODE = 48;//照片计算
    public static int TOUCH_VIEWPAGER = 49;
    public static int VIDEO_PLAY_CODE = 50;//视频播放
    public static int AUDIO_PLAY_CODE = 51;
    public static int NOTICE_CHANGE_CODE = 52;//改变公告需求

}
