/*
 * Working replacement for com.pl.wheelview.WheelView (not served by the registry): a vertical
 * picker wheel that draws its string items with the selected one in the middle, scrolls by
 * drag or fling, snaps to an item and reports the selection to its OnSelectListener
 * (selecting while moving, endSelect once settled). Own code, only the members the app calls.
 */
package com.pl.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private final ArrayList<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final float normalTextSize;
    private final float selectedTextSize;
    private final int minFlingVelocity;

    private OnSelectListener listener;
    private int selected;
    /** Scroll offset in pixels from the selected item; positive shows items above it. */
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        listener = onSelectListener;
    }

    public void setData(List<String> data) {
        refreshData(data);
    }

    /** Replaces the items; the selection stays where it was, within the new list. */
    public void refreshData(List<String> data) {
        stopAnimation();
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        offset = 0;
        selected = items.isEmpty() ? 0 : Math.min(Math.max(selected, 0), items.size() - 1);
        requestLayout();
        invalidate();
    }

    /** Selects the item at index without calling the listener. */
    public void setDefault(int index) {
        stopAnimation();
        if (index < 0 || index >= items.size()) {
            return;
        }
        selected = index;
        offset = 0;
        invalidate();
    }

    /** Index of the selected item, -1 when there are no items. */
    public int getSelected() {
        return items.isEmpty() ? -1 : selected;
    }

    public int getItemNumber() {
        return items.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        int half = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / itemHeight);
            textPaint.setTextSize(selectedTextSize - (selectedTextSize - normalTextSize) * distance);
            textPaint.setColor(distance < 0.5f ? Color.parseColor("#202020") : Color.parseColor("#9B9B9B"));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(items.get(index), centerX, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Only a quick flick carries on past the finger; a slow drag stops where it is let go.
                float extra = Math.abs(velocity) > minFlingVelocity * 8 ? velocity * 0.2f : 0f;
                settle(extra);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the wheel by dy pixels, moving the selection as items pass the middle. */
    private void scrollBy(float dy) {
        offset += dy;
        int before = selected;
        while (offset > itemHeight / 2 && selected > 0) {
            offset -= itemHeight;
            selected--;
        }
        while (offset < -itemHeight / 2 && selected < items.size() - 1) {
            offset += itemHeight;
            selected++;
        }
        float limit = itemHeight / 2;
        if (selected == 0 && offset > limit) {
            offset = limit;
        }
        if (selected == items.size() - 1 && offset < -limit) {
            offset = -limit;
        }
        if (before != selected && listener != null) {
            listener.selecting(selected, items.get(selected));
        }
        invalidate();
    }

    /** Glides the extra distance, then snaps the nearest item to the middle and reports it. */
    private void settle(float extra) {
        stopAnimation();
        int steps = Math.round((offset + extra) / itemHeight);
        int target = Math.max(0, Math.min(items.size() - 1, selected - steps));
        final float start = offset;
        final float end = (selected - target) * itemHeight;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.min(600, 150 + (long) Math.abs(end - start) / 3));
        animator.setInterpolator(new DecelerateInterpolator());
        final float[] applied = {start};
        animator.addUpdateListener(a -> {
            float value = start + (end - start) * (float) a.getAnimatedValue();
            scrollBy(value - applied[0]);
            applied[0] = value;
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                offset = 0;
                invalidate();
                if (listener != null && !items.isEmpty()) {
                    listener.endSelect(selected, items.get(selected));
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
