// Stand-in for ConvenientBanner 2.1 (com.bigkoo.convenientbanner), which no registry serves.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Builds one page: the banner inflates getLayoutId() and wraps the view with createHolder(). */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
