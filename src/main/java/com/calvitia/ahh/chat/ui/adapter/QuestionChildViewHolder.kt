/*
 * Supplies the child-content binding to QuestionViewHolder, whose getBinding otherwise returns
 * null and leaves the adapter's bind steps doing nothing.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.calvitia.ahh.databinding.FeedItemQuestionChildrenContentBinding

class QuestionChildViewHolder(val contentBinding: FeedItemQuestionChildrenContentBinding) :
    QuestionViewHolder(contentBinding) {

    override fun getBinding(): FeedItemQuestionChildrenContentBinding {
        return contentBinding
    }
}
