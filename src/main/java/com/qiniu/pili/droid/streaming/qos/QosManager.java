/*
 * Collects streaming quality events into a buffer, saves them in batches to a private log file and
 * uploads them in the background. Each public report method builds one QosEvent with a type and
 * named params and passes it to dispatchEvent. dispatchEvent drops the event unless init has
 * stored a context; otherwise it adds the event to the QosItemBuffer and calls flushIfNeeded. Ten
 * or more buffered events are composed into one JSON object, appended to pendingItems, and the
 * whole pending list is rewritten to the file. A pending count of 30, or a stream-disconnected or
 * uninit event, makes uploadItems send a snapshot on a new thread and remove whatever the sender
 * returns. init must run before any event is kept, and it reloads items an earlier run left in the
 * file.
 */
package com.qiniu.pili.droid.streaming.qos;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.View;

import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.ScreenSetting;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.WatermarkSetting;
import com.qiniu.pili.droid.streaming.av.common.PLFourCC;
import com.qiniu.pili.droid.streaming.common.JsonUtils;
import com.qiniu.pili.droid.streaming.common.Log2;
import com.qiniu.pili.droid.streaming.core.PLDroidStreamingCore;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Normally reached through getInstance, so the dedupe fields below carry over from one streaming
 * session to the next until reportUninit clears them.
 */
public class QosManager {
    /**
     * Created lazily by getInstance.
     */
    private static QosManager instance;

    /**
     * Static switch read by isQosReady and dispatchEvent. While it is false, only
     * EVENT_QOS_ENABLED events are dispatched, and each such dispatch passes force to
     * flushIfNeeded. uploadItems still returns early, because isQosReady also needs this flag.
     */
    private static boolean qosEnabled = true;
    /**
     * Guards pendingItems and the compose-and-clear step, so a buffered batch moves into the
     * pending list and is cleared as one step, and writeItems walks a list that cannot change
     * under it.
     */
    private final Object itemLock = new Object();

    /**
     * Stays null until init creates it. reportInitEnv and dispatchEvent check readiness before
     * touching it.
     */
    private QosItemBuffer itemBuffer;
    /**
     * Application context stored by init. Its files directory holds qn_streaming_qos.log, the file
     * that readItemsFromFile, saveToFile and deleteLogFile share.
     */
    private Context context;
    /**
     * Created in init. The list its send call returns decides which pending items are dropped.
     */
    private QosSender sender;

    // cache for bulk durable upload
    private CopyOnWriteArrayList<JSONObject> pendingItems;
    /**
     * Sum of the lengths of the "items" arrays across pendingItems. writeItems recomputes it and
     * uploadItems zeroes it. It is volatile because flushIfNeeded reads it without a lock while
     * the upload thread writes it.
     */
    private volatile int pendingItemCount;

    // Last reported input frame parameters, used to skip duplicate events.
    private int audioFrameSize;
    private boolean audioEof;
    private int videoFrameSize;
    private int videoWidth;
    private int videoHeight;
    private int videoRotation;
    private boolean videoMirror;
    /**
     * -1 means no format has been reported yet. Because the constructor and reportUninit both set
     * it, the first video frame after either normally differs here and gets reported.
     */
    private int videoFormat;

    /**
     * Last value given to setVideoFilterTime, copied into each stream-info event. reportUninit
     * leaves it as is.
     */
    private int videoFilterTime;

    public QosManager() {
        // The other dedupe fields keep Java defaults of 0 and false, so a first audio frame of
        // size 0 with no EOF is not reported.
        videoFilterTime = 0;
        videoFormat = -1;
    }

    /**
     * Takes the single JSON object that getItemData returns for the buffered events, appends it to
     * pendingItems and clears the buffer, all under itemLock. A null or empty object leaves both
     * the list and the buffer untouched, so calling this with nothing buffered adds nothing.
     */
    private void composeItem() {
        synchronized (itemLock) {
            JSONObject jData = itemBuffer.getItemData();
            if (jData != null && jData.length() > 0) {
                pendingItems.add(jData);
                itemBuffer.clear();
            }
            Log2.qos.debug("QosManager", "composeItemData: " + pendingItems);
        }
    }

    /**
     * Lazy singleton. The method is synchronized on the class, so concurrent first calls still
     * create only one instance.
     */
    public static synchronized QosManager getInstance() {
        if (instance == null) {
            instance = new QosManager();
        }
        return instance;
    }

    /**
     * Replaces the list with the file contents, so anything already in pendingItems is discarded.
     * init calls this right after creating an empty list.
     */
    private synchronized void reloadItems() {
        pendingItems = readItemsFromFile();
    }

    private boolean hasLogFile() {
        File f = new File(context.getFilesDir().getPath() + File.separator + "qn_streaming_qos.log");
        return f.exists();
    }

    /**
     * Both conditions are needed. init stores the context first and creates sender, itemBuffer and
     * pendingItems only when this already holds.
     */
    private boolean isQosReady() {
        return qosEnabled && context != null;
    }

