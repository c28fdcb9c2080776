/*
 * onTouchEvent clears linkHit and runs the TextView's own handling, which calls the movement
 * method. LocalLinkMovementMethod sets linkHit when the touch lands on a ClickableSpan. The view
 * then consumes the event only on a span hit, or when a different movement method reported
 * handling it. Touches on plain text therefore fall through to the parent row.
 */
package com.calvitia.module.baselibrary.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with clickable spans inside a list row: a touch on a span is handled by the span,
 * any other touch goes on to the row (a plain LinkMovementMethod would swallow it).
 */
public class TextViewFixTouchConsume extends AppCompatTextView {
    /**
     * Written by LocalLinkMovementMethod inside super.onTouchEvent; it is only meaningful during a
     * single onTouchEvent call.
     */
    private boolean linkHit;

    public TextViewFixTouchConsume(Context context) {
        super(context);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reset on every event so that a hit from an earlier event cannot make this one count as
        // consumed.
        linkHit = false;
        boolean res = super.onTouchEvent(event);
        // Example: LocalLinkMovementMethod is set and the user taps plain text. res may be true,
        // but linkHit is false and the method is Local, so the result is false and the row
        // receives the touch.
        return linkHit || (res && !(getMovementMethod() instanceof LocalLinkMovementMethod));
    }

    /**
     * Movement method that reports whether the touch hit a clickable span.
     */
    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        /**
         * One shared instance, created on first use and reused by every view.
         */
        private static LocalLinkMovementMethod sInstance;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LocalLinkMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Converts the touch to layout coordinates by removing the total padding (compound
                // drawables included) and adding the scroll. For example, x 50 with padding 10 and
                // no scroll gives 40.
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                Layout layout = widget.getLayout();
                if (layout == null) {
                    return false;
                }
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                if (link.length != 0) {
                    // The span's onClick fires only on ACTION_UP; ACTION_DOWN just selects the
                    // span's text as a highlight.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else {
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    }
                    if (widget instanceof TextViewFixTouchConsume) {
                        ((TextViewFixTouchConsume) widget).linkHit = true;
                    }
                    return true;
                }
                // A touch that misses every span clears any highlight and reports false, so
                // linkHit stays false.
                Selection.removeSelection(buffer);
                return false;
            }
            // Other actions, such as move and cancel, go to LinkMovementMethod's default handling.
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
