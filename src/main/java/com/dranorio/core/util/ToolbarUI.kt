/*
 * Extends the library ToolbarUI with a header height from a design size and a measured status bar
 * height, both cached in the companion so later instances reuse them. When the status bar height
 * is unknown and the context is an Activity, the parent build is posted to the decor view;
 * otherwise it runs at once. After each parent build, the toolbar height is reapplied unless the
 * status bar is translucent.
 */
package com.dranorio.core.util

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.appcompat.app.AppCompatActivity

import com.hy.frame.util.AutoUtil
import com.zy.gardener.R

class ToolbarUI(context: Context,
                leftCallback: Runnable? = null,
                rightCallback: Runnable? = null)
    : com.hy.frame.ui.ToolbarUI(context, leftCallback, rightCallback)
{
    companion object{
        /**
         * Shared by all instances; zero means the value has not been computed yet.
         */
        var HEARER_HEIGHT = 0
        var STATUS_BAR_HEIGHT = 0
    }

    override fun getLayoutId(): Int {
        // When a left icon is set, the back-header layout replaces the parent's default layout.
        if(mLeftIcon!=null)return R.layout.in_header_back
        return super.getLayoutId()
    }

    override fun build(act: AppCompatActivity?, container: ViewGroup?, params: ViewGroup.LayoutParams?): com.hy.frame.ui.ToolbarUI {
        if(HEARER_HEIGHT==0){
            HEARER_HEIGHT = AutoUtil.calDesignSize(43, AutoUtil.calDesignScale(context, 375))
        }
        setToolbarHeight(HEARER_HEIGHT)

        // On a first build from an Activity, this returns before the posted parent build runs, so
        // the toolbar is not attached yet when the caller gets the result.
        if(STATUS_BAR_HEIGHT==0&&context is Activity){
            // 状态栏高度需在视图附着后才能获取
            (context as Activity).window.decorView.post(object : Runnable {
                override fun run() {
                    STATUS_BAR_HEIGHT = StatusBarUtil.getStatusBarHeight(context as Activity)
                    setStatusBarHeight(STATUS_BAR_HEIGHT)
                    super@ToolbarUI.build(act, container, params)
                    resetHeaderHeight()
                }
            })
        }else{
            setStatusBarHeight(STATUS_BAR_HEIGHT)
            super.build(act, container, params)
            resetHeaderHeight()
        }
        return this
    }

    private fun resetHeaderHeight() {
        // In translucent mode the height set by the parent, which includes the status bar, is
        // kept.
        if(isTranslucentStatus)return
        if(mToolbarHeight>0&&mToolbar!=null) {
            var lpts = mToolbar!!.layoutParams
            if(lpts==null){
                lpts = ViewGroup.LayoutParams(MATCH_PARENT, mToolbarHeight)
            }else{
                lpts.height = mToolbarHeight
            }
            mToolbar!!.layoutParams = lpts
        }
    }

    fun back(): ToolbarUI {
        setLeftIcon(R.mipmap.ic_back)
        // Replaces any earlier left callback; it does nothing when the context is not an Activity.
        mLeftCallback = Runnable { if(context is Activity) (context as Activity).onBackPressed() }
        return this
    }

}
