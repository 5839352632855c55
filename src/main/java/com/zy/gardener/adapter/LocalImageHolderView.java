/*
 * Banner page holder that displays each HomeBannerBean as an image loaded from its URL through
 * ImageUtils.
 */
package com.zy.gardener.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zy.gardener.R;
import com.zy.gardener.bean.HomeBannerBean;
import com.zy.gardener.utils.ImageUtils;

/**
 * @Description: 头部滑动
 */
public class LocalImageHolderView extends Holder<HomeBannerBean> {
    private ImageView imageView;
    private TextView tvTitle;
    private Context mContext;
    public LocalImageHolderView(Context mContext, View itemView) {
        super(itemView);
        this.mContext=mContext;
    }

    @Override
    protected void initView(View itemView) {
        // Views are looked up once when the holder is created; updateUI then reuses them.
        imageView = itemView.findViewById(R.id.ivPost);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void updateUI(HomeBannerBean data) {
        // Only the image is bound for each item; no other field of the bean is shown.
        ImageUtils.setImag(mContext,data.getUrl(),imageView);
    }
}
