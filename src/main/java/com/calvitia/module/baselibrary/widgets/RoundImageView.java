/*
 * Draws the image through a rounded-rectangle clip only when the radius is positive.
 * setBorderRadius invalidates only when the value really changes. onDraw rebuilds the path from
 * the view's current width and height on every draw.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose corners are rounded by a radius in pixels (0 = square corners).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Starts at 0, so corners stay square until setBorderRadius is called with a positive value.
     */
    private int mBorderRadius;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBorderRadius(int radiusPx) {
        if (mBorderRadius != radiusPx) {
            mBorderRadius = radiusPx;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or less skips building the path and clipping altogether.
        if (mBorderRadius > 0) {
            mRect.set(0, 0, getWidth(), getHeight());
            mPath.reset();
            mPath.addRoundRect(mRect, mBorderRadius, mBorderRadius, Path.Direction.CW);
            // save and restore confine the clip to this view's own drawing, so later drawing on
            // the same canvas is not cut.
            canvas.save();
            canvas.clipPath(mPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
