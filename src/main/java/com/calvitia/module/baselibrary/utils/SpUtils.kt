package com.calvitia.module.baselibrary.utils

import android.content.Context
import android.content.SharedPreferences
import com.calvitia.module.baselibrary.common.AhhBaseApplication

/**
 * The app's preferences ("ahh_android") as the newer code reads and writes them, through
 * AppPrefsUtils: plain values by key, and objects stored as JSON (the same form AppPrefsUtils.putObject
 * writes). An untyped getObject knows the class of the object keys the code reads that way.
 */
object SpUtils {
    /** Object keys read without a class, and the class their JSON holds. */
    private val objectTypes: Map<String, Class<*>> = mapOf(
        "key_sp_login_user" to com.calvitia.ahh.model.UserInfo::class.java,
        "key_sp_ah_user_info" to com.calvitia.ahh.model.UserInfo::class.java
    )

    @JvmStatic
    val sp: SharedPreferences
        get() = AhhBaseApplication.getContext().getSharedPreferences("ahh_android", Context.MODE_PRIVATE)

    @JvmStatic
    val prefs: SharedPreferences
        get() = sp

    @JvmStatic
    val preferences: SharedPreferences
        get() = sp

    @JvmStatic
    val editor: SharedPreferences.Editor
        get() = sp.edit()

    /** The string stored under key, or "" when there is none. */
    @JvmStatic
    fun getString(key: String): String = AppPrefsUtils.getString(key) ?: ""

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = AppPrefsUtils.getBoolean(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String?) = AppPrefsUtils.putString(key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = AppPrefsUtils.putBoolean(key, value)

    /** A String, Int, Long, Boolean or Float value. */
    @JvmStatic
    fun put(key: String, value: Any?) = AppPrefsUtils.setValue(key, value)

    @JvmStatic
    fun getObject(key: String): Any? = objectTypes[key]?.let { AppPrefsUtils.getObject(key, it) }

    inline fun <reified T> get(key: String): T? = AppPrefsUtils.getObject(key, T::class.java)

    @JvmStatic
    fun putObject(value: Any?, key: String) = AppPrefsUtils.putObject(key, value)

    @JvmStatic
    fun getParcelable(key: String): Any? = getObject(key)

    @JvmStatic
    fun putParcelable(value: Any?, key: String) = putObject(value, key)
}
