/*
 * Hit-tests a touch event against a view's rectangle in window coordinates, with the edges
 * excluded.
 */
package com.zy.gardener.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class ClickEventUtils {

    public static boolean isClickEditText(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            // For a view at window position (100, 200) sized 50 by 40, this holds only for 100 < x
            // < 150 and 200 < y < 240, with x and y taken relative to the view receiving the
            // event.
            return event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
        }
        return false;
    }

    public static boolean isClickView(View view, MotionEvent event){
        if (view != null){
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            // Raw coordinates are screen-based, unlike getX and getY above.
            return event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom;
        }
        return false;

    }

}
