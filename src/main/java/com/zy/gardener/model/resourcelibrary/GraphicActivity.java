/*
 * Shows an HTML string from the Intent in a WebView, or a no-data layout when it is empty. Images
 * are stretched to full width and their URLs collected by a regex into an ImageJavascriptInterface
 * registered under the name in method. After the page loads, injected script numbers each img and
 * calls openImage on that object with its src and index. A nested WebChromeClient drives the
 * progress bar.
 */
package com.zy.gardener.model.resourcelibrary;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.databinding.ActivityGraphicBinding;
import com.zy.gardener.utils.ImageJavascriptInterface;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本内容详情
 */
public class GraphicActivity extends BaseActivity<ActivityGraphicBinding, BaseViewModel> {

    /**
     * Used both as the interface name passed to addJavascriptInterface and inside the injected
     * script, so the two must match.
     */
    private String method = "jsCallJavaObj";
    private ArrayList<String> strings = new ArrayList<>();
    String content = "";
    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar,"详情");
        content = getIntent().getStringExtra("content");
        if(TextUtils.isEmpty(content)){
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
            return;
        }
        // A small starting value makes the bar visible before the first progress callback.
        mBinding.progressBar.setProgress(5);
        Handler handler = new Handler();
        // Setup runs in a later main-thread message rather than inline.
        handler.post(() -> initWebView(content));
    }

    @Override
    public void initListener() {
        super.initListener();
        //屏蔽长按
        mBinding.webView.setOnLongClickListener(v -> true);
        //页面加载完成后给图片绑定点击事件
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //js方法体
                String javascript = "javascript:(function(){" +
                        "var imgs=document.getElementsByTagName(\"img\");" +
                        "for(var i=0;i<imgs.length;i++){" +
                        "imgs[i].pos = i;" +
                        "imgs[i].onclick=function(){" +
                        "window."+method+".openImage(this.src,this.pos);" +
                        "}" +
                        "}" +
                        "})()";
                view.loadUrl(javascript);
            }
        });

    }

    //初始化webview
    private void initWebView(String content){
        //获得webview的设置类
        WebSettings webSettings = mBinding.webView.getSettings();
        //设置是否能够执行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置允许缩放
        webSettings.setSupportZoom(true);
        //禁止访问文件数据
        webSettings.setAllowFileAccess(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        //设置富文本图片适配
        String html = content.replaceAll( "<img", "<img style='width: 100%'");
        //注入对象
        mBinding.webView.addJavascriptInterface(new ImageJavascriptInterface(this, returnImageUrlsFromHtml(html)), method);
        //加载 html
        mBinding.webView.loadDataWithBaseURL(null,html,"text/html","UTF-8",null);
        //设置网页加载监听
        mBinding.webView.setWebChromeClient(new WebChromeClient());
    }

    /*
     * 加载进度
     */
    public class WebChromeClient extends android.webkit.WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it again if hidden and updates it.
            if (newProgress == 100) {
                mBinding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (mBinding.progressBar.getVisibility() == View.GONE) {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                }
                mBinding.progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * Group 1 holds the opening quote if there is one and group 2 the URL; for an unquoted src the
     * captured text can run into later attributes, so only the part before the first whitespace is
     * kept.
     */
    public ArrayList<String> returnImageUrlsFromHtml(String content) {
        ArrayList<String> allImgList = new ArrayList<>();
        Pattern p = Pattern.compile("<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(content);
        while (m.find()) {
            String tempSelected = m.group(1);
            if (tempSelected == null || tempSelected.trim().length() == 0) {
                allImgList.add(m.group(2).split("\\s+")[0]);
            } else {
                allImgList.add(m.group(2));
            }
        }
        return allImgList;
    }

    //初始化布局文件
    @Override
    public int initContentView() {
        return R.layout.activity_graphic;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        // No view model is used, so the base class receives null.
        return null;
    }
}
