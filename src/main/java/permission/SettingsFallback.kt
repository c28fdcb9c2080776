/*
 * Opens the app's page in the system settings, where the user can grant a refused permission.
 */
package permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object SettingsFallback {
    @JvmStatic
    fun openAppDetail(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
