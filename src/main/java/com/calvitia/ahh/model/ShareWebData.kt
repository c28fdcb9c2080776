/*
 * Bundles share content; each text field defaults to empty and the bitmap to null.
 */
package com.calvitia.ahh.model

import android.graphics.Bitmap

data class ShareWebData(
    val title: String = "",
    val description: String = "",
    val webUrl: String = "",
    val imgUrl: String = "",
    val imgBitmap:Bitmap? = null,
)
