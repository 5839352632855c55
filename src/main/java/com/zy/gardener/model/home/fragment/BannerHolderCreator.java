/*
 * Supplies the workbench banner with its page views: each page is inflated from the banner layout
 * and wrapped in a LocalImageHolderView that uses the owning fragment's context.
 */
package com.zy.gardener.model.home.fragment;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.zy.gardener.R;
import com.zy.gardener.adapter.LocalImageHolderView;

class BannerHolderCreator implements CBViewHolderCreator {
    final WorkbenchFragment fragment;

    BannerHolderCreator(WorkbenchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Holder createHolder(View itemView) {
        return new LocalImageHolderView(fragment.mContext, itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_layout;
    }
}
