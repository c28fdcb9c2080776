/*
 * What a launcher shortcut opens, by the shortcut_type its intent carries (AhhApplication's four
 * shortcuts): the user's own QR card, the QR scanner, the friends page, or the moment editor.
 * Run it once logged in; it navigates from the application context, as ARouter does without one.
 */
package g8

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.model.UserInfo
import prefs.Constants

class ShortcutAction(private val type: String?) : () -> Unit {
    override fun invoke() {
        when (type) {
            "type_my_qrcode" -> ARouter.getInstance().build("/qrcode/my")
                .withSerializable("key_user_info", Constants.getParcelable<UserInfo>("key_sp_login_user"))
                .navigation()
            "type_qrcode_scan" -> ARouter.getInstance().build("/qrcode/scan").navigation()
            "type_address_book" -> ARouter.getInstance().build("/chat/mix_friends").navigation()
            "type_send_news" -> ARouter.getInstance().build("/usercenter/edit_trends").navigation()
        }
    }
}
