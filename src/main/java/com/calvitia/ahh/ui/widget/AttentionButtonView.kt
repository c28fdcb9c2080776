/*
 * Wraps an inflated two-state button layout: one child is shown and the other hidden, and tapping
 * either reports a Boolean to onAttentionClickListener. The binding is built lazily the first time
 * init reads it, and init then attaches its root and starts in the false state. setAttention
 * switches visibility and alpha of both children together, so exactly one of them is visible after
 * every call.
 */
package com.calvitia.ahh.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.calvitia.ahh.R
import com.calvitia.ahh.base.view.round.RoundFrameLayout
import com.calvitia.ahh.base.view.widget.RippleView
import com.calvitia.ahh.databinding.ViewAttentionButtonBinding

class AttentionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Looks up both required children by ID in order, and missingId tracks whichever lookup failed
     * so the exception names it. The click handlers read onAttentionClickListener at tap time, so
     * a listener assigned after construction still receives clicks.
     */
    private val viewBinding: ViewAttentionButtonBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_attention_button, null, false)
        var missingId = R.id.attention_button_off
        val attentionButtonOff = ViewBindings.findChildViewById<RoundFrameLayout>(view, R.id.attention_button_off)
        if (attentionButtonOff != null) {
            missingId = R.id.attention_button_on
            val attentionButtonOn = ViewBindings.findChildViewById<RippleView>(view, R.id.attention_button_on)
            if (attentionButtonOn != null) {
                val binding = ViewAttentionButtonBinding(view as FrameLayout, attentionButtonOff, attentionButtonOn)
                attentionButtonOn.setOnClickListener {
                    // The on child reports true and the off child reports false.
                    onAttentionClickListener?.invoke(true)
                }
                attentionButtonOff.setOnClickListener {
                    onAttentionClickListener?.invoke(false)
                }
                return@lazy binding
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    var onAttentionClickListener: ((Boolean) -> Unit)? = null

    init {
        addView(viewBinding.root)
        setAttention(false)
    }

    /**
     * true shows attentionButtonOff and hides attentionButtonOn, and false does the reverse. Alpha
     * is reset with visibility so a visible child is always fully opaque.
     */
    fun setAttention(value: Boolean): Unit = with(viewBinding) {
        if (value) {
            attentionButtonOff.visibility = View.VISIBLE
            attentionButtonOff.alpha = 1f
            attentionButtonOn.visibility = View.GONE
            attentionButtonOn.alpha = 0f
        } else {
            attentionButtonOn.visibility = View.VISIBLE
            attentionButtonOn.alpha = 1f
            attentionButtonOff.visibility = View.GONE
            attentionButtonOff.alpha = 0f
        }
    }
}
