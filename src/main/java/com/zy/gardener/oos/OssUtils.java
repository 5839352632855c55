/*
 * Sends one file per getUploadFile call. It checks the path, names the upload with a random UUID
 * plus the original extension, PUTs the bytes through one shared OkHttpClient with a body that
 * reports progress, and turns the JSON answer into success or failure. Progress and outcome events
 * are posted through mainHandler and read the listener field only when they run, so a listener
 * that is replaced or cleared during an upload gets the remaining events of that upload, or none
 * of them.
 */
package com.zy.gardener.oos;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.utils.Constants;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads local images, videos and audio to the file store of the server (HTTP PUT of the raw
 * bytes to <server>/files/<name>, answered with {code:200}) at Constants.getFuseHost(); callers get
 * the file's relative key "files/<name>", which Constants.IMAGE_URL turns into its address. One
 * listener is shared by all screens; its callbacks arrive on the main thread.
 */
public class OssUtils {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile OssUtils instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnUploadFile onUploadFile;

    public static OssUtils getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating one.
        if (instance == null) {
            synchronized (OssUtils.class) {
                if (instance == null) {
                    instance = new OssUtils();
                }
            }
        }
        return instance;
    }

    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }

    /**
     * Uploads already running keep going; their posted callbacks find null and are dropped.
     */
    public void disOnUploadFile() {
        this.onUploadFile = null;
    }

    public void getUploadFile(String localPath) {
        File file = localPath == null ? null : new File(localPath);
        // A null path, a directory or a missing file fails without sending a request.
        if (file == null || !file.isFile()) {
            failed("文件不存在");
            return;
        }
        int dot = file.getName().lastIndexOf('.');
        // For "IMG_01.jpg" the dot is at index 6, so the name is 32 hex characters plus ".jpg". A
        // name without a dot gets no extension.
        String name = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? file.getName().substring(dot) : "");
        String base = Constants.getFuseHost();
        // A host ending in a slash would otherwise produce a double slash before files.
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        Request request = new Request.Builder().url(base + "/files/" + name).put(fileBody(file)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into "null" instead of passing
                // null.
                failed(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject json = JSON.parseObject(response.body().string());
                    // Success needs both a parseable body and code 200; the HTTP status is not
                    // checked on this path.
                    if (json != null && json.getIntValue("code") == 200) {
                        String url = "files/" + name;
                        mainHandler.post(() -> {
                            if (onUploadFile != null) onUploadFile.onUploadFileSuccess(url);
                        });
                    } else {
                        // When the body parses to null, the HTTP status code is reported in place
                        // of the missing msg.
                        failed(json == null ? String.valueOf(response.code()) : json.getString("msg"));
                    }
                } catch (Exception e) {
                    failed(String.valueOf(response.code()));
                } finally {
                    // Runs in every branch, so the response is always released.
                    response.close();
                }
            }
        });
    }

    /**
     * The file's bytes, reporting progress as they are written.
     */
    private RequestBody fileBody(File file) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long done = 0;
                int lastPercent = -1;
                try (Source source = Okio.source(file)) {
                    long read;
                    while ((read = source.read(sink.buffer(), 8192)) != -1) {
                        // Flushing each chunk pushes it out of the buffer before it is counted as
                        // done.
                        sink.flush();
                        done += read;
                        // For a 20000-byte file, the chunks give 40, 81 and then 100 percent. A
                        // zero total would be reported as 100 instead of dividing by zero.
                        int percent = total == 0 ? 100 : (int) (done * 100 / total);
                        // Only a change in percent is posted, which limits posts to at most 101
                        // per upload.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            // Copied to a local because the lambda needs an effectively final
                            // value.
                            long current = done;
                            mainHandler.post(() -> {
                                if (onUploadFile != null) onUploadFile.onUploadFileProgress(current, total, percent);
                            });
                        }
                    }
                }
            }
        };
    }

    private void failed(String errCode) {
        mainHandler.post(() -> {
            if (onUploadFile != null) onUploadFile.onUploadFileFailed(errCode);
        });
    }

    public interface OnUploadFile {
        void onUploadFileSuccess(String url);

        void onUploadFileFailed(String errCode);

        void onUploadFileProgress(long currentSize, long totalSize, int progress);
    }
}
