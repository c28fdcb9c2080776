/*
 * Manages the Android 13+ notification permission and a prompt that sends the user to the app's
 * notification settings. registerPermission must run first with a FragmentActivity to create the
 * request object. checkNotificationPermission then asks for the permission through
 * PermissionUtilsExpand when it is not granted, passing a callback that may show the settings
 * dialog. The single shared instance keeps haveShowOpenNotificationDlg, so the dialog is not
 * opened again until one of its buttons resets it.
 */
package com.calvitia.ahh.utils;

import permission.LocationPermissionRequest;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;


import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.utils.PermissionUtilsExpand;

import com.calvitia.module.baselibrary.common.AppManager;
import com.calvitia.module.baselibrary.widgets.DialogBuilder;

public class NotificationCheckManager {

    private static final String TAG = "NotificationCheckManager";

    private LocationPermissionRequest mNotificationsPermission;

    private NotificationCheckManager(){

    }
    /**
     * Set when the dialog is shown and cleared by either button, which keeps a second dialog from
     * opening while one is pending.
     */
    private boolean haveShowOpenNotificationDlg = false;
    private static NotificationCheckManager instance = null;


    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static NotificationCheckManager getInstance(){
        if(instance == null){
            instance = new NotificationCheckManager();
        }
        return instance;
    }

    /**
     * 检查是否拥有发送通知权限
     */
    public static boolean hasNotificationPermission(Context context) {
        // Below API 33 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so the method
        // reports true there.
        boolean isOpenNotification = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isOpenNotification = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        return isOpenNotification;
    }

    /**
     * 重置开启通知的提示
     */
    private void resetOpenNotificationTip(View view){
        haveShowOpenNotificationDlg = false;
    }

    /**
     * 开启通知的设置界面
     */
    private void openNotificationSettings(Context context, View view){
        Intent intent = new Intent();
        // Opens the system's per-app notification settings page for this package; clearing the
        // flag lets a later check prompt again.
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
        haveShowOpenNotificationDlg = false;
    }

    /**
     * 显示开启通知的提示框
     */
    private void showOpenNotificationTipDialog(){

        // Takes its context from the current activity rather than from a parameter, and returns early
        // when that context is null.
        Context activity = AppManager.shared().currentActivity();
        if(activity == null) return;

        // The dialog is skipped when notifications are already enabled in system settings,
        // whatever the flag says.
        boolean isOpen = NotificationManagerCompat.from(activity).areNotificationsEnabled();

        if(!isOpen && !haveShowOpenNotificationDlg){
            final DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.builder();
            dialogBuilder.setMessage(activity.getResources().getString(R.string.open_dialog_content));
            dialogBuilder.setTitle(activity.getResources().getString(R.string.open_dialog_title));
            dialogBuilder.addButton(activity.getResources().getString(R.string.open_dialog_cancel), 0, view -> {
                resetOpenNotificationTip(view);
            });
            dialogBuilder.addButton(activity.getResources().getString(R.string.open_dialog_go), 0, view -> {
                openNotificationSettings(activity, view);
            });

            dialogBuilder.show();
            dialogBuilder.cancelable = false;
            // Marks the prompt as shown, so later calls do nothing until a button resets the flag.
            haveShowOpenNotificationDlg = true;
        }

    }

    /**
     * 检查通知权限
     */
    public void checkNotificationPermission() {

        // Does nothing until registerPermission has created the request on API 33+, and again
        // after unregisterPermission clears it.
        if (mNotificationsPermission !=null && !mNotificationsPermission.isGranted()) {

            // The lambda in the sixth argument slot shows the settings dialog and returns null as
            // its result.
            PermissionUtilsExpand.INSTANCE.requestPermissionAndTips(mNotificationsPermission, "请授予发送通知权限，用于接受用户消息", null, null, null,
            () -> {
                showOpenNotificationTipDialog();
                return null;
            }, null);
        }
    }


    public void registerPermission(FragmentActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is created and started at once for POST_NOTIFICATIONS; below API 33 the
            // field stays unset.
            mNotificationsPermission = new LocationPermissionRequest(activity);
            mNotificationsPermission.request(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    public void unregisterPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Dropping the request makes checkNotificationPermission a no-op until
            // registerPermission runs again.
            mNotificationsPermission = null;
        }
    }

}
