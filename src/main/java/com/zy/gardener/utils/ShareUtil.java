/*
 * Shares a web link or a video to the SHARE_MEDIA.WEIXIN platform through the Umeng ShareAction
 * API. The Activity given at construction is used for every action and thumbnail. Both publish
 * methods build a media object, attach the shared umShareListener, and launch it. Of the
 * callbacks, only errors are acted on, by logging.
 */
package com.zy.gardener.utils;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.zy.gardener.R;

public class ShareUtil
{

    private Activity mContext;

    public ShareUtil(Activity activity)
    {
        mContext = activity;
    }


    public void publishShare(String title, String image, String url)
    {
        UMWeb  web = new UMWeb(url);
        web.setTitle(title);//    标题
        // The web thumbnail is always the app logo resource, while the image argument below
        // becomes the description text.
        web.setThumb(new UMImage(mContext, R.mipmap.ic_logo));  //缩略图
        web.setDescription(image);//    描述
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
    }

    public void publishShareVido(String title,String videoImage, String image, String url)
    {
        UMVideo video = new UMVideo(url);

        video.setTitle(title);//视频的标题
        video.setThumb(new UMImage(mContext, videoImage));//视频的缩略图
        video.setDescription(image);

        // Unlike publishShare, this ends with open() rather than share(), and the thumbnail is
        // built from the videoImage string instead of a resource.
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(video).open();

    }

    public UMShareListener umShareListener = new UMShareListener()
    {

        @Override
        public void onStart(SHARE_MEDIA platform)
        {
            //platform 平台类型

        }

        @Override
        public void onResult(SHARE_MEDIA platform)
        {
            //platform 平台类型

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t)
        {
            //platform 平台类型
            Log.e("ShareUtil", "==" + t + "");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform)
        {
            //platform 平台类型

        }
    };




}
