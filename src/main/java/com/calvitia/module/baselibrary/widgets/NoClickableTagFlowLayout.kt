/*
 * A TagFlowLayout that takes no touch input, because both touch methods return false, so its tags
 * never react and the parent gets the events instead.
 */
package com.calvitia.module.baselibrary.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.zhy.view.flowlayout.TagFlowLayout

class NoClickableTagFlowLayout : TagFlowLayout {

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors for code and XML
     * inflation.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
