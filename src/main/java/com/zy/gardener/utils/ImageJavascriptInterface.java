/*
 * Connects taps on images in WebView content to PreviewActivity. JavaScript calls openImage with
 * the tapped image and its index, and the preview opens either on the shared list or on that image
 * alone.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zy.gardener.model.tool.PreviewActivity;

import java.util.ArrayList;

public class ImageJavascriptInterface {

    private Context context;
    private ArrayList<String> list;

    public ImageJavascriptInterface(Context context,ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @JavascriptInterface
    public void openImage(String img, int position) {
        // An index inside the list, such as 2 with 3 entries, opens the whole list at that index;
        // an index of 3 shows only img.
        if (list.size()-1>=position) {
            context.startActivity(new Intent(context, PreviewActivity.class)
                    .putExtra("position", position)
                    .putExtra("list", list));
        }else {
            ArrayList<String> single = new ArrayList<>();
            single.add(img);
            context.startActivity(new Intent(context, PreviewActivity.class)
                    .putExtra("position", 0)
                    .putExtra("list", single));
        }

    }
}
