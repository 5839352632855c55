/*
 * Loads an image from a URL into any View through Glide, using a Fragment, Activity or Context
 * given at construction. Each load reports progress either to the listener on the ImageInfo or,
 * when there is none, by setting loading, fail or result images on the view. ImageView targets get
 * their image content set, and other views get their background set. A custom Glide target
 * remembers what it set so that clearing the request only removes that exact drawable.
 */
package com.dranorio.teaching.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.hy.frame.common.IImageLoader

class ImageLoader : IImageLoader {
    /**
     * Only the field matching the chosen constructor is set; glide is built from it on first use
     * and then reused.
     */
    private var cxt: Context? = null
    private var fragment: Fragment? = null
    private var act: Activity? = null
    private var glide: RequestManager? = null

    constructor(cxt: Fragment) {
        fragment = cxt
    }

    constructor(cxt: Activity) {
        act = cxt
    }

    constructor(cxt: Context) {
        this.cxt = cxt
    }

    /**
     * Fragment wins over Activity, then Context; if none is set this returns null and loads are
     * skipped.
     */
    private fun getGlide(): RequestManager? {
        if (glide == null)
            glide = if (fragment != null) {
                Glide.with(fragment!!)
            } else if (act != null) {
                Glide.with(act!!)
            } else if (cxt != null) {
                Glide.with(cxt!!)
            } else {
                null
            }
        return glide
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    /**
     * Loading and fail resources are 0 here, so no placeholder or error image is shown; a null
     * view or null or empty URL leaves the view untouched.
     */
    override fun load(v: View?, url: String?) {
        if (v == null) return
        if (url.isNullOrEmpty())
            return
        val build = IImageLoader.ImageInfo.build(url, 0, 0, false)
        load(v, build)
    }

    override fun load(v: View?, info: IImageLoader.ImageInfo) {
        if (v == null) return
        // The blank check below runs on the checked URL, not the raw one.
        info.url = PathUtil.checkFileURL(info.url)
        // A listener replaces resource handling entirely; a resource id of 0 means none.
        if (null != info.listener) {
            info.listener!!.onLoading(v)
        } else if (info.loading != 0) {
            setImage(v, info.loading)
        }
        if (info.url.isNullOrBlank()) {
            if (null != info.listener) {
                info.listener!!.onLoadComplete(v, null)
            } else if (info.fail != 0) {
                setImage(v, info.fail)
            }
            return
        }
        try {
            // If getGlide returns null, the safe calls end the chain and neither success nor
            // failure is reported.
            getGlide()?.asDrawable()?.load(info.url)?.into(object : CustomViewTarget<View, Drawable>(v) {
                private var shown: Drawable? = null

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loadFail(v, info)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    shown = resource
                    if (null != info.listener) {
                        info.listener!!.onLoadComplete(v, resource)
                    } else {
                        setImage(v, resource)
                    }
                }

                // The loaded image is taken off the view when the request is cleared.
                override fun onResourceCleared(placeholder: Drawable?) {
                    val res = shown ?: return
                    shown = null
                    // Identity checks keep a drawable set later by other code from being replaced.
                    if (v is ImageView && v.drawable === res) {
                        v.setImageDrawable(placeholder)
                    } else if (v.background === res) {
                        v.background = placeholder
                    }
                }
            })
        } catch (e: Exception) {
            // Errors thrown while starting the request get the same handling as a failed load.
            e.printStackTrace()
            loadFail(v, info)
        }
    }

    private fun loadFail(v: View, info: IImageLoader.ImageInfo) {
        if (null != info.listener) {
            info.listener!!.onLoadComplete(v, null)
        } else if (info.fail != 0) {
            setImage(v, info.fail)
        }
    }

    private fun setImage(v: View, res: Int) {
        if (v is ImageView) {
            v.setImageResource(res)
        } else {
            v.setBackgroundResource(res)
        }
    }

    private fun setImage(v: View, res: Drawable) {
        if (v is ImageView) {
            v.setImageDrawable(res)
        } else {
            v.background = res
        }
        // The GIF is started only after it is on the view, otherwise it stays on its first frame.
        if (res is GifDrawable) {
            res.start()
        }
    }
}
