/*
 * Static helpers used across the app: version lookup and comparison, APK install and URL intents,
 * an input filter, margin setters, position badge styling, timeline date labels and a subscription
 * gate dialog. getPositionStatus produces the -1 to 3 codes that setPositionBackground turns into
 * a badge background and text color.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gardener.R;

import java.io.File;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils
{
    public static String getVersion(Context mContext)
    {
        try
        {
            // Concatenating with "" turns a null versionName into the text "null"; any lookup
            // failure falls through to the empty string.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName+"";
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    public static void setAutoRefresh(SmartRefreshLayout refreshLayout)
    {
        // Load-more stays disabled on this layout after the call; autoRefresh then starts a
        // refresh programmatically.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }
    public static InputFilter getInputFilter()
    {
        return new InputFilter()
        {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
            {
                // The whole source is scanned, not only start to end, and any match rejects the
                // entire inserted text by returning ""; returning null keeps the input unchanged,
                // per the InputFilter contract.
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find())
                {
                    return "";
                }
                return null;
            }
        };
    }

    public static String getSuffix(String name)
    {
        if (!TextUtils.isEmpty(name))
        {
           // "a.tar.gz" gives "gz"; a name with no dot gives lastIndexOf -1, so substring(0)
           // returns the whole name.
           return  name.substring(name.lastIndexOf(".") + 1);

        }
        return "";
    }


    public static boolean installApk(Context context,String path)
    {
        Intent openFile = new Intent(Intent.ACTION_VIEW);
        openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= 24)
        {
            openFile.setDataAndType(FileProvider.getUriForFile(context, "com.dranorio.meet.mobile.fileprovider", new File(path)), "application/vnd.android.package-archive");
            openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else
        {
            openFile.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
        }
        try
        {
            // Returns false instead of throwing when starting the installer fails.
            context.startActivity(openFile);
            return  true;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }
    public static int compareVersion(Context mContext, String version1) {
        if (TextUtils.isEmpty(version1)) return 0 ;
        if (!version1.contains(".")){
           // A version with no dot is parsed as an integer and compared with a fixed number; a
           // non-numeric value makes parseInt throw.
           return Integer.compare(Integer.parseInt(version1), 50331718) ;
        }
        // Dotted versions are compared against this fixed version; the result is 1, 0 or -1 for
        // newer, equal or older.
        String version2 = "3.0.2";
         if (version1.equals(version2)){
             return  0 ;
         }
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        int minLen = Math.min(versionArr1.length, versionArr2.length);// 取较小的最小长度值
        int diff = 0;
        int i =0;
        for (; i < minLen;i++) {
            diff = Integer.parseInt(versionArr1[i]) - Integer.parseInt(versionArr2[i]);
            if (diff != 0) {// 如果不为0，则表示diff就是版本号差值
                break;// 如果已经分出大小，则直接跳出循环，不必再比较大小
            }
        }
        if (diff == 0) {
            // 如果位数不一致，比如2.3和2.3.1，现在长度是一致的2.3.0.0和2.3.1，因此需要单独比较后面的版本号
            for (int j = i; j < versionArr1.length; j++) {
                if (Integer.parseInt(versionArr1[j])>0)
                    return 1;
            }

            for (int j = i; j < versionArr2.length; j++) {
                if (Integer.parseInt(versionArr2[j])>0)
                    return -1;
            }
            return 0;
        } else {
            // Only the sign of the first differing part counts: "3.1" differs at index 1 by 1 and
            // returns 1, while "2.9.9" returns -1.
            return diff > 0 ? 1 : -1;
        }
    }

    public static void jumpToPage(Context context,String string)
    {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(string);
        intent.setData(uri);
        // Unlike installApk, nothing is caught here, so a failure to start the activity reaches
        // the caller.
        context.startActivity(intent);
    }
    /**
     * 上外边距
     *
     * @param view     控件
     * @param topMargin 边距（单位：px）
     */
    public static void setTopMargin(View view, int topMargin)
    {
        // The cast requires the view's layout params to be MarginLayoutParams; setLayoutParams is
        // called again so the new margin triggers a relayout.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin);
        view.setLayoutParams(lp);
    }
    /**
     * 下外边距
     *
     * @param view     控件
     * @param bottomMargin 边距（单位：px）
     */
    public static void setBottomMargin(View view, int bottomMargin)
    {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottomMargin);
        view.setLayoutParams(lp);
    }
    public static void setPositionBackground(TextView textPosition,int isQuit)
    {
        // Codes -1 to 3 each pick a badge drawable and matching text color; any other value leaves
        // the view's current style untouched.
        if (isQuit == -1)
        {
            textPosition.setBackgroundResource(R.drawable.drawoble_203fa3dc_circle);
            textPosition.setTextColor(ContextCompat.getColor(textPosition.getContext(), R.color.color3fa3dc));
        }
        if (isQuit == 0)
        {
            textPosition.setBackgroundResource(R.drawable.drawoble_20983fdc_circle);//紫色
            textPosition.setTextColor(ContextCompat.getColor(textPosition.getContext(), R.color.colord983fdc));
        } else if (isQuit == 1)
        {
            textPosition.setBackgroundResource(R.drawable.drawoble_2045a738_circle);
            textPosition.setTextColor(ContextCompat.getColor(textPosition.getContext(), R.color.colorbottomBar));
        } else if (isQuit == 2)
        {
            textPosition.setBackgroundResource(R.drawable.drawoble_20d7801a_circle);
            textPosition.setTextColor(ContextCompat.getColor(textPosition.getContext(), R.color.colord7801a));
        } else if (isQuit == 3)
        {
            textPosition.setBackgroundResource(R.drawable.drawoble_20999999_circle);
            textPosition.setTextColor(ContextCompat.getColor(textPosition.getContext(), R.color.color999999));
        }
    }


    public static int getPositionStatus(String post,int isQuit)
    {
        int isStatus = 0;
        // isQuit 1 returns 3 regardless of post.
        if(isQuit == 1) return 3;
        if (!TextUtils.isEmpty(post))
        {
            // split drops a trailing comma, so "2," counts as one entry; two or more entries give
            // -1.
            int isStatusLength = post.split(",").length;
            if (isStatusLength > 1)
            {
                isStatus = -1;
            } else if (isStatusLength == 1)
            {
                // With one entry, post "1" or "2" maps to 1, "3" to 2, and any other number to 0;
                // a non-numeric entry makes parseInt throw. An empty post returns 0.
                isStatus = Integer.parseInt(post.replaceAll(",", "")) - 1;
                if (isStatus == 0 || isStatus == 1)
                {
                    isStatus = 1;
                } else if (isStatus != 2)
                {
                    isStatus = 0;
                }
            }
        }
        return  isStatus;
    }
    public static String getTimeline(String dates)
    {
        if (!TextUtils.isEmpty(dates))
        {
            // Only the part before the first space is used, expected as yyyy-MM-dd. Today's date
            // becomes "今天", a date whose year text matches DateUtils.getDate()[0] drops the year,
            // and others keep it. Empty or null input is returned unchanged.
            String date = dates.split(" ")[0];
            if (date.equals(DateUtils.formatDate(new Date(), "yyyy-MM-dd")))
            {
                dates = "今天";
            } else
            {
                if (("" + DateUtils.getDate()[0]).equals(date.split("-")[0]))
                {
                    dates = DateUtils.getTimeFormatConversion(date, "yyyy-MM-dd", "MM月dd日");
                } else
                {
                    dates = DateUtils.getTimeFormatConversion(date, "yyyy-MM-dd", "yyyy年MM月dd日");
                }
            }
        }
        return dates;

    }
    public static boolean showNoSubscriptionDialog(Context activity)
    {
        // Returns true when DataUtils.getPermission() is true; otherwise it shows the subscription
        // dialog with its default title and returns false.
        if (DataUtils.getPermission()) return true;
        showAuthDialog(activity,null);
        return false;
    }

    public static void showAuthDialog(Context activity,String text)
    {
        // Only an AppCompatActivity can host this dialog, so any other context shows nothing.
        if (!(activity instanceof AppCompatActivity))
        {
            return ;
        }
        CustomDialog.build((AppCompatActivity) activity, R.layout.go_subscription_layout, (dialog, v) ->
        {
            TextView title =  v.findViewById(R.id.tv_title);
            View iv_qx =  v.findViewById(R.id.iv_qx);
            // A null or empty text keeps the layout's own title, and the close view only dismisses
            // the dialog.
            if (title != null&&!TextUtils.isEmpty(text)) title.setText(text);
            if (iv_qx!=null) iv_qx.setOnClickListener(view -> dialog.doDismiss());

        }).show();
    }

}
