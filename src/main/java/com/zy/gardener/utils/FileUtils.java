/*
 * Builds paths under the app's external files directory and offers small file helpers: recursive
 * deletion, a byte-for-byte copy that reports success as a boolean, and an existence check that
 * turns any exception into false. createFolder and getObtainFile both start from
 * getExternalFilesDir(""), so a folder made by the first lies under the base path the second
 * returns.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {

    /**
     * 创建应用文件夹路径
     */
    public static void createFolder(Context mContext, String filePath) {
        String dir = mContext.getExternalFilesDir("").getAbsolutePath() + File.separator + filePath;

        File file = new File(dir);
        Log.e("zzhy", "createFolder: "+file.getAbsolutePath() );
        if (!file.exists()) {
            // mkdirs creates every missing parent, so a nested name such as "a/b" works in one
            // call; an existing folder is left as it is.
            file.mkdirs();
        }
    }

    public static String getObtainFile(Context mContext) {
        return mContext.getExternalFilesDir("").getAbsolutePath() + File.separator;
    }




    /**
     * 删除文件
     */
    public static void deleteFile(File file) {
        // Directories are walked depth-first and only the files inside them are passed to delete;
        // the directory entries themselves are not.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }




    /**
     * 复制单个文件
     *
     * @param oldPathFile 准备拷贝的文件路径
     * @param newPathFile 拷贝到新绝对路径带文件名
     * @return 是否复制成功
     */
    public static boolean copyFile(final String oldPathFile, String newPathFile) {
        Log.e("zzhy", "copyFile: "+oldPathFile );
        Log.e("zzhy", "copyFile: "+newPathFile );
        try {
            int byteread = 0;
            File oldfile = new File(oldPathFile);
            // When the source is missing, is a directory or cannot be read, the method returns
            // false and does not touch the target; otherwise FileOutputStream truncates and
            // overwrites any existing target.
            if (oldfile.exists() && oldfile.isFile() && oldfile.canRead()) { //文件存在时
                try (FileInputStream inStream = new FileInputStream(oldPathFile); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPathFile)) {
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.flush();
                fs.close();
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }






    /**
     * 判断文件是否存在.
     */
    public static boolean getFileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            // new File(null) throws NullPointerException, which is caught here, so a null path
            // reports false.
            return false;
        }
        return true;
    }



}
