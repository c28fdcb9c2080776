/*
 * Working replacement for SmartSwipe (not served by the registry): slides the wrapped page
 * sideways with the finger (over a translucent window, the page below shows through); released
 * past half its width or flung, it slides out and reports opened, where the app closes the
 * activity. Children that can still scroll that way keep the gesture. Own code, only the
 * members the app calls.
 */
package com.billy.android.swipe.consumer;

import android.view.View;
import android.view.ViewGroup;

import com.billy.android.swipe.SwipeConsumer;

public class TranslucentSlidingConsumer extends SwipeConsumer {
    private float mRelativeMoveFactor = 0.5f;

    /**
     * The share of the swipe that the page below would move by. Kept for callers; this
     * replacement has no handle on the page below and leaves it in place.
     */
    public TranslucentSlidingConsumer setRelativeMoveFactor(float factor) {
        mRelativeMoveFactor = Math.max(0f, Math.min(1f, factor));
        return this;
    }

    @Override
    protected boolean canStart(int direction, float x, float y) {
        if (direction != DIRECTION_LEFT && direction != DIRECTION_RIGHT) {
            return false;
        }
        int scrollDirection = direction == DIRECTION_LEFT ? -1 : 1;
        return !canChildScroll(mWrapper, x, y, scrollDirection);
    }

    private static boolean canChildScroll(View view, float x, float y, int direction) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    if (child.canScrollHorizontally(direction) || canChildScroll(child, cx, cy, direction)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected int getOpenDistance(int direction) {
        return mWrapper.getWidth();
    }

    @Override
    protected void onDisplayDistanceChanged(int direction, float distance, boolean settling) {
        View content = mWrapper.getContentView();
        if (content != null) {
            content.setTranslationX(direction == DIRECTION_RIGHT ? -distance : distance);
        }
    }
}
