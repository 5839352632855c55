/*
 * Pages through a list of image or video references for a preview screen and lets the user save
 * one to shared media storage. instantiateItem turns each reference into a local path or a full
 * remote URL and shows it in a zoomable image view or a video player. A long press opens a bottom
 * popup from getDownloadFile, which starts a download. When the download ends, the callback
 * registers the file with MediaStore (galleryAddPic, then insertVideo and writeFile for videos)
 * and calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every page is
 * rebuilt and sees the new local file.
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

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.luck.picture.lib.photoview.PhotoView;
import com.zy.gardener.R;
import com.zy.gardener.connector.DownloadInterface;
import com.zy.gardener.download.dbcontrol.FileHelper;
import com.zy.gardener.model.tool.PreviewActivity;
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
import java.util.Arrays;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public class SimpleFragmentAdapter extends PagerAdapter {
    /**
     * destroyItem drops a cached page view only once more than this many views are cached, so up
     * to 20 inflated pages are kept for reuse.
     */
    private static final int MAX_CACHE_SIZE = 20;
    private List<String> images;    //绑定的数据源

    private Context mContext;
    /**
     * Inflated page views, keyed by page position, reused by instantiateItem and used as popup
     * anchors.
     */
    private SparseArray<View> mCacheView;
    private DownloadInterface downloadInterface;

    public SimpleFragmentAdapter(Context context, List<String> images) {
        this.mContext = context;
        this.images = images;
        this.mCacheView = new SparseArray<>();
        // One callback is shared by every download this adapter starts; only the end event is
        // handled.
        downloadInterface = new DownloadInterface() {
            @Override
            public void getProgress(int progress) {

            }

            @Override
            public void getEnd(String result) {
                LoadingDialog.closeDialog();
                ToastUtil.show("保存成功");
                Log.e("zzhy", "getEnd: "+result);
                // result is treated as the saved file's path. The refresh after it rebuilds all
                // pages, so the long-press handlers report the file as already present.
                galleryAddPic(result);
                notifyDataSetChanged();
            }
        };
    }

    private void clear() {
        if (mCacheView != null) {
            mCacheView.clear();
            mCacheView = null;
        }
    }

    /**
     * 删除缓存的View
     */
    public void removeCacheView(int position) {
        // The guard compares position with the number of cached entries, and removeAt works by
        // index into the sparse array rather than by key.
        if(mCacheView!=null && position < mCacheView.size()) {
            mCacheView.removeAt(position);
        }
    }

    @Override
    public int getCount() {
        // A null list reads as zero pages, not an error.
        return images != null ? images.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager rebuild all pages on notifyDataSetChanged
        // instead of keeping stale views.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Views are removed from the cache by position key only while the cache is over its limit;
        // otherwise the detached view stays cached for later reuse.
        if (mCacheView.size() > MAX_CACHE_SIZE) {
            mCacheView.remove(position);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A cached view is reused as is, so listeners and visibility are set again below on every
        // call.
        View itemView = mCacheView.get(position);
        if (itemView == null) {
            itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_preview, container, false);
            mCacheView.put(position, itemView);
        }

        PhotoView image = itemView.findViewById(R.id.preview_image);

        // Tapping the image closes the screen, so mContext must be a PreviewActivity or this cast
        // fails at click time.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PreviewActivity) mContext).finish();
            }
        });

        JzvdPreView videoplayer = itemView.findViewById(R.id.videoplayer);

        // 0 means the entry is neither image nor video and the page stays blank; 2 selects the
        // video player; any other nonzero value is shown as an image.
        int previewType = MediaFile.isImageOrVideoFileType(images.get(position));

        if (previewType != 0) {
            String url = images.get(position);
            if (!TextUtils.isEmpty(url)) {

                // A value that is neither a URL nor an existing local file is treated as a
                // server-relative path and prefixed with Constants.IMAGE_URL.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    if (!FileUtils.getFileIsExists(url))
                        url = Constants.IMAGE_URL + url;
                }

                // The local file name is the text after the last slash, e.g. "a/b/c.jpg" gives
                // "c.jpg" before filtering. When that name already exists in the default download
                // folder, the local copy is shown instead of the remote one.
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                fileName = FileHelper.filterIDChars(fileName);
                boolean isHasImage = FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + fileName);
                if (isHasImage)
                    url = FileHelper.getFileDefaultPath() + File.separator + fileName;

                String finalUrl = url;
                String finalFileName = fileName;

                if (previewType == 2) {
                    videoplayer.setVisibility(View.VISIBLE);
                } else {
                    videoplayer.setVisibility(View.GONE);
                }
                // Any playing video is released before this page's player is set up.
                Jzvd.releaseAllVideos();
                if (previewType == 2) {
                    videoplayer.posterImageView.setOnClickListener(null);
                    // Both the poster long press and the player's own long-click hook offer the
                    // same save action. isHasImage is captured when the page is built.
                    videoplayer.posterImageView.setOnLongClickListener(v -> {
                        if (isHasImage) {
                            ToastUtil.show("本地已存在该视频");
                        } else {
                            getDownloadFile(mCacheView.get(position), finalFileName, finalUrl,previewType);
                        }
                        return false;
                    });
                    // The player is given the resolved url, which is a local path when a saved
                    // copy was found.
                    videoplayer.setUp(new JZDataSource(url, ""), 0);

                    videoplayer.setJzLongClick(() -> {
                        if (isHasImage) {
                            ToastUtil.show("本地已存在该视频");
                        } else {
                            getDownloadFile(mCacheView.get(position), finalFileName, finalUrl,previewType);
                        }
                    });

                    GlideEngine.createGlideEngine().loadImage(mContext, url, videoplayer.posterImageView);
                } else {
                    GlideEngine.createGlideEngine().loadImage(mContext, url, image);
                    image.setOnLongClickListener(v -> {
                        if (isHasImage) {
                            ToastUtil.show("本地已存在该图片");
                        } else {
                            getDownloadFile(mCacheView.get(position), finalFileName, finalUrl,previewType);
                        }
                        return false;
                    });
                }
            }
        }
        // Index 0 places the page at the start of the container's child list.
        container.addView(itemView, 0);
        return itemView;
    }

    /**
     * Shows a two-item popup at the bottom of the screen: item 0 saves, item 1 is the cancel
     * string. The label depends on previewType, so 1 reads as image and any other value as video.
     */
    private void getDownloadFile(View anchor, String fileName, String finalUrl,int previewType) {
        String types[] = new String[]{
                previewType == 1?"保存图片":"保存视频",
                mContext.getString(R.string.jy_cancel)
        };
        SelectItemPopup popup = new SelectItemPopup(mContext);
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
        popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
        popup.setAdapter(Arrays.asList(types));
        popup.showPopupWindow(anchor);
        popup.setListener((parent, view, position) -> {
            popup.dismiss();
            // Only the first item starts a download; picking cancel just dismisses the popup.
            if (position == 0) {
                LoadingDialog.showDialog(mContext, "保存图片中");
                // The new instance is not kept. Completion comes back only through
                // downloadInterface, which closes this loading dialog.
                new DownloadUtils(downloadInterface, fileName, finalUrl);
            }
        });
    }

    /**
     * Registers a finished download with the media store. It is always inserted as an image, with
     * errors swallowed; videos are also inserted into the video collection, and then a media-scan
     * broadcast is sent for the file.
     */
    private void galleryAddPic(String result) {
        File file = new File(result);
        try {
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        // This check runs on the full path that was downloaded, so the file's extension decides
        // whether insertVideo runs.
        if(MediaFile.isImageOrVideoFileType(result) == 2){
            insertVideo(file.getAbsolutePath(),mContext);
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse("file://" + file);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    /**
     * Reads width, height and duration from the file's metadata, creates a video entry in external
     * storage, then copies the bytes into it. The metadata values are parsed as integers with no
     * null check.
     */
    private void insertVideo(final String filePath, Context context) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(filePath);
        final int width = Integer.parseInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        );// 视频宽
        final int height = Integer.parseInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        );// 视频高
        final int duration = Integer.parseInt(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        );// 视频时长
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long curTime = System.currentTimeMillis();
        File file = new File(filePath);
        final String title = file.getName();// 文件名（带后缀）
        final String displayName = file.getName();// 文件名（带后缀）
        final String mimeType = "video/mp4";// MIME
        // For a 1920 by 1080 video this gives "1920x1080".
        final String resolution = Integer.toString(width) + "x" + Integer.toString(height);
        final long size = new File(filePath).length();

        ContentValues values = new ContentValues(9);
        values.put(MediaStore.Video.Media.TITLE, title);// 设置视频标题
        values.put(MediaStore.Video.Media.DISPLAY_NAME, displayName);// 设置视频名字
        values.put(MediaStore.Video.Media.DATE_TAKEN, curTime);// 设置添加视频的时间
        // DATE_TAKEN is stored in milliseconds but DATE_MODIFIED in seconds, e.g. 123456789 ms
        // becomes 123456.
        values.put(MediaStore.Video.Media.DATE_MODIFIED, curTime / 1000);
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Video.Media.WIDTH, width);// 设置宽度
        values.put(MediaStore.Video.Media.HEIGHT, height);// 设置高度
        values.put(MediaStore.Video.Media.RESOLUTION, resolution);
        values.put(MediaStore.Video.Media.SIZE, size);// 设置大小
        values.put(MediaStore.Video.Media.DURATION, duration);// 设置时长
        ContentResolver resolver = context.getContentResolver();
        // The returned URI is passed straight to writeFile, which opens it for writing.
        final Uri insertUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        writeFile(filePath, values, resolver, insertUri);
    }

    /**
     * Streams the whole file into the media store entry, then marks the entry as no longer
     * pending. Both streams close when the try block ends.
     */
    private void writeFile(String filePath, ContentValues values, ContentResolver resolver, Uri uri) {
        try (OutputStream os = resolver.openOutputStream(uri, "rw");
             BufferedSource source = Okio.buffer(Okio.source(new File(filePath)))) {
            Sink sink = Okio.sink(os);
            // readAll copies until the source is exhausted; an IOException here skips the update
            // and the delete, and is only printed.
            source.readAll(sink);
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            // The downloaded file is deleted after the copy, so only the media store entry
            // remains. A rebuilt page will then not find a local copy.
            new File(filePath).delete();
            // On API 26 and later the new entry is queried only to log how many rows it returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Cursor cursor = mContext.getContentResolver().query(uri, null, null, null);
                if (cursor != null) {
                    Log.e("writeFile", "writeFile result :" + cursor.getCount());
                    cursor.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
