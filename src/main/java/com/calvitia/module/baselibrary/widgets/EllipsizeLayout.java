/*
 * A horizontal LinearLayout that, when its width is exact, shrinks one ellipsizing TextView so the
 * row fits. It first measures every visible child and sums their widths plus margins. If the sum
 * is larger than the width, it caps the first ellipsizing TextView's max width by the overflow,
 * then lets LinearLayout measure normally.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @Description:横向排列时限制可省略文本宽度的布局
 */
public class EllipsizeLayout extends LinearLayout {

    public EllipsizeLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getOrientation() == HORIZONTAL) {
            // Set when shrinking must be skipped: a second ellipsizing TextView, any weighted
            // child, no ellipsizing TextView, or a total of zero. The loop stops as soon as it is
            // set.
            boolean fixed = false;
            int specWidth = MeasureSpec.getMode(widthMeasureSpec);

            if (specWidth == MeasureSpec.EXACTLY) {
                TextView ellipsizedTextView = null;

                int ellipsizedTextViewMaxWidth = 0;

                int availableWidth = 0;

                int count = getChildCount();
                for (int i = 0; i < count && !fixed; i++) {
                    View child = getChildAt(i);
                    if (child == null || child.getVisibility() == GONE) {
                        continue;
                    }
                    if (child instanceof TextView) {
                        TextView tempTv = (TextView) child;
                        if (tempTv.getEllipsize() != null) {
                            if (ellipsizedTextView == null) {
                                // Clears any cap left from an earlier pass so this measurement
                                // sees the text's natural width.
                                tempTv.setMaxWidth(Integer.MAX_VALUE);
                                ellipsizedTextView = tempTv;
                            } else {
                                fixed = true;
                            }
                        }
                    }
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                    fixed |= lp.weight > 0;
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

                    availableWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
                fixed |= (ellipsizedTextView == null) || (availableWidth == 0);

                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                if (!fixed && availableWidth > widthSize) {
                    // The overflow is taken out of the ellipsized view: a width of 300, a total of
                    // 380 and a 200px text view give a cap of 120. An overflow larger than the
                    // view gives a negative value, which falls back to 0.
                    int maxWidth = ellipsizedTextView.getMeasuredWidth() - (availableWidth - widthSize);
                    ellipsizedTextViewMaxWidth = maxWidth >= 0 ? maxWidth : ellipsizedTextViewMaxWidth;
                    ellipsizedTextView.setMaxWidth(ellipsizedTextViewMaxWidth);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
