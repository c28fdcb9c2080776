/*
 * Static wrapper over one private SharedPreferences file, opened when the class is first loaded
 * through AhhBaseApplication.getContext(), so that context must be available by then. Every write
 * goes through one shared editor and is committed synchronously before the method returns.
 * Primitives, strings and string sets map directly onto the preferences API. Lists and arbitrary
 * objects are stored as Gson JSON strings and parsed back by class.
 */
package com.calvitia.module.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.ParameterizedTypeImpl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Prefs 工具类，支持常用数据类型，但不支持Map的存取
 */
public final class AppPrefsUtils {

    private static SharedPreferences sp;
    /**
     * One editor is reused by every write, and each method commits right after its change.
     */
    private static SharedPreferences.Editor editor;

    static {
        sp = AhhBaseApplication.getContext().getSharedPreferences("ahh_android", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /**
     * 保存 boolean值到 Preference
     *
     * @param key   key
     * @param value value
     */
    public static void putBoolean(String key, Boolean value) {
        // The boxed value is unboxed here, so passing null throws a NullPointerException.
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static Boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public static Boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /**
     * 保存 String 到 Preference
     *
     * @param key   key
     * @param value value
     */
    public static void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 从 Preference 中获取 String
     *
     * @param key key
     * @return String ,默认返回空字符串
     */
    public static String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * 保存 int值到 Preference
     *
     * @param key   key
     * @param value value
     */
    public static void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 从 Preference 中获取 int
     *
     * @param key key
     * @return int ,不存在时返回 0
     */
    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }


    /**
     * 保存 Long值到 Preference
     *
     * @param key   key
     * @param value value
     */
    public static void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 从 Preference 中获取 Long
     *
     * @param key key
     * @return long ,不存在时返回 0
     */
    public static long getLong(String key) {
        return sp.getLong(key, 0);
    }

    /**
     * Merges rather than replaces: with {a} stored, adding {b} saves {a, b}. Call remove first to
     * start from an empty set.
     */
    public static void putStringSet(String key, Set<String> values) {
        // copy: the set returned by SharedPreferences must not be modified
        Set<String> set = new HashSet<>(getStringSet(key));
        set.addAll(values);
        editor.putStringSet(key, set);
        editor.commit();
    }

    public static <T> void saveList(String key, List<T> list) {
        // T is erased at runtime, so this token does not carry the element class. Reading back
        // therefore needs getList with an explicit Class.
        Type type = new TypeToken<List<T>>() {
        }.getType();
        String json = new Gson().toJson(list, type);
        editor.putString(key, json);
        editor.commit();
    }

    public static <T> List<T> getList(String key, Class<T> objType) {

        List<T> list = null;
        try {
            // A missing key yields null, and Gson returns null for null input, so the empty-list
            // fallback below applies.
            String json = sp.getString(key, null);
            // Builds List of objType at runtime, so Gson creates elements of the requested class
            // rather than generic maps.
            ParameterizedType type = new ParameterizedTypeImpl(List.class, new Class[]{objType});
            list = new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing key and a parse failure both end as a new empty list, so callers never get
        // null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static Set<String> getStringSet(String key) {
        // The empty set is returned for a missing key. If the key exists, the set comes from
        // SharedPreferences and must not be changed, which is why putStringSet copies it.
        Set<String> set = new HashSet<>();
        set = sp.getStringSet(key, set);
        return set;
    }


    public static void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    public static <V> void setValue(String key, V v) {
        // Writes only String, Integer, Long, Boolean and Float. Any other type, or null, writes
        // nothing, but commit still runs.
        if (v instanceof String) {
            editor.putString(key, (String) v);
        } else if (v instanceof Integer) {
            editor.putInt(key, (Integer) v);
        } else if (v instanceof Long) {
            editor.putLong(key, (Long) v);
        } else if (v instanceof Boolean) {
            editor.putBoolean(key, (Boolean) v);
        } else if (v instanceof Float) {
            editor.putFloat(key, (Float) v);
        }
        editor.commit();
    }

    public static <V> V getValue(String key, V v) {
        V result = v;
        // The default's runtime class picks the getter: getValue(k, 0L) reads a long. An
        // unsupported or null default is returned unchanged without a read. A stored value of a
        // different type makes SharedPreferences throw ClassCastException.
        if (v instanceof String) {
            result = (V) sp.getString(key, (String) v);
        } else if (v instanceof Integer) {
            result = (V) (Integer) sp.getInt(key, (Integer) v);
        } else if (v instanceof Long) {
            result = (V) (Long) sp.getLong(key, (Long) v);
        } else if (v instanceof Boolean) {
            result = (V) (Boolean) sp.getBoolean(key, (Boolean) v);
        } else if (v instanceof Float) {
            result = (V) (Float) sp.getFloat(key, (Float) v);
        }
        return result;
    }

    /**
     * Removes every key in the shared preferences file, not only those written by a particular
     * caller.
     */
    public void clearData() {
        editor.clear();
        editor.commit();
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        // A missing key gives an empty string, which Gson parses to null. A parse failure also
        // leaves obj null.
        String json = AppPrefsUtils.getString(key);
        T obj = null;
        try {
            Gson gson = new Gson();
            obj = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static <T> void putObject(String key, T element) {
        Gson gson = new Gson();
        // Stored as a plain string, so getString with the same key returns the raw JSON.
        String json = gson.toJson(element);
        AppPrefsUtils.putString(key, json);
    }
}
