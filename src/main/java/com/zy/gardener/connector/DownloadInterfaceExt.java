/*
 * Extends the download callbacks with a separate error notification.
 */
package com.zy.gardener.connector;

public interface DownloadInterfaceExt extends DownloadInterface{
    void onDownloadError();
}
