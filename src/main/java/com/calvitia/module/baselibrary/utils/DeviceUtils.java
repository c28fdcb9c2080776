/*
 * Finds the calling process's name by matching its pid against ActivityManager's running app
 * processes. Returns null for a null context or when no entry matches.
 */
package com.calvitia.module.baselibrary.utils;

import android.app.ActivityManager;
import android.content.Context;

public class DeviceUtils {
    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }
}
