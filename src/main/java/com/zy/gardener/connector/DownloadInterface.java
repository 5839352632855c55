/*
 * Callback contract for a file download: progress updates, then the finished path.
 */
package com.zy.gardener.connector;

/**
 * 文件下载回调接口
 *
 */
public interface DownloadInterface {

    void getProgress(int pro);

    void getEnd(String path);
}
