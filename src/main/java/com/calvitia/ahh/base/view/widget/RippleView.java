/*
 * A FrameLayout that centres every child and draws a circle behind them, with a ValueAnimator
 * looping for as long as the view is visible. Styled attributes set the colour, the loop duration
 * and fill versus stroke. Each animation frame scales the radius field into spread and invalidates
 * the view. Measuring stores the view size that onDraw uses to centre the circle.
 */
package com.calvitia.ahh.base.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import res.Styleable;

public class RippleView extends FrameLayout {

    public ValueAnimator animator;
    public int radius;
    public int spread;
    public Paint paint;

    public int viewWidth;
    public int viewHeight;
    public int childWidth;

    public final int duration;
    public final boolean enableRipple;

    public static final int DEFAULT_VALUE = 0;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 is the colour (default black), 1 is the duration in
        // milliseconds (default 2000), 2 is enableRipple (default true) and 3 is fill (default
        // true, otherwise stroke).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.RippleView);
        int ripple_color = typedArray.getColor(0, Color.BLACK);
        duration = typedArray.getInt(1, 2000);
        boolean enableFill = typedArray.getBoolean(3, true);

        enableRipple = typedArray.getBoolean(2, true);
        typedArray.recycle();
        // FrameLayout skips onDraw by default, so this is needed for the circle to appear.
        this.setWillNotDraw(false);
        paint = new Paint();
        paint.setColor(ripple_color);
        paint.setAntiAlias(true);
        paint.setStyle(enableFill ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // The running check stops a second animator from being created when VISIBLE is
            // reported again.
            if (enableRipple && (animator == null || !animator.isRunning())) {
                    // Counts down from 1 to 0 and restarts forever. Example: with radius 100,
                    // halfway through a cycle spread is 50.
                    animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setDuration(duration);
                    animator.addUpdateListener(valueAnimator -> {
                        float percent = (float) valueAnimator.getAnimatedValue();
                        spread = (int) (radius * percent);
                        invalidate();
                    });
                    animator.start();
            }
        } else {
            // Any visibility other than VISIBLE stops the loop and drops the animator, so the next
            // VISIBLE builds a new one.
            if (animator != null) {
                animator.cancel();
                animator.removeAllUpdateListeners();
                animator = null;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here means no update callback invalidates a view that is no longer attached.
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centred on the size stored in onMeasure; the spread (or the radius when ripple is off) is
        // reduced by the paint's stroke width.
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, (enableRipple ? spread : radius) - paint.getStrokeWidth(), paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // Casts to FrameLayout.LayoutParams and overwrites each child's gravity before the
            // parent positions the children, so any gravity set in layout XML is ignored.
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.gravity = Gravity.CENTER;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Expects at least one child; with none, getChildAt returns null and this line throws.
        childWidth = getChildAt(0).getMeasuredWidth();
    }
}
