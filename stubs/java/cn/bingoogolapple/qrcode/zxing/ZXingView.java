// Stand-in for BGAQRCode 1.3 (cn.bingoogolapple.qrcode), which no registry serves.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Decodes nothing, unlike the library's ZXing-based scanner.
 */
public class ZXingView extends QRCodeView {
    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
