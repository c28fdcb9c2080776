/*
 * A framed tip box that inflates its own layout and fills a title and a content text from XML
 * attributes. If the title attribute is unset, the title falls back to the same fixed text as the
 * field default. Later assignments to contentTxt update the shown content.
 */
package com.calvitia.ahh.usercenter.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.calvitia.ahh.R

class AhhRobotRegisterTipView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private var titleTxt: CharSequence? = "「啊」"
    var contentTxt: CharSequence? = null
        set(value)  {
            field = value
            findViewById<TextView>(R.id.contentTv)?.text = value
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AhhRobotRegisterTipView)
        titleTxt = typedArray.getText(R.styleable.AhhRobotRegisterTipView_titleTxt) ?: "「啊」"
        contentTxt = typedArray.getText(R.styleable.AhhRobotRegisterTipView_contentTxt)
        initView()
        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    /**
     * Works only after inflation, which init always completes.
     */
    fun getContentTv(): TextView = findViewById(R.id.contentTv)

    private fun initView() {
        View.inflate(context, R.layout.ahh_robot_register_tip_view, this)
        findViewById<TextView>(R.id.titleTv).text = titleTxt
        findViewById<TextView>(R.id.contentTv).text = contentTxt
    }
}
