package com.zy.gardener.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zy.gardener.download.dbcontrol.FileHelper;

import java.io.File;

/**
 * Keeps the download manager alive while the app runs (started from every screen's onResume).
 * Downloads themselves are made by DownloadUtils into FileHelper's folder, as "<name>.part" until
 * they complete.
 */
public class DownLoadService extends Service {
    private static DownLoadManager downLoadManager;

    /**
     * The manager, or null while the service is not running.
     */
    public static DownLoadManager getDownLoadManager() {
        return downLoadManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downLoadManager = new DownLoadManager();
    }

    @Override
    public void onDestroy() {
        downLoadManager = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class DownLoadManager {

        /**
         * Drops the unfinished download of this file name, so the next download starts afresh.
         * A completed file is kept.
         */
        public void deleteTask(String fileName) {
            File part = new File(FileHelper.getFileDefaultPath(), fileName + ".part");
            if (part.exists()) {
                part.delete();
            }
        }
    }
}
