/*
 * Reads display sizes from the context's resources or window manager, looks up the system bar
 * heights by resource name, and converts dp to pixels. It also tells whether a context still
 * belongs to a live activity by walking its wrapper chain.
 */
package com.calvitia.module.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen sizes, bar heights, and whether a context's activity is still alive.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the whole display, system bars included.
     */
    public static int getRealScreenHeight(Context context) {
        // Unlike getScreenHeight, this measures the real display size, so system bars are counted;
        // with no window manager it falls back to the metrics height.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenHeight(context);
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier gives 0 when the platform has no such dimen, so a missing bar reads as 0
        // px.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dpValue * metrics.density + 0.5f);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * False when the context belongs to an activity that is finishing or destroyed.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        Context c = context;
        // Unwraps base contexts until an Activity turns up; an application or service context ends
        // at a base that is not a wrapper and counts as valid.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return isActivityAlive((Activity) c);
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return true;
    }
}
