package com.zy.gardener.download.dbcontrol;

import android.content.Context;
import android.os.Environment;

import com.zy.gardener.MyApplication;

import java.io.File;

/**
 * Where downloaded files (APKs, documents, saved images and videos) are kept.
 */
public class FileHelper {

    /**
     * The app's download folder, created when missing.
     */
    public static String getFileDefaultPath() {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Turns the last segment of a URL into a file name: drops the query and the characters a
     * file name cannot hold.
     */
    public static String filterIDChars(String name) {
        if (name == null) {
            return "";
        }
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return name.replaceAll("[\\\\/:*?\"<>|#\\s]", "");
    }
}
