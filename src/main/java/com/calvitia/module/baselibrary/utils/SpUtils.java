package com.calvitia.module.baselibrary.utils;

/**
 * Reads of the app's preferences ("ahh_android"), through AppPrefsUtils.
 */
public class SpUtils {

    /**
     * The string stored under key, or "" when there is none.
     */
    public static String getString(String key) {
        return AppPrefsUtils.getString(key);
    }
}
