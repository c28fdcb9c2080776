/*
 * Draws a button's left drawable and text as one centred block. onDraw measures the text, adds the
 * drawable's width and padding, and shifts the canvas so that block sits in the middle. Without a
 * left drawable it draws normally.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose left drawable and text are centred together.
 */
public class DrawableLeftCenterButton extends AppCompatButton {
    public DrawableLeftCenterButton(Context context) {
        super(context);
    }

    public DrawableLeftCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableLeftCenterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.save();
            // e.g. width 300, text 100, icon 24, padding 8 gives a body of 132; (300 − 132) / 2 =
            // 84, minus a 16px left padding shifts by 68, so the icon starts at x=84.
            canvas.translate((getWidth() - bodyWidth) / 2 - getPaddingLeft(), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
