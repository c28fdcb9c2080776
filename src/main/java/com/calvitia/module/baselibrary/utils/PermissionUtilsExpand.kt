/*
 * Helps when a runtime permission has been refused: jumpSetting shows a two-button dialog whose
 * confirm button opens the device maker's own permission screen, chosen from Build.MANUFACTURER
 * and for vivo also Build.MODEL, falling back to the app's system detail page. Both buttons first
 * run the caller's optional callback. requestPermissionAndTips forwards a permission request and
 * its callbacks to PermissionRequester.
 */
package com.calvitia.module.baselibrary.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import permission.LocationPermissionRequest
import permission.PermissionRequester
import permission.SettingsFallback
import com.calvitia.module.baselibrary.widgets.DialogBuilder

object PermissionUtilsExpand {
    /**
     * The caller's confirm callback runs before any screen is started, so it runs even if the
     * settings screen then fails to open.
     */
    private fun onConfirmClick(action: (() -> Unit)?, context: Context, view: View) {
        action?.invoke()
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException before a screen is chosen.
        val activity = context as Activity
        // Manufacturer strings are matched exactly and case-sensitively, so a value such as
        // "Huawei" or "oppo" falls to the else branch.
        when (Build.MANUFACTURER) {
            "HUAWEI" -> { //华为
                // In each branch wrapped in try, a failure to start the vendor screen, such as
                // ActivityNotFoundException, is printed and the standard app detail page opens
                // instead.
                try {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(
                        "packageName",
                        activity.applicationInfo.packageName
                    )
                    val comp = ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity"
                    )
                    intent.component = comp
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    SettingsFallback.openAppDetail(activity)
                }
            }

            "vivo" -> {
                val model = Build.MODEL
                // && binds tighter than ||, so this reads (Y85 and not Y85A) or vivo Y53L: "vivo
                // Y85" takes this branch, while "vivo Y85A" does not and goes on to the checks
                // below.
                if (model.contains("Y85") && !model.contains("Y85A") || model.contains("vivo Y53L")) {
                    val intent = Intent()
                    intent.setClassName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.PurviewTabActivity"
                    )
                    intent.putExtra("packagename", activity.packageName)
                    intent.putExtra("tabId", "1")
                    activity.startActivity(intent)
                } else if (model.lowercase().contains("xplay6")) {
                    val intent = Intent()
                    intent.setClassName(
                        "com.iqoo.secure",
                        "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"
                    )
                    intent.putExtra("packagename", activity.packageName)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent()
                    intent.setClassName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                    )
                    // This intent carries both an explicit class and an action; the explicit class
                    // decides which activity starts.
                    intent.setAction("secure.intent.action.softPermissionDetail")
                    intent.putExtra("packagename", activity.packageName)
                    activity.startActivity(intent)
                }
            }

            "OPPO" -> {
                try {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("packageName", activity.packageName)
                    val comp = ComponentName(
                        "com.coloros.securitypermission",
                        "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"
                    )
                    intent.component = comp
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    SettingsFallback.openAppDetail(activity)
                }
            }

            "LG" -> {
                try {
                    val intent = Intent("android.intent.action.MAIN")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("packageName", activity.packageName)
                    val comp = ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$AccessLockSummaryActivity"
                    )
                    intent.component = comp
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    SettingsFallback.openAppDetail(activity)
                }
            }

            "Meizu" -> {
                try {
                    // Meizu is reached through an implicit action with the default category rather
                    // than a named component.
                    val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.putExtra("packageName", activity.packageName)
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    SettingsFallback.openAppDetail(activity)
                }
            }

            "Sony" -> {
                try {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("packageName", activity.packageName)
                    val comp = ComponentName(
                        "com.sonymobile.cta",
                        "com.sonymobile.cta.SomcCTAMainActivity"
                    )
                    intent.component = comp
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    SettingsFallback.openAppDetail(activity)
                }
            }

            "Xiaomi" -> {
                try {
                    val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                    // Here the package name goes under extra_pkgname, not the packageName key used
                    // by the other branches.
                    intent.putExtra("extra_pkgname", activity.packageName)
                    intent.component =
                        ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                        )
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    SettingsFallback.openAppDetail(activity)
                }
            }

            else -> {
                // Any manufacturer not listed goes straight to the app detail page.
                SettingsFallback.openAppDetail(activity)
            }
        }
    }

    /**
     * Only runs the caller's cancel callback; no screen is opened.
     */
    private fun onCancelClick(view: View, action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * Shows a permission reminder dialog with the given message; cancel runs cancelAction only,
     * while confirm runs confirmAction and then opens a settings screen. The same context is cast
     * to Activity on confirm, so it must be an Activity.
     */
    fun jumpSetting(
        context: Context,
        message: String = "前往设置开启权限",
        cancelAction: (() -> Unit)? = null,
        confirmAction: (() -> Unit)? = null
    ) {
        val builder = DialogBuilder(context)
        // setup runs before the title, message and buttons are set, and show comes last once the
        // dialog is fully built.
        builder.builder()
        builder.setTitle("权限提醒")
        builder.setMessage(message)
        builder.addButton("取消", 0) {
            onCancelClick(it, cancelAction)
        }
        builder.addButton("确定", 0) {
            onConfirmClick(confirmAction, context, it)
        }
        builder.show()
    }

    /**
     * Adds nothing of its own: all seven arguments go unchanged to PermissionRequester.request,
     * and any callback may be null.
     */
    fun requestPermissionAndTips(
        permissionUtils: LocationPermissionRequest,
        tips: String,
        onGranted: (() -> Unit)?,
        onDenied: (() -> Unit)?,
        onShowRationale: (() -> Unit)?,
        onNeverAskAgain: (() -> Unit)?,
        onFinished: (() -> Unit)?) {
        PermissionRequester.request(
            permissionUtils,
            tips,
            onGranted,
            onDenied,
            onShowRationale,
            onNeverAskAgain,
            onFinished
        )
    }

}
