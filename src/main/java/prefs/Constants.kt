/*
 * The newer code's preference store, kept in the same "ahh_android" preferences that the rest of
 * the program writes through AppPrefsUtils, so both read one login user id and user. Objects are
 * stored as JSON; a read names its class by a type argument or by the cast at the call site
 * (`getParcelable(key) as UserInfo?`). The newer code imports it also as b8./config./common./
 * settings./storage.Constants and prefs./storage./preference.SpUtils; those imports point here.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import com.calvitia.module.baselibrary.utils.AppPrefsUtils

object Constants {
    @JvmStatic
    val preferences: SharedPreferences
        get() = AhhBaseApplication.getContext().getSharedPreferences("ahh_android", Context.MODE_PRIVATE)

    @JvmStatic fun getString(key: String): String = AppPrefsUtils.getString(key)
    @JvmStatic fun getBoolean(key: String, defaultValue: Boolean): Boolean = AppPrefsUtils.getBoolean(key, defaultValue)
    @JvmStatic fun putString(key: String, value: String?) = AppPrefsUtils.putString(key, value)

    /** Stores a String, Int, Long, Boolean or Float as itself, anything else as JSON. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        when (value) {
            is String, is Int, is Long, is Boolean, is Float -> AppPrefsUtils.setValue(key, value)
            else -> AppPrefsUtils.putObject(key, value)
        }
    }

    /** The value comes first, as the newer code calls it. */
    @JvmStatic fun putParcelable(value: Any?, key: String) = AppPrefsUtils.putObject(key, value)

    inline fun <reified T : Any> get(key: String): T? = AppPrefsUtils.getObject(key, T::class.java)
    inline fun <reified T : Any> getObject(key: String): T? = AppPrefsUtils.getObject(key, T::class.java)
    inline fun <reified T : Any> getParcelable(key: String): T? = AppPrefsUtils.getObject(key, T::class.java)
}
