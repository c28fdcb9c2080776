/*
 * Fallback holder for posts without user info or with any unknown type code; it is never a self
 * feed.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.FeedItemUnknownBgBinding

class FeedUnknownViewHolder(private val unknownBinding: FeedItemUnknownBgBinding) :
    BaseFeedViewHolder(unknownBinding) {
    override fun isSelfFeed() = false

    override fun getContext(): Context = unknownBinding.root.context
}