    /**
     * Parses the log file as one JSON object per line, matching writeItems, which joins pending
     * items with newlines. A missing file yields an empty list. An I/O error or a malformed line
     * ends the loop and logs an error, keeping the objects parsed before it.
     */
    private synchronized CopyOnWriteArrayList<JSONObject> readItemsFromFile() {
        BufferedReader bufferedReader = null;
        CopyOnWriteArrayList<JSONObject> items = new CopyOnWriteArrayList<JSONObject>();
        String fileName = "qn_streaming_qos.log";
        File f = new File(context.getFilesDir().getPath() + File.separator + fileName);
        if (f.exists()) {
            try {
                bufferedReader = new BufferedReader(new FileReader(f));
                String receiveString;
                while ((receiveString = bufferedReader.readLine()) != null) {
                    items.add(new JSONObject(receiveString));
                }
                // Closed here on success. The finally block covers the exception paths, and a
                // second close on a closed reader has no effect.
                bufferedReader.close();
            } catch (IOException | JSONException e) {
                Log2.qos.error("QosManager", "Error on reading json file");
            } finally {
                closeQuietly(bufferedReader);
            }
        }

        Log2.qos.info("QosManager", "recover data: " + items.size());
        return items;
    }

    /**
     * Used by writeItems when nothing is pending, so an empty list leaves no file behind for the
     * next reload.
     */
    private synchronized void deleteLogFile() {
        if (hasLogFile()) {
            File f = new File(context.getFilesDir().getPath() + File.separator + "qn_streaming_qos.log");
            f.delete();
        }
    }

    public void reportAuthStatus(String authStatus) {
        QosEvent event = new QosEvent(QosEventType.EVENT_AUTH_STATUS);
        event.params.put("auth_status", authStatus);
        dispatchEvent(event);
    }

    /**
     * Unlike most reports, this checks readiness itself because it reads the user uid from
     * itemBuffer before dispatching. A call before init would otherwise dereference a null buffer.
     */
    public void reportInitEnv() {
        if (!isQosReady()) {
            Log2.qos.error("QosManager", "Error: should init first!");
            return;
        }
        QosEvent event = new QosEvent(QosEventType.EVENT_INIT_ENV);
        event.params.put("user_uid", itemBuffer.getUserUid());
        dispatchEvent(event);
    }

