/*
 * Scales sp text sizes so that text follows the screen's shorter side measured against a 375-unit
 * width, while keeping the user's font scale. The first call records the system density and
 * scaledDensity and registers a callback that keeps scaledDensity current when the font changes.
 * Each call then writes the new scaledDensity into both the application's and the activity's
 * display metrics.
 */
package com.zy.gardener.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;

public class MyDisplayMetrics {

    private static float sNoncompatDensity;
    private static float sNoncompatScaledDensity;


    public static void setCustomDensity(Activity activity, final Application application) {

        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        // A density of 0 means nothing has been recorded yet, so the values are captured and the
        // callback registered only on the first call.
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;

            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        Log.e("zzhy", "onConfigurationChanged: " + application.getResources().getDisplayMetrics().scaledDensity);
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // For a 1080x2340 screen this is 1080/375 = 2.88, and with a font scale of 1.1 one sp
        // becomes 3.168 px.
        final float targetDensity = Math.min(appDisplayMetrics.widthPixels, appDisplayMetrics.heightPixels) / 375f;
        // The stored ratio is the system font scale, so this is targetDensity times that scale.
        // Only scaledDensity is changed; density is left as is.
        final float targetScaledDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity);

        Log.e("zzhy", "setCustomDensity: " + targetScaledDensity);
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        activity.getResources().getDisplayMetrics().scaledDensity = targetScaledDensity;
    }
}
