/*
 * Stand-in for the JPush SDK (cn.jpush.android, not served by the registry). No push server
 * here: init and alias calls are recorded only. The receiver routes the JPush broadcasts
 * (notification opened) that a test or adb may send, so the app handlers run.
 * Only the members the app calls.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
