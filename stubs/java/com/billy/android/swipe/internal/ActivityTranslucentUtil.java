/*
 * Working replacement for SmartSwipe (not served by the registry): turns an activity's window
 * translucent so the activity below shows while the page is swiped away. Own code, only the
 * members the app calls.
 */
package com.billy.android.swipe.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;

public class ActivityTranslucentUtil {
    private ActivityTranslucentUtil() {
    }

    /** Gives the window a transparent background. */
    public static void convertWindowToTranslucent(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Makes the activity translucent, then runs onConverted (may be null). */
    public static void convertActivityToTranslucent(Activity activity, Runnable onConverted) {
        if (activity == null) {
            return;
        }
        convertWindowToTranslucent(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                activity.setTranslucent(true);
            } catch (RuntimeException ignored) {
                // The window may refuse, e.g. when the theme is not translucent-capable.
            }
        }
        if (onConverted != null) {
            onConverted.run();
        }
    }
}
