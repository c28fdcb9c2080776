/*
 * Working replacement for previewlibrary (com.ycjiang:ImagePreviewLibrary, not served by the
 * registry): one image handed to the preview, by URL, with the thumbnail's bounds and an
 * optional video URL. Own code.
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
