package session

import android.content.Context
import com.calvitia.module.baselibrary.common.Constants
import com.calvitia.module.baselibrary.utils.AppPrefsUtils

/**
 * Records the logged-in user's chat session (user id and REST token) where the XMPP service and
 * the reconnect on foreground read it.
 */
object SessionHelper {
    fun login(context: Context?, loginName: String, loginToken: String) {
        if (loginName.isEmpty() || loginToken.isEmpty()) {
            return
        }
        AppPrefsUtils.putString(Constants.KEY_SP_USERID, loginName)
        AppPrefsUtils.putString(Constants.KEY_SP_TOKEN, loginToken)
    }
}
