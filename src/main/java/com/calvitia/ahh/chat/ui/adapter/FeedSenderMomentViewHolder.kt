/*
 * Holder for the current user's own moment: it reports a self feed, takes its context from the
 * root view, and exposes its binding for the content listener.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.FeedItemSenderMomentBgBinding

class FeedSenderMomentViewHolder(private val senderMomentBinding: FeedItemSenderMomentBgBinding) :
    BaseFeedViewHolder(senderMomentBinding) {
    override fun getSenderMomentBinding() = senderMomentBinding

    override fun isSelfFeed() = true

    override fun getContext(): Context = senderMomentBinding.root.context

}
