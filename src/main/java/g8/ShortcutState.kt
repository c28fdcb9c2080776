/*
 * Holds the shortcut action that ShortcutJumpActivity parks while nobody is logged in, and the
 * login listener that runs it once AuthManager announces a login (once: the action is then cleared;
 * the listener stays registered, as AuthManager walks its set while it notifies).
 */
package g8

import com.calvitia.ahh.utils.AuthManager

object ShortcutState {
    var pendingAction: ShortcutAction? = null

    val loginListener = object : AuthManager.ILoginState {
        override fun onLoginSuccess() {
            val action = pendingAction
            pendingAction = null
            action?.invoke()
        }
    }
}
