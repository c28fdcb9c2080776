/*
 * An ImageSpan that places its drawable in one of three ways: against the descent for
 * ALIGN_BASELINE, flush with the line bottom for ALIGN_BOTTOM, and centred on the text's glyph box
 * for any other alignment, such as CENTRE. It reuses a weakly cached drawable between draws.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public CenterImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    /**
     * Weakly held so the cached drawable can be collected; getCachedDrawable loads it again when
     * that happens.
     */
    private WeakReference<Drawable> mDrawableRef;


    public static final int CENTRE = 2;

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        canvas.save();
        int ascent;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            ascent = -paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            ascent = bottom - drawable.getBounds().bottom;
        } else {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Sum of the glyph bottom (y + descent) and top (y + ascent). For example, y 50,
            // ascent -40 and descent 10 give 70, so the centre is 35 and a 20px-tall drawable is
            // moved down to 25.
            int baseLineY = y + fm.descent + y + fm.ascent;
            int centerY = baseLineY / 2;
            int transY = centerY - (drawable.getBounds().bottom / 2);
            ascent = transY;
        }
        canvas.translate(x, ascent);
        drawable.draw(canvas);
        canvas.restore();

    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null) {
            d = wr.get();
        }

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }
}
