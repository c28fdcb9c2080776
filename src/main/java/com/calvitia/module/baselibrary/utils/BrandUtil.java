package com.calvitia.module.baselibrary.utils;

import android.os.Build;

/**
 * Which maker's phone this is.
 */
public class BrandUtil {

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND)
                || "huawei".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * OPPO and its sister brands (realme, OnePlus).
     */
    public static boolean isOppoFamily() {
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return m.equals("oppo") || m.equals("realme") || m.equals("oneplus");
    }
}
