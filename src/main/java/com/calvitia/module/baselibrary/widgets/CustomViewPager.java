/*
 * Filters touches before ViewPager sees them. Both onTouchEvent and onInterceptTouchEvent ask
 * isSwipeAllowed, which compares each move with the x of the last down event, and a refused event
 * is neither intercepted nor handled by the pager. The allowed direction can change at any time
 * through setAllowedSwipeDirection.
 */
package com.calvitia.module.baselibrary.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be limited to one direction or switched off.
 */
public class CustomViewPager extends ViewPager {
    public enum SwipeDirection {
        all, left, right, none
    }

    /**
     * x of the most recent ACTION_DOWN; each ACTION_MOVE is measured against it, so it must be
     * recorded before any move is judged.
     */
    private float initialXValue;
    private SwipeDirection direction = SwipeDirection.all;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means the pager does not handle the event at all, so a refused
        // gesture does not move the page.
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (direction == SwipeDirection.none) {
            return false;
        }
        // A down event is always let through and records the starting x.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // e.g. down at x=100 and move to x=140 gives diffX 40; under right that move is
            // refused, under left it passes.
            float diffX = event.getX() - initialXValue;
            // A finger moving right goes to the previous page ("left"), moving left to the next.
            if (diffX > 0 && direction == SwipeDirection.right) {
                return false;
            } else if (diffX < 0 && direction == SwipeDirection.left) {
                return false;
            }
        }
        // Up, cancel and other actions pass, as do moves in the allowed direction or with no
        // horizontal change.
        return true;
    }
}
