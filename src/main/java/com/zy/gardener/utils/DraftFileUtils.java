package com.zy.gardener.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zy.gardener.bean.SelectImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies the local pictures and videos of a draft into the draft's own folder, so the draft
 * still opens after the originals (camera cache, compressed copies) are gone. Items that only
 * have an uploaded URL are kept as they are.
 */
public class DraftFileUtils {

    private static DraftFileUtils instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCopyFile onCopyFile;

    public static synchronized DraftFileUtils getInstance() {
        if (instance == null) {
            instance = new DraftFileUtils();
        }
        return instance;
    }

    public void setOnUploadFile(OnCopyFile onCopyFile) {
        this.onCopyFile = onCopyFile;
    }

    /**
     * Copies on a worker thread and reports on the main thread: the new list (local paths now in
     * dir) on success, or the path that could not be copied.
     */
    public void startCopy(List<SelectImageBean> list, String dir) {
        final OnCopyFile callback = onCopyFile;
        final List<SelectImageBean> source = new ArrayList<>(list);
        new Thread(() -> {
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            List<SelectImageBean> result = new ArrayList<>();
            for (SelectImageBean bean : source) {
                String url = bean.getUrl();
                if (TextUtils.isEmpty(url) || !new File(url).exists()
                        || folder.getAbsolutePath().equals(new File(url).getAbsoluteFile().getParent())) {
                    result.add(bean);
                    continue;
                }
                File copy = new File(folder, System.currentTimeMillis() + "_" + result.size() + "_" + new File(url).getName());
                if (!FileUtils.copyFile(url, copy.getAbsolutePath())) {
                    handler.post(() -> {
                        if (callback != null) callback.onUploadFileFailed(url);
                    });
                    return;
                }
                result.add(new SelectImageBean(bean.getType(), copy.getAbsolutePath(), bean.getHttpUrl()));
            }
            handler.post(() -> {
                if (callback != null) callback.onUploadFileSuccess(result);
            });
        }).start();
    }

    public interface OnCopyFile {
        void onUploadFileSuccess(List<SelectImageBean> list);

        void onUploadFileFailed(String s);
    }
}
