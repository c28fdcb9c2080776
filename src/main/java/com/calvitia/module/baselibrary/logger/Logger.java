/*
 * Passes info messages straight to android.util.Log under the caller's tag.
 */
package com.calvitia.module.baselibrary.logger;

import android.util.Log;

/**
 * Log wrapper.
 */
public class Logger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
