/*
 * Pager adapter for a full-screen preview of images and videos held as SelectImageBean. Each page
 * is inflated from item_preview and cached in a SparseArray keyed by position. instantiateItem
 * works out a path for the page and shows a video player for type 2 or a PhotoView for other
 * non-zero types. A long press offers to save the file unless it already exists locally. Saving
 * goes through DownloadUtils, whose shared callback adds the file to the media store, shows a
 * toast, closes the loading dialog and calls notifyDataSetChanged. Because getItemPosition returns
 * POSITION_NONE, that call rebuilds every page.
 */
package com.zy.gardener.adapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.luck.picture.lib.photoview.PhotoView;
import com.zy.gardener.R;
import com.zy.gardener.bean.SelectImageBean;
import com.zy.gardener.connector.DownloadInterface;
import com.zy.gardener.download.dbcontrol.FileHelper;
import com.zy.gardener.model.tool.ReleasePreviewActivity;
import com.zy.gardener.network.LoadingDialog;
import com.zy.gardener.popup.SelectItemPopup;
import com.zy.gardener.utils.AnimationUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DownloadUtils;
import com.zy.gardener.utils.FileUtils;
import com.zy.gardener.utils.GlideEngine;
import com.zy.gardener.utils.MediaFile;
import com.zy.gardener.utils.ToastUtil;
import com.zy.gardener.view.JzvdPreView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public class ReleaseSimpleFragmentAdapter extends PagerAdapter {

    /**
     * destroyItem drops a page's view only when more than 20 views are cached; below that, pages
     * scrolled away keep their views for reuse.
     */
    private static final int MAX_CACHE_SIZE = 20;

    /**
     * Page views keyed by position; instantiateItem reuses whatever is stored here, so a view left
     * under a shifted position would show the wrong page.
     */
    private SparseArray<View> mCacheView;
    private ArrayList<SelectImageBean> images;

    private Context mContext;
    /**
     * One callback shared by every download started from this adapter, whichever page started it.
     */
    private DownloadInterface downloadInterface;

    public ReleaseSimpleFragmentAdapter(Context mContext, ArrayList<SelectImageBean> images) {
        this.mContext = mContext;
        this.images = images;
        mCacheView = new SparseArray<>();

        downloadInterface = new DownloadInterface() {
            @Override
            public void getProgress(int progress) {

            }

            @Override
            public void getEnd(String savePath) {
                galleryAddPic(savePath);
                ToastUtil.show("保存成功");
                LoadingDialog.closeDialog();
                // Forces all pages to rebuild; the rebuilt page recomputes isFile, so a second
                // long press finds the saved copy and only shows a toast.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Empties the cache and drops the reference; removeCacheView checks for that null.
     */
    private void clear() {
        if (mCacheView != null) {
            mCacheView.clear();
            mCacheView = null;
        }

    }

    // 当删除了图片，需要吧缓存中对应的view也删除
    public void removeCacheView(int position) {
        if (mCacheView != null) {
            mCacheView.remove(position);
        }
    }

    @Override
    public int getCount() {
        // A null image list yields zero pages.
        return images != null ? images.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The view is already detached from the container; only the cache entry is conditional.
        if (mCacheView.size() > MAX_CACHE_SIZE) {
            mCacheView.remove(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached view for this position is reused, and its listeners and content are set again
        // below.
        View itemView = mCacheView.get(position);
        if (itemView == null) {
            itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_preview, container, false);
            mCacheView.put(position, itemView);
        }

        PhotoView photoView = (PhotoView) itemView.findViewById(R.id.preview_image);
        // A tap closes the host, so mContext must be a ReleasePreviewActivity or the cast fails.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ReleasePreviewActivity) mContext).finish();
            }
        });
        JzvdPreView jzvdStd = itemView.findViewById(R.id.videoplayer);
        int type = images.get(position).getType();
        // Type 0 pages are added empty; only non-zero types get a path and content.
        if (type != 0) {
            String path = "";
            // A local url is preferred; the http url is used only when the local one is empty.
            if (!TextUtils.isEmpty(images.get(position).getUrl())) {
                path = images.get(position).getUrl();
            } else {
                path = images.get(position).getHttpUrl();
            }
            if (!TextUtils.isEmpty(path)) {
                // A path that is neither a web address nor an existing file is treated as
                // server-relative; "img/a.jpg" becomes Constants.IMAGE_URL + "img/a.jpg".
                if (!path.startsWith("http") && !path.startsWith("https") && !FileUtils.getFileIsExists(path)) {
                    path = Constants.IMAGE_URL + path;
                }
                String fileName = path.substring(path.lastIndexOf("/") + 1);
                // The last path segment, passed through filterIDChars, is the name used both to
                // look up a saved copy and to save a new one.
                fileName = FileHelper.filterIDChars(fileName);
                boolean isFile = false;
                // isFile is true when the path itself exists or a copy already sits in the default
                // directory; it decides whether a long press offers saving.
                if (FileUtils.getFileIsExists(path) || FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + fileName)) {
                    isFile = true;
                }
                if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + fileName)) {
                    // A saved copy replaces the remote address, so playback and image loading use
                    // the local file.
                    path = FileHelper.getFileDefaultPath() + File.separator + fileName;
                }
                if (type == 2) {
                    jzvdStd.setVisibility(View.VISIBLE);
                } else {
                    jzvdStd.setVisibility(View.GONE);
                }
                // Any playing video is stopped before this page sets up its own player.
                Jzvd.releaseAllVideos();

                if (type == 2) {
                    jzvdStd.posterImageView.setOnClickListener(null);
                    // Effectively final copies are needed so the anonymous listeners can capture
                    // these values.
                    boolean finalIsFile = isFile;
                    String finalFileName = fileName;
                    String finalPath = path;
                    jzvdStd.posterImageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (finalIsFile) {
                                ToastUtil.show("本地已存在该视频");
                            } else {
                                // The popup is anchored to the cached view for this position,
                                // which the code above always put in the cache.
                                getDownloadFile(mCacheView.get(position),finalFileName, finalPath, type);
                            }
                            // Returning false reports the long click as not consumed.
                            return false;
                        }
                    });
                    jzvdStd.setUp(
                            new JZDataSource(path, ""), Jzvd.SCREEN_NORMAL
                    );
                    boolean finalIsFile1 = isFile;
                    String finalFileName1 = fileName;
                    // The same save rule is also registered on the player through its own
                    // long-click hook.
                    jzvdStd.setJzLongClick(new JzvdPreView.JZLongClick() {
                        @Override
                        public void onLongClick() {
                            if (finalIsFile1) {
                                ToastUtil.show("本地已存在该视频");
                            } else {
                                getDownloadFile(mCacheView.get(position),finalFileName1, finalPath, type);
                            }
                        }
                    });
                    // The poster frame is loaded from the same path as the video.
                    GlideEngine.createGlideEngine().loadImage(mContext,path,jzvdStd.posterImageView);
                } else {
                    GlideEngine.createGlideEngine().loadImage(mContext,path,photoView);
                    boolean finalIsFile2 = isFile;
                    String finalFileName2 = fileName;
                    String finalPath1 = path;
                    photoView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (finalIsFile2) {
                                ToastUtil.show("本地已存在该图片");
                            } else {
                                getDownloadFile(mCacheView.get(position),finalFileName2, finalPath1, type);
                            }
                            return false;
                        }
                    });
                }
            }
        }
        // Pages are inserted at index 0 of the container.
        container.addView(itemView, 0);
        return itemView;
    }

    /**
     * Shows a two-item bottom popup whose first label is "save image" for type 1 and "save video"
     * otherwise; only item 0 starts a download, and item 1 just dismisses the popup.
     */
    private void getDownloadFile(View popView, String title, String url, int type) {
        String[] delteArr = {type == 1 ? "保存图片" : "保存视频", mContext.getString(R.string.jy_cancel)};
        SelectItemPopup popup = new SelectItemPopup(mContext);
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 1.0f, 0.0f));
        popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 0.0f, 1.0f));
        popup.setAdapter(Arrays.asList(delteArr));
        popup.showPopupWindow(popView);
        popup.setListener((parent, view, position) -> {
            popup.dismiss();
            if (position == 0) {
                // The dialog is closed by the shared callback's getEnd once the download ends.
                LoadingDialog.showDialog(mContext, "保存图片中");
                // The download runs by constructing DownloadUtils with the shared callback, the
                // file name and the url, as the activity above also does.
                new DownloadUtils(downloadInterface, title, url);
            }
        });
    }

    /**
     * Every saved file is first offered to the image store, with its exceptions swallowed; files
     * that MediaFile classifies as type 2 are also inserted as video, and then a media scan
     * broadcast is sent for the path.
     */
    private void galleryAddPic(String path) {
        File file = new File(path);
        try {
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        if (MediaFile.isImageOrVideoFileType(path) == 2) {
            insertVideo(file.getAbsolutePath(), mContext);
        }
        //通知系统相册刷新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
    }

    private void insertVideo(String path, Context context) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        // Width, height and duration come from the file's metadata as strings and are parsed to
        // int.
        int width = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int height = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int duration = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        try {
            media.release();
        } catch (Exception e) {
        }
        long current = System.currentTimeMillis();
        File file = new File(path);
        String title = file.getName();
        String displayName = file.getName();
        ContentValues values = new ContentValues(9);
        values.put(MediaStore.Video.VideoColumns.TITLE, title);
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, displayName);
        // DATE_TAKEN is stored in milliseconds but DATE_MODIFIED in seconds, so 5,432 ms becomes
        // 5.
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, current);
        values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, current / 1000);
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.VideoColumns.DATA, path);
        values.put(MediaStore.Video.VideoColumns.WIDTH, width);
        values.put(MediaStore.Video.VideoColumns.HEIGHT, height);
        // Stored as text such as "1920x1080".
        values.put(MediaStore.Video.VideoColumns.RESOLUTION, Integer.toString(width) + "x" + Integer.toString(height));
        values.put(MediaStore.Video.VideoColumns.SIZE, new File(path).length());
        values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        //转换路径为Uri
        ContentResolver resolver = context.getContentResolver();
        // Creates a row in the external video collection; the returned Uri is the target that
        // writeFile copies the bytes into.
        Uri insertUri = resolver.insert(Uri.parse("content://media/external/video/media"), values);
        //写入mp4到系统相册
        writeFile(path, values, resolver, insertUri);
    }

    /**
     * Streams the file into the new media entry with Okio, then marks the row as no longer pending
     * and deletes the source file. After that deletion, a rebuilt page no longer finds the copy in
     * the default directory. try-with-resources closes both streams even when the copy fails.
     */
    private void writeFile(String path, ContentValues values, ContentResolver resolver, Uri insertUri) {
        try (OutputStream os = resolver.openOutputStream(insertUri, "rw");
             BufferedSource buffer2 = Okio.buffer(Okio.source(new File(path)))) {
            //添加mp4文件到文件流
            Sink sink = Okio.sink(os);
            buffer2.readAll(sink);
            //清空待处理标志
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            //更新以通知系统媒体数据库
            resolver.update(insertUri, values, null, null);
            //删除原始文件
            File sourceFile = new File(path);
            sourceFile.delete();
            // On API 26 and above the new row is queried only to log whether it is visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Cursor query = mContext.getContentResolver().query(insertUri, null, null, null);
                if (query != null) {
                    Log.e("writeFile", "writeFile result :" + query.getCount());
                    query.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so notifyDataSetChanged destroys and re-instantiates
        // all of them.
        return PagerAdapter.POSITION_NONE;
    }

}
