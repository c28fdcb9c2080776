/*
 * Working replacement for previewlibrary (not served by the registry): told by the image
 * loader when the preview image has loaded or failed. Own code.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
