/*
 * Shared AppCompatActivity behaviour. It keeps the font scale at its default, posts events to the
 * RxBus, and reports page start and end to analytics on resume and pause. On each resume it starts
 * the download service if that service is not running. It hides the soft keyboard on taps outside
 * an edit field, sets up the toolbar title with left and right actions, and builds confirmation
 * dialogs from one layout. Back press goes to leftClikc, which finishes by default, so overriding
 * it changes both the toolbar back action and system back.
 */
package com.zy.gardener.base;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.kongzue.dialog.v3.CustomDialog;
import com.umeng.analytics.MobclickAgent;
import com.zy.gardener.R;
import com.zy.gardener.download.DownLoadService;
import com.zy.gardener.utils.ClickEventUtils;
import com.zy.gardener.utils.KeyBoardUtils;
import com.zy.gardener.utils.ToastUtil;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 基础的Activity
 * 包含设置title 发送接收事件总线消息
 */
public abstract class BaseToolActivity extends AppCompatActivity {
    /**
     * Y coordinate of the last ACTION_DOWN, compared with the ACTION_UP position to tell a tap
     * from a scroll.
     */
    private float startY;
    private String menuStr = "";

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // getResources is called only for its side effect of resetting the scale.
        if (newConfig.fontScale != 1)
            getResources();
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节.
        Resources res = super.getResources();
        // For example, with a system font scale of 1.3, the configuration is replaced by defaults
        // whose fontScale is 1, so sp text sizes stay unscaled; the second super.getResources call
        // returns the updated object.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//置为默认配置
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return super.getResources();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    /***
     * 事件发送事件
     * @param what     事件码
     */
    public void postEvent(int what) {
        RxBus.getDefault().post(new Event(what));
    }

