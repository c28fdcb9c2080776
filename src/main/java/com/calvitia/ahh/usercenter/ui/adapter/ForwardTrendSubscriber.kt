/*
 * Receives the built forward-text span and writes it into the card's content view. It also
 * installs LinkMovementMethod so that clickable spans in the text respond to taps; a null span
 * leaves the view empty.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.rx.BaseVoidSubscriber
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView

/**
 * desc   :  转发动态Fltable的订阅
 */
class ForwardTrendSubscriber(private val forwardLayout: View) : BaseVoidSubscriber<SpannableStringBuilder?>() {

    override fun onNext(t: SpannableStringBuilder?) {
        forwardLayout.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).text = t
        forwardLayout.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).movementMethod = LinkMovementMethod()
    }

}
