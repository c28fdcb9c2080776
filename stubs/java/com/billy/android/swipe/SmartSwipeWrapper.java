/*
 * Working replacement for SmartSwipe (not served by the registry): the container that holds a
 * wrapped view and hands drag gestures to its swipe consumers. Own code, only the members the
 * app calls.
 */
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SmartSwipeWrapper extends FrameLayout {
    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private SwipeConsumer activeConsumer;
    private View contentView;

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    void setContentView(View view) {
        contentView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumers.add(consumer);
        consumer.onAttachToWrapper(this);
        return consumer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (activeConsumer != null) {
            return true;
        }
        for (SwipeConsumer consumer : consumers) {
            if (consumer.tryStart(ev)) {
                activeConsumer = consumer;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (activeConsumer == null) {
            for (SwipeConsumer consumer : consumers) {
                if (consumer.tryStart(ev)) {
                    activeConsumer = consumer;
                    break;
                }
            }
        }
        if (activeConsumer != null) {
            activeConsumer.onDrag(ev);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeConsumer = null;
            }
            return true;
        }
        // Keep the gesture so a later move can still start a swipe.
        return action == MotionEvent.ACTION_DOWN && !consumers.isEmpty() || super.onTouchEvent(ev);
    }
}
