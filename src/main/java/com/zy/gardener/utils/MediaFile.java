package com.zy.gardener.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells images from videos by the file extension of a path or URL (a query or fragment is
 * ignored).
 */
public class MediaFile {

    private static final Set<String> IMAGES = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "wbmp"));
    private static final Set<String> VIDEOS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "avi", "mkv", "mov", "flv", "wmv", "rmvb", "ts", "webm", "mpeg", "mpg"));

    private static String extension(String path) {
        if (path == null) {
            return "";
        }
        int cut = path.length();
        int q = path.indexOf('?');
        if (q >= 0) {
            cut = q;
        }
        int h = path.indexOf('#');
        if (h >= 0 && h < cut) {
            cut = h;
        }
        String p = path.substring(0, cut);
        int dot = p.lastIndexOf('.');
        if (dot < 0 || dot < p.lastIndexOf('/')) {
            return "";
        }
        return p.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isImageFileType(String path) {
        return IMAGES.contains(extension(path));
    }

    public static boolean isVideoFileType(String path) {
        return VIDEOS.contains(extension(path));
    }

    /**
     * 1 for an image, 2 for a video, 0 for anything else (the SelectImageBean types).
     */
    public static int isImageOrVideoFileType(String path) {
        return isImageFileType(path) ? 1 : isVideoFileType(path) ? 2 : 0;
    }
}