    public void reportPlaybackError(String error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_START_PLAYBACK);
        event.params.put("error", error);
        dispatchEvent(event);
    }

    public void reportMuteAudio(boolean enabled) {
        QosEvent event = new QosEvent(QosEventType.EVENT_MUTE_AUDIO);
        event.params.put("mute", enabled);
        dispatchEvent(event);
    }

    public void reportStartCapture() {
        QosEvent event = new QosEvent(QosEventType.EVENT_START_CAPTURE);
        dispatchEvent(event);
    }

    public void reportStopCapture() {
        QosEvent event = new QosEvent(QosEventType.EVENT_STOP_CAPTURE);
        dispatchEvent(event);
    }

    public void reportStopPlayback() {
        QosEvent event = new QosEvent(QosEventType.EVENT_STOP_PLAYBACK);
        dispatchEvent(event);
    }

    /**
     * Dispatches first, so the uninit event forces an upload through flushIfNeeded. It then resets
     * the dedupe fields so the next session's first frames are reported even if they match the
     * last ones. For example, without the reset a new session sending 1280x720 again would be
     * skipped after a 1280x720 session.
     */
    public void reportUninit() {
        QosEvent event = new QosEvent(QosEventType.EVENT_UNINIT);
        dispatchEvent(event);
        audioFrameSize = 0;
        audioEof = false;
        videoWidth = 0;
        videoHeight = 0;
        videoFrameSize = 0;
        videoRotation = 0;
        videoFormat = -1;
        videoMirror = false;
    }

    public void reportUninitAudioMixer() {
        QosEvent event = new QosEvent(QosEventType.EVENT_UNINIT_AUDIO_MIXER);
        dispatchEvent(event);
    }

    /**
     * Zeroes the pending count, composes any buffered events, then copies pendingItems under
     * itemLock and sends the copy on a new thread if it is non-empty. The copy keeps items added
     * during the send out of this batch. If send throws, the message is logged, nothing is
     * removed, and the count stays 0 until the next writeItems recomputes it.
     */
    synchronized void uploadItems() {
        if (!isQosReady()) {
            return;
        }
        pendingItemCount = 0;
        composeItem();
        synchronized (itemLock) {
            final List<JSONObject> temp = new ArrayList<JSONObject>(pendingItems);
            if (temp.size() > 0) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Only the objects in the returned list are removed from pendingItems.
                            // writeItems then rewrites the file with the rest, or deletes it when
                            // none remain.
                            List<JSONObject> sent = sender.send(temp);

                            writeItems(sent);
                        } catch (Exception e) {
                            Log2.qos.error("QosManager", e.getMessage());
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Two thresholds apply. Ten or more buffered events compose one pending item and persist the
     * list; a pending count of 30 or more, or force, uploads. writeItems runs before the count
     * test, so the count already includes the item just composed. For example, if each composed
     * object held an items array of 10 entries, the third compose makes writeItems compute 30 and
     * the same call uploads.
     */
    private void flushIfNeeded(boolean force) {
        if (itemBuffer.getItemCount() >= 10) {
            composeItem();
            writeItems(null);
        }
        if (pendingItemCount >= 30 || force) {
            uploadItems();
        }
    }

    /**
     * A null context is logged and leaves all state unchanged. Calling init again replaces the
     * sender, buffer and pending list and reloads from the file, so events buffered but not yet
     * composed are lost.
     */
    public void init(Context context, String sessionId) {
        if (context == null) {
            Log2.qos.error("QosManager", "Error: context is null!");
            return;
        }
        // The application context, not the caller's, is kept, because this instance outlives any
        // single component.
        this.context = context.getApplicationContext();
        if (!isQosReady()) {
            return;
        }
        this.sender = new QosDefaultSender();
        itemBuffer = new QosItemBuffer(this.context, sessionId, "2.0");
        pendingItems = new CopyOnWriteArrayList<JSONObject>();

        reloadItems();
    }

    /**
     * The boolean becomes PERMISSION_GRANTED or PERMISSION_DENIED. reportMicrophoneAuth and
     * reportCameraAuth map it the same way.
     */
    public void reportPhoneStateAuth(boolean isSuccess) {
        QosEvent event = new QosEvent(QosEventType.EVENT_PHONE_STATE_AUTH);
        event.params.put("auth_status", isSuccess ? "PERMISSION_GRANTED" : "PERMISSION_DENIED");
        dispatchEvent(event);
    }

    public void reportReconnect(boolean isSuccess) {
        QosEvent event = new QosEvent(QosEventType.EVENT_RECONNECT);
        event.params.put("is_reconnect_handled", isSuccess);
        dispatchEvent(event);
    }

    /**
     * Every profile getter is called unguarded, so the profile and the enums it returns must be
     * non-null. The buffer thresholds go into a nested JSON object under sending_buffer_info.
     */
    public void reportStreamingConfig(StreamingProfile profile) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STREAMING_CONFIG);
        event.params.put("publish_url", profile.getPublishUrl());
        event.params.put("quic_enabled", profile.isQuicEnabled());
        event.params.put("send_timeout", StreamingProfile.getSendTimeout());
        event.params.put("bitrate_mode", profile.getEncoderRCMode().name());
        event.params.put("fps_control_enabled", profile.isFpsControlEnabled());
        event.params.put("bitrate_adjust_mode", profile.getBitrateAdjustMode().name());
        event.params.put("min_video_bitrate", profile.getVideoMinBitrate());
        event.params.put("max_video_bitrate", profile.getVideoMaxBitrate());
        event.params.put("encoding_orientation", profile.getEncodingOrientation().name());
        event.params.put("yuv_filter_mode", profile.getYuvFilterMode().name());
        event.params.put("picture_streaming_fps", profile.getPictureStreamingFps());
        event.params.put("custom_dns", profile.getCustomDns());
        JSONObject params = new JSONObject();

        StreamingProfile.SendingBufferProfile sendingBufferProfile = profile.getSendingBufferInfo();
        // With no sending-buffer profile, the thresholds become 0.2 × 1000 = 200, 0.8 × 1000 = 800
        // and 3.0 × 1000 = 3000. A profile's own values are scaled by the same 1000.
        float low = (sendingBufferProfile != null ? sendingBufferProfile.getLowThreshold() : 0.2F) * 1000;
        float high = (sendingBufferProfile != null ? sendingBufferProfile.getHighThreshold() : 0.8F) * 1000;
        float full =  (sendingBufferProfile != null ? sendingBufferProfile.getDurationLimit() : 3.0F) * 1000;
        float lowTimeout =  (sendingBufferProfile != null ? sendingBufferProfile.getLowThresholdTimeout() : 60000L) * 1000L;

        JsonUtils.jsonPut(params, "buffer_time_level_low", low);
        JsonUtils.jsonPut(params, "buffer_time_level_high", high);
        JsonUtils.jsonPut(params, "buffer_time_level_full", full);
        JsonUtils.jsonPut(params, "buffer_time_level_low_timeout", lowTimeout);

        event.params.put("sending_buffer_info", params);
        dispatchEvent(event);
    }

    public void reportMicrophoneAuth(boolean isSuccess) {
        QosEvent event = new QosEvent(QosEventType.EVENT_MICROPHONE_AUTH);
        event.params.put("auth_status", isSuccess ? "PERMISSION_GRANTED" : "PERMISSION_DENIED");
        dispatchEvent(event);
    }

    public void reportRemoveAllOverlays() {
        QosEvent event = new QosEvent(QosEventType.EVENT_REMOVE_ALL_OVERLAYS);
        dispatchEvent(event);
    }

    /**
     * MODE_PRIVATE opens the file without append, so each call replaces its content with the full
     * pending list built by writeItems. An IOException is logged and not rethrown.
     */
    private synchronized void saveToFile(String jsonStr) {
        OutputStreamWriter outputStreamWriter = null;
        try {
            String fileName = "qn_streaming_qos.log";
            outputStreamWriter = new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            outputStreamWriter.write(jsonStr);
            outputStreamWriter.close();
        } catch (IOException e) {
            Log2.qos.error("QosManager", "Error on saving json data");
        } finally {
            closeQuietly(outputStreamWriter);
        }
    }

    /**
     * Accepts null and swallows any IOException from close. Both callers have already closed the
     * stream on their success path, so this only matters after an exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void reportStreamStateChange(String currentState) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STREAM_STATE_CHANGE);
        event.params.put("stream_state", currentState);
        dispatchEvent(event);
    }

    public void reportInputVideoFrameChanged() {
        QosEvent event = new QosEvent(QosEventType.EVENT_INPUT_VIDEO_FRAME_CHANGED);
        dispatchEvent(event);
    }

    public void reportOrientationChanged(String currentOrientation) {
        QosEvent event = new QosEvent(QosEventType.EVENT_ORIENTATION_CHANGED);
        event.params.put("current_orientation", currentOrientation);
        dispatchEvent(event);
    }

    /**
     * Width and height are read from the View at call time. A view that has not been laid out yet
     * reports 0 for both. The add and refresh overlay reports work the same way.
     */
    public void reportRemoveOverlay(View overlay) {
        QosEvent event = new QosEvent(QosEventType.EVENT_REMOVE_OVERLAY);
        event.params.put("view_width", overlay.getWidth());
        event.params.put("view_height", overlay.getHeight());
        dispatchEvent(event);
    }

    /**
     * The level goes through logLevelName, so a value outside the android.util.Log constants is
     * reported as an empty string.
     */
    public void reportUpdateLogSetting(int logLevel, boolean outputToFile, String folderPath) {
        QosEvent event = new QosEvent(QosEventType.EVENT_UPDATE_LOG_SETTING);
        event.params.put("log_level", logLevelName(logLevel));
        event.params.put("log_file_enabled", outputToFile);
        event.params.put("log_file_path", folderPath);
        dispatchEvent(event);
    }

    public void reportCameraAuth(boolean isSuccess) {
        QosEvent event = new QosEvent(QosEventType.EVENT_CAMERA_AUTH);
        event.params.put("auth_status", isSuccess ? "PERMISSION_GRANTED" : "PERMISSION_DENIED");
        dispatchEvent(event);
    }

    public void reportInit(String codecType, String streamingType, String mediaSource) {
        QosEvent event = new QosEvent(QosEventType.EVENT_INIT);
        event.params.put("codec_type", codecType);
        event.params.put("streaming_type", streamingType);
        event.params.put("media_source", mediaSource);
        dispatchEvent(event);
    }

    /**
     * Copies native statistics under the report's key names. org.json's optInt and optLong return
     * 0 for missing keys, so an absent beginAt is formatted as the epoch start in the device time
     * zone.
     */
    public void reportStreamInfo(JSONObject params) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STREAM_INFO);
        event.params.put("begin_at", formatTime(params.optLong("beginAt")));
        event.params.put("end_at", formatTime(params.optLong("endAt")));
        event.params.put("audio_encoding_fps", params.optInt("audioFps"));
        event.params.put("video_encoding_fps", params.optInt("videoFps"));
        event.params.put("audio_bitrate", params.optInt("audioBitrate"));
        event.params.put("video_bitrate", params.optInt("videoBitrate"));
        event.params.put("audio_source_fps", params.optInt("audioSourceFps"));
        event.params.put("video_source_fps", params.optInt("videoSourceFps"));
        event.params.put("video_source_dropped_frames", params.optLong("dropVideoFrameNum"));
        event.params.put("video_buffer_dropped_frames", params.optLong("videoBufferDroppedFrames"));
        event.params.put("audio_sent_fps", params.optInt("sentAudioFps"));
        event.params.put("video_sent_fps", params.optInt("sentVideoFps"));
        // video filter time
        event.params.put("video_filter_time", videoFilterTime);
        dispatchEvent(event);
    }

    /**
     * The channel_count value is whatever getChannelConfig returns, unconverted. The audio source
     * is turned into a MediaRecorder source name by audioSourceName.
     */
    public void reportMicrophoneSetting(MicrophoneStreamingSetting setting) {
        QosEvent event = new QosEvent(QosEventType.EVENT_MICROPHONE_SETTING);
        event.params.put("sample_rate", setting.getReqSampleRate());
        event.params.put("channel_count", setting.getChannelConfig());
        event.params.put("AEC_enabled", setting.isAECEnabled());
        event.params.put("bluetooth_SCO_enabled", setting.isBluetoothSCOEnabled());
        event.params.put("audio_source", audioSourceName(setting.getAudioSource()));
        event.params.put("capture_frame_only", setting.isCaptureAudioFrameOnly());
        event.params.put("audio_pts_optimize_enabled", setting.isAudioPtsOptimizeEnabled());
        dispatchEvent(event);
    }

    public void reportBuiltInBeauty(boolean open) {
        QosEvent event = new QosEvent(QosEventType.EVENT_BUILT_IN_BEAUTY_ON);
        event.params.put("built_in_beauty_on", open);
        dispatchEvent(event);
    }

    /**
     * built_in_beauty_on is true only when the filter type is VIDEO_FILTER_BEAUTY, independent of
     * built_in_beauty_enabled. The three beauty levels are nested under beauty_params.
     */
    public void reportCameraSetting(CameraStreamingSetting setting) {
        QosEvent event = new QosEvent(QosEventType.EVENT_CAMERA_SETTING);
        event.params.put("preview_size_level", setting.getPrvSizeLevel().name());
        event.params.put("preview_size_ratio", setting.getPrvSizeRatio().name());
        event.params.put("camera_direction", setting.getCameraFacingId().name());
        event.params.put("built_in_beauty_enabled", setting.isBuiltInFaceBeautyEnabled());
        event.params.put("built_in_beauty_on", setting.getVideoFilterType() ==
                CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
        JSONObject beautyJSON = new JSONObject();

        JsonUtils.jsonPut(beautyJSON, "beauty_level", setting.getFaceBeautySetting().beautyLevel);
        JsonUtils.jsonPut(beautyJSON, "whiten_level", setting.getFaceBeautySetting().whiten);
        JsonUtils.jsonPut(beautyJSON, "redden_level", setting.getFaceBeautySetting().redden);

        event.params.put("beauty_params", beautyJSON);
        event.params.put("focus_mode", setting.getFocusMode());
        event.params.put("recording_hint_enabled", setting.isRecordingHintEnabled());
        event.params.put("front_preview_mirror", setting.isFrontCameraPreviewMirror());
        event.params.put("front_encoding_mirror", setting.isFrontCameraMirror());
        event.params.put("preview_size_adapt_to_encoding", setting.isPreviewAdaptToEncodingSize());
        event.params.put("capture_camera_frame_only", setting.isCaptureCameraFrameOnly());
        event.params.put("reset_touch_focus_delay", setting.getResetTouchFocusDelay());
        event.params.put("preview_size_optimized", setting.isPreviewSizeOptimize());
        dispatchEvent(event);
    }

    public void reportStopStreaming(boolean isSuccess, String error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STOP_STREAMING);
        event.params.put("stop_success", isSuccess);
        event.params.put("error", error);
        dispatchEvent(event);
    }

    /**
     * Compares against four PLFourCC constants in turn. Any other value, including the -1
     * sentinel, gives UNKNOWN.
     */
    private String fourccName(int format) {
        String name;
        if (format == PLFourCC.FOURCC_ABGR) {
            name = "ARGB";
        } else if (format == PLFourCC.FOURCC_I420) {
            name = "I420";
        } else if (format == PLFourCC.FOURCC_NV12) {
            name = "NV12";
        } else if (format == PLFourCC.FOURCC_NV21) {
            name = "NV21";
        } else {
            name = "UNKNOWN";
        }
        return name;
    }

    public void reportRefreshOverlay(View overlay) {
        QosEvent event = new QosEvent(QosEventType.EVENT_REFRESH_OVERLAY);
        event.params.put("view_width", overlay.getWidth());
        event.params.put("view_height", overlay.getHeight());
        dispatchEvent(event);
    }

    /**
     * Dispatching this event type makes dispatchEvent pass force, so the statistics reach the
     * upload path at once instead of waiting for the 30-item threshold.
     */
    public void reportStreamDisconnected(JSONObject params) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STREAM_DISCONNECTED);
        event.params.put("begin_at", formatTime(params.optLong("beginAt")));
        event.params.put("end_at", formatTime(params.optLong("endAt")));
        event.params.put("gop_time", params.optLong("gopTime"));
        event.params.put("video_buffer_send_frames", params.optInt("videoSendFrames"));
        event.params.put("video_buffer_dropped_frames", params.optInt("videoDroppedFrames"));
        event.params.put("audio_buffer_send_frames", params.optInt("audioSendFrames"));
        event.params.put("audio_buffer_dropped_frames", params.optInt("audioDroppedFrames"));
        event.params.put("total_send_bytes", params.optLong("totalSendBytes"));
        event.params.put("error_code", params.optInt("errorCode"));
        event.params.put("error_OS_code", params.optInt("errorOSCode"));
        dispatchEvent(event);
    }

    public void reportEnterForeground() {
        QosEvent event = new QosEvent(QosEventType.EVENT_ENTER_FOREGROUND);
        dispatchEvent(event);
    }

    /**
     * Reads the requested audio values straight from the profile's audio profile, so
     * getAudioProfile must not return null.
     */
    public void reportAudioEncoderConfig(StreamingProfile streamingProfile) {
        QosEvent event = new QosEvent(QosEventType.EVENT_AUDIO_ENCODER_CONFIG);
        event.params.put("bitrate", streamingProfile.getAudioProfile().reqBitrate);
        event.params.put("channel_count", streamingProfile.getAudioProfile().channelNumber);
        event.params.put("sample_rate", streamingProfile.getAudioProfile().sampleRate);
        dispatchEvent(event);
    }

    public void reportStreamError(int errorCode, String description) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STREAM_ERROR);
        event.params.put("sdk_error_code", errorCode);
        event.params.put("error_description", description);
        dispatchEvent(event);
    }

    public void reportVideoEncoderConfig(StreamingProfile streamingProfile, StreamingProfile.VideoEncodingSize encodingSize) {
        QosEvent event = new QosEvent(QosEventType.EVENT_VIDEO_ENCODER_CONFIG);
        event.params.put("encoding_width", encodingSize.width);
        event.params.put("encoding_height", encodingSize.height);
        event.params.put("fps", streamingProfile.getVideoProfile().reqFps);
        event.params.put("bitrate", streamingProfile.getVideoProfile().reqBitrate);
        event.params.put("gop", streamingProfile.getVideoProfile().maxKeyFrameInterval);
        event.params.put("avcc", streamingProfile.getVideoProfile().avcc);
        event.params.put("profile", streamingProfile.getVideoProfile().h264Profile.name());
        dispatchEvent(event);
    }

    public void reportScreenSetting(ScreenSetting setting) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SCREEN_SETTING);
        event.params.put("width", setting.getWidth());
        event.params.put("height", setting.getHeight());
        event.params.put("dpi", setting.getDpi());
        event.params.put("fps", setting.getFps());
        dispatchEvent(event);
    }

    /**
     * Each argument is optional, and a null one leaves its key out. targetFps must have at least
     * two elements, read as min then max.
     */
    public void reportCameraSelectedParams(int[] targetFps, Camera.Size targetPrvSize,
        Camera.Size targetEncSize) {
        QosEvent event = new QosEvent(QosEventType.EVENT_CAMERA_SELECTED_PARAMS);
        if (targetFps != null) {
            JSONObject fpsJSON = new JSONObject();
            JsonUtils.jsonPut(fpsJSON, "min", targetFps[0]);
            JsonUtils.jsonPut(fpsJSON, "max", targetFps[1]);
            event.params.put("frame_rate", fpsJSON);
        }
        if (targetPrvSize != null) {
            JSONObject prvJSON = new JSONObject();
            JsonUtils.jsonPut(prvJSON, "width", targetPrvSize.width);
            JsonUtils.jsonPut(prvJSON, "height", targetPrvSize.height);
            event.params.put("selected_resolution", prvJSON);
        }
        if (targetEncSize != null) {
            JSONObject encodingSize = new JSONObject();
            JsonUtils.jsonPut(encodingSize, "width", targetEncSize.width);
            JsonUtils.jsonPut(encodingSize, "height", targetEncSize.height);
            event.params.put("final_resolution", encodingSize);
        }
        dispatchEvent(event);
    }

    public void reportUpdateCodecType(String oldCodecName, String newCodecName) {
        QosEvent event = new QosEvent(QosEventType.EVENT_UPDATE_CODEC_TYPE);
        event.params.put("old_codec_type", oldCodecName);
        event.params.put("new_codec_type", newCodecName);
        dispatchEvent(event);
    }

    public void reportUpdateBeautyParams(float beautyLevel, float whitenLevel, float reddenLevel) {
        QosEvent event = new QosEvent(QosEventType.EVENT_UPDATE_BEAUTY_PARAMS);
        event.params.put("beauty_level", beautyLevel);
        event.params.put("whiten_level", whitenLevel);
        event.params.put("redden_level", reddenLevel);
        dispatchEvent(event);
    }

    /**
     * A null resource path becomes an empty string, so the key is always present. The size and
     * location enums must be non-null because name() is called on them.
     */
    public void reportUpdateWatermark(WatermarkSetting setting) {
        QosEvent event = new QosEvent(QosEventType.EVENT_UPDATE_WATERMARK);
        event.params.put("resource_id", setting.getResourceId());
        event.params.put("resource_path", setting.getResourcePath() == null ? "" : setting.getResourcePath());
        event.params.put("size", setting.getWatermarkSize().name());
        event.params.put("location", setting.getWatermarkLocation().name());
        event.params.put("position_x", setting.getCustomPositionX());
        event.params.put("position_y", setting.getCustomPositionY());
        event.params.put("custom_width", setting.getBmpWidth());
        event.params.put("custom_height", setting.getBmpHeight());
        event.params.put("alpha", setting.getAlpha());
        event.params.put("in_just_decode_bounds", setting.isInJustDecodeBounds());
        dispatchEvent(event);
    }

    public void reportStartStreaming(boolean isSuccess, String error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_START_STREAMING);
        event.params.put("start_success", isSuccess);
        event.params.put("error", error);
        dispatchEvent(event);
    }

    public void reportStartPictureStreaming(boolean isSuccess, int resourceId, String path, String error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_START_PICTURE_STREAMING);
        event.params.put("resource_id", resourceId);
        event.params.put("picture_path", path);
        event.params.put("start_success", isSuccess);
        event.params.put("error", error);
        dispatchEvent(event);
    }

    public void reportStopPictureStreaming(boolean isSuccess, boolean resumeCamera, String error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STOP_PICTURE_STREAMING);
        event.params.put("resume_camera", resumeCamera);
        event.params.put("stop_success", isSuccess);
        event.params.put("error", error);
        dispatchEvent(event);
    }

    public void reportSendSeiMessage(String text, int frequency, long duration) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SEND_SEI_MESSAGE);
        event.params.put("message", text);
        event.params.put("repeat_count", frequency);
        event.params.put("sei_timestamp", duration);
        dispatchEvent(event);
    }

    public void reportSwitchCamera(boolean isSuccess, String cameraDirection, String error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_SWITCH_CAMERA);
        event.params.put("camera_direction", cameraDirection);
        event.params.put("switch_success", isSuccess);
        event.params.put("error", error);
        dispatchEvent(event);
    }

    public void reportCaptureFrame(int width, int height, String error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_CAPTURE_FRAME);
        event.params.put("width", width);
        event.params.put("height", height);
        event.params.put("error", error);
        dispatchEvent(event);
    }

    public void reportInitAudioMixer(String filePath, boolean loopback, int musicSampleRate, int musicChannelCount, int musicSampleSize) {
        QosEvent event = new QosEvent(QosEventType.EVENT_INIT_AUDIO_MIXER);
        event.params.put("file_path", filePath);
        event.params.put("loop", loopback);
        event.params.put("music_sample_rate", musicSampleRate);
        event.params.put("music_channel_count", musicChannelCount);
        event.params.put("music_sample_size", musicSampleSize);
        dispatchEvent(event);
    }

    public void reportManualAdjustVideoBitrate(int targetBitrate, String error) {
        QosEvent event = new QosEvent(QosEventType.EVENT_MANUAL_ADJUST_VIDEO_BITRATE);
        event.params.put("target_bitrate", targetBitrate);
        event.params.put("error", error);
        dispatchEvent(event);
    }

    /**
     * Dispatches only when the size or EOF flag differs from the last reported pair. Starting from
     * 0 and false, a run of 2048-byte frames reports once at the first frame, then again only when
     * the size changes or EOF turns true.
     */
    public void reportInputAudioFrame(int audioFrameSize, boolean audioEof) {
        if (this.audioFrameSize != audioFrameSize || this.audioEof != audioEof) {
            this.audioFrameSize = audioFrameSize;
            this.audioEof = audioEof;
            QosEvent event = new QosEvent(QosEventType.EVENT_INPUT_AUDIO_FRAME);
            event.params.put("frame_size", this.audioFrameSize);
            event.params.put("eof", this.audioEof);
            dispatchEvent(event);
        }
    }

    /**
     * Any one of the six values differing makes all six be stored and reported together. For
     * example, a 720x1280 NV21 stream is reported at its first frame, identical frames are
     * skipped, and a mirror toggle reports again with the same size.
     */
    public void reportInputVideoFrame(int videoWidth, int videoHeight, int videoFrameSize,
                                      int rotation, boolean mirror, int format) {
        if (this.videoFrameSize != videoFrameSize || this.videoWidth != videoWidth
                || this.videoHeight != videoHeight || this.videoRotation != rotation
                || this.videoMirror != mirror
                || this.videoFormat != format) {
            this.videoFrameSize = videoFrameSize;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoRotation = rotation;
            this.videoMirror = mirror;
            this.videoFormat = format;
            QosEvent event = new QosEvent(QosEventType.EVENT_INPUT_VIDEO_FRAME);
            event.params.put("width", this.videoWidth);
            event.params.put("height", this.videoHeight);
            event.params.put("frame_size", this.videoFrameSize);
            event.params.put("rotation", this.videoRotation);
            event.params.put("mirror", this.videoMirror);
            event.params.put("format", fourccName(this.videoFormat));
            dispatchEvent(event);
        }
    }

    public void reportAddOverlay(View overlay) {
        QosEvent event = new QosEvent(QosEventType.EVENT_ADD_OVERLAY);
        event.params.put("view_width", overlay.getWidth());
        event.params.put("view_height", overlay.getHeight());
        dispatchEvent(event);
    }

    public void reportAutoRefreshOverlay(boolean enable) {
        QosEvent event = new QosEvent(QosEventType.EVENT_AUTO_REFRESH_OVERLAY);
        event.params.put("auto_refresh_enabled", enable);
        dispatchEvent(event);
    }

    /**
     * The connection details are read from the core when this is called, so they reflect its state
     * at that moment.
     */
    public void reportEstablishConnect(boolean isSuccess, PLDroidStreamingCore core, long connectElapsedTime) {
        QosEvent event = new QosEvent(QosEventType.EVENT_ESTABLISH_CONNECT);
        event.params.put("connect_success", isSuccess);
        event.params.put("scheme", core.getScheme());
        event.params.put("domain", core.getDomain());
        event.params.put("node_ip", core.getRemoteIP());
        event.params.put("path", core.getPath());
        event.params.put("req_id", core.getRequestId());
        event.params.put("connect_elapsed_time", connectElapsedTime);
        dispatchEvent(event);
    }

    public void reportStreamConnected(JSONObject params) {
        QosEvent event = new QosEvent(QosEventType.EVENT_STREAM_CONNECTED);
        event.params.put("video_encode_type", params.optString("videoEncoderType"));
        event.params.put("audio_encode_type", params.optString("audioEncoderType"));
        event.params.put("expect_video_fps", params.optInt("videoFps"));
        event.params.put("expect_audio_fps", params.optInt("audioFps"));
        event.params.put("gop_time", params.optLong("gopTime"));
        // These three timings are always sent as 0 here, whatever params holds.
        event.params.put("tcp_connect", 0);
        event.params.put("rtmp_connect", 0);
        event.params.put("first_byte", 0);
        dispatchEvent(event);
    }

    public void reportNetworkChange(String type, String localIP, String resolverIP, String carrierName, int rssi, int signalLevel) {
        QosEvent event = new QosEvent(QosEventType.EVENT_NETWORK_CHANGE);
        event.params.put("network_type", type);
        event.params.put("local_ip", localIP);
        event.params.put("resolver_ip", resolverIP);
        event.params.put("isp_name", carrierName);
        event.params.put("signal_DB", rssi);
        event.params.put("signal_level", signalLevel);
        dispatchEvent(event);
    }

    public void reportEnterBackground() {
        QosEvent event = new QosEvent(QosEventType.EVENT_ENTER_BACKGROUND);
        dispatchEvent(event);
    }

    public void reportAudioInterrupt(String type) {
        QosEvent event = new QosEvent(QosEventType.EVENT_AUDIO_INTERRUPT);
        event.params.put("event_state", type);
        dispatchEvent(event);
    }

    public void reportEncodeSei(final String text, int repeat) {
        QosEvent event = new QosEvent(QosEventType.EVENT_ENCODE_SEI);
        event.params.put("sei_message", text);
        event.params.put("sei_sent_count", repeat);
        dispatchEvent(event);
    }

    /**
     * Only stores the value for later stream-info events and dispatches nothing.
     */
    public void setVideoFilterTime(int time) {
        videoFilterTime = time;
    }

    private void dispatchEvent(QosEvent event) {
        // Reads the type id stored under event_id in the params; the cast expects an Integer. An
        // event passes when QoS is ready, or when QoS is disabled and it is EVENT_QOS_ENABLED.
        if (isQosReady() || !qosEnabled && ((Integer) event.params.get("event_id")).intValue() == QosEventType.EVENT_QOS_ENABLED.getEventId()) {
            itemBuffer.addEvent(event);
            // Force is set when QoS is disabled or the event is a stream disconnect or uninit. Any
            // other event waits for the thresholds in flushIfNeeded.
            flushIfNeeded(!qosEnabled || ((Integer) event.params.get("event_id")).intValue() == QosEventType.EVENT_STREAM_DISCONNECTED.getEventId()
                    || ((Integer) event.params.get("event_id")).intValue() == QosEventType.EVENT_UNINIT.getEventId());
        }
    }

    /**
     * Removes the given sent items if any (null means nothing was sent), then rebuilds both the
     * newline-joined file text and pendingItemCount from the remaining list under itemLock. File
     * writing happens after the lock is released, serialized by the synchronized saveToFile and
     * deleteLogFile.
     */
    private void writeItems(List<JSONObject> sentJson) {
        StringBuilder sb = new StringBuilder();
        synchronized (itemLock) {
            if (sentJson != null) {
                pendingItems.removeAll(sentJson);
            }
            pendingItemCount = 0;
            for (int i = 0; i < pendingItems.size(); i++) {
                sb.append(pendingItems.get(i).toString()).append("\n");
                try {
                    // An object without an items array prints a stack trace and adds nothing to
                    // the count, but its text is still written to the file.
                    pendingItemCount += pendingItems.get(i).getJSONArray("items").length();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // An empty builder means nothing is pending, so the file is removed rather than
        // overwritten with nothing.
        if (sb.length() > 0) {
            Log2.qos.debug("QosManager", "write: " + sb.toString());
            saveToFile(sb.toString());
        } else {
            deleteLogFile();
        }
    }

    /**
     * A new SimpleDateFormat is made per call because instances are not thread-safe, and calls
     * come from several threads. The default locale and time zone apply.
     */
    private String formatTime(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(timestamp));
    }

    /**
     * Maps MediaRecorder.AudioSource constants to their names. Any value not listed yields an
     * empty string rather than failing.
     */
    private String audioSourceName(int audioSource) {
        String audioSourceName;
        switch (audioSource) {
            case MediaRecorder.AudioSource.DEFAULT:
                audioSourceName = "DEFAULT";
                break;
            case MediaRecorder.AudioSource.MIC:
                audioSourceName = "MIC";
                break;
            case MediaRecorder.AudioSource.VOICE_UPLINK:
                audioSourceName = "VOICE_UPLINK";
                break;
            case MediaRecorder.AudioSource.VOICE_DOWNLINK:
                audioSourceName = "VOICE_DOWNLINK";
                break;
            case MediaRecorder.AudioSource.VOICE_CALL:
                audioSourceName = "VOICE_CALL";
                break;
            case MediaRecorder.AudioSource.CAMCORDER:
                audioSourceName = "CAMCORDER";
                break;
            case MediaRecorder.AudioSource.VOICE_RECOGNITION:
                audioSourceName = "VOICE_RECOGNITION";
                break;
            case MediaRecorder.AudioSource.VOICE_COMMUNICATION:
                audioSourceName = "VOICE_COMMUNICATION";
                break;
            case MediaRecorder.AudioSource.REMOTE_SUBMIX:
                audioSourceName = "REMOTE_SUBMIX";
                break;
            case MediaRecorder.AudioSource.UNPROCESSED:
                audioSourceName = "UNPROCESSED";
                break;
            case MediaRecorder.AudioSource.VOICE_PERFORMANCE:
                audioSourceName = "VOICE_PERFORMANCE";
                break;
            default:
                audioSourceName = "";
        }
        return audioSourceName;
    }

    /**
     * Maps the android.util.Log priority constants from VERBOSE to ASSERT to their names. Any
     * other value yields an empty string.
     */
    private String logLevelName(int logLevel) {
        String levelName;
        switch (logLevel) {
            case Log.VERBOSE:
                levelName = "VERBOSE";
                break;
            case Log.DEBUG:
                levelName = "DEBUG";
                break;
            case Log.INFO:
                levelName = "INFO";
                break;
            case Log.WARN:
                levelName = "WARN";
                break;
            case Log.ERROR:
                levelName = "ERROR";
                break;
            case Log.ASSERT:
                levelName = "ASSERT";
                break;
            default:
                levelName = "";
        }
        return levelName;
    }
}
