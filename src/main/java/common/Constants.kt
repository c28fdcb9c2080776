package common

import android.content.Context
import android.content.SharedPreferences
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import com.calvitia.module.baselibrary.utils.AppPrefsUtils

/**
 * The newer code's keys and prefs handle: the same "ahh_android" preferences that AppPrefsUtils
 * reads and writes (under the names sp, prefs, preferences), and the keys of baselibrary's
 * Constants.
 */
object Constants {
    const val KEY_SP_USERID = com.calvitia.module.baselibrary.common.Constants.KEY_SP_USERID
    const val KEY_SP_TOKEN = com.calvitia.module.baselibrary.common.Constants.KEY_SP_TOKEN

    val sp: SharedPreferences
        get() = AhhBaseApplication.getContext().getSharedPreferences("ahh_android", Context.MODE_PRIVATE)

    val prefs: SharedPreferences
        get() = sp

    val preferences: SharedPreferences
        get() = sp

    val editor: SharedPreferences.Editor
        get() = sp.edit()

    fun getString(key: String): String = AppPrefsUtils.getString(key) ?: ""

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = AppPrefsUtils.getBoolean(key, defaultValue)
}
