/*
 * Custom frame that inflates its guide layout into itself and hides the tip image. Tapping the
 * image calls tipClickListener, which is read at click time, so it can be assigned after
 * construction and defaults to doing nothing.
 */
package com.calvitia.ahh.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.calvitia.ahh.R

class GuideView : FrameLayout {
    var tipClickListener: (() -> Unit) = {}

    /**
     * Emits both the one-argument and two-argument constructors, so code and XML inflation can
     * each create the view.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_guide, this)
        val tipButton: ImageView = findViewById(R.id.guide_view_tip_img)
        tipButton.visibility = View.GONE
        tipButton.setOnClickListener {
            tipClickListener.invoke()
        }
    }
    companion object {
        const val VISIBLE_STATE = 0
    }
}
