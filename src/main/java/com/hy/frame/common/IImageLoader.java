/*
 * Contract for loading an image from a url into a view, either from the bare url or from an
 * ImageInfo. ImageInfo adds loading and failure placeholders, circular cropping and a progress
 * listener. onResume, onPause and onDestroy are hooks the host forwards to the loader.
 */
package com.hy.frame.common;

import android.view.View;

/** 图片加载 */
public interface IImageLoader {
    void onResume();

    void onPause();

    void onDestroy();

    void load(View v, String url);

    void load(View v, ImageInfo info);

    /** 加载过程回调，设置后 loading/fail 图不再使用 */
    interface ILoadListener {
        void onLoading(View v);

        /** @param obj 加载结果，失败为 null */
        void onLoadComplete(View v, Object obj);
    }

    /**
     * Load options: the fields are public and mutable, and setListener returns this so it can be
     * chained after build.
     */
    class ImageInfo {
        public String url;
        /** 加载中显示的资源，0 为不显示 */
        public int loading;
        /** 失败显示的资源，0 为不显示 */
        public int fail;
        public boolean circle;
        public ILoadListener listener;

        public ImageInfo(String url) {
            this.url = url;
        }

        public ImageInfo(String url, int loading, int fail, boolean circle) {
            this.url = url;
            this.loading = loading;
            this.fail = fail;
            this.circle = circle;
        }

        /**
         * Shorthand for a non-circular image.
         */
        public static ImageInfo build(String url, int loading, int fail) {
            return new ImageInfo(url, loading, fail, false);
        }

        public static ImageInfo build(String url, int loading, int fail, boolean circle) {
            return new ImageInfo(url, loading, fail, circle);
        }

        public ImageInfo setListener(ILoadListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
