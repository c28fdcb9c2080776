/*
 * A LinearLayout that handles window insets as if the system window insets were all zero, so any
 * fitsSystemWindows padding the base View derives from them comes out as zero.
 */
package com.calvitia.module.baselibrary.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

import androidx.core.view.WindowInsetsCompat

class FitLinearLayout: LinearLayout {
    /**
     * Only the XML-inflation constructor exists, so this view cannot be built in code from a
     * Context alone.
     */
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet){

    }

    // Passes the insets on with the system window insets zeroed out
    override fun onApplyWindowInsets(windowInsets: WindowInsets?): WindowInsets {
        val windowInsetsCompat = windowInsets?.let {
            WindowInsetsCompat.toWindowInsetsCompat(it)
                .replaceSystemWindowInsets(0, 0, 0, 0)
        }
        var replace = if (windowInsetsCompat != null) {
            // toWindowInsets can return null, and in that case the original insets pass through
            // unchanged.
            windowInsetsCompat.toWindowInsets() ?: windowInsets
        } else {
            windowInsets
        }
        return super.onApplyWindowInsets(replace)
    }
}
