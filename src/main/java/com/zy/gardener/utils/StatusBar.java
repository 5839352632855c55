/*
 * Configures status and navigation bar appearance for an Activity through ImmersionBar; each
 * method builds one chain and applies it with init().
 */
package com.zy.gardener.utils;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;
import com.zy.gardener.R;

public class StatusBar {
    public static void setBackgroundResource(Activity mContext,int background,boolean DarkFontStatus,boolean isFullScreen) {
        // With isFullScreen true, both bars become transparent and fitsSystemWindows is off, so
        // content draws under them; otherwise both bars take the background color and content is
        // inset.
        ImmersionBar.with(mContext).transparentStatusBar()
                .navigationBarColor(isFullScreen?R.color.transparent:background)
                .statusBarDarkFont(DarkFontStatus)
                .statusBarColor(isFullScreen?R.color.transparent:background).fitsSystemWindows(!isFullScreen).init();
    }
    public static void setBackgroundFullResource(Activity mContext,boolean DarkFontStatus) {
        ImmersionBar.with(mContext).transparentStatusBar()
                .navigationBarColor(R.color.colorbottomBar)
                .statusBarDarkFont(DarkFontStatus)
                .statusBarColor(R.color.colorbottomBar).fitsSystemWindows(true).init();
    }
    public static void setBackgroundFullResource(Activity mContext)
    {
        // Unlike the two-argument overload, this requests full screen with transparent bars yet
        // still keeps content inset.
        ImmersionBar.with(mContext)
                .fullScreen(true)
                .transparentNavigationBar()
                .transparentStatusBar()
                .fitsSystemWindows(true)
                .init();
    }
}
