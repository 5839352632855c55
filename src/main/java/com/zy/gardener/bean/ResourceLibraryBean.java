/*
 * Describes one teaching resource with its media links, counters and flags. It also offers helpers
 * to find a resource in a list, choose which media kind to present and load a thumbnail. The
 * instance fields are plain get/set pairs. isFileType depends only on its arguments, and indexOf
 * and setRectangleIcon are static, so list code can call them without a matching instance.
 */
package com.zy.gardener.bean;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zy.gardener.MyApplication;
import com.zy.gardener.R;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.ScreenUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 教学资源 资源库 列表
 */
public class ResourceLibraryBean implements Serializable {
    private long id;//模型资源id
    private int typeId;
    private int watchCount;//观看次数
    private int isCollection;//是否被收藏
    private String typeName;//模型资源类别名称
    private boolean isDel;//是否下架
    private String resourceName;//模型资源名称
    private String resourceShortContent;//模型资料简述
    private String content;//模型资料文本内容
    private String time;//上传时间
    private String homeURL;//模型资源缩约图
    private String videoURL;//视频文件
    private String audioURL;//音频文件
    private String fileURL;//文档（doc,pdf）
    
    public String getFileURL() {
        return fileURL;
    }
    
    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }
    
    public String getContent() {
        return content;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public String getResourceShortContent() {
        return resourceShortContent;
    }
    
    public void setResourceShortContent(String resourceShortContent) {
        this.resourceShortContent = resourceShortContent;
    }
    
    /**
     * Sets only the name and audio link; every other field keeps its default, such as id 0,
     * counters 0 and null URLs.
     */
    public ResourceLibraryBean(String resourceName, String audioURL) {
        this.resourceName = resourceName;
        this.audioURL = audioURL;
    }
    
    /**
     * Leaves every field at its default for setters to fill in.
     */
    public ResourceLibraryBean() {
    }
    
    public String getTypeName() {
        return typeName;
    }
    
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
    
    public int getWatchCount() {
        return watchCount;
    }
    
    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }
    
    public String getAudioURL() {
        return audioURL;
    }
    
    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }
    
    public String getTime() {
        return time;
    }
    
    public void setTime(String time) {
        this.time = time;
    }
    
    public long getId() {
        return id;
    }

    /**
     * The position of the resource with that id in list, or -1 when the list does not hold it.
     */
    public static int indexOf(List<ResourceLibraryBean> list, long id) {
        for (int i = 0; i < list.size(); i++) {
            // Scans from the front, so when several entries share an id the earliest position is
            // returned.
            if (list.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public int getTypeId() {
        return typeId;
    }
    
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
    
    public String getResourceName() {
        return resourceName;
    }
    
    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
    
    public String getHomeURL() {
        return homeURL;
    }
    
    public void setHomeURL(String homeURL) {
        this.homeURL = homeURL;
    }
    
    public String getVideoURL() {
        return videoURL;
    }
    
    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
    
    public boolean isDel() {
        return isDel;
    }
    
    public void setDel(boolean del) {
        isDel = del;
    }
    
    public int getIsCollection() {
        return isCollection;
    }
    
    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
    
    /**
     * Decides by the arguments, not the fields. A non-empty video link gives 1 even when a file
     * link is also set, a file link alone gives 2, and neither gives 0.
     */
    public int isFileType(String videoURL, String fileURL) {
        if (!TextUtils.isEmpty(videoURL)) {
            return 1;
        } else if (!TextUtils.isEmpty(fileURL)) {
            return 2;
        }
        return 0;
    }
    
    /**
     * Passes the view's context, the url, the view, the default_template drawable and 6 dp
     * converted to pixels against the application instance to ImageUtils.loadImager.
     */
    public static void setRectangleIcon(ImageView view, String url) {
        ImageUtils.loadImager(view.getContext(), url, view, R.drawable.default_template, ScreenUtils.dip2px(MyApplication.getInstance(), 6));
    }
}
