/*
 * OpenGL surface used for the camera preview. It passes construction straight to GLSurfaceView and
 * declares a listener interface for single taps and zoom factor changes.
 */
package com.dranorio.teaching.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 推流相机预览视图，交给 MediaStreamingManager 渲染
 */
public class CameraPreviewFrameView extends GLSurfaceView {

    public interface Listener {
        boolean onSingleTapUp(MotionEvent e);

        boolean onZoomValueChanged(float factor);
    }

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor lets the view be inflated from XML.
     */
    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
