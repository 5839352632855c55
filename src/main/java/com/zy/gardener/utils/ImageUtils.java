/*
 * Loads images into ImageViews with Glide and handles a few bitmap tasks: saving a bitmap and
 * registering it with the media store, looking up drawables by name, and checking whether an image
 * is very tall. Most loaders follow one pattern. An empty path shows a fallback drawable at once,
 * and a path not starting with http is treated as relative and prefixed with Constants.IMAGE_URL.
 * The same fallback then serves as Glide's placeholder and error image. Some variants load
 * existing local file paths directly and add corner or circle transforms.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zy.gardener.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageUtils {

    /**
     * 把图片添加到相册
     */
    public static void saveImageLocal(Context mContext, Bitmap bmp) {

        // Files go to an Image folder under the app's data directory, and mkdir creates only that
        // last level. Each file is named with the current time in milliseconds, so saves made in
        // different milliseconds get separate files.
        File appDir = new File(ContextCompat.getDataDir(mContext) + "/Image");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the top of JPEG's 0 to 100 range. A failed write is only printed, and
            // the media store and scanner steps below still run.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // insertImage adds the file to the shared image collection under fileName, and the
            // broadcast below asks the media scanner to index the file at its own path as well.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
        Log.e("====","图片保存路径: "+file.getAbsolutePath());
    }


    public static void setAvatar(Context mContext, String imgPath, ImageView imageView) {
        if (TextUtils.isEmpty(imgPath)) {
            imageView.setImageResource(R.drawable.default_icon);
            return;
        }
        // Any path starting with http, which includes https, is used as is; anything else, such as
        // "a/b.png", becomes Constants.IMAGE_URL + "a/b.png".
        if (!imgPath.startsWith("http") && !imgPath.startsWith("https")) {
            imgPath = Constants.IMAGE_URL + imgPath;
        }
        // Glide ties the request to mContext's lifecycle, and CircleCrop crops the decoded image
        // to a circle.
        Glide.with(mContext)
                .load(imgPath)
                .placeholder(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }


    /**
     * Works the same way as setAvatar, but with the template fallback drawable and no crop.
     */
    public static void setImag(Context mContext, String imgPath, ImageView imageView) {
        if (TextUtils.isEmpty(imgPath)) {
            imageView.setImageResource(R.drawable.default_template_img);
            return;
        }
        if (!imgPath.startsWith("http") && !imgPath.startsWith("https")) {
            imgPath = Constants.IMAGE_URL + imgPath;
        }
        Glide.with(mContext)
                .load(imgPath)
                .placeholder(R.drawable.default_template_img)
                .error(R.drawable.default_template_img)
                .into(imageView);
    }

    /**
     * placeholderRes is a drawable resource id used for the empty case, the placeholder and the error image.
     */
    public static void setImag(Context mContext, String imgPath, ImageView imageView, int placeholderRes) {
        if (TextUtils.isEmpty(imgPath)) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        if (!imgPath.startsWith("http") && !imgPath.startsWith("https")) {
            imgPath = Constants.IMAGE_URL + imgPath;
        }
        Glide.with(mContext)
                .load(imgPath)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(imageView);
    }

    /**
     * Same steps and fallback as setAvatar, circle crop included.
     */
    public static void setAvatarUrl(Context mContext, String imgPath, ImageView imageView) {
        if (TextUtils.isEmpty(imgPath)) {
            imageView.setImageResource(R.drawable.default_icon);
            return;
        }
        if (!imgPath.startsWith("http") && !imgPath.startsWith("https")) {
            imgPath = Constants.IMAGE_URL + imgPath;
        }
        Glide.with(mContext)
                .load(imgPath)
                .placeholder(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * Takes the Context from the view itself, so the caller only needs the view and the URL.
     */
    public static void setIcon(ImageView iv, String url) {
        setAvatarUrl(iv.getContext(), url, iv);
    }
    public static void setRectangleIcon(ImageView iv, String url) {
        // 3 is passed to CornerTransform as its radius in dp.
        loadImage(iv.getContext(), url, iv,R.drawable.default_rectangle_placeholder, 3);
    }

    public static void setTemplateIcon(ImageView iv, String url) {
        loadImageNoRadius(iv.getContext(), url, iv,R.drawable.default_template_img);
    }



    /**
     * urlName is a drawable resource name. If getResource finds no drawable it returns 0, and
     * setImageResource(0) leaves the view empty.
     */
    public static void setImage(ImageView iv, String urlName) {
        iv.setImageResource(getResource(iv.getContext(),urlName));
    }


    public static void loadImage(Context context, String imgUrl, ImageView imageView, int defaultImag,int radiusDp) {
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(defaultImag);
            return;
        }

        // Unlike setImag, this loads an existing local file path directly. Only a path that is
        // neither http nor an existing file gets the server prefix.
        if (!imgUrl.startsWith("http") && !imgUrl.startsWith("https")&&!FileUtils.getFileIsExists(imgUrl)) {
            imgUrl = Constants.IMAGE_URL + imgUrl;
        }
        RequestOptions options = new RequestOptions().transform(new CornerTransform(radiusDp));

        Glide.with(context)
                .load(imgUrl)
                .placeholder(defaultImag)
                .error(defaultImag)
                .apply(options)
                .into(imageView);
    }
    public static void loadImageNoRadius(Context context, String imgUrl, ImageView imageView, int defaultImag) {
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(defaultImag);
            return;
        }

        if (!imgUrl.startsWith("http") && !imgUrl.startsWith("https")&&!FileUtils.getFileIsExists(imgUrl)) {
            imgUrl = Constants.IMAGE_URL + imgUrl;
        }

        Glide.with(context)
                .load(imgUrl)
                .placeholder(defaultImag)
                .error(defaultImag)
                .into(imageView);
    }

    /**
     * Differs from the other loadImage in three ways. An empty URL clears the view with resource
     * 0, there is no placeholder or error drawable, and local files are not checked before the
     * prefix is added.
     */
    public static void loadImage(Context context, String imgUrl, ImageView imageView,int radiusDp) {
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(0);
            return;
        }

        if (!imgUrl.startsWith("http") && !imgUrl.startsWith("https")) {
            imgUrl = Constants.IMAGE_URL + imgUrl;
        }
        RequestOptions options = new RequestOptions().transform(new CornerTransform(radiusDp));
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * There is no empty check, so imgUrl must be non-null. asBitmap makes Glide decode to a Bitmap
     * before CornerTransformG is applied with radiusPx.
     */
    public static void loadImager(Context context, String imgUrl, ImageView imageView,  int defaultImag, int radiusPx) {
        if (!imgUrl.startsWith("http") && !imgUrl.startsWith("https")&&!FileUtils.getFileIsExists(imgUrl)) {
            imgUrl = Constants.IMAGE_URL + imgUrl;
        }
        CornerTransformG t= new CornerTransformG(context, radiusPx);
        t.setExceptCorner(false, false, true, true);
        RequestOptions options = new RequestOptions().transform(t);
        Glide.with(context)
                .asBitmap()
                .placeholder(defaultImag)
                .error(defaultImag)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    //获取图片资源id
    public static int getResource(Context mContext, String imageName) {
        Resources resources = mContext.getResources();
        // getIdentifier returns 0 when no drawable of that name exists in this package.
        return resources.getIdentifier(imageName, "drawable", mContext.getPackageName());
    }
    /**
     * Returns true when the image is more than three times as tall as it is wide, so 1000x3001
     * gives true and 1000x3000 gives false. A remote URL is downloaded and decoded on the calling
     * thread, so such calls must run off the main thread.
     */
    public static boolean isLongImg(String strurl) {
        boolean imageFileExists = FileUtils.getFileIsExists(strurl);
        int sourceWidth = 0;
        int sourceHeight = 0;
        if (imageFileExists) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds fills only outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(strurl, options);
            sourceWidth = options.outWidth;
            sourceHeight = options.outHeight;
        } else {
            InputStream inputStream = null;
            HttpURLConnection conn = null;
            URL url;
            try {
                url = new URL(strurl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();

                inputStream = conn.getInputStream();
                // A remote image is fully decoded just to read its size, and the bitmap is
                // recycled right away to release its pixels.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap != null) {
                    sourceWidth = bitmap.getWidth();
                    sourceHeight = bitmap.getHeight();
                    bitmap.recycle();
                }
                inputStream.close();
                conn.disconnect();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {

            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        // A size of 0, left by a null bitmap or by a swallowed network error, gives false.
        if (sourceWidth != 0 && sourceHeight != 0) {
            return sourceHeight > sourceWidth * 3 ;
        }
        return false;
    }
}
