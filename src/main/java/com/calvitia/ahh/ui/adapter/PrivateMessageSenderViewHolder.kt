/*
 * Private-message holder for sent messages. It supplies its sender binding and root-view context
 * to the base holder, and it reports itself as the sender through a fixed field.
 */
package com.calvitia.ahh.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.MessagePrivateItemSenderBgBinding
import com.calvitia.ahh.ui.viewholder.privatemessage.PrivateMessageViewHolder

class PrivateMessageSenderViewHolder(override val senderBinding: MessagePrivateItemSenderBgBinding) : PrivateMessageViewHolder(senderBinding) {

    /**
     * Always true; `isSender()` returns this value.
     */
    @JvmField
    val isSender = true

    override fun getContext(): Context {
        return senderBinding.root.context
    }


    override fun isSender(): Boolean {
        return isSender
    }
}
