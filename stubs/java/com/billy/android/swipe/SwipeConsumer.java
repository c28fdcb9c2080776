/*
 * Working replacement for SmartSwipe (not served by the registry): base of the swipe consumers.
 * It recognises a drag in an enabled direction, follows it as a distance, and on release
 * settles open or closed, reporting start, progress, opened and closed to its listeners.
 * Directions name the side the swipe starts from: LEFT drags to the right, TOP drags down.
 * Own code, only the members the app calls plus the hooks its subclasses use.
 */
package com.billy.android.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.billy.android.swipe.listener.SwipeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class SwipeConsumer {
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 1 << 1;
    public static final int DIRECTION_TOP = 1 << 2;
    public static final int DIRECTION_BOTTOM = 1 << 3;

    protected SmartSwipeWrapper mWrapper;
    protected int mDirection = DIRECTION_NONE;
    protected float mDistance;
    private int mEnabledDirections;
    private final List<SwipeListener> mListeners = new ArrayList<>();
    private int mTouchSlop;
    private int mMinFlingVelocity;
    private float mDownX, mDownY, mLastX, mLastY;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    protected void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        mWrapper = wrapper;
        ViewConfiguration configuration = ViewConfiguration.get(wrapper.getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public SwipeConsumer enableDirection(int direction) {
        return enableDirection(direction, true);
    }

    public SwipeConsumer enableDirection(int direction, boolean enable) {
        if (enable) {
            mEnabledDirections |= direction;
        } else {
            mEnabledDirections &= ~direction;
        }
        return this;
    }

    public SwipeConsumer enableTop() {
        return enableDirection(DIRECTION_TOP);
    }

    private boolean isDirectionEnabled(int direction) {
        return (mEnabledDirections & direction) != 0;
    }

    public SwipeConsumer addListener(SwipeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        return this;
    }

    /** Whether a swipe in this direction may start from a touch at (x, y) of the wrapper. */
    protected abstract boolean canStart(int direction, float x, float y);

    /** The distance at which the swipe counts as fully open (progress 1). */
    protected abstract int getOpenDistance(int direction);

    /** Moves the views for the current distance. */
    protected abstract void onDisplayDistanceChanged(int direction, float distance, boolean settling);

    /** How far the swipe may be dragged. */
    protected float getMaxDistance(int direction) {
        return getOpenDistance(direction);
    }

    /** Finger movement is multiplied by this to give the distance. */
    protected float getDragFactor() {
        return 1f;
    }

    /** Default release: open when past half way or flung that way, else close. */
    protected void onRelease(int direction, float progress, float velocity) {
        if (progress >= 0.5f || velocity > mMinFlingVelocity) {
            smoothSlideTo(getOpenDistance(direction));
        } else {
            smoothSlideTo(0);
        }
    }

    protected float getProgress() {
        int open = getOpenDistance(mDirection);
        return open <= 0 ? 0 : mDistance / open;
    }

    protected boolean isSettling() {
        return mAnimator != null;
    }

    boolean tryStart(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isSettling() || mDistance != 0) {
                    return false;
                }
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                int direction;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    direction = dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
                } else if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    direction = dy > 0 ? DIRECTION_TOP : DIRECTION_BOTTOM;
                } else {
                    return false;
                }
                if (!isDirectionEnabled(direction) || !canStart(direction, mDownX, mDownY)) {
                    return false;
                }
                mDirection = direction;
                mLastX = ev.getX();
                mLastY = ev.getY();
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                }
                mVelocityTracker = VelocityTracker.obtain();
                mVelocityTracker.addMovement(ev);
                for (SwipeListener listener : new ArrayList<>(mListeners)) {
                    listener.onSwipeStart(mWrapper, this, mDirection);
                }
                return true;
            default:
                return false;
        }
    }

    void onDrag(MotionEvent ev) {
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float delta;
                switch (mDirection) {
                    case DIRECTION_LEFT: delta = ev.getX() - mLastX; break;
                    case DIRECTION_RIGHT: delta = mLastX - ev.getX(); break;
                    case DIRECTION_TOP: delta = ev.getY() - mLastY; break;
                    default: delta = mLastY - ev.getY();
                }
                mLastX = ev.getX();
                mLastY = ev.getY();
                setDistance(Math.max(0, Math.min(getMaxDistance(mDirection), mDistance + delta * getDragFactor())), false);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float velocity = 0;
                if (mVelocityTracker != null) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    switch (mDirection) {
                        case DIRECTION_LEFT: velocity = mVelocityTracker.getXVelocity(); break;
                        case DIRECTION_RIGHT: velocity = -mVelocityTracker.getXVelocity(); break;
                        case DIRECTION_TOP: velocity = mVelocityTracker.getYVelocity(); break;
                        default: velocity = -mVelocityTracker.getYVelocity();
                    }
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                // On release no listener is told here in this stub, unlike SmartSwipe, whose
                // listeners get onSwipeRelease with the direction, progress and velocities before
                // the consumer settles.
                onRelease(mDirection, getProgress(), velocity);
                break;
            }
            default:
        }
    }

    private void setDistance(float distance, boolean settling) {
        mDistance = distance;
        onDisplayDistanceChanged(mDirection, distance, settling);
        float progress = getProgress();
        for (SwipeListener listener : new ArrayList<>(mListeners)) {
            listener.onSwipeProcess(mWrapper, this, mDirection, settling, progress);
        }
    }

    /** Animates to the distance; reaching the open distance reports opened, 0 reports closed. */
    protected void smoothSlideTo(final float target) {
        smoothSlideTo(target, null);
    }

    protected void smoothSlideTo(final float target, final Runnable onEnd) {
        cancelAnimation();
        final int direction = mDirection;
        mAnimator = ValueAnimator.ofFloat(mDistance, target);
        mAnimator.setDuration(Math.max(100, Math.min(400, (long) Math.abs(target - mDistance))));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(a -> setDistance((float) a.getAnimatedValue(), true));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (cancelled) {
                    return;
                }
                if (target == 0) {
                    for (SwipeListener listener : new ArrayList<>(mListeners)) {
                        listener.onSwipeClosed(mWrapper, SwipeConsumer.this, direction);
                    }
                    mDirection = DIRECTION_NONE;
                } else if (target >= getOpenDistance(direction)) {
                    for (SwipeListener listener : new ArrayList<>(mListeners)) {
                        listener.onSwipeOpened(mWrapper, SwipeConsumer.this, direction);
                    }
                }
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
