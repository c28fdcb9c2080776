/*
 * Arranges children in gridSpan equal-width columns, filling each row left to right. onMeasure
 * fixes every child's width to one column and sums the height, either from square cells or from
 * the tallest child of each row. onLayout then places children at those measured sizes and wraps
 * after every gridSpan child indices, moving down by the same row heights. Span, spacings and the
 * square flag are read from XML attributes in the constructor.
 */
package com.calvitia.ahh.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import common.CollectionUtils;

public class MailboxGridLayout extends ViewGroup {

    public int gridSpan = 1;
    public int horizontalSpacing = 0;
    public int verticalSpacing = 0;
    public final boolean squareCells;

    public MailboxGridLayout(Context context) {
        this(context, null);
    }

    public MailboxGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MailboxGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a =
                context.obtainStyledAttributes(attrs, CollectionUtils.MAILBOX_GRID_LAYOUT_ATTRS);

        // Attribute indices follow the CollectionUtils array: 2 is the span, 0 horizontal spacing,
        // 3 vertical spacing and 1 the square flag. A missing span keeps the default of 1.
        gridSpan = a.getInteger(2, gridSpan);

        horizontalSpacing = (int) a.getDimension(0, 0);

        verticalSpacing = (int) a.getDimension(3, 0);

        squareCells = a.getBoolean(1, false);

        // The TypedArray must not be read after recycle.
        a.recycle();

    }


    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnSize;
        int rowHeight = 0;

        int l_ = getPaddingLeft();
        int t_ = getPaddingTop();

        int cnt = getChildCount();

        if (cnt > 0) {
            for (int i = 0; i < cnt; i++) {

                View child = getChildAt(i);
                rowHeight = i % gridSpan == 0 ? child.getMeasuredHeight()
                        : Math.max(rowHeight, child.getMeasuredHeight());

                if (child.getVisibility() != View.GONE) {
                    int item_w = child.getMeasuredWidth();
                    int item_h = child.getMeasuredHeight();
                    child.layout(l_, t_, l_ + item_w, t_ + item_h);

                    l_ = l_ + item_w + horizontalSpacing;

                    // Wrapping follows the child index, not the visible count, so a GONE child
                    // still uses a column slot. With span 3 and child 1 gone, the first row holds
                    // children 0 and 2.
                    columnSize = (i + 1) % gridSpan;


                    if (columnSize == 0) {
                        l_ = getPaddingLeft();
                        // The row moves down by the height of its tallest child, GONE ones included,
                        // as onMeasure counts it.
                        t_ = t_ + rowHeight + verticalSpacing;
                    }



                } else if ((i + 1) % gridSpan == 0) {
                    l_ = getPaddingLeft();
                    t_ = t_ + rowHeight + verticalSpacing;
                }
            }
        }

    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int columnSize;
        int rowHeight = 0;

        final int paddingLeft = getPaddingLeft();

        final int paddingRight = getPaddingRight();

        final int screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int availableScreenWidth = screenWidth - paddingLeft - paddingRight;

        int h;

        int cnt = getChildCount();


        // For example, width 1000 with 20 px padding on each side, span 3 and 20 px spacing gives
        // (960 - 40) / 3 = 306. A span of 0 throws ArithmeticException here.
        int columnWidth = (availableScreenWidth - (gridSpan - 1) * horizontalSpacing) / gridSpan;

        if (cnt > 0) {

            int t = 0;
            {
                for (int i = 0; i < cnt; i++) {
                    View child = getChildAt(i);
                    int columnSpec =
                            MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
                    // Set cell's width
                    int cellHeightSpec;

                    if (squareCells) {
                        int cellSpec =
                                MeasureSpec.makeMeasureSpec(columnWidth,
                                        MeasureSpec.EXACTLY);
                        cellHeightSpec = cellSpec;
                        measureChild(child, columnSpec, cellHeightSpec);
                    } else {

                        // Measure child
                        measureChild(child, columnSpec, heightMeasureSpec);

                            // The height sums the tallest child of each row, with one spacing
                            // between rows. GONE children count too.
                            rowHeight = i % gridSpan == 0 ? child.getMeasuredHeight()
                                    : Math.max(rowHeight, child.getMeasuredHeight());
                            columnSize = (i + 1) % gridSpan;
                            if (columnSize == 0 || i == cnt - 1) {
                                t += rowHeight + (i == cnt - 1 ? 0 : verticalSpacing);
                            }

                    }
                }

                if (squareCells){


                    // Rows round up: 5 children in 3 columns give 2 rows, and (5 - 1) / 3 = 1
                    // spacing between them.
                    h = (cnt % gridSpan == 0) ? (cnt / gridSpan) : (cnt / gridSpan +1);

                    t = h * columnWidth + (cnt - 1) / gridSpan * verticalSpacing;

                }


                t += getPaddingTop() + getPaddingBottom();

                setMeasuredDimension(screenWidth, t);

            }
        }else{
            setMeasuredDimension(0 , 0);
        }
    }


    public void setGridSpan(int gridSpan) {
        this.gridSpan = gridSpan;
        invalidate();
    }


}
