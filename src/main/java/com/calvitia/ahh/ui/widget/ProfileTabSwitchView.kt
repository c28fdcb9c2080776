/*
 * Inflates and drives a profile header with a news tab, a Q&A tab and a separate question row.
 * Inflation is lazy, and the first access to the binding also wires click and long-click handlers
 * for both titles and a click handler for the question row through SpanTouchHelper. Setting
 * selectIndex recolours the titles and swaps which underline is shown, while updateQuestionTabs
 * decides whether the Q&A tab and question row appear at all.
 */
package com.calvitia.ahh.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ViewProfileSwitchBinding
import touch.SpanTouchHelper

class ProfileTabSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Unsynchronized lazy, so it must first be read on the view's own thread. Passing true to
     * inflate attaches the layout as this view's child, and the handlers are bound exactly once
     * here.
     */
    private val viewBindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        ViewProfileSwitchBinding.inflate(LayoutInflater.from(context), this, true).also { binding ->
            SpanTouchHelper.bindClickAndLongClick(
                binding.newsPageTitleLayout,
                NewsPageClick(this),
                NewsPageLongClick(this)
            )
            SpanTouchHelper.bindClickAndLongClick(
                binding.qaPageTitleLayout,
                QaPageClick(this),
                QaPageLongClick(this)
            )
            SpanTouchHelper.bindViewClickListener(
                binding.questionAnswerLayout,
                QuestionAnswerClick(this)
            )
        }
    }

    private val viewBinding: ViewProfileSwitchBinding
        get() = viewBindingDelegate.value

    var selectIndex: Int = DEFAULT_INDEX
        set(value) {
            field = value
            // Only 0 selects the news tab and every other value is treated as the Q&A tab; e.g. 1
            // makes the Q&A title black and shows only its underline.
            val isNewsPage = value == 0
            viewBinding.apply {
                newsPageTitle.setTextColor(
                    if (isNewsPage) {
                        ContextCompat.getColor(context, R.color.black)
                    } else {
                        ContextCompat.getColor(context, R.color.ahh_text_gray)
                    }
                )
                qaPageTitle.setTextColor(
                    if (isNewsPage) {
                        ContextCompat.getColor(context, R.color.ahh_text_gray)
                    } else {
                        ContextCompat.getColor(context, R.color.black)
                    }
                )

                newsPageTitleLine.visibility = if (isNewsPage) View.VISIBLE else View.GONE
                qaPageTitleLine.visibility = if (isNewsPage) View.GONE else View.VISIBLE
            }
        }

    var onPageIndexClickListener: ((Int) -> Unit)? = null
    var onPageScrollTop: ((Int) -> Unit)? = null
    var onQuestionClickListener: (() -> Unit)? = null

    init {
        // Reassigning the default runs the setter, which forces inflation and applies the first
        // colours; the initializer alone does not call it.
        selectIndex = DEFAULT_INDEX
    }

    fun updateQuestionTabs(showSharePrivateQuestion: Boolean, isRelationLocked: Boolean, isCurrentUser: Boolean) {
        viewBinding.apply {
            if (showSharePrivateQuestion) {
                questionAnswerTitle.text = "设置分享提问箱"
            } else {
                questionAnswerTitle.text = "向Ta红包提问"
            }
            // takeIf returns the non-null Boolean itself when the predicate holds, so the tab's
            // visibility follows only the unlocked/current-user check, whatever
            // showSharePrivateQuestion is.
            showSharePrivateQuestion.takeIf { isRelationLocked.not() && isCurrentUser }
                ?.let {
                    qaPageTitleLayout.isVisible = true
                }
                ?: kotlin.run {
                    qaPageTitleLayout.isVisible = false
                }

            questionAnswerLayout.isVisible = isRelationLocked.not() && isCurrentUser
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
