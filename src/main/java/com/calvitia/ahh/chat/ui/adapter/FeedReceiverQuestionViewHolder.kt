/*
 * Holder for another user's question: it is not the user's own feed, takes its context from the
 * root view, and exposes the question binding.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.FeedItemReceiverQuestionBgBinding

class FeedReceiverQuestionViewHolder(private val receiverQuestionBinding: FeedItemReceiverQuestionBgBinding) :
    BaseFeedViewHolder(receiverQuestionBinding) {
    override fun getReceiverQuestionBinding() = receiverQuestionBinding

    override fun isSelfFeed() = false
    override fun getContext(): Context = receiverQuestionBinding.root.context

}
