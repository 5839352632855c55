/*
 * Groups package-private constants for log uploading: storage keys, a cache file name prefix,
 * default level, address and config values, and timing and retry limits.
 */
package io.rong.rtlog.upload;

class RtLogConst {
    static final String SP_KEY_LOG_FULL_UPLOAD_CACHE = "full_log_cache";
    static final String SP_KEY_LOG_TIMING_UPLOAD_CONFIG = "log_config";
    static final String SP_LOG_FILE_NAME_PREFIX = "rt_log_cache_";

    static final int CONFIG_DEFAULT_LOG_LEVEL = 1;
    static final String CONFIG_DEFAULT_TIMING_UPLOAD_URL = "log-upload.example";
    static final String CONFIG_DEFAULT_TIMING_UPLOAD_CONFIG =
            "default_config";

    // 默认上传间隔
    static final int CONFIG_DEFAULT_INTERVAL_UPLOAD_TIME_SECOND = 30;

    // 上传间隔最大延时系数
    static final int CONFIG_DEFAULT_MAX_INTERVAL_DELAY_TIMES = 5;

    // 后台停止时间
    static final long CONFIG_TIMING_UPLOAD_STOP_IN_BACKGROUND_TIME_MILLIS = 1000 * 60 * 5;

    // 定时器任务延时启动间隔时间
    static final int CONFIG_TIMING_UPLOAD_TASK_START_DELAY_SECOND = 30;

    /**
     * A count, not a duration. Its partner below is in seconds, like every *_SECOND value, while
     * the background stop time above is in milliseconds: 1000 * 60 * 5 = 300000, or five minutes.
     */
    static final int CONFIG_FULL_UPLOAD_MAX_RETRY_TIMES = 2;
    static final int CONFIG_FULL_UPLOAD_INTERVAL_UPLOAD_TIME_SECOND = 5;
}
