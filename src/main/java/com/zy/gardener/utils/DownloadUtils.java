/*
 * The constructor does the whole job. It makes sure the folder exists, builds the request and
 * enqueues it on a shared OkHttp client. The response is streamed into the temporary file and then
 * renamed into place. Every failure path goes through error(), which only reaches listeners that
 * also implement DownloadInterfaceExt. A plain DownloadInterface listener hears nothing when a
 * download fails.
 */
package com.zy.gardener.utils;

import android.os.Handler;
import android.os.Looper;

import com.zy.gardener.connector.DownloadInterface;
import com.zy.gardener.connector.DownloadInterfaceExt;
import com.zy.gardener.download.dbcontrol.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads url into FileHelper.getFileDefaultPath()/fileName as soon as it is constructed.
 * Callbacks come on the main thread: getProgress with 0-100, getEnd with the saved path, and
 * onDownloadError (DownloadInterfaceExt only) when the request or the write fails. The file is
 * written under a ".part" name and renamed when complete.
 */
public class DownloadUtils {

    /**
     * Shared by every download. A connection gets 30 s to open and each read gets 60 s before the
     * call fails.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DownloadInterface listener;

    public DownloadUtils(DownloadInterface listener, String fileName, String url) {
        this.listener = listener;
        File dir = new File(FileHelper.getFileDefaultPath());
        // The result of mkdirs is not checked. If the folder is still missing, opening the part
        // file throws an IOException, which is reported as an error.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File target = new File(dir, fileName);
        final File part = new File(dir, fileName + ".part");
        Request request;
        try {
            // A malformed URL makes the builder throw IllegalArgumentException. This is reported
            // as an error and no request is sent.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            error();
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early error
                // returns.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        error();
                        return;
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int last = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Progress is a percentage of contentLength: 3,000,000 of 12,000,000
                            // bytes gives 25. An unknown length (-1) keeps it at 0 until the final
                            // post. Because of the check against last, each value is posted only
                            // once.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                final int p = progress;
                                handler.post(() -> listener.getProgress(p));
                            }
                        }
                    }
                    if (target.exists()) {
                        target.delete();
                    }
                    // renameTo signals failure by returning false rather than throwing, so its
                    // result must be checked.
                    if (!part.renameTo(target)) {
                        error();
                        return;
                    }
                    // 100 is posted again here because a download of unknown length never reaches
                    // 100 inside the loop.
                    handler.post(() -> {
                        listener.getProgress(100);
                        listener.getEnd(target.getAbsolutePath());
                    });
                } catch (IOException e) {
                    // Removes the partial file left by a failed read or write before reporting the
                    // error.
                    part.delete();
                    error();
                }
            }
        });
    }

    private void error() {
        if (listener instanceof DownloadInterfaceExt) {
            handler.post(((DownloadInterfaceExt) listener)::onDownloadError);
        }
    }
}
