/*
 * Opens a user's profile page (the program's /usercenter/friend_profile) from the newer chat code.
 */
package navigation

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

object UserPageLauncher {
    fun start(activity: Activity, userId: String) {
        ARouter.getInstance().build("/usercenter/friend_profile").withString("userId", userId).navigation(activity)
    }
}
