/*
 * Shows short text as a centered toast with a custom rounded, translucent black label. Only one
 * toast is kept, in a static field: each new call cancels the previous one before building its
 * own, so rapid calls replace rather than queue. The one-argument show uses the application
 * instance as context.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.gardener.MyApplication;

public class ToastUtil
{
    private static Toast toast;

    public static void show(String msg)
    {
        show(MyApplication.getInstance(), msg);
    }

    public static void show(Context cxt, String msg)
    {
        // A null context or a null or empty message returns here, before the cancel, so any toast
        // already showing stays.
        if (cxt == null) return;
        if (TextUtils.isEmpty(msg)) return;

        // Messages over 10 characters get LENGTH_LONG: an 11-character message is shown long, a
        // 10-character one short.
        int duration = msg.length() > 10 ?
                Toast.LENGTH_LONG :
                Toast.LENGTH_SHORT;
        if (toast != null)
        {
            toast.cancel();
            toast = null;
        }

        // The custom view set below shows the text.
        toast = Toast.makeText(cxt, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);

        View view = createTextView(cxt, msg);

        toast.setView(view);
        toast.setDuration(duration);
        toast.show();
    }

    private static TextView createTextView(Context sContext, String msg)
    {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.argb(127, 0, 0, 0));
        // Sizes are given in dp and sp and converted with ScreenUtils so the label scales with
        // density; for that reason the text size below is applied as raw pixels.
        gd.setCornerRadius(ScreenUtils.dp2px(sContext, 5));

        final float textSize = 13;
        final int paddingV = ScreenUtils.dp2px(sContext, 7);
        final int paddingH = ScreenUtils.dp2px(sContext, 18);

        TextView tv = new TextView(sContext);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(sContext, textSize));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            tv.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
        } else
        {
            tv.setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        tv.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setBackground(gd);

        tv.setMaxLines(5);

        tv.setText(msg);

        return tv;
    }

}
