/*
 * Holder for the current user's own question: it reports a self feed, takes its context from the
 * root view, and exposes the question binding.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.FeedItemSenderQuestionBgBinding

class FeedSenderQuestionViewHolder(private val senderQuestionBinding: FeedItemSenderQuestionBgBinding) :
    BaseFeedViewHolder(senderQuestionBinding) {
    override fun getSenderQuestionBinding() = senderQuestionBinding

    override fun isSelfFeed() = true

    override fun getContext(): Context = senderQuestionBinding.root.context
}
