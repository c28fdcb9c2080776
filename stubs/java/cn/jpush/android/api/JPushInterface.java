/*
 * Stand-in for the JPush SDK (cn.jpush.android, not served by the registry). No push server
 * here: init and alias calls are recorded only. The receiver routes the JPush broadcasts
 * (notification opened) that a test or adb may send, so the app handlers run.
 * Only the members the app calls.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static boolean debugMode;
    private static boolean initialized;
    private static BasicPushNotificationBuilder notificationBuilder;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        notificationBuilder = builder;
    }

    /** No alias is registered anywhere, so there is nothing to delete. */
    public static void deleteAlias(Context context, int sequence) {
    }
}
