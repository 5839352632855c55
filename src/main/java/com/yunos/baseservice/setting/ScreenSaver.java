/*
 * Manages the built-in screen saver. The start delay is kept in milliseconds in a system setting,
 * and custom images are copied into a hidden directory on external storage, then listed from it
 * and deleted from it. The image directory is fixed once per instance, when the object is built,
 * according to whether external storage is mounted at that moment. If it is not mounted, the
 * directory is the empty string: addImage refuses with an IOException and removeImage treats
 * imageName as a relative path. preview opens the screen saver app's preview activity.
 */
package com.yunos.baseservice.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置系统自带的屏幕保护
 */
public class ScreenSaver {
    /**
     * Evaluated at construction; hasSdcard uses no instance state, so calling it from a field
     * initializer, before the constructor body runs, works.
     */
    private final String SCREEN_SAVER_IMAGES_PATH = hasSdcard() ? "/sdcard/.ScreenSaver/" : "";
    private static final String SCREENSAVER_STARTTIME = "screensaver_starttime";

    private Context mContext;
    
    /**
     * 创建一个 ScreenSaver 的实例
     * @param context 一个标准的android上下文。
     */
    public ScreenSaver(Context context) {
        mContext = context;
    }
    
    /** 
     * 设置屏幕保护的时间，只接受 {@link #getDefaultTimeList()} 中的值。
     * @param waitTime 时间，单位是秒 
     * @return 是否设置屏幕保护时间成功。
     */
    public Boolean setWaitTime(Integer waitTime) {
        // Only the five listed values pass; for example, 300 is stored as 300000 ms, while 45 or
        // null returns false without touching the setting.
        if (getDefaultTimeList().contains(waitTime)) {
            Settings.System.putInt(mContext.getContentResolver(), SCREENSAVER_STARTTIME, waitTime * 1000);
            return true;
        }
        return false;
    }

    /**
     * 获取系统屏幕保护支持的时间段，单位是秒，例如：120、300。
     * @return 屏幕保护支持的时间列表。
     */
    public List<Integer> getDefaultTimeList() {
        List<Integer> list = new ArrayList<Integer>();
        // The largest value, 864000, becomes 864000000 ms, which still fits in an int.
        Integer[] times = new Integer[] { 120, 300, 600, 900, 864000 };
        for (Integer element : times) {
            list.add(element);
        }
        return list;
    }

    /**
     * 添加屏幕保护图片，格式为png、jpg。
     * @param path 图片路径
     * @return 是否添加成功，false则文件格式可能不正确。
     */
    public Boolean addImage(String path) throws IOException {
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            // This check is case-sensitive and needs no dot, unlike the filter in getImagesList,
            // so "photo.PNG" is rejected here but would be listed.
            if (!(file.getName().endsWith("png") || file.getName().endsWith("jpg"))) {
                return false;
            }
            if (SCREEN_SAVER_IMAGES_PATH.equals("")) {
                throw new IOException("SDCard Error!");
            }
            // Creates the directory if needed before copying; mkdir creates only the last level of
            // the path.
            ssipCheck();
            String dest = SCREEN_SAVER_IMAGES_PATH + file.getName();
            // An existing image with the same file name is overwritten.
            copyFile(file, new File(dest));
            return true;
        }
        return false;
    }
    
    /**
     * 移除屏幕保护图片
     * @param imageName 图片名称
     * @return 是否移除成功
     */
    public Boolean removeImage(String imageName) {
        // Only an existing png or jpg file inside the image directory is deleted; any other name
        // returns false.
        File file = new File(SCREEN_SAVER_IMAGES_PATH + imageName);
        return deleteFile(file);
    }
    
    /**
     * 预览屏保
     */
    public void preview() {
        Intent intent = new Intent();
        intent.setClassName("com.yunos.screensaver", "com.yunos.screensaver.Preview");
        // Unlike the launchers in YunOSApiImpl, this adds no FLAG_ACTIVITY_NEW_TASK, so it relies
        // on mContext being an activity.
        mContext.startActivity(intent);
    }

    /**
     * 获取系统自定义屏保的图片
     * @return  屏幕保护图片列表。
     */
    public List<String> getImagesList() {
        List<String> list = new ArrayList<String>();
        String path = SCREEN_SAVER_IMAGES_PATH;
        File file = new File(path);
        File[] files = file.listFiles(new SuffixAccpetFilter(new String[] { ".png", ".jpg" }));
        // listFiles returns null when the directory does not exist, and that case yields an empty
        // list.
        if (files != null) {
            for (File f : files) {
                list.add(f.getName());
            }
        }
        return list;
    }

    /**
     * Copies src file to dst file.<br>
     * If the dst file does not exist, it is created
     */
    private static void copyFile(File src, File dst) throws IOException {
        BufferedInputStream in = null;
        BufferedOutputStream out = null; 
        try {
            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(dst));

            // Transfer bytes from in to out
            byte[] buf = new byte[5 * 1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        }finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    private void ssipCheck() {
        File file = new File(SCREEN_SAVER_IMAGES_PATH);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    private boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts, so a read-only mount also gives the empty image path.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    private boolean deleteFile(File file) {
        Boolean deleteStatus = false;
        if (file.isFile() && file.exists()) {
            if ((file.getName().endsWith("png") || file.getName().endsWith("jpg"))) {
                // The result of delete is returned, so false is returned if deletion failed.
                deleteStatus = file.delete();
            }
        }
        return deleteStatus;
    }

    private class SuffixAccpetFilter implements FileFilter {
        private final String[] mSuffixs;

        public SuffixAccpetFilter(String[] suffix) {
            mSuffixs = suffix;
        }

        @Override
        public boolean accept(File pathname) {
            // The name is lowercased first, so "A.JPG" matches ".jpg".
            String fileLetter = pathname.getName().toLowerCase();
            for (String suffix : mSuffixs) {
                if (fileLetter.endsWith(suffix)) {
                    return true;
                }
            }
            return false;
        }
    }
}
