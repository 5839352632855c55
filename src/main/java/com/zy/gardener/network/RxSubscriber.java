/*
 * Base RxJava Observer for API calls whose emitted values are fastjson JSONObjects with a code and
 * msg. Subscribing posts a message that shows the wait dialog unless a result or error has already
 * arrived. onNext closes that dialog, handles code 401 by clearing the token and opening the login
 * screen, and passes everything else to the subclass's _onNext. onError maps each failure type to
 * an ApiException, and onErrorBase turns that into a {code, msg} JSONObject sent through the same
 * _onNext, so subclasses read successes and failures alike.
 */
package com.zy.gardener.network;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.MyApplication;
import com.zy.gardener.model.login.LoginActivity;
import com.zy.gardener.utils.ActivityUtil;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class RxSubscriber<T> implements Observer<T> {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Set by onComplete and onError so that a still-pending handler message does not show the
     * dialog after the request has ended.
     */
    private boolean isOnCompleted = false;


    @Override
    public void onSubscribe(Disposable d) {
        if (handler != null) {
            // Posting instead of showing directly makes the dialog appear on the handler's Looper,
            // which belongs to the thread that created this subscriber.
            handler.sendEmptyMessageDelayed(0, 0);
        }
    }

    public abstract void _onNext(T t);

    @Override
    public void onComplete() {
        isOnCompleted = true;
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isOnCompleted) {
                Activity activity = ActivityUtil.currentActivity();
                if (activity != null) {
                    LoadingDialog.showDialog(activity);
                }
            }
        }
    };


    @Override
    public void onError(Throwable e) {
        isOnCompleted = true;
        // Closes the long-running dialog here; the short one is closed in onErrorBase.
        LongLoadingDialog.closeDialog();
        e.printStackTrace();
        if (e instanceof NetworkErrorException) {
            ApiException ex = new ApiException(e, -4);
            ex.msg = "网络错误!请检查网络是否正常";
            onErrorBase(ex);
        } else if (e instanceof ConnectException) {
            ConnectException connectException = (ConnectException) e;
            ApiException ex = new ApiException(e, -4);
            ex.msg = "服务器连接超时!";
            L.i(TAG, "" + connectException.getCause());
            onErrorBase(ex);
        } else if (e instanceof SocketTimeoutException) {
            ApiException ex = new ApiException(e, -4);
            ex.msg = "请求超时";
            onErrorBase(ex);
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String message = "";
            ResponseBody body = httpException.response().errorBody();
            int code = httpException.code();
            try {
                // Tries to read msg and code from the error body. If the body is empty, is not
                // JSON or has no msg, message stays empty and the fallback text is used. The
                // ApiException in this branch keeps code -4.
                JSONObject jsonObject = JSON.parseObject(body.string());
                message = jsonObject.getString("msg");
                code = jsonObject.getIntValue("code");
            } catch (Exception ignored) {

            }
            ApiException ex = new ApiException(e, -4);
            ex.msg = TextUtils.isEmpty(message) ? "网络错误，连接服务器失败" : message;
            onErrorBase(ex);
        } else if (e instanceof ServerException) {//服务器返回的错误
            ServerException resultException = (ServerException) e;
            ApiException ex = new ApiException(resultException, -2);
            ex.msg = resultException.msg;
            onErrorBase(ex);
        } else if (e instanceof JSONException
                || e instanceof ParseException) {
            ApiException ex = new ApiException(e, -2);
            ex.msg = "服务器异常";
            onErrorBase(ex);
        } else {
            ApiException ex = new ApiException(e, -1);
            ex.msg = "服务器异常";
            onErrorBase(ex);
        }
    }

    @Override
    public void onNext(T t) {
        Log.e("zzhy", "===" + t.toString());
        // T must be a JSONObject at runtime, or this cast throws ClassCastException.
        JSONObject jsonObject = (JSONObject) t;
        LoadingDialog.closeDialog();
        if (jsonObject.getIntValue("code") != 200) {
            //处理错误情况
            LongLoadingDialog.closeDialog();
        }
        switch (jsonObject.getIntValue("code")) {
            case 401: {
                DataUtils.putFuseToken(null);
                // The Application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
                // required. For 401 the subclass's _onNext is not called.
                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                ToastUtil.show(jsonObject.getString("msg"));
                break;
            }
            default:
                _onNext(t);

        }
    }


    /**
     * 将错误包装成带 code 和 msg 的 JSONObject 交给 _onNext
     *
     * @param ex
     */
    public void onErrorBase(ApiException ex) {
        try {
            JSONObject object = new JSONObject();
            object.put("code", ex.code);
            object.put("msg", ex.msg);
            Log.e("zzhy", "=" + object.toString());
            LoadingDialog.closeDialog();
            // The cast is unchecked. If the subclass's _onNext expects another type, its bridge
            // method throws ClassCastException, and the catch turns that into a toast.
            _onNext((T) object);
        } catch (Exception e) {
            ToastUtil.show("数据错误");
        }
    }

    //HTTP 状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


}
