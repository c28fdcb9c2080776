/*
 * Holder for another user's moment: it is not the user's own feed, takes its context from the root
 * view, and exposes its binding for the adapter's content listener.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.FeedItemReceiverMomentBgBinding

class FeedReceiverMomentViewHolder(private val receiverMomentBinding: FeedItemReceiverMomentBgBinding) :
    BaseFeedViewHolder(receiverMomentBinding) {
    override fun isSelfFeed() = false
    override fun getContext(): Context = receiverMomentBinding.root.context
    override fun getReceiverMomentBinding() = receiverMomentBinding

}
