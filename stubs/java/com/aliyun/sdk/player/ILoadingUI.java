// Stand-in for ILoadingUI/LoadingUI of an unpublished local player module (com.aliyun.sdk.player).
package com.aliyun.sdk.player;

import android.widget.FrameLayout;

public interface ILoadingUI {
    void initLoading(FrameLayout parent);

    void showNoData(String message, int iconRes);

    void hide();
}