    /***
     * 事件发送大事件
     * @param what     事件码
     * @param obj      数据
     */
    public void postEvent(int what, Object obj) {
        RxBus.getDefault().post(new Event(what, obj));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the activity title; onPause ends the page under whatever the title is
        // at that point.
        MobclickAgent.onPageStart(getTitle().toString());
        MobclickAgent.onResume(this);
        // The name is relative; isWorked adds the app package prefix before comparing.
        boolean isWoeked = isWorked("download.DownLoadService");
        if (!isWoeked) {
            // A failed start is only printed, and the next resume tries again.
            try {
                startService(new Intent(this, DownLoadService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getTitle().toString());
        MobclickAgent.onPause(this);
    }

    //处理消息总线中的事件
    public void dealWithAction(Event event) {
    }

    public void show(String msg) {
        ToastUtil.show(msg);
    }

    protected boolean isAutoHideSoftInput() {
        return true;
    }

    /**
     * 拦截点击事件 实现隐藏键盘
     *
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Subclasses return false from isAutoHideSoftInput to skip all keyboard handling.
        if (!isAutoHideSoftInput()) {
            return super.dispatchTouchEvent(ev);
        }
        // The event is dispatched first so views still receive the tap; the method always returns
        // this result.
        boolean isDispatchTouchEvent = super.dispatchTouchEvent(ev);

        View v = getCurrentFocus();

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //按下的时候
            startY = ev.getY();
        }

        if (v != null && ev.getAction() == MotionEvent.ACTION_UP) {
            // A tap that lands on an EditText keeps the keyboard open.
            if (!ClickEventUtils.isClickEditText(v, ev)) {
                //抬起的时候
                float finishY = ev.getY();
                //避免出现滑动时 出现软键盘收起现象
                if (Math.abs(finishY - startY) > 10) {
                    // For example, DOWN at y=200 and UP at y=260 differ by 60, more than 10, so
                    // this counts as a scroll and the keyboard stays; an UP at y=205 hides it.
                    return isDispatchTouchEvent;
                }
                KeyBoardUtils.hideSoftInput(this);
            }
        }
        return isDispatchTouchEvent;
    }

    /**
     * 初始化ToolBar
     */
    public void initToolBar(Toolbar toolbar, String titleName) {
        setSupportActionBar(toolbar);
        // An empty title leaves the layout's text in place; a non-empty title needs tv_base_title
        // in the layout.
        if (!TextUtils.isEmpty(titleName)) {
            TextView textView = findViewById(R.id.tv_base_title);
            textView.setText(titleName);
        }
        // The left button is optional in the layout.
        View mLeft = findViewById(R.id.layout_base_left);
        if (mLeft != null) {
            mLeft.setOnClickListener(v -> leftClikc());
        }
        // The default action-bar title is hidden so that only the custom title view shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * 初始化ToolBar
     */
    public void initToolBar(Toolbar toolbar, String titleName, String rightTitleName) {
        // Unlike the two-argument version, this always sets the title, even when it is empty, and
        // needs tv_base_title to exist.
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.tv_base_title)).setText(titleName);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        View mLeft = findViewById(R.id.layout_base_left);
        TextView tvRight = findViewById(R.id.tv_base_right_title);
        if (tvRight != null) {
            tvRight.setText(rightTitleName);
            tvRight.setOnClickListener(v -> rightClikc());
        }
        if (mLeft != null) {
            mLeft.setOnClickListener(v -> leftClikc());
        }
    }

    /**
     * Sets the right title text and re-attaches the rightClikc handler; layouts without the view
     * are skipped.
     */
    public void setRightTitle(String rightTitleName) {
        TextView tvRight = findViewById(R.id.tv_base_right_title);
        if (tvRight != null) {
            tvRight.setText(rightTitleName);
            tvRight.setOnClickListener(v -> rightClikc());
        }
    }

    public void rightClikc() {

    }

    @Override
    public void onBackPressed() {
        // Does not call super; leftClikc decides whether the screen closes.
        leftClikc();
    }

    /**
     * 左侧返回键
     */
    public void leftClikc() {
        finish();
    }

    public void initViewObservable() {

    }

    /**
     * 监听的初始化
     */
    public void initListener() {

    }

    public void showDialog(String title, String content, String confirm, int confirmColor, View.OnClickListener clickListener) {
        // dialog_layout must contain tv_title, tv_content, tv_confirm and tv_cancel. The title
        // view is shown only when a title is given, and the content then gets a 15dp top margin.
        CustomDialog.build(this, R.layout.dialog_layout, (dialog, v) -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            TextView tvContent = v.findViewById(R.id.tv_content);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
                layoutParams.topMargin = AutoSizeUtils.dp2px(this, 15);
                tvContent.setLayoutParams(layoutParams);
            }
            tvContent.setText(content);
            tvConfirm.setText(confirm);
            // confirmColor is a resolved colour int, not a resource id; 0 keeps the layout's
            // colour.
            if (confirmColor != 0) {
                tvConfirm.setTextColor(confirmColor);
            }
            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                dialog.doDismiss();
            });
            // The confirm tap goes only to clickListener; this code does not dismiss the dialog on
            // confirm.
            tvConfirm.setOnClickListener(clickListener);
        }).show();
    }

    public void showDialog(String title, String content, String cancel, String confirm, int cancelColor, int confirmColor, View.OnClickListener onClickCancel, View.OnClickListener clickListener) {
        CustomDialog.build(this, R.layout.dialog_layout, (dialog, v) -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            TextView tvContent = v.findViewById(R.id.tv_content);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
                layoutParams.topMargin = AutoSizeUtils.dp2px(this, 15);
                tvContent.setLayoutParams(layoutParams);
            }
            tvContent.setText(content);
            // An empty cancel label keeps the layout's text.
            if (!TextUtils.isEmpty(cancel)) {
                tvCancel.setText(cancel);
            }
            if (cancelColor != 0) {
                tvCancel.setTextColor(cancelColor);
            }
            tvConfirm.setText(confirm);
            if (confirmColor != 0) {
                tvConfirm.setTextColor(confirmColor);
            }
            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                dialog.doDismiss();
            });
            tvConfirm.setOnClickListener(clickListener);
            // tv_cancel is the same view that received the dismiss listener above, so this
            // replaces it: a cancel tap runs only onClickCancel.
            tvCancel.setOnClickListener(onClickCancel);
        }).show();
    }


    /**
     * 用来判断服务是否运行.
     *
     * @param className 判断的服务名字
     * @return true 在运行 false 不在运行
     */
    private boolean isWorked(String className) {
        try {
            ActivityManager myManager = (ActivityManager) getSystemService(
                    ACTIVITY_SERVICE);
            // getRunningServices returns at most 30 entries. Any exception, including a failed
            // cast of the list, makes the method return false.
            ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager
                    .getRunningServices(30);
            for (int i = 0; i < runningService.size(); i++) {
                // For example, "download.DownLoadService" is compared with
                // "com.zy.gardener.download.DownLoadService".
                if (("com.zy.gardener." + className)
                        .equals(runningService.get(i).service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }
}
