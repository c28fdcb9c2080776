/*
 * Converts dp to pixels by the system resources' display density, so no Context is needed; every
 * int-returning overload ends in dpToPx(float), which rounds, while dpToPxFloat keeps the
 * fraction.
 */
package com.calvitia.module.baselibrary.utils;

import android.content.res.Resources;

/**
 * dp to pixel conversions by the screen's density, for code without a Context at hand.
 */
public class DensityUtils {

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density() + 0.5f);
    }

    public static int dpToPxInt(int dp) {
        return dpToPx((float) dp);
    }

    public static float dpToPxFloat(float dp) {
        return dp * density();
    }

    public static int dp2px(int dp) {
        return dpToPx((float) dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(int dp) {
        return dpToPx((float) dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int px(int dp) {
        return dpToPx((float) dp);
    }
}
