/*
 * Shows a camera QR scanner under a titled toolbar, shows the decoded text to the user, then
 * closes the screen. Scanning starts in initData and again in onRestart. The camera stops in
 * onStop, and the scan view is released in onDestroy, so the scan view's camera follows the
 * activity's lifecycle.
 */
package com.zy.gardener.model.home;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.databinding.ActivityScanningBinding;

/**
 * 扫描二维码
 */
public class ScanningActivity extends BaseActivity<ActivityScanningBinding, BaseViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_scanning;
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
        initToolBar(mBinding.tbg.toolbar, "扫描二维码");
        mBinding.zxingview.startSpot();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only a successful decode has any effect; brightness changes and camera-open errors are
        // ignored.
        mBinding.zxingview.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // Shows the decoded text and then finishes, so the screen closes after one
                // successful scan.
                show(result);
                finish();
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.zxingview.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the camera preview and QR recognition when the screen becomes visible again.
        mBinding.zxingview.startSpot();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the camera each time the screen is hidden; onRestart is what turns scanning back
        // on.
        mBinding.zxingview.stopCamera();
    }
}
