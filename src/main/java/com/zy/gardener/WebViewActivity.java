package com.zy.gardener;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.databinding.ActivityBaseToolbarBinding;
import com.zy.gardener.databinding.ActivityWebViewBinding;
import com.zy.gardener.utils.ShareUtil;

/**
 * Shows the web page of the "url" extra under the "title" extra. With a non-empty "share" extra
 * the toolbar offers 分享, which shares the page with "content" as its text.
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {
    private WebView webView;

    @Override
    public int initContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        // The layout is an empty column: the toolbar and the page are added to it here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        ActivityBaseToolbarBinding tbg = ActivityBaseToolbarBinding.inflate(getLayoutInflater(), root, false);
        root.addView(tbg.getRoot());
        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(getIntent().getStringExtra("share"))) {
            initToolBar(tbg.toolbar, title);
        } else {
            initToolBar(tbg.toolbar, title, "分享");
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(false);
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        String content = getIntent().getStringExtra("content");
        new ShareUtil(mActivity).publishShare(getIntent().getStringExtra("title"),
                TextUtils.isEmpty(content) ? "查看" : content, getIntent().getStringExtra("url"));
    }

    @Override
    public void leftClikc() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.leftClikc();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
