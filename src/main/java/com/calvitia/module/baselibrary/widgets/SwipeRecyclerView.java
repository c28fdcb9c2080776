/*
 * Turns touch gestures on a RecyclerView into four swipe directions reported to one optional
 * listener. Every touch event is copied to a GestureDetector before normal dispatch, so list
 * scrolling and child clicks still work; the inner listener reads flings as horizontal swipes and
 * long drags as vertical ones. The listener may be null, and each callback checks for that before
 * firing.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecyclerView extends RecyclerView {
    private SwipeListener mSwipeListener;
    /**
     * Field initialisers run after the RecyclerView constructor, so getContext() already returns
     * the view's context here.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new SwipeGestureDitector(getContext()));

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        e.getAction();
        // The detector only observes; the event still goes to super, whose return value decides
        // consumption.
        gestureDetector.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    class SwipeGestureDitector extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_THRESHOLD_VELOCITY = 120;
        private static final int SWIPE_MIN_UP_DISTANCE = 240;
        private Context context;

        public SwipeGestureDitector(Context context) {
            this.context = context;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A left swipe needs more than 120 px of leftward travel, horizontal speed above 120
            // px/s and under 120 px of vertical drift; e.g. x from 400 to 250 with y moving 30
            // gives 150 > 120 and reports right2left.
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY && Math.abs(e1.getY() - e2.getY()) < SWIPE_MIN_DISTANCE) {
                // Fling left
                if (mSwipeListener != null) {
                    mSwipeListener.swipe(SwipeDirection.right2left);
                }
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY && Math.abs(e1.getY() - e2.getY()) < SWIPE_MIN_DISTANCE) {
                // Fling right
                if (mSwipeListener != null) {
                    mSwipeListener.swipe(SwipeDirection.left2right);
                }
            }
            // SimpleOnGestureListener returns false here, so the fling is never marked handled.
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // e1 is the down event, so this measures total drag distance, not the per-callback
            // step; once past 240 px, every further scroll event of the same drag reports up (or
            // down) again.
            if (e1.getY() - e2.getY() > SWIPE_MIN_UP_DISTANCE) {
                // Scroll up
                if (mSwipeListener != null) {
                    mSwipeListener.swipe(SwipeDirection.up);
                }
            } else if (e1.getY() - e2.getY() < -SWIPE_MIN_UP_DISTANCE) {
                // Scroll down
                if (mSwipeListener != null) {
                    mSwipeListener.swipe(SwipeDirection.down);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    public interface SwipeListener {
        void swipe(SwipeDirection direction);

        /** Row swipes of the newer lists (QuestionListFragment): whether a row may swipe. */
        default boolean SwipeStatus(SwipeViewHolder swipeViewHolder) {
            // Defaults let implementers that only care about direction skip the row callbacks.
            return false;
        }

        default void deleteContent(SwipeViewHolder swipeViewHolder) {
        }

        default void collectContent(SwipeViewHolder swipeViewHolder) {
        }
    }

    /**
     * The row a row swipe acts on: its adapter position and view type.
     */
    public static class SwipeViewHolder {
        public final int adapterPosition;
        public final int safeAdapterPosition;
        public final int viewType;

        public SwipeViewHolder(int adapterPosition, int viewType) {
            this.adapterPosition = adapterPosition;
            // Negative positions such as RecyclerView.NO_POSITION (-1) clamp to 0, while
            // adapterPosition keeps the raw value.
            this.safeAdapterPosition = Math.max(adapterPosition, 0);
            this.viewType = viewType;
        }
    }

    private final java.util.List<Integer> allowRepeatedNames = new java.util.ArrayList<>();

    /**
     * The view types whose rows may be collected by a row swipe.
     */
    public java.util.List<Integer> getAllowRepeatedNames() {
        // Returns the list itself, not a copy, so callers change it in place.
        return allowRepeatedNames;
    }

    public enum SwipeDirection {
        right2left, left2right, up, down
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        mSwipeListener = swipeListener;
    }
}
