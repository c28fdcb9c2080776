/*
 * Both startScroll overloads call the superclass with mDuration, 300 ms, so any duration the
 * caller asked for is replaced.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller for a ViewPager whose page changes always take the same time.
 */
public class FixedSpeedScroller extends Scroller {
    private final int mDuration = 300;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
