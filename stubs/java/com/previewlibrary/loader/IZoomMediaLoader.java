/*
 * Working replacement for previewlibrary (not served by the registry): the image loader the
 * app supplies through ZoomMediaLoader.init; the preview pages load their images through it.
 * Own code.
 */
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {
    /** Loads path into imageView for the page fragment, then tells simpleTarget. */
    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    /** The page fragment stopped; pending loads for it may be dropped. */
    void onStop(Fragment context);

    /** The preview closed; cached images may be released. */
    void clearMemory(Context context);
}
