/*
 * Shows a remote document inside a TbsReaderView and lets the user share it. The file name is the
 * URL's last path segment. If a file with that name already sits in FileHelper's default
 * directory, it is opened straight away; otherwise DownloadUtils fetches it and getEnd opens it.
 * Either way the view is attached and the file opened only when preOpen accepts the suffix. The
 * toolbar's right button shares a link to an online document viewer wrapping the same URL, and
 * onDestroy stops the reader view.
 */
package com.zy.gardener;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.smtt.sdk.TbsReaderView;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.connector.DownloadInterface;
import com.zy.gardener.databinding.ActivityWebViewXlsBinding;
import com.zy.gardener.download.dbcontrol.FileHelper;
import com.zy.gardener.utils.DownloadUtils;
import com.zy.gardener.utils.FileUtils;
import com.zy.gardener.utils.ShareUtil;
import com.zy.gardener.utils.Utils;

import java.io.File;

public class WebViewXlsActivity extends BaseActivity<ActivityWebViewXlsBinding, BaseViewModel> {
    private TbsReaderView tbsReaderView;
    /**
     * Filled from the "url" intent extra in initData and read again for the suffix check and the
     * download.
     */
    private String url = "";
    /**
     * Text after the last "/" of url, used as the local file name; for ".../docs/plan.xls" it is
     * "plan.xls", and a url without "/" is used whole because lastIndexOf gives -1.
     */
    private String urlFileNaem = "";

    @Override
    public int initContentView() {
        return R.layout.activity_web_view_xls;
    }

    @Override
    public int initVariableId() {
        // No binding variable and no view model are supplied; all setup happens in initData.
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("title"), "分享");
        // The cast assumes the toolbar background's parent is a LinearLayout; the margins are
        // zeroed so the bar sits flush.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tbg.layoutToobalBg.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        mBinding.tbg.layoutToobalBg.setLayoutParams(layoutParams);
        url = getIntent().getStringExtra("url");
        // The reader's event callback does nothing, so reader events are ignored.
        tbsReaderView = new TbsReaderView(WebViewXlsActivity.this, (i, o, o1) -> {
        });
        urlFileNaem = url.substring(url.lastIndexOf("/") + 1);
        if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + urlFileNaem)) {
            Bundle localBundle = new Bundle();
            localBundle.putString("filePath", FileHelper.getFileDefaultPath() + File.separator + urlFileNaem);
            localBundle.putString("tempPath", FileHelper.getFileDefaultPath() + File.separator);
            // preOpen is asked about the suffix taken from url; when it returns false, nothing is
            // added and the layout stays empty.
            boolean bool = tbsReaderView.preOpen(Utils.getSuffix(url), false);
            if (bool) {
                mBinding.layoutBg.addView(tbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                tbsReaderView.openFile(localBundle);
            }
        } else {
            // Download path: the same bundle is built once the file is saved, but here the suffix
            // comes from savePath rather than url.
            new DownloadUtils(new DownloadInterface() {
                @Override
                public void getProgress(int progress) {
                    // Progress is only logged; no progress is shown on screen.
                    Log.e("zzhy", "getProgress: " + progress);
                }

                @Override
                public void getEnd(String savePath) {
                    Bundle localBundle = new Bundle();
                    localBundle.putString("filePath", FileHelper.getFileDefaultPath() + File.separator + urlFileNaem);
                    localBundle.putString("tempPath", FileHelper.getFileDefaultPath() + File.separator);
                    boolean bool = tbsReaderView.preOpen(Utils.getSuffix(savePath), false);
                    if (bool) {
                        mBinding.layoutBg.addView(tbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        tbsReaderView.openFile(localBundle);
                    }
                }
            }, urlFileNaem, url);
        }
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        ShareUtil shareUtil = new ShareUtil(mActivity);
        // Fallback share text, used when the "content" extra is null or empty.
        String contentStr = "查看";
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            contentStr = getIntent().getStringExtra("content");
        }
        // The url extra is percent-encoded and appended as the viewer's src parameter.
        shareUtil.publishShare(getIntent().getStringExtra("title"), contentStr, "https://view.officeapps.live.com/op/embed.aspx?src=" + Uri.encode(getIntent().getStringExtra("url")));
    }

    @Override
    protected void onDestroy() {
        // The reader view is stopped before the activity is torn down.
        tbsReaderView.onStop();
        super.onDestroy();
    }
}
