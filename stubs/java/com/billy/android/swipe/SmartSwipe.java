/*
 * Working replacement for SmartSwipe (com.billy.android:smart-swipe, not served by the
 * registry): entry point that wraps a view in a SmartSwipeWrapper so swipe consumers can act on
 * it. Own code, only the members the app calls.
 */
package com.billy.android.swipe;

import android.view.View;
import android.view.ViewGroup;

public class SmartSwipe {
    private SmartSwipe() {
    }

    /**
     * Puts view inside a new SmartSwipeWrapper, which takes the view's place and layout params
     * in its parent. A view already wrapped returns its wrapper. An action bar layout keeps
     * direct hold of its content child, so when view sits in one, that layout is wrapped instead
     * (the page slides with its action bar).
     */
    public static SmartSwipeWrapper wrap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        while (parent != null && parent.getClass().getName().endsWith("ActionBarOverlayLayout")) {
            view = parent;
            parent = (ViewGroup) view.getParent();
        }
        if (parent instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) parent;
        }
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            if (lp != null) {
                parent.addView(wrapper, index, lp);
            } else {
                parent.addView(wrapper, index);
            }
        }
        wrapper.setContentView(view);
        return wrapper;
    }
}
