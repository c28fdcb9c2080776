package com.calvitia.module.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide shortcuts: load into a view, and read an image that is already in Glide's cache. The cache
 * reads block, so on the main thread they answer null (not cached) rather than wait.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The cached image at url scaled to width x height, or null if it is not cached.
     */
    public static Bitmap getCacheImage(Context context, String url, int width, int height) {
        if (url == null || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            return Glide.with(context).asBitmap().load(url).onlyRetrieveFromCache(true).submit(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The file of the downloaded image at url in Glide's disk cache, or null if it is not there.
     */
    public static File getCacheFile(Context context, String url) {
        if (url == null || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            return Glide.with(context).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
