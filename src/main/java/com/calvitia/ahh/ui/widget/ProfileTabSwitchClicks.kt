/*
 * The click handlers ProfileTabSwitchView binds to its titles: a tap on a tab reports its index
 * (0 news, 1 Q&A), a long press asks to scroll that page to the top, a tap on the question row
 * reports the question click.
 */
package com.calvitia.ahh.ui.widget

import android.view.View

class NewsPageClick(private val view: ProfileTabSwitchView) : View.OnClickListener {
    override fun onClick(v: View?) { view.onPageIndexClickListener?.invoke(0) }
}

class NewsPageLongClick(private val view: ProfileTabSwitchView) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean { view.onPageScrollTop?.invoke(0); return true }
}

class QaPageClick(private val view: ProfileTabSwitchView) : View.OnClickListener {
    override fun onClick(v: View?) { view.onPageIndexClickListener?.invoke(1) }
}

class QaPageLongClick(private val view: ProfileTabSwitchView) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean { view.onPageScrollTop?.invoke(1); return true }
}

class QuestionAnswerClick(private val view: ProfileTabSwitchView) : View.OnClickListener {
    override fun onClick(v: View?) { view.onQuestionClickListener?.invoke() }
}
