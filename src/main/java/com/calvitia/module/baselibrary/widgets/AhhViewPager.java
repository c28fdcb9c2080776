/*
 * ViewPager subclass that adds no behaviour of its own and only passes the two standard
 * constructors through to the library pager.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AhhViewPager extends ViewPager {
    public AhhViewPager(Context context) {
        super(context);
    }

    public AhhViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
