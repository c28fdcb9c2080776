package com.calvitia.module.baselibrary.widgets;

import android.graphics.drawable.Drawable;

/**
 * A CenterImageSpan whose drawable is centred on the text line.
 */
public class CenterAlignImageSpan extends CenterImageSpan {
    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable, CENTRE);
    }
}
