/*
 * A TextView that always measures square, so a round background drawn behind it stays circular.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircleTextView extends TextView {
    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the larger side so the text is never clipped: a 120x40 measurement becomes
        // 120x120.
        int length = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(length,length);

    }


}
