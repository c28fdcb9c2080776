/*
 * Hands out one Gson created at class load, shared by all callers.
 */
package com.calvitia.module.baselibrary.utils;

import com.google.gson.Gson;

/**
 * One shared Gson instance.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
