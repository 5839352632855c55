// Stand-in for the TBS document reader (com.tencent.smtt.sdk.TbsReaderView): the served SDK needs
// the X5 core on a device and refuses to build here. A renderer, so this plain view only shows the
// opened file's name.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }

    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");
    private final TextView name;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether the reader shows files of this type (the suffix). */
    public boolean preOpen(String type, boolean isTemp) {
        return type != null && TYPES.contains(type.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        name.setText(new File(bundle.getString("filePath", "")).getName());
    }

    public void onStop() {
    }
}
